package app.account;

import android.text.TextUtils;

/**
 * 用户信息（SDK 侧的副本）
 */
public class UserInfo {
    public String userId;
    public String userName;
    public String mobile;
    public String nickname;
    public String avatarUrl;
    public String idCard;
    public String shareCode;
    public int wechatBound;
    public int alipayBound;
    public boolean newMember;
    public String updateTime;

    /** 已登录：有用户 id */
    public boolean isValid() {
        return !TextUtils.isEmpty(userId);
    }
}
