/*
 * Two-way callback: success carries string data and failure carries a message.
 */
package app.text4;

public interface ResultCallback {
    void onSuccess(String data);
    void onFailure(String message);
}
