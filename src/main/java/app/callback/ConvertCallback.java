package app.callback;

/**
 * Result of a document conversion step: the step's data, or the service's code and message.
 */
public interface ConvertCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
