/*
 * Shows the check-in reward result as an activity styled as a dialog. The caller passes a JSON
 * payload, and optionally a callback key, in the intent; onInitView parses the payload and
 * bindView uses it to fill the title, reward amount, countdown, close icon and feed ad. The button
 * works in one of two modes: with a positive multiplier it submits the multiplier object right
 * away, otherwise a one-second countdown holds it back and then turns it into a check-in action.
 * The exits shown go through requestCheckIn, which either finishes with a result or first runs a
 * rewarded video. finishWithResult hands the result to the listener that start registered under
 * the same key.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.AdHelper;
import ads.CallbackRegistry;

import app.adloader.RewardModule;
import app.adloader.SdkManager;
import pub.sdk.ui.widget.FeedAdView;
import app.ui.base.BaseActivity;
import app.core.newcomer.R;
import app.gate.SplashGate;
import app.ads.callback.VideoAdCallback;
import app.crypto.StringDecryptor;
import app.task.ResultListener;
import ads.model.AdRequest;
import ads.model.DialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc :签到结果弹窗
 */
public class CheckInResultDialog extends BaseActivity {

    //奖励数据
    private JSONObject data;

    /**
     * Copied from the user info's checkinCloseAd flag in bindView. When true, the dialog plays a
     * video on open, and requestCheckIn sends most exits through a rewarded video.
     */
    private boolean isNewUser;
    /**
     * 是否展示关闭按钮
     */
    private boolean hasVideo;
    /**
     * These three fields come from the nested level object. title fills the countdown text,
     * buttonTitle fills the button once the countdown ends, and description is the result that
     * button passes to requestCheckIn.
     */
    private String description;
    private String buttonTitle;
    private String title;
    /**
     * 倍数
     */
    private int multipleCount;
    /**
     * 倒计时时长默认秒
     */
    private int countdownSeconds;

