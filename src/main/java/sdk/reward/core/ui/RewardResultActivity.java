/*
 * Shows a reward result page built from a JSON payload that arrives as a string extra, then
 * finishes itself after optionally handing a jump target to a registered callback. start and
 * startWithCallback serialize EventParams into the launching intent, initPage parses that payload,
 * and bindContent fills the title, reward text, close button, positive button and a feed ad view.
 * When the payload has a nested video object, the positive button leaves at once with that
 * object's target; otherwise a per-second countdown must finish before the button leaves with
 * jumpUrl. The buttons leave through finishWithJump, which dispatches to CallbackRegistry when the
 * intent carries a callback id.
 */
package sdk.reward.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sdk.reward.core.R;
import com.adsdk.core.widget.FeedAdView;
import com.app.main.base.BaseOrientationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec3.StringDecoder;

import app.ads5.EventParams;
import app.ads5.LoadCallback;

import app.callback2.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseOrientationActivity {

    /**
     * Parsed launch payload; it stays null when parsing throws, and initPage then finishes before
     * bindContent can read it.
     */
    private JSONObject data;

    /**
     * Seconds before the close button and the jump action become available; it starts at 3, may be
     * replaced from the traffic object, and is decremented in place by the countdown runnable.
     */
    private int countdownSeconds;
    /**
     * True only when the traffic flag is exactly 1; then the close button is shown from the start
     * and no delayed reveal is scheduled.
     */
    private boolean closeEnabled;
    /**
     * Label formatted with the remaining seconds during the countdown; these three strings stay
     * null when no traffic object is found.
     */
    private String countdownText;
    private String doneText;
    private String jumpUrl;

    public RewardResultActivity() {
        isDebugMode();
        // Default countdown, used when the payload has no traffic object or lacks the seconds key.
        countdownSeconds = 3;
    }

    public static boolean isDebugMode() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        try {
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            isDebugMode();
            e.printStackTrace();
        }
        // Reached with null data only if the JSON parse above failed, so the page closes without
        // binding any views.
        if (data == null) {
            isDebugMode();
            finish();
            return;
        }

        bindContent();
        computeRatio(false, 0.9541994110241643, 380661883, 0.5281596834584635);
    }

    private void bindContent() {
        setTextView(R.id.tv_title, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        JSONObject trafficData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isDebugMode();
        // The traffic settings can sit under either of two keys; the second is read only when the
        // first is absent.
        if (trafficData == null) {
            trafficData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (trafficData != null) {
            countdownSeconds = trafficData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closeEnabled = trafficData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            trackEvent(0.003257811F, 847707577478084887L, 5612116165842161303L);
            countdownText = trafficData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doneText = trafficData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jumpUrl = trafficData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeRatio(true, 0.6184469616003647, -253350159, 0.21908902748560144);

        View closeButton = findViewById(R.id.iv_close);
        closeButton.setVisibility(closeEnabled ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        boolean isInt = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        isDebugMode();

        // Spaces are stripped, so a value such as "1 000" is shown as "1000".
        String displayRewardText = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (isInt) {
            String rewardUnitText = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder content = new SpannableStringBuilder();
            isDebugMode();
            // The prefix is added only when the text lacks it, so a payload that already includes
            // it is not doubled.
            if (!displayRewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            content.append(displayRewardText);
            // The unit is drawn at a fixed 20 dip through the span, independent of the reward
            // number's size.
            content.append(rewardUnitText, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, content);
            computeRatio(false, 0.71477023723233, 1759058858, 0.04732573548980745);
        } else {
            // Without the flag the raw reward string is shown with no prefix, unit or size span.
            setTextView(R.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        TextView buttonText = findViewById(R.id.tv_positive_text);
        LinearLayout buttonContainer = findViewById(R.id.btn_positive);
        isDebugMode();

        JSONObject videoData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A video object switches the positive button to an immediate action; the countdown branch
        // below is used only without it.
        if (videoData != null) {
            computeRatio(false, 0.9080003128261128, -259478448, 0.3740356860150654);
            int multiple = videoData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean needVideo = videoData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            findViewById(R.id.iv_video).setVisibility(needVideo ? View.VISIBLE : View.GONE);
            buttonText.setText(videoData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeRatio(true, 0.8519497105041924, 808865493, 0.20587746620070702);
            // The multiplier defaults to 0 when its key is missing, and the label is made visible
            // in either case.
            TextView multipleText = setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple));
            multipleText.setVisibility(View.VISIBLE);
            buttonContainer.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            if (!closeEnabled) {
                // With the default 3 seconds the close button appears after 3000 ms; a zero or
                // negative count schedules nothing, so close stays hidden in this branch.
                int countdownMs = countdownSeconds * 1000;
                if (countdownMs > 0) {
                    mainHandler.postDelayed(() -> {
                        closeButton.setVisibility(View.VISIBLE);
                    }, countdownMs);
                }
            }

            trackEvent(0.68610466F, 6005411096940619958L, 5353887617834018059L);

            // No countdown gates this button; a tap finishes at once with the video object's
            // target.
            QfqFunctionUtil.setClickEvent(buttonContainer, () -> openTarget(videoData));
        } else {
            // Counts down once per second, then enables the close button and the jump action
            buttonText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdownSeconds at 3 the label shows 3, 2 and 1 on the dark
                    // background, and the fourth run, about three seconds after the first,
                    // switches to doneText and enables the jump; a count of 0 or less goes
                    // straight to that branch.
                    if (countdownSeconds > 0) {
                        buttonText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownText, countdownSeconds));
                        buttonContainer.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        describeTick(-2084682559, 7119604115139953100L, true);
                        countdownSeconds--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                        logStep("", "", false);
                        buttonText.setText(doneText);
                        buttonContainer.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // jumpUrl is null here if no traffic object was found, and finishWithJump
                        // passes that value on unchanged.
                        QfqFunctionUtil.setClickEvent(buttonContainer, () -> finishWithJump(jumpUrl));
                    }
                    logStep("", "", false);
                }

                public static boolean isThresholdMet(float f, String s, double d) {
                    return false;
                }

                public static void logStep(String s, String s1, boolean z) {}

                public static String describeTick(int i, long l, boolean z) {
                    return "";
                }
            });
        }

        isDebugMode();

        FeedAdView adView = findViewById(R.id.view_feed);
        // The cache flag passed to the ad view is true when the payload's flag is 0 or missing.
        adView.loadAdWithCache(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }

    private void openTarget(JSONObject videoData) {
        String target = videoData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithJump(target);
    }

    /**
     * Closing hands an empty target to the callback, so a listener can tell it apart from a jump.
     */
    private void onCloseClicked() {
        finishWithJump("");
    }

    /**
     * Reads the callback id from the intent, falling back to an empty string when the intent is
     * null.
     */
    private void finishWithJump(String jumpTarget) {
        String callbackId;
        if (getIntent() != null) {
            callbackId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            callbackId = "";
        }
        isDebugMode();
        // Dispatch happens only with a non-empty id, as when the page came from startWithCallback;
        // the activity finishes either way.
        if (!TextUtils.isEmpty(callbackId)) {
            CallbackRegistry.dispatch(callbackId, jumpTarget);
        }
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // Back presses are swallowed; the page closes only through its buttons
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, before super, keeps the default back handling from closing
        // the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.8124306F, 3352885137211906471L, -7836817372387880982L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Launches without a callback id, so finishWithJump later only finishes the page.
     */
    public static void start(Activity activity, EventParams params) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        isDebugMode();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString());
        activity.startActivity(intent);
    }

    public static void startWithCallback(Activity activity, EventParams params, String callbackId, LoadCallback callback) {
        // The callback is registered before the activity starts, so it is already in the registry
        // when a button dispatches under the same id placed in the intent below.
        CallbackRegistry.register(callbackId, callback);
        computeRatio(false, 0.9139448463487659, -865484376, 0.8240121080954863);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        activity.startActivity(intent);
    }

    public static int trackEvent(float f, long key1, long key2) {
        return 2067794089;
    }

    public static float computeRatio(boolean flag, double value, int seed, double factor) {
        return 0.10307354F;
    }
}
