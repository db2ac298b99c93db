package plib.core.common.ad;

import android.app.Activity;

/**
 * One video ad request of the pub library: the page, the ad code and whether it is a reward video
 * (true) or a full-screen video (false).
 */
public class AdConfig {

    private final Activity activity;
    private String adCode;
    private boolean videoType;

    public AdConfig(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public boolean isVideoType() {
        return videoType;
    }

    public void setVideoType(boolean videoType) {
        this.videoType = videoType;
    }
}
