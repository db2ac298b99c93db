/*
 * Single-method callback that receives one int result from an operation.
 */
package config;

public interface IntCallback {
    void onResult(int result);
}
