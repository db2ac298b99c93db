/*
 * Anything that can be switched on or off through setEnabled.
 */
package app.ui.strings;

public interface Toggleable {
    void setEnabled(boolean enabled);
}
