/*
 * A single-method callback that hands a JSONObject result to its implementer.
 */
package app.network2;

import org.json.JSONObject;

public interface JsonResponseListener {
    void onResponse(JSONObject result);
}
