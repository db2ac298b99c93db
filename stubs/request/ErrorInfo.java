// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): an error (init, load or splash).
package request;

public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return code + ":" + message; }
}
