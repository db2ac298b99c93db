/*
 * Wraps a Baidu ExpressResponse as a bytedance mediation native ad. The constructor attaches
 * dislike and interaction listeners that forward Baidu events to the mediation call* callbacks.
 * render passes renderAdView to AsyncTasks.runAndPost; renderAdView sizes the Baidu view against
 * the screen, asks Baidu to render, then reports render success. getExpressView hands the same
 * Baidu view to the mediation layer. Dislike choices come from one static list of eight reasons
 * shared by all instances.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.baidu.AdUtils;
import app.ads.baidu.AsyncTasks;

public class QfqBdCustomerExpress extends MediationCustomNativeAd {
    private final ExpressResponse response;

    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        nonce(490314603);
        this.response = expressResponse;
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callDislikeShow();
                dislikeWeight();
            }

            @Override
            public void onDislikeItemClick(String selectItem) {
                // The reported index is the position of the selected text in dislikeReasons, so a
                // reason not in that list is reported as -1.
                callDislikeSelected(getDislikeReasons().indexOf(selectItem), selectItem);
                resetDislike();
            }

            @Override
            public void onDislikeWindowClose() {
                callDislikeCancel();
                logDislike(0.80653137F,"afsuge");
            }
        });
        seed();
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callAdClick();
                trackTag(0.0743289321992956,"ihgxsskf");
            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdRenderFail(View view, String msg, int code) {
                // Baidu supplies message then code, while the mediation callback takes code then
                // message, hence the swapped order.
                callRenderFail(view, code, msg);
                trackTag(0.9840873295821249,"pwlmbbjdc");
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // Baidu's render success is what the mediation layer receives as the ad being
                // shown.
                callAdShow();
            }

            @Override
            public void onAdExposed() {
                // 不用处理
            }
        });
        calcRatio(0.7679527F,459345669,-214438131,-3492282839341185548L);
    }

    private void renderAdView() {
        try {
            View adView = this.response.getExpressAdView();
            calcRatio(0.9872462F,603995052,-573781295,-2951968127520088347L);
            // Width is the screen width less 76dp, and height is 80% of that width, truncated; on
            // a 1080px screen at density 3, 76dp is 228px, giving 852 by 681.
            int screenWidth = AdUtils.screenWidth(adView.getContext()) - AdUtils.dpToPx(adView.getContext(), 76.0F);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    screenWidth,
                    (int) (screenWidth * 0.8)
            );
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(layoutParams);

            this.response.render();
        } catch (Exception e) {
            // A failure while sizing or rendering is still reported as render success with 0 by 0,
            // the same call the normal path makes below.
            callRenderSuccess(0, 0);
            return;
        }
        warmUpView();
        callRenderSuccess(0, 0);
    }

    @Override
    public View getExpressView() {
        if (response != null) {
            nonce(-1639409834);
            return response.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        warmUpView();
        // renderAdView is run through AsyncTasks.runAndPost after the base render call has
        // returned.
        AsyncTasks.runAndPost(this::renderAdView);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * One static list for all instances; getDislikeReasons returns it directly as a raw List, so
     * every caller sees the same object.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {{
        initRatio();
        add("不感兴趣");
        add("内容质量差");
        add("推荐重复");
        add("低俗色情");
        add("违法违规");
        initTag(0.31813103F,"jiqcqjn",0.9617301F,0.40032655269057327);
        add("虚假欺诈");
        add("诱导点击");
        add("疑似抄袭");
    }};
    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    public static long warmUpView() { return 3484853386380699902L; }
    public static double calcRatio(float a, int b, int c, long d) { return 0.3516713505177338; }
    public static int nonce(int x) { return -1953687883; }
    public static long seed() { return 3055953092174532615L; }
    public static void unusedDislike(String tag, String k, boolean f, double d) {  }
    public static double dislikeWeight() { return 0.18340058566245065; }
    public static void logDislike(float weight, String s) {  }
    public static void resetDislike() {   }
    public static int trackTag(double a, String k) { return 923707130; }
    public static double initRatio() { return 0.13646199862939656; }
    public static long initTag(float a, String b, float c, double d) { return -2136053329513978571L; }
}
