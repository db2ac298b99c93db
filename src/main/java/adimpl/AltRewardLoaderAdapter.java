package adimpl;

import android.app.Activity;

import app.ads6.RewardVideoAdAdapter;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) reward video of the alternative platform channel: loaded and played like the main
 * one.
 */
public class AltRewardLoaderAdapter extends RewardVideoAdAdapter {

    public AltRewardLoaderAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity);
    }
}
