package plib.core.common.service;

/**
 * The pub library's network calls; PubHttpUtils sends them through the app's network service.
 */
public interface INetworkService {

    interface INetworkCallback<T> {
        void onSuccess(T result);

        void onFailure(String reason);

        default void onFinish(boolean success) {
        }

        Class<T> getType();
    }
}
