/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package app.account;

public interface Action {
    void execute();
}
