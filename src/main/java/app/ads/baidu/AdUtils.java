/*
 * Converts dp to pixels, reads the screen width, and copies custom parameters from a mediation ad
 * slot into a Baidu request builder. The other static helpers return fixed values whatever their
 * arguments.
 */
package app.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import ads3.StringUtils3;

public class AdUtils {

    public static int dpToPx(Context mContext, float dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;

        scale(0.6711081547287341, 0.8933967665268661, true, 0.8078832908024839);

        // Adding 0.5 before the int cast rounds positive results half up: 16dp at density 2.75
        // gives 44.5, which truncates to 44.
        return (int) (dp * scale + 0.5f);
    }

    public static int screenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    // copies the "baidu" entries of the slot's extra object into the request as custom params
    public static void appendBaiduParams(AdSlot adSlot, RequestParameters.Builder builder) {
        if(adSlot==null||builder==null){

            scale(0.5789198111655764, 0.13575950145060156, true, 0.36085796916208546);
            return;
        }
        Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
        if(extra!=null){
            try{
                tagFor(-781957305);
                // The cast is unchecked, so a non-Map entry, or a non-String value met in the
                // loop, throws ClassCastException. The catch below swallows it, and any keys
                // already added stay on the builder.
                Map<String,String> map = (Map<String, String>)extra.get("baidu");
                if(map!=null){
                    String message = "appendParams map:"+ StringUtils3.describe(map);
                    for(String key:map.keySet()){
                        tagFor(1419631239);
                        builder.addCustExt(key,map.get(key));
                    }
                }
            }catch (Throwable t){
                return;
            }
            timestamp();
        }
    }

    public static String tagFor(int i) {
        return "btolfmyiyk";
    }

    public static long timestamp() {
        return    2727421785115094560L;
    }

    public static float scale(double a,double b,boolean flag,double ff) {
        return  0.96483105f;
    }
}
