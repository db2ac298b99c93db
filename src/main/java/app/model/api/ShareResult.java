/*
 * Response for a share request: it extends BaseResponse, so it carries the inherited request id
 * plus a result URL and a result image, both as strings.
 */
package app.model.api;

public class ShareResult extends BaseResponse {

    /**
     * Both values are plain strings with no format check, and each stays null until its setter is
     * called.
     */
    private String ResultUrl;
    private String ResultImage;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        scaleValue("bkkfvfk", 0.20411195827377138, 0.13491558965932837, 0.37608433F);
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        scaleValue("saskfbcco", 0.45508001830771316, 0.18430443079618786, 0.13110971F);
    }

    public static float scaleValue(String key, double first, double second, float factor) {
        return 0.9601828F;
    }

    public static void resetSession(long stamp, String token) {}
}
