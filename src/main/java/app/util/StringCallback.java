/*
 * A single-method callback that receives one string result, so a lambda can implement it.
 */
package app.util;

public interface StringCallback {
    void onResult(String data);
}
