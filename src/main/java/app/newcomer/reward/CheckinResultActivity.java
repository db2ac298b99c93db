/*
 * Shows a dialog-styled screen after a check-in with the amount earned, and offers a reward video
 * that multiplies it. onInitView reads the amount, multiple and url from the extras written by
 * start, formats the amount for display, and binds the action button to showRewardAd. When an ad
 * ends complete, dispatchResult calls requestReward, which sends the url to the server and, on a
 * positive reward, opens CheckInResultActivity with the formatted amount. The user info taken from
 * SplashGate is kept in info and is read again by getRewardType and reportStatistics.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.core.newcomer.AppResources;
import app.gate.SplashGate;

import java.util.Locale;

import org.json.JSONObject;

import ads.AdHelper;

import app.checkin.CheckinInfo;

import app.crypto.StringDecryptor;

import adlistener.AdListeners;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;

import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果页（实际展示为弹窗样式的 Activity）。
 *
 * 展示当前签到获得的金额与累计信息，提供看广告翻倍等入口。
 */
public class CheckinResultActivity extends BaseActivity {

    /** 用户签到信息对象 */
    private CheckinInfo info;

    /**
     * 页面初始化。解析参数、绑定展示逻辑，并在需要时尝试拉起视频广告。
     */
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // The check-in info comes from SplashGate. Without it there is nothing to show, so the
        // screen closes at once and none of the views below are bound.
        info = SplashGate.getInstance().getUserInfo();
        adjustRatio(false, 1875681743);
        if (info == null) {
            finish();
            return;
        }
        adjustRatio(false, -662409096);

        setTextRes(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_check_in_result_tips);

