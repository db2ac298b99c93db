package callback;

/**
 * Outcome of a step that the caller waits on (an access-token fetch): success or error.
 */
public interface AdListener2 {
    void success();

    void error();
}
