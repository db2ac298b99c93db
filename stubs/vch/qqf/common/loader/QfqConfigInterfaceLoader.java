// Stand-in for the maker's shared library vch.qqf.common (not served): the app's config fetchers.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject json);
    }
}
