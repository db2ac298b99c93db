package dispatch;

import com.app.sdk.core.event.model.TrackEvent;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the SDK's report and track events to the SDK's event reporter (net.EventDispatcher):
 * a TrackEvent under its own name and properties, any other record under its class name as JSON.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Gson gson = new Gson();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        if (event instanceof TrackEvent) {
            net.EventDispatcher.getInstance().dispatch(((TrackEvent) event).getEventName(), ((TrackEvent) event).getSensorData());
            return;
        }
        try {
            net.EventDispatcher.getInstance().dispatch(event.getClass().getSimpleName(), new JSONObject(gson.toJson(event)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
