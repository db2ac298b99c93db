// Stand-in for the Sensors Analytics SDK (not served): events the SDK reports back.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventData);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
