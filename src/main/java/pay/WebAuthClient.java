package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.wechat.WeChatApi;

/**
 * 可用的支付渠道（微信、支付宝）及当前选中的渠道；LoginProvider.pay 把订单交给 authorize，
 * 微信支付的结果由 WxEntryActivity 经 notifyResult 交回
 */
public class WebAuthClient {

    public interface AuthCallback {
        String ERROR_CANCEL = "cancel";
        String ERROR_DENIED = "denied";
        String ERROR_NETWORK = "network";
        String ERROR_TIMEOUT = "timeout";
        String ERROR_PARAM = "param";
        String ERROR_SERVER = "server";
        String ERROR_SYSTEM = "system";

        /** flag: paid; type: one of the ERROR_ values when not; json: the service's answer. */
        void onResult(boolean flag, String type, String json);
    }

    private static final WebAuthClient instance = new WebAuthClient();

    private final List<Channel> channels = new ArrayList<>();
    private String currentChannel;
    private IWXAPI api;
    private AuthCallback pending;

    private WebAuthClient() {
        channels.add(new Channel(PayConstants.Channel.WECHAT));
        channels.add(new Channel(PayConstants.Channel.ALIPAY));
    }

    public static WebAuthClient getInstance() {
        return instance;
    }

    public List<Channel> getChannelList() {
        return channels;
    }

    // 按平台名查找渠道，找不到返回 null
    public Channel findChannel(String platform) {
        for (Channel channel : channels) {
            if (TextUtils.equals(channel.getPlatform(), platform)) {
                return channel;
            }
        }
        return null;
    }

    // 选中渠道，返回提交给服务端的渠道名；不支持的渠道返回空串
    public String applyChannel(String platform) {
        Channel channel = findChannel(platform);
        currentChannel = channel != null ? channel.getPlatform() : null;
        return currentChannel != null ? currentChannel : "";
    }

    /** 发起微信支付时使用的 IWXAPI；还没有发起过时为 null */
    public IWXAPI getApi() {
        return api;
    }

    // 微信订单经微信 SDK 发起，等 WxEntryActivity 交回结果；发不出去的订单（及其他渠道）在主线程上以 ERROR_SYSTEM 失败作答
    public void authorize(Activity activity, String authId, Map<String, String> data, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.equals(authId, PayConstants.Channel.WECHAT)) {
            PayReq req = new PayReq();
            req.appId = data.get("appid");
            req.partnerId = data.get("partnerid");
            req.prepayId = data.get("prepayid");
            req.packageValue = data.get("package");
            req.nonceStr = data.get("noncestr");
            req.timeStamp = data.get("timestamp");
            req.sign = data.get("sign");
            api = WeChatApi.getApi(activity, req.appId);
            pending = callback;
            if (api != null && api.sendReq(req)) {
                return;
            }
            pending = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, AuthCallback.ERROR_SYSTEM, ""));
    }

    /** 微信回调的支付结果交给等待中的订单 */
    public synchronized void notifyResult(boolean success, String code, String message) {
        AuthCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(success, code, message);
        }
    }

    public static class Channel {
        private final String platform;

        public Channel(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }

        @Override
        public String toString() {
            return platform;
        }
    }
}
