// Stand-in for the Sensors Analytics SDK (not served): keeps the identity, super properties and tracked events locally
// (events are recorded in the order tracked; nothing is uploaded).
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;
    private final Context context;
    private final SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private String distinctId = UUID.randomUUID().toString();

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) instance = new SensorsDataAPI(context.getApplicationContext(), options);
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI(null, new SAConfigOptions(null));
        return instance;
    }

    public String getSDKVersion() {
        return "6.6.9";
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String id) {
        distinctId = id;
        for (SAEventListener l : new ArrayList<>(listeners)) l.identify();
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("$os", "Android");
            preset.put("$os_version", Build.VERSION.RELEASE);
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
            preset.put("$lib_version", getSDKVersion());
        } catch (JSONException ignored) {
        }
        return preset;
    }

    public void trackFragmentAppViewScreen() {
        track("$AppViewScreen", null);
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void profileSetOnce(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public JSONObject getProfile() {
        return profile;
    }

    public List<JSONObject> getTrackedEvents() {
        return events;
    }

    private void track(String event, JSONObject properties) {
        JSONObject data = new JSONObject();
        try {
            data.put("event", event);
            data.put("distinct_id", distinctId);
            JSONObject all = new JSONObject();
            merge(all, superProperties);
            if (properties != null) merge(all, properties);
            data.put("properties", all);
        } catch (JSONException ignored) {
        }
        events.add(data);
        for (SAEventListener l : new ArrayList<>(listeners)) l.trackEvent(data);
    }

    private static void merge(JSONObject into, JSONObject from) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
