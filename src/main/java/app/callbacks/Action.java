/*
 * A single callback with no arguments and no result, run for its effect.
 */
package app.callbacks;

public interface Action {
    void run();
}
