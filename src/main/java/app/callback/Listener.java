/*
 * Single-method callback that is handed a boolean running flag when state changes.
 */
package app.callback;

public interface Listener {

    void onStateChanged(boolean running);
}
