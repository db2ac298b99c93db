package adsdk.core.api.base.error;

/**
 * Errors of a reward video, with the code and message they are reported with.
 */
public enum AdErrorCode {
    REWARD_VIDEO_LOAD_ERROR(12401, "reward video failed to load"),
    REWARD_VIDEO_NOT_READY(12402, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(12403, "reward video failed to play"),
    REWARD_VIDEO_UNKNOWN_ERROR(12404, "no reward video");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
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