        if (!info.isCheckVideoNone()) {
            AdHelper.getInstance().isAdIgnored();
        }
        adjustRatio(true, -1307598875);
        // These keys match the ones start writes. A missing int extra defaults to 0, so a missing
        // multiple means no doubling offer. The url may be null and is passed on unchanged to
        // requestReward.
        int money = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        String url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String moneyStr;
        String moneyUnit;
        setTextView(AppResources.id.tv_title, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onAdResult("");
        // Amounts above 10000 are passed to the format as money / 10000f with a separate unit; for
        // example, 25000 is passed as 2.5f. Exactly 10000 takes the else branch and is formatted
        // as the whole int.
        if (money > 10000) {
            moneyStr = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money / 10000f);
            moneyUnit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            adjustRatio(false, -1435055411);
            moneyStr = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money);
            moneyUnit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(AppResources.id.tv_money, moneyStr);
        onAdResult("");
        setTextView(AppResources.id.tv_unit, moneyUnit);
        // The description is filled from the user module's current level and balance, not from the
        // intent extras.
        setTextView(AppResources.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getUserModule().getUserLevel(), SdkManager.getUserModule().getUserBalance()));

        // The label shows multiple + 1; for example, a multiple of 1 is shown as 2. An ad of the
        // type from getRewardType is also shown immediately, before any click.
        if (multiple > 0) {
            onAdResult("");
            TextView tvMultiple = findViewById(AppResources.id.tv_multiple);
            tvMultiple.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            onAdResult("");
            onAdResult("");
            AdHelper.getInstance().showAdForType(weakSelf.get(), getRewardType(), getAdCodeId(), getAdTag(), getAdScene());
        }

        ImageView tvAction = findViewById(AppResources.id.btn_action);
        adjustRatio(false, 2029454648);
        // The button image depends on whether doubling is offered. The click handler captures this
        // call's multiple, url and money for showRewardAd.
        tvAction.setImageResource(multiple > 0 ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(tvAction, () -> showRewardAd(multiple, url, money));
        onAdResult("");
        AdHelper.getInstance().showAdOnce(weakSelf.get());
        ImageView ivClose = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeDialog);
        adjustRatio(true, -1773690857);
        // The close button appears only after a 1000 ms delay posted on the handler.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 广告参数
     *
     * @return 广告标识
     */
    private String getAdTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 广告参数
     *
     * @return 广告标识
     */
    private String getAdCodeId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 广告参数
     *
     * @return 广告标识
     */
    private String getAdScene() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 关闭弹窗。
     */
    private void closeDialog() {
        // Consumes the pending SplashGate redirect before finishing. The no-multiple button path,
        // the zero-reward path and the request error path do the same.
        clearRedirect();
        onAdResult("");
        finish();
    }

    /**
     * 根据是否忽略广告与策略类型，返回对应的奖励类型标识。
     */
    private int getRewardType() {
        // Returns -1 when AdHelper reports ads as ignored; otherwise it returns the check-in's
        // video type. info is non-null here, because onInitView returns before binding any handler
        // when it is null.
        return AdHelper.getInstance().isAdIgnored() ? -1 : info.checkVideoType;
    }

    /**
     * 按钮点击：可翻倍时拉起视频广告并回调奖励流程，否则上报后关闭。
     */
    private void showRewardAd(int multiple, String url, int oldMoney) {
        // With a multiple, the reward ad is shown with three callbacks, and each of them can lead
        // into dispatchResult. Without a multiple, a statistic with money 0 is sent, the redirect
        // is cleared and the screen closes.
        if (multiple > 0) {
            onAdResult("");
            onAdResult("");
            AdHelper.getInstance().showAdWithCallbacks(weakSelf.get(), getRewardType(), getAdCodeId(), getAdTag(), getAdScene(),
                    () -> {
                        // The reward callback counts the view as complete and goes through
                        // onAdRewarded.
                        onAdRewarded(url);
                    },
                    new AdListeners.AdCallback() {
                        @Override
                        public void onResponse(boolean isComplete, String type) {
                            // The ad SDK's completion flag decides whether the reward is requested
                            // or a toast is shown.
                            dispatchResult(isComplete, type, url);
                        }

                        @Override
                        public void onVideoShow(String adCodeId) {
                            AdHelper.getInstance().showSplashAd(weakSelf.get());
                            getScale(true, 0.5312831240197825);
                        }

                        public static boolean checkRange(int value, double ratio, int limit) {
                            return false;
                        }

                        public static float getScale(boolean flag, double ratio) {
                            return 0.99261975F;
                        }

                        public static String formatValue(double value, boolean flag, double ratio) {
                            return "";
                        }

                        public static long parseStamp(String text) {
                            return -5231140425836815592L;
                        }
                    }, new AdListeners.AdErrorListener() {
                        @Override
                        public void onAdClosed(boolean isComplete) {
                            // Passes a null type, since closing carries no type; only isComplete
                            // affects dispatchResult.
                            dispatchResult(isComplete, null, url);
                            getLabel(-532369525);
                        }

                        @Override
                        public void onAdShow() {
                            AdHelper.getInstance().showSplashAd(weakSelf.get());
                            getLabel(1356615932);
                        }

                        public static long getOffset(double value, String text, double ratio) {
                            return -1763747822771639414L;
                        }

                        public static int toColor(float value) {
                            return 1526592841;
                        }

                        public static String getLabel(int value) {
                            return "";
                        }
                    });
            adjustRatio(false, -1421587074);
            // The statistic with the original amount is sent right after the ad is requested,
            // without waiting for any of the callbacks above.
            reportStatistics(oldMoney, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Passing 0 means reportStatistics leaves out its money parameter.
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adjustRatio(true, -1658116610);
            clearRedirect();
            finish();
        }
    }

    /**
     * 奖励回调后，触发后续发放流程。
     */
    private void onAdRewarded(String url) {
        // Calls dispatchResult with true, so a rewarded callback always leads to requestReward.
        AdHelper.getInstance().showSplashAd(weakSelf.get());
        adjustRatio(false, -1059575736);
        dispatchResult(true, null, url);
    }

    /**
     * 广告结束后的统一处理：完成则请求奖励，否则提示。
     */
    private void dispatchResult(boolean isComplete, String type, String url) {
        // A complete view requests the reward from the server; an incomplete one only shows a
        // toast and leaves the screen open.
        if (isComplete) {
            requestReward(url);
        } else {
            onAdResult("");
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void clearRedirect() {
        SplashGate.getInstance().consumeRedirect();
    }

    /**
     * 请求签到奖励（广告奖励发放后调用）。
     */
    private void requestReward(String url) {
        // The request goes to the ad module's base URL, with the url extra sent as its single
        // added parameter.
        RequestBuilder builder = RequestBuilder.newSyncWithUrl(SdkManager.getAdModule().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String p = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        onAdResult("");
        builder.addParam(p, url).request(new AdRequestModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // optInt returns 0 when the key is missing, so a null body or a missing field
                // falls into the no-reward branch.
                int reward = 0;
                if (jsonObject != null) {
                    reward = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                if (reward > 0) {
                    String money;
                    String unit;
                    getSeed(-776141689, 0.03240394835386595, -1127355156);
                    // This uses the same 10000 threshold and division as the display in
                    // onInitView, so a reward of 30000 is passed to the format as 3.0f.
                    if (reward > 10000) {
                        money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward / 10000f);
                        unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        getSeed(-862524321, 0.7386523278850274, -1280686548);
                        money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward);
                        unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    // The follow-up screen receives already formatted strings rather than the raw
                    // reward.
                    CheckInResultActivity.startWithExtras(weakSelf.get(), money, unit);
                } else {
                    // A zero or negative reward shows a toast and clears the redirect. This screen
                    // still closes in onFinish.
                    getSeed(1014307175, 0.5264157428661067, -602154871);
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    clearRedirect();
                }
                getSeed(497848765, 0.26460035903045753, -412732713);
            }

            @Override
            public void onErrorExt(int errorCode, String errorMsg, JSONObject data) {
                // The server's error message is shown as is, and the redirect is cleared.
                ToastHelper.showToast(errorMsg);
                getSeed(2074378970, 0.4627585188683241, 839091840);
                clearRedirect();
            }

            @Override
            public void onFinish(boolean success) {
                // Finishes this screen whether success is true or false.
                finish();
                getSeed(690200416, 0.874525051673614, -1157847848);
            }

            public static long getSeed(int value, double ratio, int limit) {
                return 8796240015531265125L;
            }
        });
    }

    /**
     * 上报签到统计。
     */
    private void reportStatistics(int money, String source) {
        // Each event carries the check-in count, the kept days, the user level and the ready flag.
        // Money is added only when non-zero, and source only when it is not empty.
        QfqStatistics ss = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String timesKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int times = info.checkinTimes;
        adjustRatio(false, -299591920);
        QfqStatistics stats = ss.params(timesKey, times)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.checkinKeepDays)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getUserModule().getUserLevel())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        info.isCheckinReady() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        adjustRatio(true, 695753499);
        if (money != 0) {
            stats.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(source)) {
            onAdResult("");
            stats.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), source);
        }
        stats.send();
    }

    /**
     * Writes the three extras that onInitView reads back. A positive multiple turns on the
     * doubling offer and the immediate ad.
     */
    public static void start(Activity ctx, int money, int multiple, String url) {
        Intent intent = new Intent(ctx, CheckinResultActivity.class);
        String moneyKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        adjustRatio(true, 311163692);
        ctx.startActivity(intent.putExtra(moneyKey, money)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url));
    }

    public static boolean onAdResult(String text) {
        return false;
    }

    public static double adjustRatio(boolean flag, int seed) {
        return 0.3966879725501007;
    }
}
