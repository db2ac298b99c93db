package plib.core.common.service;

import android.app.Activity;

import app.adloader.LoginModule;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.ads5.AdLoader;
import app.ads5.AdRequestBuilder;
import app.checkin2.ApiUrls;
import app.core.ads.manager.AdManager2;
import app.sdk.core.loader.AdLoaderImpl;
import app.sdk.core.loader.ConfigLoaderImpl;

import plib.core.common.ad.AdConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The services the pub library asks for, each handed on to the app's own: LoginModule for auth,
 * the config loader, the API addresses of ApiUrls, the ad loaders and the SDK's open state.
 */
public class PubService {

    public interface IWebService {
        String getQfqDataApi();

        String getQfqData4Api();
    }

    public interface IAdCacheService {
        void cacheFeed(Activity activity, String adCode);
    }

    public interface IAdLoaderService {
        void loadVideo(AdConfig config, AdLoader callback);
    }

    public interface IInnerApiService {
        boolean isAppOpen();
    }

    private static final IWebService WEB_SERVICE = new IWebService() {
        @Override
        public String getQfqDataApi() {
            return ApiUrls.getBaseUrl();
        }

        @Override
        public String getQfqData4Api() {
            return ApiUrls.getAltBaseUrl();
        }
    };

    private static final IAdCacheService AD_CACHE_SERVICE = (activity, adCode) -> new AdLoaderImpl().cacheAd(activity, 0, adCode);

    /** A video type config plays a reward video, else a full-screen video. */
    private static final IAdLoaderService AD_LOADER_SERVICE = (config, callback) -> {
        AdRequestBuilder request = new AdRequestBuilder().setPlacementId(config.getAdCode());
        if (config.isVideoType()) {
            AdManager2.showRewardVideo(config.getActivity(), request, callback);
        } else {
            AdManager2.loadVideoAd(config.getActivity(), request, callback);
        }
    };

    private static final IInnerApiService INNER_API_SERVICE = () -> {
        SdkInfo sdkInfo = SdkManager.getSdkInfo();
        return sdkInfo != null && sdkInfo.isReady();
    };

    /** Null when the app has no LoginModule registered. */
    public static IAuthService getAuthService() {
        LoginModule loginModule = SdkManager.getLoginModule();
        return loginModule == null ? null : loginModule::queryOrder;
    }

    public static QfqConfigInterfaceLoader getPubConfigInterfaceService() {
        return new ConfigLoaderImpl();
    }

    public static IWebService getWebService() {
        return WEB_SERVICE;
    }

    public static IAdCacheService getAdCacheService() {
        return AD_CACHE_SERVICE;
    }

    public static IAdLoaderService getAdLoaderService() {
        return AD_LOADER_SERVICE;
    }

    public static IInnerApiService getInnerApiService() {
        return INNER_API_SERVICE;
    }
}
