/*
 * Reports an outcome either as a boolean through onResult or as a text message through onError.
 */
package app.account;

public interface Callback2 {
    void onResult(boolean result);
    void onError(String message);
}
