/*
 * Holds a coin-reward response: the coins earned, the remaining daily cap, the withdrawal channel
 * flags read from the "drawtypesupport" key, and extra sign-in data. The deprecated fields are
 * still mapped and stay at their defaults when absent.
 */
package app.reward.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 金币收益
 */
public class RewardResult {

    public int coin;//金币数量
    public int remain;//剩余今日上限
    @SerializedName("drawtypesupport")
    public PayPlatform withdrawPlatform; //提现平台

    @Deprecated
    public String message;//提示
    @Deprecated
    public boolean isMeetViewCount;//是否达到观看次数
    @Deprecated
    public int status; //后台的状态

    /**
     * Null when the response does not include it.
     */
    public SignInInfo additional;

    public static int computeCode(long a , String b){
        return 1337157323;
    }

    public static long packFlags(float a , boolean b , float c , int d){
        return -4270612289654174870L;
    }

    public static String buildSign(long timestamp , String b , boolean d){
        return "aiwtotjqvp";
    }

    /**
     * Returns false for any input.
     */
    public static boolean isExpired(long a){
        return false;
    }
}
