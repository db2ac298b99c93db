package app.chick.api;

/**
 * Result of a chick game request: ChickGameApi calls success/error, callers implement onSuccess
 * and, where they care, error.
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    default void success(T data) {
        onSuccess(data);
    }

    default void error(int code, String message) {
    }
}
