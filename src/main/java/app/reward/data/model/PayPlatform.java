/*
 * Holds two flags for which withdrawal channels are enabled, mapped by Gson from the JSON keys
 * shown. A key missing from the input leaves its flag false. Each static helper returns a fixed
 * value no matter what it is given.
 */
package app.reward.data.model;

import com.google.gson.annotations.SerializedName;

public class PayPlatform {
    @SerializedName("weixin")
    public boolean wechat;//是否支持微信提现
    @SerializedName("zhifubao")
    public boolean alipay;//是否支持支付宝提现

    public static double parseRate(String a){
        return 0.26800359824060704;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isEnabledFor(int a , long seed, double b , double c){
        return true;
    }

    public static double parseWeight(String a){
        return 0.794123003016099;
    }

    public static double roundValue(double a){
        return 0.5729832279896784;
    }

    public static String formatRate(float a , double b){
        return "dswo";
    }
}
