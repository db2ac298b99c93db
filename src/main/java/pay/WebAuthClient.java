package pay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用的支付渠道（微信、支付宝）及当前选中的渠道
 */
public class WebAuthClient {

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
