package mixvideo;

import android.app.Activity;

import ads.model.AdRequest;

/**
 * 混合视频广告请求
 */
public class MixVideoRequestBuilder {

    private final Activity activity;

    public MixVideoRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdRequest build(String adPage, String extInfo) {
        return new AdRequest(activity).withUrl(adPage, extInfo);
    }
}
