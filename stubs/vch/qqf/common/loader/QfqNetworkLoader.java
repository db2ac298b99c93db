// Stand-in for the maker's shared library vch.qqf.common (not served): the app's network loader.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    String getHostUrl(String url, boolean isHttps);

    String getMainUrl();

    void getQfqDataWithPath(String basicUrl, String path, JSONObject json, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String basicUrl, String path, JSONObject json, QfqNetworkCallback callback);

    void postQfqDataWithPath(String basicUrl, String path, JSONObject json, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String basicUrl, String path, JSONObject json, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onErrorResponse(String message);

        void onResponse(JSONObject response);
    }
}
