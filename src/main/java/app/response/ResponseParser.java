/*
 * Contract each parser here implements: raw reply text in, typed result or IdentifyError out.
 */
package app.response;

import app.identify.error.IdentifyError;

public interface ResponseParser<T> {
    T parse(String responseString) throws IdentifyError;
}
