package ad.loader;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads4.ActivityAdHelper;
import app.ads4.AdFactory;
import app.ads4.UserManager;
import app.ads6.AdapterFactory;
import app.risk.RiskService;

/**
 * The services of the ad SDK, one of each.
 */
public final class AdServices {

    private static final AdFactory AD_FACTORY = new AdapterFactory();
    private static final ActivityAdHelper ACTIVITY_HELPER = new SceneAdHelper();
    private static final UserManager USER_MANAGER = new UserSession();
    private static final RiskService RISK_SERVICE = new RiskService();

    private AdServices() {
    }

    public static AdFactory getAdFactory() {
        return AD_FACTORY;
    }

    public static ActivityAdHelper getActivityHelper() {
        return ACTIVITY_HELPER;
    }

    public static UserManager getUserManager() {
        return USER_MANAGER;
    }

    public static RiskService getSdkConfig() {
        return RISK_SERVICE;
    }

    public static AdController getTracker() {
        return AdRegistry.getAdController();
    }
}
