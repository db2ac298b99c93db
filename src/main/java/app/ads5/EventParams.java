package app.ads5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of a reward/banner page a screen asks for, chained; written out as JSON.
 */
public class EventParams {

    private final JSONObject json = new JSONObject();

    /** Any parameter under its own key. */
    public EventParams setValue(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public EventParams setCoins(int coins) {
        return setValue("coins", coins);
    }

    public EventParams setCoin(String coin) {
        return setValue("coin", coin);
    }

    public EventParams setTitle(String title) {
        return setValue("title", title);
    }

    public EventParams setDescription(String description) {
        return setValue("description", description);
    }

    public EventParams setSource(String source) {
        return setValue("source", source);
    }

    public EventParams setAmount(Object amount) {
        return setValue("amount", amount);
    }

    public EventParams setButtonText(String buttonText) {
        return setValue("buttonText", buttonText);
    }

    public EventParams setCloseable(boolean closeable) {
        return setValue("closeable", closeable);
    }

    public EventParams setCount(int count) {
        return setValue("count", count);
    }

    public EventParams setDelay(int delay) {
        return setValue("delay", delay);
    }

    public EventParams setKey(String key) {
        return setValue("key", key);
    }

    /** The event's value text (check-in packet: the coin/cash line). */
    public EventParams setValue(String value) {
        return setValue("value", value);
    }

    public EventParams setLabel(String label) {
        return setValue("label", label);
    }

    public EventParams setMessage(String message) {
        return setValue("message", message);
    }

    public EventParams setName(String name) {
        return setValue("name", name);
    }

    public EventParams setShowButton(boolean showButton) {
        return setValue("showButton", showButton);
    }

    public EventParams setSticky(boolean sticky) {
        return setValue("sticky", sticky);
    }

    public EventParams setSubTitle(String subTitle) {
        return setValue("subTitle", subTitle);
    }

    public EventParams setTarget(String target) {
        return setValue("target", target);
    }

    public EventParams setEventName(String eventName) {
        return setValue("eventName", eventName);
    }

    public EventParams setEnabled(boolean enabled) {
        return setValue("enabled", enabled);
    }

    public EventParams setReport(boolean report) {
        return setValue("report", report);
    }

    /** The ad position the page is shown at. */
    public int getPosition() {
        return json.optInt("position");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
