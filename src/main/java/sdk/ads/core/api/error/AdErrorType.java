package sdk.ads.core.api.error;

/**
 * Errors of an interstitial / full-screen video, with the code and message they are reported with.
 */
public enum AdErrorType {
    INTERACTION_LOAD_ERROR(12301, "interstitial failed to load"),
    INTERACTION_NOT_READY(12302, "interstitial not ready"),
    INTERACTION_UNKNOWN_ERROR(12304, "no interstitial");

    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
