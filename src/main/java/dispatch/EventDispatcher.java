package dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the SDK's report and track events to whoever subscribes to them on the event bus.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }
}
