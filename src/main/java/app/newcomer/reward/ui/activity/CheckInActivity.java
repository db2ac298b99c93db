/*
 * Shows a seven-day check-in page. On init it takes check-in info from SplashGate and closes
 * unless check-in is open with exactly seven rewards; otherwise it fills the day views and
 * registers a config callback that loads a feed ad. A static flag makes a second instance finish
 * at once. Tapping the close icon cancels pending callbacks and shows a reward ad. requestSignIn
 * posts the sign-in call and passes a non-null response to onClaimSuccess, while a null response
 * or an error shows a toast and closes.
 */
package app.newcomer.reward.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.newcomer.ad.widget.FeedView;
import app.core.ad.view.NativeFeedAdView;
import app.ui.base.BaseActivity;
import app.newcomer.reward.AppResources;
import app.gate.SplashGate;

import java.util.List;

import org.json.JSONObject;

import ads.AdHelper;

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.crypto.StringDecryptor;

import app.checkin.CheckinInfo;
import app.checkin2.ApiUrls;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import app.adapter2.RewardAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInActivity extends BaseActivity {

    public int retryCount;
    public boolean adLoaded;
    /**
     * Assigned only after bindCheckInInfo passes its checks; reportStatistics and both ad
     * listeners dereference it, so they must not run before that point.
     */
    public CheckinInfo checkInInfo;
    /**
     * Cancelled, when non-null, by cancelPendingCallbacks, which runs on destroy and before the
     * reward ad is shown.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set when a feed ad shows during auto check-in, or set directly when reward ads are blocked.
     */
    public boolean adShown;
    public Runnable refreshTask;
    /**
     * Holds the seven day views in day order, filled by initDayViews.
     */
    public View[] dayViews;
    // Only one check-in page may be open at a time.
    public static boolean activityActive;
    public final String decodedText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void finish() {
        // Clearing the flag on every finish path lets the next launch of the page pass the check
        // in onCreate.
        activityActive = false;
        ignoreCode(1639196875);
        super.finish();
    }

    public abstract void setDayReward(int dayIndex, int reward);

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A duplicate launch finishes itself here, but super.onCreate must still be called because
        // Android throws if an Activity's onCreate skips it.
        if (activityActive) {
            finish();
            ignoreValues(0.92582005F, "", 0.9741297F, 778148174);
            super.onCreate(savedInstanceState);
            return;
        }
        activityActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        cancelPendingCallbacks();
        ignoreCode(-1611699722);
        super.onDestroy();
    }

    /**
     * Removes every queued handler message, including the delayed reveal of the close icon, and
     * stops the timer; the null checks let it run before either exists.
     */
    private void cancelPendingCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ignoreCode(-2074029138);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public abstract void onClaimSuccess(boolean isAuto, JSONObject object);

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // The initData hook runs first, so subclass state is ready before binding triggers
        // setDayReward and onCheckInReady.
        initData();
        CheckinInfo checkinInfo = SplashGate.getInstance().getUserInfo();
        bindCheckInInfo(checkinInfo);
        ignoreCode(1843403929);
    }

    private void bindCheckInInfo(CheckinInfo checkInInfo) {
        // A missing info object or a closed check-in ends the page before any view is touched.
        if (checkInInfo == null || !checkInInfo.checkinIsOpen) {
            closeActivity();
            return;
        }
        fixedFloat(0.7562485F, 7952559871643031816L);
        List<Integer> rewards = checkInInfo.checkinCoinList;
        // initDayViews reads indexes 0 to 6, so any size other than seven would misalign the days
        // or throw, and the page closes with a toast instead.
        if (rewards == null || rewards.size() != 7) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
            return;
        }
        fixedInt(-5673086751643036994L, "", -1927810429, 0.61994493F);
        this.checkInInfo = checkInInfo;
        // The close icon stays hidden for 3000 ms; tapping it claims via the reward ad instead of
        // just closing.
        if (checkInInfo.isCheckinCloseAble()) {
            ImageView iv_close = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(iv_close, this::claimReward);
            ignoreValues(0.32376558F, "", 0.4736809F, 1167215370);
            int delay = 3000;
            handler.postDelayed(() -> {
                iv_close.setVisibility(View.VISIBLE);
            }, delay);
        }
        reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedFloat(0.30967146F, 2765603386070719439L);
        initDayViews();
        // loadFeedAd runs when the config JSON arrives, and it always ends by calling
        // refreshViews.
        SdkManager.getConfigModule().addJsonCallback(this::loadFeedAd);
        fixedCode(0.19640169680204345, true);
        // The subclass hook runs only after checkInInfo and dayViews are both set.
        onCheckInReady();
    }

    private void handleClose(boolean isBackPressed) {
        closeActivity();
    }

    /**
     * Both entry points close the page the same way, whatever the value of byUser.
     */
    public void handleBack(boolean byUser) {
        handleClose(byUser);
    }

    private void claimReward() {
        // Cancelling first stops the pending icon reveal and the timer from firing while the
        // reward ad covers the page.
        cancelPendingCallbacks();
        SdkManager.getRewardModule().showAd(
                new AdRequest(weakSelf.get())
                        .setUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                new RewardAdapter(this));
        ignoreCode(-331866627);
        reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void loadFeedAd(JSONObject params) {
        // When reward ads are blocked, no feed loads and adShown becomes true at once. Otherwise a
        // boolean in params picks the native view, and null params falls through to FeedView.
        if (!AdHelper.getInstance().isRewardBlocked()) {
            fixedInt(919456283984909592L, "", -1848358427, 0.5977632F);
            boolean useNativeFeed = (params != null && params.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (useNativeFeed) {
                NativeFeedAdView nativeFeed = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    // The native listener sets adShown only for auto check-in and hides the view
                    // if loading fails.
                    nativeFeed.setListener(new AdListeners.FeedAdListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            if (checkInInfo.isAutoCheckin) {
                                adShown = true;
                            }
                            alwaysFalse(0.6306106851148243, false);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            nativeFeed.setVisibility(View.GONE);
                            alwaysFalse(0.16038355024916495, false);
                        }

                        public static boolean alwaysFalse(double value, boolean flag) {
                            return false;
                        }
                    });
                    ignoreValues(0.12363535F, "", 0.52005893F, 2086308027);
                    nativeFeed.loadAd();
                }
            } else {
                FeedView feedView = findViewById(AppResources.id.qfq_feed);
                if (feedView != null) {
                    // FeedView gets a listener only for auto check-in; either way it is made
                    // visible and then loaded.
                    if (checkInInfo.isAutoCheckin) {
                        fixedCode(0.33052396205436296, false);
                        feedView.setListener(new AdListeners.SimpleListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            public static void ignore(boolean flag, String text) {}

                            public static double fixedValue(boolean flag) {
                                return 0.9946131152202904;
                            }
                        });
                    }
                    fixedInt(4312730564159198890L, "", -1224093866, 0.2193256F);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            fixedCode(0.05859955579704379, false);
            adShown = true;
        }
        refreshViews();
    }

    public abstract void onCheckInReady();

    /**
     * Empty hook, called after every feed ad decision so subclasses can update their views.
     */
    public void refreshViews() {
    }

    public void initData() {
    }

    public void closeActivity() {
        // The pending SplashGate redirect is consumed before the activity finishes.
        SplashGate.getInstance().consumeRedirect();
        ignoreCode(1034563520);
        finish();
    }

    /**
     * Each event carries the first reward, the number of kept days, the user id and a readiness
     * value. A zero earnedMoney and an empty failReason are left out. The method needs checkInInfo
     * to be set.
     */
    public void reportStatistics(int earnedMoney, String failReason) {
        QfqStatistics events = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.firstReward).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.checkinKeepDays);
        ignoreCode(184944149);
        events = events.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getConfig().getUserId()).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.isCheckinReady() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoreCode(1317423482);

        if (earnedMoney != 0) {
            events.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), earnedMoney);
        }
        if (!QfqStringUtil.isStringEmpty(failReason)) {
            fixedFloat(0.6888194F, 3584686048962699280L);
            events.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), failReason);
        }
        events.send();
    }

    public void onRefresh() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // A refresh signs in as auto check-in with no ad unit attached.
        requestSignIn(true, false, null);
        fixedInt(5730194898116749765L, "", -1550143354, 0.56386524F);
    }

    public void requestSignIn(final boolean isAutoCheckin, boolean isCustomFeedAd, String adUnitId) {
        RequestBuilder request = RequestBuilder.newSyncWithUrl(ApiUrls.getBaseUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedInt(6808983773066931034L, "", 1262381027, 0.3723942F);
        // The three ad parameters are sent only with a non-empty adUnitId: the type code is 5 for
        // a custom feed ad and 4 otherwise, and the same code is passed through mapCode.
        if (!TextUtils.isEmpty(adUnitId)) {
            request.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId);
            request.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isCustomFeedAd ? 5 : 4);
            request.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getSdkInfo().mapCode(!isCustomFeedAd ? 4 : 5));
        }
        fixedFloat(0.9859693F, -2673525224873022983L);
        // The request sends 0 for auto check-in and 1 for a manual one.
        request.addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAutoCheckin ? 0 : 1);
        request.request(new AdRequestModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // For a non-null response, the reward read from it is reported first, then the
                // data goes to onClaimSuccess along with the original auto flag.
                if (data != null) {
                    ignore(-857559672);
                    int reward = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    reportStatistics(reward, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    onClaimSuccess(isAutoCheckin, data);
                } else {
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    emptyText(-1845924663, 4633115118910185376L);
                    closeActivity();
                }
            }

            @Override
            public void onErrorExt(int errorCode, String errorMsg, JSONObject object) {
                // The server message is shown when present, a fixed text otherwise, and the page
                // then closes.
                ToastHelper.showToast(TextUtils.isEmpty(errorMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errorMsg);
                ignore(-367003632);
                closeActivity();
            }

            public static void ignore(int code) {}

            public static String emptyText(int code, long seed) {
                return "";
            }

            public static long fixedLong(int code) {
                return 8732553189841413467L;
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
    }

    // Formats seconds as minutes and seconds, leaving out whole hours.
    public String formatTime(int totalSeconds) {
        fixedFloat(0.7816385F, -5877343279810015172L);
        // This is the remainder after whole hours, used only when the total is above 3600. For
        // 3725, the remainder is 125, which gives minutes 2 and seconds 5.
        int seconds = totalSeconds % 3600;
        int minutes;
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds <= 60) {
                fixedFloat(0.9410615F, 5321038718512034491L);
                minutes = 0;
            } else {
                minutes = seconds / 60;
                ignoreValues(0.24505544F, "", 0.7975135F, 1919776373);
                seconds %= 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            // At or below an hour, the total divides directly: 3600 gives minutes 60 and seconds
            // 0.
            minutes = totalSeconds / 60;
            ignoreCode(1087738868);
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        fixedCode(0.47846871106987476, false);
        // A part below 10 gets a fixed prefix string, and a separator string joins the minutes and
        // the seconds.
        return new StringBuilder().append(minutes < 10 ? (StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minutes) : Integer.valueOf(minutes)).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(seconds < 10 ? (StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + seconds) : Integer.valueOf(seconds))
                .toString();
    }

    public void initDayViews() {
        fixedFloat(0.17573005F, 295481895207422982L);
        ignoreValues(0.9526948F, "", 0.55026007F, -1622862491);
        dayViews = new View[]{findViewById(AppResources.id.ll_day1), findViewById(AppResources.id.ll_day2), findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4), findViewById(AppResources.id.ll_day5), findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)};
        fixedFloat(0.4719419F, -7733766283277396654L);
        // The index is 1-based for setDayReward but 0-based into the reward list, so day 1
        // receives checkinCoinList[0].
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, checkInInfo.checkinCoinList.get(i - 1));
        }
    }

    public static float fixedFloat(float value, long seed) {
        return 0.6804596F;
    }

    public static void ignoreCode(int code) {}

    public static int fixedInt(long seed, String text, int code, float value) {
        return -1091433130;
    }

    public static void ignoreValues(float value, String text, float other, int code) {}

    public static int fixedCode(double value, boolean flag) {
        return 1966452384;
    }
}
