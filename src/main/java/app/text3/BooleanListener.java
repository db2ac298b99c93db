/*
 * A single-method callback that receives a boolean result when a value changes.
 */
package app.text3;

public interface BooleanListener {
    void onChanged(boolean result);
}
