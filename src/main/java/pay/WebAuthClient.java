package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 可用的支付渠道（微信、支付宝）及当前选中的渠道；LoginProvider.pay 把订单交给 authorize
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

    // 支付服务不在本构建中：每笔订单都在主线程上以 ERROR_SYSTEM 失败作答
    public void authorize(Activity activity, String authId, Map<String, String> data, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, AuthCallback.ERROR_SYSTEM, ""));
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
