package com.sdk.core.ads.net.update;

import org.json.JSONObject;

/**
 * The server's answer to the update check; its model is the update offered, if any.
 */
public class UpdateInfo {

    private UpdateModel model;

    public void jsonObjToJavaBean(JSONObject json) {
        JSONObject m = json.optJSONObject("model");
        if (m == null) {
            model = null;
            return;
        }
        model = new UpdateModel();
        model.setMust(m.optInt("must"));
        model.setContent(m.optString("content", null));
        model.setApk(m.optString("apk", null));
    }

    public UpdateModel getModel() {
        return model;
    }
}
