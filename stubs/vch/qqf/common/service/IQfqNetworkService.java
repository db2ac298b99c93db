// Stand-in for the maker's shared library vch.qqf.common (not served): the network service contract.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    <T> void get(String urlPrefix, String uri, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String urlPrefix, String uri, JSONObject params, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String message);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }
}
