package callback;

import app.identify.error.ApiException;

/**
 * Result of a signed cloud request: the parsed value, or the error the service answered with.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(ApiException e);
}
