package app.task;

/**
 * Produces the result off the main thread; if it throws, the result becomes null.
 */
public interface BackgroundCall<T> {
    T call() throws Exception;
}
