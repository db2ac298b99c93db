package app.vip;

/**
 * 会员状态查询结果
 */
public interface VipCallback {
    void onResult(boolean isVip);
}
