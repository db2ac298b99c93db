package parser;

import app.identify.error.ApiException;

/**
 * Turns the raw body of a signed cloud request into the result, or throws the error it holds.
 */
public interface ParseCallback<T> {
    T parse(String result) throws ApiException;
}
