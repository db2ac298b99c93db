/*
 * Activity shown as a dialog that reads a serialized list model from its intent, binds up to seven
 * day views, and remembers the entry whose position matches currentDay. A button click on a
 * withdrawable day either skips the ad or loads one, chosen from remote config, and then asks the
 * server whether withdrawal is allowed. Approval submits the withdrawal. Refusal opens the failure
 * dialog, and an OK result from it submits. The submit callback opens the result dialog and closes
 * this one. The fields set in initViews are read later by the click, network and ad callbacks,
 * which all expect a selected entry.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.common.ad.AdConfig;
import plib.core.common.service.INetworkService;
import plib.core.common.service.PubService;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.utils.PubHttpUtils;
import plib.core.common.utils.ToastUtils;
import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;
import pub.sdk.ui.widget.FeedAdView;

import app.codec3.StringDecoder;

import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现主弹窗
 */
public class DayWithdrawDialog extends BaseActivity {

    /**
     * Copied from the list model; together with a coin of exactly 1 it lets the withdrawal skip
     * the ad step.
     */
    private boolean rtaNoAd;
    /**
     * Entry at position currentDay - 1. It stays null if no entry matches, and the ad, submit and
     * failure steps read it.
     */
    private DayWithdrawItemModel currentItem;
    /**
     * Day views in display order; list index i binds to the view at index i.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();

    /**
     * Defaults to true and changes only when an entry is selected, becoming whether its status
     * code is 3. It picks the button image and whether a click does anything.
     */
    private boolean isWithdrawToday = true;
    /**
     * True when the selected entry is the list's last one, so that a successful submit records
     * that the last day was withdrawn.
     */
    private boolean lastItem;

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        DayWithdrawListModel listModel = null;
        if (getIntent() != null) {
            listModel = (DayWithdrawListModel) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With no model there is nothing to show, so the activity finishes before touching any
        // view.
        if (listModel == null) {
            finish();
            return;
        }

        setTextView4Base64(R.id.tv_desc, R.string.pub_day_withdraw_4_main_desc);

        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_1));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_2));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_3));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_4));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_5));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_6));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_7));

        rtaNoAd = listModel.rtaNoAd;

        // All entries are walked, but only the first seven are bound. Example: currentDay 3
        // selects index 2, and with five entries lastItem is false because 2 is not 4.
        for (int index = 0; index < listModel.list.size(); index++) {
            if (index < dayViews.size()) {
                DayWithdrawItemModel itemModel = listModel.list.get(index);

                boolean isSelected = listModel.currentDay == (index + 1);
                if (isSelected) {
                    currentItem = itemModel;
                    lastItem = index == (listModel.list.size() - 1);
                    isWithdrawToday = itemModel.alipayEveryDayWithdrawEnum == 3;
                }
                // Each view gets its selection flag, a label formatted with its 1-based day
                // number, and its entry.
                dayViews.get(index).bind(listModel.currentDay == (index + 1), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (index + 1)), itemModel);
            }
        }

        // The root is made visible only after every day view is bound.
        findViewById(R.id.root).setVisibility(View.VISIBLE);

        ImageView imageView = findViewById(R.id.btn_positive);
        imageView.setImageResource(isWithdrawToday ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        // The feed ad loads unless remote config turns it off.
        boolean ignoreDayWithdrawNewFeed = AdCallbacks.getInstance().getConfig().ignoreDayWithdrawNewFeed;
        if (!ignoreDayWithdrawNewFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::cancelWithdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onWithdrawClicked);

        // Records that the dialog was shown.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * On a day that is not withdrawable today the click does nothing, and the button already shows
     * its alternative image.
     */
    private void onWithdrawClicked() {
        if (isWithdrawToday) {
            requestVideoAd();
        }
    }

    /**
     * The ad is skipped only when the no-ad flag is set and the coin equals exactly 1. This is a
     * double comparison, so 1.0 matches and 1.01 does not. Otherwise loadAdForConfig decides after
     * the function config arrives.
     */
    private void requestVideoAd() {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rtaNoAd && currentItem.coin == 1) {
            requestDayData();
        } else {
            PubService.getPubConfigInterfaceService().fetchFunctionConfigData(this::loadAdForConfig);
        }
    }

    /**
     * A failed ad only shows a toast and leaves the dialog open, so the user can click again.
     */
    private void onVideoAdLoaded(boolean success, String message) {
        if (success) {
            requestDayData();
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Asks the server whether today's withdrawal may go ahead. A result field equal to 1 submits
     * the withdrawal. A null body, any other value, or a network failure opens the failure dialog
     * instead. This dialog stays open so that onActivityResult can receive the answer.
     */
    private void requestDayData() {
        PubHttpUtils.get(PubService.getWebService().getQfqDataApi(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new INetworkService.INetworkCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null && result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1) {
                    triggerWithdraw(DayWithdrawDialog.this);
                } else {
                    forwardToFailure(DayWithdrawDialog.this);
                }
            }

            @Override
            public void onFailure(String reason) {
                forwardToFailure(DayWithdrawDialog.this);
            }

            @Override
            public Class<JSONObject> getType() {
                return JSONObject.class;
            }
        });
    }

    /**
     * Posts the selected entry's additional string. Both outcomes cache a feed ad and open the
     * result dialog, with true on success or with false plus the failure reason. onFinish then
     * closes this activity.
     */
    private void submitWithdraw() {
        PubHttpUtils.post(PubService.getWebService().getQfqData4Api(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), currentItem.additional)
                .send(new INetworkService.INetworkCallback<String>() {
            @Override
            public void onFailure(final String reason) {
                triggerSuccessFeed(DayWithdrawDialog.this);
                startActivity(new Intent((Context) getActivityWeakRef(DayWithdrawDialog.this).get(), DayWithdrawResultDialog.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reason));
            }

            @Override
            public void onSuccess(String result) {
                // Only a successful submit on the last entry sets the last-day flag. A failed one
                // leaves it unchanged.
                if (isLastItem(DayWithdrawDialog.this)) {
                    AdCallbacks.getInstance().setLastDayWithdrawn(true);
                }
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), getCurrentItem(DayWithdrawDialog.this).coin).send();
                triggerSuccessFeed(DayWithdrawDialog.this);
                startActivity(new Intent((Context) getWeakRef(DayWithdrawDialog.this).get(), DayWithdrawResultDialog.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            }

            @Override
            public void onFinish(boolean success) {
                DayWithdrawDialog.this.finish();
            }

            @Override
            public Class<String> getType() {
                return String.class;
            }
        });
    }

    /**
     * Static accessors used from the anonymous callbacks. Each one forwards to a member of the
     * given dialog or reads one.
     */
    public static void triggerWithdraw(DayWithdrawDialog dialog) {
        dialog.submitWithdraw();
    }

    public static void triggerSuccessFeed(DayWithdrawDialog dialog) {
        dialog.cacheSuccessFeed();
    }

    public static WeakReference getWeakRef(DayWithdrawDialog dialog) {
        return dialog.mWeakReference;
    }

    public static boolean isLastItem(DayWithdrawDialog dialog) {
        return dialog.lastItem;
    }

    public static DayWithdrawItemModel getCurrentItem(DayWithdrawDialog dialog) {
        return dialog.currentItem;
    }

    public static void forwardToFailure(DayWithdrawDialog dialog) {
        dialog.startFailureDialog();
    }

    /**
     * Caches a feed ad for the failure dialog unless config turns it off, then passes the coin
     * amount. Request code 18 must match the check in onActivityResult.
     */
    private void startFailureDialog() {
        boolean ignoreDaWithdrawAlipayFeed = AdCallbacks.getInstance().getConfig().ignoreDaWithdrawAlipayFeed;
        if (!ignoreDaWithdrawAlipayFeed) {
            PubService.getAdCacheService().cacheFeed(mWeakReference.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Intent intent = new Intent((Context) mWeakReference.get(), DayWithdrawFailureDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentItem.coin);
        startActivityForResult(intent, 18);
    }

    /**
     * Closing reports an event and notifies listeners with code -1 before finishing.
     */
    private void cancelWithdraw() {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void cacheSuccessFeed() {
        boolean ignoreFeed = AdCallbacks.getInstance().getConfig().ignoreDayWithdrawSuccessFeed;
        if (!ignoreFeed) {
            PubService.getAdCacheService().cacheFeed(mWeakReference.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Listeners are notified before finish. The codes used here are -1 for a close and -2 for a
     * declined failure dialog.
     */
    private void finishWithResult(int resultCode, String msg) {
        AdCallbacks.getInstance().notifyResult(resultCode, msg);
        finish();
    }

    /**
     * Picks the ad from the config level. A level of -1 skips the ad and goes straight to the
     * server check. Level 2 loads a video-type ad. Any other level loads the non-video type,
     * including 0, which arises when the data or the nested object is missing, since optInt
     * defaults to 0.
     */
    private void loadAdForConfig(JSONObject data) {
        final JSONObject adConfig = null == data ? null : data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int level = null == adConfig ? 0 : adConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (level == -1) {
            requestDayData();
            return;
        }
        AdConfig adConfig1 = new AdConfig(mWeakReference.get());
        if (level == 2) {
            adConfig1.setVideoType(true);
            adConfig1.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            adConfig1.setVideoType(false);
            adConfig1.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PubService.getAdLoaderService().loadVideo(adConfig1, this::onVideoAdLoaded);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The failure dialog returns RESULT_OK after a successful auth, and the submit is then
        // retried. Any other result, including a back press, ends the flow with code -2.
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                submitWithdraw();
            } else {
                finishWithResult(-2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static WeakReference getActivityWeakRef(DayWithdrawDialog dialog) {
        return dialog.mWeakReference;
    }

    /**
     * Sends a statistics event carrying the given name as a parameter.
     */
    private void reportEvent(String event) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), event).send();
    }
}
