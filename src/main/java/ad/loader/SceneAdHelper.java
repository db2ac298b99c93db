package ad.loader;

import android.app.Activity;

import app.ads4.ActivityAdHelper;

/**
 * Loads the full-screen ad of a scene ahead of time into the load cache, so that it shows at once.
 */
class SceneAdHelper implements ActivityAdHelper {

    @Override
    public void loadSplash(Activity activity, String sceneId) {
        AdServices.getAdFactory().getConfigStore(activity).preloadAd(sceneId, null);
    }

    @Override
    public void showSplash(Activity activity, String sceneId, boolean memoryCache) {
        AdServices.getAdFactory().getConfigStore(activity).loadAd(sceneId, memoryCache, null);
    }
}
