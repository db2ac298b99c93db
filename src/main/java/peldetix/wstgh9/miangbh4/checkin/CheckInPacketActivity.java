/*
 * Shows a check-in reward packet built from the wallet's cached CheckinConfig, then plays a reward
 * video and, when the ad succeeds, posts a check-in request before closing. onCreate closes at
 * once if no config is cached. Otherwise it fills the content text with an enlarged span, wires
 * the open button, and schedules the same open flow to start by itself 1500 ms later.
 * startOpenFlow leads to showRewardVideo, whose listener hands the ad id to requestCheckIn; the
 * request callbacks report statistics, send a banner event carrying the wallet's coin and cash,
 * and finish the activity. The shared Handler and the static running flag tie these steps
 * together.
 */
package peldetix.wstgh9.miangbh4.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.VelmeTro;
import app.ads5.AdRequestBuilder;
import app.ads5.AdUtils;
import app.ads5.EventParams;
import app.ads5.VideoAdListener;
import app.checkin2.ApiUrls;
import app.checkin2.WalletManager;
import app.codec3.StringDecoder;
import app.util9.MessageHelper;
import app.util9.ToastHelper;
import app.util9.WindowHelper;

import app.reward.sdk.AppResources;
import app.base.core.http.HttpRequest;
import app.core.ads.manager.AdManager2;
import app.reward.data.model.CheckinConfig;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Set to true in onCreate and set back to false in the video listener's onResponse, whichever
     * way the ad ended.
     */
    public static boolean running = false;
    /**
     * Created in the constructor and holds the delayed auto-open runnable posted in onCreate;
     * showRewardVideo and onDestroy clear it so that runnable cannot run once the video has
     * started or the activity is gone.
     */
    private Handler handler;

    public CheckInPacketActivity() {
        logStep("", 0.5464777381650264, "");
        handler = new Handler();
    }

    private void onOpenClick(View view) {
        startOpenFlow();
    }

    private void startOpenFlow() {
        // Passes the open-button view, a runnable that calls showRewardVideo and a 2000 ms window
        // to QfqFunctionUtil.throttle; both the button click and the 1500 ms auto-start come
        // through here.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), new Runnable() {
            @Override
            public void run() {
                showRewardVideo();
            }
        }, 2000L);
        pauseFor(0.19437683F);
    }

    /**
     * Static bridge that lets the video listener reach the private requestCheckIn.
     */
    public static void callRequestCheckIn(CheckInPacketActivity target, String token) {
        target.requestCheckIn(token);
    }

    /**
     * Builds one statistics event. The reward-days parameter is added only when rewardDays is
     * non-zero and the aid parameter only when aid is non-empty, so a zero-day result with an
     * empty aid sends the bare event.
     */
    private void reportStatistics(int rewardDays, String aid) {
        QfqStatistics stats = QfqStatistics.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep("", 0.12148406706926229, "");
        if (rewardDays != 0) {
            stats.params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), rewardDays);
        }
        if (!QfqStringUtil.isStringEmpty(aid)) {
            pauseFor(0.67456824F);
            stats.params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), aid);
        }
        stats.send();
    }

    /**
     * Static bridge that lets the HTTP callback reach the private reportStatistics.
     */
    public static void callReportStatistics(CheckInPacketActivity target, int rewardDays, String aid) {
        target.reportStatistics(rewardDays, aid);
    }

    private void showRewardVideo() {
        // Drops the pending 1500 ms auto-open, so a tap that already started the video is not
        // followed by a second start.
        handler.removeCallbacksAndMessages(null);
        pauseFor(0.47601485F);
        // Requests a video ad that is built with setClosable(false); the listener's onResponse
        // decides whether a check-in request is sent.
        AdManager2.loadVideoAd(this, new AdRequestBuilder()
                .setPlacementId(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClosable(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String aid) {
                // Only a successful ad response sends the check-in with the returned ad id; a
                // failed one closes the screen without any request.
                if (success) {
                    recordResponse("", -417395868, false);
                    callRequestCheckIn(CheckInPacketActivity.this, aid);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                CheckInPacketActivity.running = false;
                getTimestamp();
            }

            public static long recordResponse(String s, int i, boolean b) {
                return 6419674190690580074L;
            }

            public static long getTimestamp() {
                return -3784842599361288087L;
            }

            @Override
            public void onVideoSkip() {
                // On skip, the listener registers itself with AdUtils.
                AdUtils.register(this);
            }

            public static void logVideoEvent(long id, String msg, long flags, boolean critical) {
            }

            @Override
            public void onVideoShow() {
                // The message is sent only when the same message is not already pending, so
                // showing the video again does not queue a duplicate.
                if (!MessageHelper.isMessagePending(CheckInPacketActivity.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    delayFor(0.072330296F, "");
                    MessageHelper.sendMessage(CheckInPacketActivity.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static long delayFor(float delay, String msg) {
                return -2024452317817415904L;
            }
        });
        logStep("", 0.06834375973889895, "");
    }

    /**
     * Posts to the URL from ApiUrls.buildInviteUrl with one fixed parameter of 1. The aid
     * parameter and two more (the number 4 and VelmeTro.resolveValue(4)) are added only when aid
     * is non-empty.
     */
    private void requestCheckIn(String aid) {
        String countDefault = StringDecoder.decode(new byte[]{}, new byte[]{});
        String selectedCount = StringDecoder.decode(new byte[]{}, new byte[]{}) + aid;
        pauseFor(0.5497273F);
        HttpRequest request = HttpRequest.postRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(aid)) {
            request.addParam(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), aid);
            logStep("", 0.7987527157095976, "");
            request.addParam(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.resolveValue(4));
        }
        request.request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errorCode, String errorMsg, String errorData) {
                // Shows errorMsg in a short toast, or a fixed text when errorMsg is empty.
                super.onError(errorCode, errorMsg, errorData);
                reportResult("", "", "", false);
                ToastHelper.showShort(CheckInPacketActivity.this.getApplicationContext(),
                        TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg);
            }

            @Override
            public void onSuccess(JSONObject responseData) {
                // A null body is treated as a failure: it shows a toast and skips both the
                // statistics and the banner event.
                if (responseData != null) {
                    reportResult("", "", "", true);
                    // optInt yields 0 when the key is missing, and reportStatistics then leaves
                    // out the reward-days parameter.
                    int rewardDays = responseData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callReportStatistics(CheckInPacketActivity.this, rewardDays,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventParams params = new EventParams().setEventName(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    noop();
                    // The event carries rewardDays as its count and, as its value, the wallet's
                    // coin and cash formatted at this moment.
                    AdManager2.loadBannerAd(CheckInPacketActivity.this, "", params.setCount(rewardDays).setLabel(
                            StringDecoder.decode(new byte[]{}, new byte[]{})).setValue(
                            QfqStringUtil.format(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), WalletManager.getInstance().getCoin(), WalletManager.getInstance().getCash())).setEnabled(true).setReport(true), null);
                    score(0.054994305869310534, 0.111353934F, 0.7865506978769917);
                    return;
                }
                ToastHelper.showShort(CheckInPacketActivity.this.getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFinish(boolean success) {
                // Closes the activity once the request has completed, whichever of onError or
                // onSuccess ran before.
                super.onFinish(success);
                reportResult("", "", "", true);
                CheckInPacketActivity.this.finish();
            }

            public static int score(double h, float q, double u) {
                return -685278969;
            }

            public static void noop() {
            }

            public static double reportResult(String a, String b, String c, boolean d) {
                return 0.6703112929982724;
            }
        });
        pauseFor(0.038088858F);
    }

    @Override
    public void finish() {
        // Each finish call, including those from the ad and HTTP callbacks, passes through here,
        // so the close animation is always suppressed by overridePendingTransition(0, 0).
        super.finish();
        logStep("", 0.005405966931575135, "");
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate.
        WindowHelper.setStatusBarColor(this, Color.TRANSPARENT);
        pauseFor(0.11261147F);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        CheckInPacketActivity.running = true;
        CheckinConfig config = WalletManager.getInstance().getPaymentData().getValue();
        // Without a cached config the screen closes straight away, before any view, listener or
        // auto-open is set up.
        if (config == null) {
            pauseFor(0.9380175F);
            finish();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        logStep("", 0.9095260809581637, "");
        int checkInDays = config.getCheckinKeepDays();
        // packetDays is the exclusive end of the enlarged span, which always starts at index 2; a
        // fixed text keeps the default end of 3.
        int packetDays = 3;
        if (checkInDays == 4) {
            ssb.append(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pauseFor(0.123869F);
            // A keep-days value of 7 uses a fixed text and moves the span end to 4.
            if (checkInDays == 7) {
                ssb.append(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                packetDays = 4;
            } else {
                logStep("", 0.10632004945060636, "");
                // Otherwise the coin list must have exactly seven entries and checkInDays must be
                // a valid index into it; any other case falls back to a fixed text.
                if (config.getCheckinCoinList() == null || config.getCheckinCoinList().size() != 7
                        || checkInDays < 0 || checkInDays >= config.getCheckinCoinList().size()) {
                    ssb.append(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    try {
                        String packetContent = config.getCheckinCoinList().get(checkInDays).toString();
                        ssb.append(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + packetContent +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logStep("", 0.2168701537745904, "");
                        // The span end follows the entry's length; for example, an entry of 100
                        // gives 3 + 2 = 5, so indices 2 to 4 are enlarged.
                        packetDays = packetContent.length() + 2;
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The appended text must be at least packetDays characters long, because setSpan rejects a
        // range past the end; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, packetDays, 17);
        logStep("", 0.5931545739960226, "");
        TextView tvContent = (TextView) findViewById(AppResources.id.tv_content);
        tvContent.setText(ssb);
        findViewById(AppResources.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenClick(view);
            }
        });
        pauseFor(0.30440992F);
        // Starts the open flow without a tap after 1500 ms, unless showRewardVideo or onDestroy
        // clears the handler first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startOpenFlow();
            }
        }, 1500);
        // The priority message is sent only when nothing is subscribed to it yet.
        if (!MessageHelper.hasSubscriber(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MessageHelper.sendPriorityMessage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        pauseFor(0.8659394F);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(AppResources.id.tv_desc)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Removes a pending auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        pauseFor(0.9170266F);
        super.onDestroy();
    }

    // Returns a fixed value and has no side effects.
    public static float pauseFor(float f) {
        return 0.8098043F;
    }

    public static void logStep(String label, double v, String desc) {
    }
}
