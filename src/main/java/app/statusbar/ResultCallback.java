/*
 * Receives the StatusBarInfo that a StatusBarController builds when it reports status bar state.
 */
package app.statusbar;

public interface ResultCallback {
    void onResult(StatusBarInfo info);
}
