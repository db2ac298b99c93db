/*
 * Single-method task interface whose run2 takes no arguments and returns nothing.
 */
package app.util10;

public interface Task {
    void run2();
}
