/*
 * Reports SDK initialisation as success, or as an error code with a message.
 */
package app.ads4;

public interface InitCallback {
    void onInitSuccess();
    void onInitError(int code, String msg);
}
