/*
 * Combines the services arrays of a local and a server JSON object into one object holding their
 * union without duplicates.
 */
package app.service.merge;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceJsonMerger {

    /**
     * Either input may be null or empty and is then skipped. A non-empty input without a services
     * array throws JSONException. The output order follows HashSet iteration, not input order.
     */
    private static String mergeServices(String localJson, String serverJson) throws JSONException {
        Set<String> serviceSet = new HashSet<>();

        // 添加本地数据中的 services
        if (!TextUtils.isEmpty(localJson)) {
            JSONObject localObj = new JSONObject(localJson);
            JSONArray localArray = localObj.getJSONArray("services");
            for (int i = 0; i < localArray.length(); i++) {
                serviceSet.add(localArray.getString(i));
            }
        }

        // 添加服务端数据中的 services
        if (!TextUtils.isEmpty(serverJson)) {
            JSONObject serverObj = new JSONObject(serverJson);
            JSONArray serverArray = serverObj.getJSONArray("services");
            for (int i = 0; i < serverArray.length(); i++) {
                serviceSet.add(serverArray.getString(i));
            }
        }

        if (serviceSet.isEmpty()) {
            // When both inputs are empty or hold only empty arrays, the result is the empty string
            // rather than an object with an empty array.
            return "";
        } else {
            // 构造新的 JSON 结构
            JSONObject merged = new JSONObject();
            JSONArray newServices = new JSONArray();
            for (String s : serviceSet) {
                newServices.put(s);
            }
            merged.put("services", newServices);
            return merged.toString();
        }
    }

    public static String merge(String localJson, String serverJson) throws JSONException {
        // Identical strings are returned verbatim without parsing. A null localJson throws
        // NullPointerException here, even though mergeServices accepts null.
        if (localJson.equals(serverJson))
            return localJson;
        return mergeServices(localJson, serverJson);
    }
}
