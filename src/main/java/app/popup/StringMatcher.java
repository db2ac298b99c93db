/*
 * Single-method predicate that decides whether a given string matches.
 */
package app.popup;

public interface StringMatcher {
    boolean matches(String value);
}
