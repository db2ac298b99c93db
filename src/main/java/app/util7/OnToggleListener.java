/*
 * Callback that receives a single boolean visibility value through onToggle.
 */
package app.util7;

public interface OnToggleListener {
    void onToggle(boolean visibility);
}
