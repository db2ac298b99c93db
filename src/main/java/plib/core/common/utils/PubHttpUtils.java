package plib.core.common.utils;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.service.INetworkService;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.service.QfqService;

/**
 * GET/POST of the pub library: api is the base address, path the interface; sent through the
 * app's network service (vch.qqf.common IQfqNetworkService).
 */
public class PubHttpUtils {

    private final boolean get;
    private final String api;
    private final String path;
    private final JSONObject params = new JSONObject();

    private PubHttpUtils(boolean get, String api, String path) {
        this.get = get;
        this.api = api;
        this.path = path;
    }

    public static PubHttpUtils get(String api, String path) {
        return new PubHttpUtils(true, api, path);
    }

    public static PubHttpUtils post(String api, String path) {
        return new PubHttpUtils(false, api, path);
    }

    public PubHttpUtils params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public <T> void send(final INetworkService.INetworkCallback<T> callback) {
        IQfqNetworkService service = QfqService.getInstance().getService(IQfqNetworkService.class);
        if (service == null) {
            callback.onFailure(null);
            callback.onFinish(false);
            return;
        }
        IQfqNetworkService.IQfqNetworkCallback<T> qfqCallback = new IQfqNetworkService.IQfqNetworkCallback<T>() {
            @Override
            public Class<T> getClazz() {
                return callback.getType();
            }

            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
            }

            @Override
            public void onExtResponse(JSONObject ext) {
            }
        };
        if (get) {
            service.get(api, path, params, qfqCallback);
        } else {
            service.post(api, path, params, qfqCallback);
        }
    }
}
