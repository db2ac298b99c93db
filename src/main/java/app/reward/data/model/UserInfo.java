/*
 * Groups a user's binding status, sign-in progress, a wechat flag and a list of reward results.
 */
package app.reward.data.model;

import java.util.List;

public class UserInfo {
    public BindStatus bind;
    public SignInInfo additional;
    @Deprecated
    public int todayVideoTime;
    public int wechat;
    public List<RewardResult> list;

    /**
     * Returns true whatever the flag and count.
     */
    public static boolean isEligible(boolean flag, int count) {
        return true;
    }

    public static void applyFlag(boolean flag) {
    }
}
