/*
 * IdentifyError is a checked exception that pairs an integer error code with a text message; both
 * stay public and mutable after construction.
 */
package app.identify.error;

public class IdentifyError extends Exception{
    public int error_code;
    public String error_msg;

    /**
     * The message is kept only in error_msg and is not passed to Exception, so getMessage() from
     * Throwable returns null for these instances.
     */
    public IdentifyError(int error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }
    /**
     * Prints both fields, for example code 216 with message "x" gives
     * IdentifyError{error_code=216, error_msg='x'}.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public IdentifyError() {
    }
}
