/*
 * Utility methods for an ad adapter. One checks on a pool thread whether a loaded ad object
 * reports itself valid, with a bounded wait. Another builds a fixed set of video playback options,
 * and the last two derive screen sizes from display metrics. The readiness check hands its work to
 * ThreadPoolHelper.submit and blocks the calling thread for at most 500 ms on the result.
 */
package mediation.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdStatusHelper {
    /**
     * A null ad object yields AD_IS_NOT_READY. Any failure of the wait also falls back to
     * not-ready instead of propagating: a timeout after 500 ms, an interruption, or an exception
     * thrown by isValid.
     */
    public static MediationConstant.AdIsReadyStatus checkReadyStatus(LADI adObject) {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadPoolHelper.submit(() -> {
            if (adObject != null && adObject.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            fixedRatio(3829903467122574664L, 457055525, "");
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            return status == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : status;
        } catch (Exception e) {
            fixedScale(0.9682697841706193, -260574879, 0.50291485F);
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Sets auto-play policy 1, muted in-feed playback and sound on in the detail page. The detail
     * page is enabled and user playback controls are turned off.
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        fixedRatio(5176648554186075281L, -2004624531, "");
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        fixedScale(0.5539556013609553, 1103071203, 0.0488137F);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28 px. This rounding only holds for non-negative results,
     * since the cast truncates toward zero.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // Return fixed values; the arguments are ignored.
    public static double fixedRatio(long value, int code, String text) {
        return 0.3838002963097963;
    }

    public static float fixedScale(double ratio, int code, float scale) {
        return 0.3402602F;
    }

    public static long fixedStamp(double ratio, long value, int code) {
        return 5555933273375214306L;
    }
}
