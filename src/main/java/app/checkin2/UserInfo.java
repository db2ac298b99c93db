/*
 * Holds a user profile that Gson fills from JSON by the SerializedName keys. The helper methods
 * derive login state from the id and binding state from the two integer codes.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /** 用户ID */
    @SerializedName("id")
    public String userId;

    /** 姓名 */
    @SerializedName("name")
    public String userName;

    /** 手机号 */
    @SerializedName("mobile")
    public String mobile;

    /** 昵称 */
    @SerializedName("nickname")
    public String nickname;

    /** 头像地址 */
    @SerializedName("icon")
    public String avatarUrl;

    /** 身份证号 */
    @SerializedName("idcard")
    public String idCard;

    /** 邀请码 */
    @SerializedName("shareCode")
    public String shareCode;

    /** 微信绑定状态：1=已绑定 */
    @SerializedName("wechat")
    public int wechatBound;

    /** 支付宝绑定状态：1=已绑定 */
    @SerializedName("alipay")
    public int alipayBound;

    /** 是否新用户 */
    @SerializedName("isNewMember")
    public boolean newMember;

    /** 时间 */
    @SerializedName("time")
    public String updateTime;

    /** 已登录：有用户 id */
    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so a missing id counts as not logged in.
        return !android.text.TextUtils.isEmpty(userId);
    }

    /** 微信是否已绑定（便捷判断） */
    public boolean isWechatBound() {
        // Only exactly 1 counts as bound; 0, any other value or a missing field, which Gson leaves
        // at 0, reads as unbound.
        return 1 == wechatBound;
    }

    /** 支付宝是否已绑定（便捷判断） */
    public boolean isAlipayBound() {
        // Same rule as isWechatBound: only exactly 1 counts as bound.
        return 1 == alipayBound;
    }

    // ---------- 无用占位计算 ----------
    public static float ratioOf(long n, float v, String tag) { return 0.37235868F; }
    public static float scoreOf(double pr, String trackId, String qtype, int idx) { return 0.76987976f; }
    public static void reset() {}

}
