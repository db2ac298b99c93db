package com.base.lib.net.request.params;

import org.json.JSONObject;

/**
 * 请求参数：子类往 jsObj 中填值
 */
public class BaseParams {

    protected JSONObject jsObj = new JSONObject();

    public JSONObject toJsonObj() {
        return jsObj;
    }
}