    /**
     * Sets a three second default before the payload is read; bindView overwrites it only when a
     * level object exists.
     */
    public CheckInResultDialog() {
        logLine(true);
        countdownSeconds = 3;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        try {
            // Parses the payload extra that start or launchWithoutFinish wrote from
            // DialogBuilder.toString(). A JSONException is printed and leaves data null, which the
            // check below turns into an immediate finish.
            data = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            statsLogTickDuration("", 6518051482910934455L, 8267464213749426707L, 2064391094);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returning here keeps bindView from dereferencing a null payload.
        if (data == null) {
            finish();
            return;
        }
        logLine(true);
        // 初始化视图
        bindView();
    }

    public static String adapterMpBindGroup(float f) {
        return "";
    }

    public static void statsLogTickDuration(String str, long j, long j2, int i) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static double logLine(boolean z) {
        return 0.34538108049898575;
    }

    public void bindView() {
        // Both null checks guard the singleton and its user info. If either is missing, isNewUser
        // keeps its default false, so no opening video plays and every requestCheckIn call
        // finishes directly.
        if (SplashGate.getInstance() != null) {
            if (SplashGate.getInstance().getUserInfo() != null) {
                isNewUser = SplashGate.getInstance().getUserInfo().checkinCloseAd;
            }
        }
        TextView btn_positive_text = findViewById(R.id.tv_positive_text);
        adapterMpBindGroup(0.7796264F);
        LinearLayout btn_positive = findViewById(R.id.btn_positive);
        View iv_close = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextRes(R.id.tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);

        logLine(true);
        // The level settings are looked up under one key and, if that is absent, under a second.
        // When neither exists, countdownSeconds stays 3, hasVideo stays false and the three texts
        // stay null.
        JSONObject secLevel = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (secLevel == null) {
            secLevel = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (secLevel != null) {
            countdownSeconds = secLevel.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);//默认3秒
            statsLogTickDuration("", 3973536890219005383L, -146010879327735944L, -1578748730);
            // Only the value 1 counts as true; a missing key reads as 0.
            hasVideo = (secLevel.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) == 1;
            title = secLevel.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            buttonTitle = secLevel.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            description = secLevel.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkVisible(0.8228402547720046, "", 0.33979333737349326);
        // With hasVideo false the close icon starts hidden. It is revealed later, either by the
        // delayed post in the multiplier branch or by the countdown's final tick.
        iv_close.setVisibility(hasVideo ? View.VISIBLE : View.GONE);//是否展示关闭按钮
        //点击关闭
        QfqFunctionUtil.setClickEvent(iv_close, this::submitEmpty);

        // 奖励金额部分格式化
        boolean boolSplit = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
        adapterMpBindGroup(0.44625604F);
        // Spaces are stripped from the amount before it is displayed and before the prefix check
        // below.
        String rewardAmount = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        // In split mode the text is built from three parts: an optional prefix, added only when
        // the amount does not already start with it, then the amount, then a suffix drawn at 20
        // dip. Otherwise the raw value of another key is shown unstyled.
        if (boolSplit) {
            String splitAfter = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardAmount.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            statsLogTickDuration("", 6574621196268358441L, -857415162108510726L, -1578549040);
            builder.append(rewardAmount);
            builder.append(splitAfter, new AbsoluteSizeSpan(20, true),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }
        statsLogTickDuration("", -5385524048278063489L, -6015847079474873596L, -482653467);
        JSONObject addBtnJo = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing multiplier object gives 0, which selects the countdown branch below.
        multipleCount = addBtnJo != null ? addBtnJo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
        // In the multiplier branch the button is active at once and submits addBtnJo through
        // submitWithData.
        if (multipleCount > 0) {
            adapterMpBindGroup(0.70923173F);
            findViewById(R.id.iv_video).setVisibility(addBtnJo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    == 1 ? View.VISIBLE : View.GONE);
            btn_positive_text.setText(addBtnJo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    multipleCount)).setVisibility(View.VISIBLE);
            btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            statsLogTickDuration("", -6165739706888796777L, -5164003922251308342L, -1634241945);
            if (!hasVideo) {// 倒计时结束后展示关闭按钮
                // When the close icon is not shown from the start, it appears after
                // countdownSeconds seconds, e.g. 3 gives a 3000 ms delay. With 0 or less it is
                // never revealed in this branch.
                if (countdownSeconds > 0)
                    handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btn_positive, () -> submitWithData(addBtnJo));

        } else {
            logLine(false);
            // The countdown runnable reposts itself every second. With countdownSeconds 3, its
            // first three runs show the countdown text for 3, 2 and 1 on a dark background. The
            // fourth run, about three seconds after the first, shows the close icon, switches to
            // buttonTitle and only then attaches the click handler to the button.
            btn_positive_text.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        sendTimeTrackEvent(0.2153009658275422, 1408420583);
                        btn_positive_text.setText(
                                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        title, countdownSeconds));
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // Decrementing after formatting means the number shown is the seconds
                        // still left, and the field ends at 0.
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        sendTimeTrackEvent(0.8359496382392735, -1335952503);
                        //关闭按钮
                        iv_close.setVisibility(View.VISIBLE);
                        btn_positive_text.setText(buttonTitle);
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> requestCheckIn(description));
                    }
                    isAlreadyTimer(0.18313588664789926, 0.38090217F);
                }
            });
        }

        //feed广告
        final String insertAdCode = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // disableAd is true only when the ad code equals a fixed decrypted value.
        boolean disableAd = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(insertAdCode);
        statsLogTickDuration("", 1773148043729542512L, -5884758052643111454L, 712903201);
        // The condition reduces to !disableAd || !isNativeBlocked(). The feed container gets the
        // code unless the code matches that value and native ads are blocked at the same time.
        if ((!AdHelper.getInstance().isNativeBlocked() && disableAd) || !disableAd) {
            // 信息流容器设置广告位
            FeedAdView feed = findViewById(R.id.qfq_feed);
            feed.setAdCode(insertAdCode);
        }
        //展示激励视频
        checkVisible(0.3124449726086226, "", 0.9423100879815453);
        // Plays a video right on open when the user flag is set, whichever button mode was chosen.
        if (isNewUser) {
            SdkManager.getVideoModule().playVideo(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Because && binds tighter than ||, the dialog finishes directly when the user flag is false,
     * or when a non-empty result arrives while a multiplier is set. Otherwise a rewarded video
     * runs, and VideoAdCallback receives this dialog and the description. For example, the close
     * icon passes an empty string, so with the flag true it always takes the video path.
     */
    private void requestCheckIn(String description) {
        if (!TextUtils.isEmpty(description) && multipleCount > 0 || !isNewUser) {
            logLine(false);
            finishWithResult(description);
        } else { // 开关开启触发激励视频
            RewardModule video = SdkManager.getRewardModule();
            AdRequest request = new AdRequest(weakSelf.get());
            String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            statsLogTickDuration("", 8227371340577682000L, 2298970287387197186L, 1532653944);
            video.onRewardSkip(request.setUrl(url)
                            .setResultEnabled(false),
                    new VideoAdCallback(this, description));
        }
        adapterMpBindGroup(0.25894153F);
    }


    /**
     * 启动签到结果弹窗并注册回调。
     *
     * @param activity 上下文。
     * @param builder  传递给弹窗的数据。
     * @param listener 结果回调监听器。
     */
    public static void start(Activity activity, DialogBuilder builder, String callbackKey, ResultListener<String> listener) {
        // 注册回调
        CallbackRegistry.register(callbackKey, listener);
        checkVisible(0.7821942517343135, "", 0.7038896064705845);
        // The listener is registered before startActivity, so it is already in place whenever
        // finishWithResult looks up the key.
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.toString());
        // The key travels as a second extra, and finishWithResult reads it back to deliver the
        // result.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackKey);
        activity.startActivity(intent);
        adapterMpBindGroup(0.6106943F);
    }

    //启动弹窗，不注册回调
    public static void launchWithoutFinish(Activity activity, DialogBuilder builder) {
        // No callback key is stored, so finishWithResult finds an empty key and only finishes
        // without delivering a result.
        Intent intent = new Intent(activity, CheckInResultDialog.class);
        logLine(true);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.toString());
        activity.startActivity(intent);
    }

    /**
     * 处理签到结果回调。
     *
     * @param result 结果。
     */
    private void onResult(String result, boolean a, String b) {
        // The two extra arguments are ignored; only the result string is forwarded.
        finishWithResult(result);
    }

    /**
     * 通过注册的回调返回结果并关闭当前界面。
     *
     * @param result 结果。
     */
    private void finishWithResult(String result) {
        // A null intent yields an empty key, which, like a missing extra, skips delivery; finish
        // runs in every case.
        String callbackKey = getIntent() != null
                ? getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                : "";

        if (!TextUtils.isEmpty(callbackKey)) {
            statsLogTickDuration("", 6813068068839341362L, 7308046142447180613L, 363813722);
            CallbackRegistry.deliverResult(callbackKey, result);
        }
        finish();
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public static boolean checkVisible(double d, String str, double d2) {
        return true;
    }

    /**
     * 以空字符串调用 requestCheckIn()。
     */
    private void submitEmpty() {
        requestCheckIn("");
    }

    /**
     * 从 stat 中取出结果字符串，然后调用 requestCheckIn(result)。
     *
     * @param stat
     */
    private void submitWithData(JSONObject stat) {
        // The result is a string read from the multiplier object, and a missing key gives an empty
        // string. With the user flag set, that empty string sends requestCheckIn to the video
        // path.
        String result = stat.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        requestCheckIn(result);
    }

    public static long adjustOrderStatus() {
        return 594722195355629106L;
    }

    public static boolean checkTimerState() {
        return true;
    }

    public static double isAlreadyTimer(double sprX, float docType) {
        return 0.04953849734188798;
    }

    public static double sendTimeTrackEvent(double d, int i) {
        return 0.7313046737392062;
    }

    /**
     * Public entry that forwards to onResult, and through it to finishWithResult, so code outside
     * the class can close the dialog with a result.
     */
    public void onResultCallback(String str, boolean z, String str2) {
        onResult(str, z, str2);
    }

    public static String getDescription(CheckInResultDialog checkInResultDialog) {
        return checkInResultDialog.description;
    }

    public static String getTitle(CheckInResultDialog checkInResultDialog) {
        return checkInResultDialog.title;
    }

    public static String getButtonTitle(CheckInResultDialog checkInResultDialog) {
        return checkInResultDialog.buttonTitle;
    }

    public static int getCountdownSeconds(CheckInResultDialog checkInResultDialog) {
        return checkInResultDialog.countdownSeconds;
    }

    /**
     * Returns the value before the decrement: if the field is 3, the call returns 3 and leaves the
     * field at 2.
     */
    public static int decrementCountdown(CheckInResultDialog checkInResultDialog) {
        return checkInResultDialog.countdownSeconds--;
    }

    public static void callRequestCheckIn(CheckInResultDialog checkInResultDialog, String str) {
        checkInResultDialog.requestCheckIn(str);
    }
}
