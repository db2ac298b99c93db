package event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 消息：key 标识事件，data 为附带数据
 */
public class MessageEvent {
    /** 网页请求返回 */
    public static final String BACK_REQUESTED = "BACK_REQUESTED";

    public final String key;
    public final Object data;

    public MessageEvent(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    /**
     * 发出网页请求返回的消息，附带发起的网页回调
     */
    public static void register(Object source) {
        EventBus.getDefault().post(new MessageEvent(BACK_REQUESTED, source));
    }
}
