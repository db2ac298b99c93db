package callback;

import app.identify.error.IdentifyError;

/**
 * Result of a recognition request: the parsed value, or the error (null when none was read).
 */
public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onError(IdentifyError error);
}
