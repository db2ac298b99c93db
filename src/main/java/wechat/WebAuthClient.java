package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付客户端：持有发起支付时的 IWXAPI，接收微信回调的支付结果
 */
public class WebAuthClient {

    private static final WebAuthClient INSTANCE = new WebAuthClient();

    private IWXAPI api;
    private Boolean lastSuccess;
    private String lastCode;
    private String lastMessage;

    public static WebAuthClient getInstance() {
        return INSTANCE;
    }

    /** 发起支付时使用的 IWXAPI；还没有发起过支付时为 null */
    public IWXAPI getApi() {
        return api;
    }

    /** 记录微信回调的支付结果 */
    public synchronized void notifyResult(boolean success, String code, String message) {
        lastSuccess = success;
        lastCode = code;
        lastMessage = message;
    }
}
