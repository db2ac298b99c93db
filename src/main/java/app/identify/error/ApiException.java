/*
 * ApiException is a checked exception that carries an error code and message in public mutable
 * fields, which callers may fill through the constructor or through the setters.
 */
package app.identify.error;

import androidx.annotation.Nullable;

public class ApiException extends Exception{

    public String Code;

    public String getCode() {
        return Code;
    }

    /**
     * Returns the Message field instead of the Throwable detail message, because neither
     * constructor passes a message to super.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String Message;

    public ApiException(String errorCode, String errorMesg) {
        Code = errorCode;
        Message = errorMesg;
    }

    public ApiException() {
    }
}
