/*
 * Single-method callback that receives a record id string as its result.
 */
package app.ads5;

public interface LoadCallback {
    void onResult(String recordId);
}
