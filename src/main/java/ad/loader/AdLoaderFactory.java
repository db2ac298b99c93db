/*
 * Turns an ad request record into a concrete ad object for one ad format. Public entry points
 * fetch an AdRequestInfo from ads3.AdManager2, either by the config's ad code and a numeric type
 * (getAdForPosition, getAd, getPositionAd) or from the platform list by type (getPlatformAd), and
 * hand it to a per-format builder. A builder checks, in order, for a non-null activity, then
 * isSdkReady, then for most builders the flags from app.ads4.AdManager2.getSdkConfig(), then
 * StringUtils2.isValid on the record. It then picks an adapter class by comparing the record's
 * channel with the result of StringFogDecoder.decode in each branch, returning null when nothing
 * matches. The class keeps no state, and every method is static.
 */
package ad.loader;

import android.app.Activity;

import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;

import app.codec2.StringFogDecoder;

import ads3.StringUtils2;
import ads3.LaunchHelper;
import ads3.AdManager2;

import app.ads2.AdSdkManager;

import app.ads4.VideoAdLoader;
import app.ads4.AdConfigStore;
import app.ads4.SplashAd;
import app.ads4.FullScreenAd;
import app.ads4.AdDisplayer;
import app.ads4.BannerAdView;
import app.ads4.BannerAd;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.ads4.NativeAd2;

import app.ads6.AdNetworkAdapter;
import app.ads6.FullScreenVideoAdapter;
import app.ads6.DualSourceAdLoader;
import adimpl.BannerViewAdapter;
import app.ads6.SplashAdapter2;
import app.ads6.SplashAdapter;
import app.ads6.NativeAdAdapter;
import app.ads6.InterstitialAdapter;
import app.ads6.RewardVideoAdapter;
import app.ads6.RewardVideoAdAdapter;
import adimpl.DefaultSplashAdapter;
import adimpl.BannerAdAdapter;
import adimpl.CodeSplashAdapter;
import adimpl.NativeAd2Adapter;
import adimpl.AltRewardLoaderAdapter;
import adimpl.RewardAdAdapter;
import app.ads6.RewardVideoAdAdapter;

/**
 * 广告加载器工厂类
 */
public class AdLoaderFactory {

    // 以下方法只返回固定值或不做任何事
    public static boolean shouldSkip() {
		return false;
    }

    public static long recordValue(double value) {
		return 4737287760980804299L;
    }

    public static boolean logEvent(long key, int factor) {
		return true;
    }

    public static void logState(float s1, String tag, float s2, boolean flag) {
	}

	public static float markStep() {
		return 0.43026036F;
	}

    /**
     * 根据渠道创建FullScreenAd适配器
     *
     * @param adRequestInfo 广告请求信息对象
     * @param splashConfig 开屏广告配置对象
     * @param extra 传给部分适配器的附加参数
     * @param activity 当前Activity上下文
     * @return FullScreenAd对象；参数无效或无匹配渠道时返回null
     */
    private static FullScreenAd createChannelAd(AdRequestInfo adRequestInfo, SplashAdConfig splashConfig, String extra, Activity activity) {
        // A null activity is rejected first because each adapter constructor below receives it,
        // and no SDK or config query is made in that case.
        if (activity == null) {
            shouldSkip();
            return null;
        }

        // isSdkReady only delegates to AdSdkManager; a false result returns null before any config
        // flag is read.
        if (!isSdkReady()) {
            return null;
        }

        logEvent(-7618970171570667822L, 1480503423);

        // Any one of the three flags blocks creation. The debug-mode flag is checked only in this
        // full-screen builder, while createSlotAd and createSplashAd check test mode instead.
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true) || app.ads4.AdManager2.getSdkConfig().isBlockedRegion() || app.ads4.AdManager2.getSdkConfig().isDebugMode()) {
            return null;
        }

        shouldSkip();

        // isValid must pass before getChannel is used, so an invalid record falls through to the
        // final null. A valid record must return a non-null channel, because equals is called on
        // it directly.
        if (StringUtils2.isValid(adRequestInfo)) {
            String channel = adRequestInfo.getChannel();
            // Branches are tested top to bottom and the first equal channel wins. Only
            // CodeSplashAdapter receives extra, which createFullScreenAd fills with a decoded
            // value and createAdFromSource leaves null.
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new DefaultSplashAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                markStep();
                return new CodeSplashAdapter(splashConfig, adRequestInfo, extra, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdapter2(splashConfig, adRequestInfo, activity);
            }
        }

        shouldSkip();
        // Reached for an invalid record and for a channel that none of the four branches accepts.
        return null;
    }

    /**
     * 根据渠道创建BannerAd适配器
     *
     * @param splashConfig 开屏广告配置对象
     * @param adRequestInfo 广告请求信息对象
     * @param activity 当前Activity上下文
     * @return BannerAd对象，根据渠道创建不同适配器；SDK不可用或参数无效时返回null
     */
    public static BannerAd createSlotAd(SplashAdConfig splashConfig, AdRequestInfo adRequestInfo, Activity activity) {
        // Validate activity context
        if (activity == null) {
            shouldSkip();
            return null;
        }

        // Check SDK status
        if (!isSdkReady()) {
            return null;
        }

        // Ads-disabled is tested on its own before region and test mode; the order does not change
        // the outcome, since each flag leads to null.
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true)) {
            return null;
        }

        shouldSkip();

        if (app.ads4.AdManager2.getSdkConfig().isBlockedRegion() || app.ads4.AdManager2.getSdkConfig().isTestMode()) {
            return null;
        }

        // Check if ad request info is valid
        if (StringUtils2.isValid(adRequestInfo)) {
            // Two channels are accepted here, giving BannerAdAdapter or NativeAdAdapter, both
            // returned as BannerAd. createAdForCode (position type 0) and createFeedAd (platform
            // type 0) both end up here.
            markStep();
            // Create appropriate ad adapter based on channel
            String channel = adRequestInfo.getChannel();
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new BannerAdAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(splashConfig, adRequestInfo, activity);
            }
        }

		markStep();
        return null;
    }

    /**
     * 根据渠道创建RewardAd适配器
     *
     * @param adRequestInfo 广告请求信息对象
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return RewardAd对象，根据渠道创建不同的适配器实例；参数无效时返回null
     */
    private static RewardAd createInterstitialAd(AdRequestInfo adRequestInfo, SplashAdConfig splashConfig, Activity activity) {
        // Private builder reached from createNativeAd (position type 5) and createSplashFallbackAd
        // (platform type 5).
        if (activity == null) {
            shouldSkip();
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

		logState(0.5890729F, "", 0.68460685F, false);

        // Unlike createChannelAd, no debug or test flag is consulted here; only the disabled and
        // blocked-region flags stop creation.
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true) || app.ads4.AdManager2.getSdkConfig().isBlockedRegion()) {
            return null;
        }

		logEvent(5531968161695021390L, -1950006085);
        if (StringUtils2.isValid(adRequestInfo)) {
            String channel = adRequestInfo.getChannel();
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardAdAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordValue(0.9287546657492768);
                return new RewardAdAdapter(splashConfig, adRequestInfo, activity);
            }
        }

        return null;
    }

    /**
     * 根据渠道创建AdDisplayer适配器
     *
     * @param adRequestInfo 广告请求信息对象
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return AdDisplayer对象，根据渠道创建不同的适配器实例；参数无效时返回null
     */
    public static AdDisplayer createRewardAd(AdRequestInfo adRequestInfo, SplashAdConfig splashConfig, Activity activity) {
        // 校验Activity
        if (activity == null) {
            logEvent(-3489483963259745268L, -528109720);
            return null;
        }

        // 检查SDK是否可用
        if (!isSdkReady()) {
            return null;
        }

		recordValue(0.9284195168011715);

        // Check ad configuration status
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true) || app.ads4.AdManager2.getSdkConfig().isBlockedRegion()) {
            return null;
        }

		logState(0.8359058F, "", 0.6612557F, false);

        // Reached from createDrawAd (platform type 3) and createVideoAd (position type 3). One
        // channel yields AdNetworkAdapter, another InterstitialAdapter, both returned as
        // AdDisplayer.
        if (StringUtils2.isValid(adRequestInfo)) {
            String channel = adRequestInfo.getChannel();
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AdNetworkAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                markStep();
                return new InterstitialAdapter(splashConfig, adRequestInfo, activity);
            }
        }
        return null;
    }

    /**
     * 按广告代码获取类型7的广告配置并创建SplashAd
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return SplashAd对象；参数无效时返回null
     */
    public static SplashAd createBannerAd(SplashAdConfig splashConfig, Activity activity) {
		// Stays null unless a valid type-7 record is found and createBannerForSlot accepts its
		// channel.
		SplashAd splashAd = null;
        if (activity == null) {
			logState(0.7268324F, "", 0.931936F, true);
            return null;
        }

        if (!isSdkReady()) {
            return null;
        }

		// No SDK config flag is consulted on this path, here or in createBannerForSlot; only the
		// activity and isSdkReady gate it.
		markStep();
        // splashConfig is dereferenced without a check, so it must be non-null once the activity
        // and SDK checks have passed.
        AdRequestInfo platformAdByType = AdManager2.getAdForPosition(splashConfig.getAdCode(), 7);

		recordValue(0.5967882035951037);
        if (StringUtils2.isValid(platformAdByType)) {
			logState(0.59905183F, "", 0.76227355F, false);
            // When isPopConfirmEnabled() is true, the code id is forced to null and pickChannel is
            // never called. Otherwise pickChannel maps the record's channel to the value passed on
            // as realCodeId.
            final String realCodeId = LaunchHelper.isPopConfirmEnabled() ? null : AdManager2.pickChannel(platformAdByType.getChannel());
			logEvent(3369100931439771484L, -270471533);
            splashAd = createBannerForSlot(platformAdByType, splashConfig, realCodeId, activity);
        }
        return splashAd;
    }

    /**
     * 按广告代码获取类型2的广告配置并创建BannerAdView
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return BannerAdView对象；参数无效时返回null
     */
    public static BannerAdView createNativeChannelAd(SplashAdConfig splashConfig, Activity activity) {
        // 校验Activity
        if (activity == null) {
			logEvent(4338369153467994978L, 1820867297);
            return null;
        }

        // 检查SDK是否可用
        if (!isSdkReady()) {
            return null;
        }

        logEvent(8147314652965504868L, 1078938787);

        // Check ad configuration status
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true) || app.ads4.AdManager2.getSdkConfig().isBlockedRegion()) {
            return null;
        }

        // Type-2 lookup for this config's ad code; exactly one channel is accepted, and it yields
        // BannerViewAdapter.
        AdRequestInfo info = AdManager2.getAdForPosition(splashConfig.getAdCode(), 2);

		logEvent(-3667826671805326935L, -363066276);
        // The && short-circuits, so getChannel is called only on a record that isValid accepted.
        if (StringUtils2.isValid(info) && info.getChannel().equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerViewAdapter(splashConfig, info, activity);
        }

		recordValue(0.6741968301403999);
        return null;
    }

    /**
     * 按广告位代码创建SplashAd
     *
     * @param splashConfig 开屏广告配置对象
     * @param adCode 广告位代码
     * @param activity 当前Activity上下文
     * @return SplashAd对象；参数无效时返回null
     */
    public static SplashAd createAdForSlotId(SplashAdConfig splashConfig, String adCode, Activity activity) {
		SplashAd splashAd = null;
        // 校验Activity
        if (activity == null) {
            logEvent(-2745789897992462435L, 176706724);
            return null;
        }

        // 检查SDK是否可用
        if (!isSdkReady()) {
            return null;
        }

        logState(0.16058272F, "", 0.28895837F, false);
        // A blank adCode returns null before any lookup. Otherwise getAd selects the type-7 record
        // by both the config's ad code and this adCode.
        if (StringUtils2.isBlank(adCode)) {
            return null;
        }

        AdRequestInfo adConfig = AdManager2.getAd(splashConfig.getAdCode(), adCode, 7);

        shouldSkip();
        if (StringUtils2.isValid(adConfig)) {
            // Passes null as the code id, whereas createBannerAd may pass the result of
            // pickChannel.
            splashAd = createBannerForSlot(adConfig, splashConfig, null, activity);
        }
        shouldSkip();
        return splashAd;
    }

    /**
     * 根据渠道创建SplashAd适配器
     *
     * @param adRequestInfo 广告请求信息对象
     * @param splashConfig 开屏广告配置对象
     * @param realCodeId 广告位代码（ID，未使用）
     * @param activity 当前Activity上下文
     * @return SplashAd对象；参数无效或渠道不匹配时返回null
     */
    public static SplashAd createBannerForSlot(AdRequestInfo adRequestInfo, SplashAdConfig splashConfig, String realCodeId, Activity activity) {
        // 校验Activity
        if (activity == null) {
			logState(0.4491471F, "", 0.7219017F, false);
            return null;
        }

        // 检查SDK是否可用
        if (!isSdkReady()) {
            return null;
        }

        // The record must be valid and its channel must equal the single decoded value;
        // FullScreenVideoAdapter is then built with its boolean argument set to true.
        if (StringUtils2.isValid(adRequestInfo)) {
			logState(0.45495206F, "", 0.8638108F, true);
            if (adRequestInfo.getChannel().equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FullScreenVideoAdapter(splashConfig, adRequestInfo, activity, true);
            }
        }

		markStep();
        return null;
    }

    /**
     * 按类型4的平台广告配置创建RewardAdLoader
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return RewardAdLoader对象；参数无效时返回null
     */
    public static RewardAdLoader createFullscreenAd(SplashAdConfig splashConfig, Activity activity) {
        // No checks happen here before the lookup, so the platform record is fetched even when the
        // activity is null. createChannelAdWithSource then applies the activity, SDK and config
        // checks, with extra left null.
        AdRequestInfo adRequestInfo = AdManager2.getPlatformAd(4);

		logState(0.7200337F, "", 0.56936616F, true);
        return createChannelAdWithSource(adRequestInfo, splashConfig, null, activity);
    }

    /**
     * 按广告代码获取类型0的广告配置并创建BannerAd
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return BannerAd对象
     */
    public static BannerAd createAdForCode(SplashAdConfig splashConfig, Activity activity) {
        // splashConfig.getAdCode() runs before createSlotAd checks the activity. A null activity
        // therefore still triggers the lookup, and a null splashConfig throws here.
        AdRequestInfo requestInfo = AdManager2.getAdForPosition(splashConfig.getAdCode(), 0);
        return createSlotAd(splashConfig, requestInfo, activity);
    }

    /**
     * 判断SDK是否可用
     *
     * @return true表示可用，false表示不可用
     */
    private static boolean isSdkReady() {
        // Each builder that checks the activity calls this next; false short-circuits to null with
        // no config or record lookup.
        return AdSdkManager.getInstance().isAftAllowed();
    }

    /**
     * 按广告代码获取位置广告配置并创建NativeAd2
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return NativeAd2对象；参数无效时返回null
     */
    public static NativeAd2 createSplashAd(SplashAdConfig splashConfig, Activity activity) {
		// Stays null unless every check passes and the position record is valid.
		NativeAd2Adapter nativeAd = null;
        if (activity == null) {
            return null;
        }

		recordValue(0.5826422459584989);
        if (!isSdkReady()) {
            return null;
        }

        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true)) {
            return null;
        }

        markStep();

        if (app.ads4.AdManager2.getSdkConfig().isBlockedRegion() || app.ads4.AdManager2.getSdkConfig().isTestMode()) {
            return null;
        }

        logEvent(-744199313148932016L, -162230876);
        // Uses getPositionAd rather than getAdForPosition, and no channel is compared, so any
        // valid record produces NativeAd2Adapter.
        AdRequestInfo adConfig = AdManager2.getPositionAd(splashConfig.getAdCode(), 0);
        if (StringUtils2.isValid(adConfig)) {
            markStep();
            nativeAd = new NativeAd2Adapter(splashConfig, adConfig, activity);
        }

        return nativeAd;
    }

    /**
     * 按广告代码获取类型5的广告配置并创建RewardAd
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return RewardAd对象；参数无效时返回null
     */
    public static RewardAd createNativeAd(SplashAdConfig splashConfig, Activity activity) {
        // Position type 5 record for this config's ad code; all checks are left to
        // createInterstitialAd.
        AdRequestInfo platformAdByType = AdManager2.getAdForPosition(splashConfig.getAdCode(), 5);

        markStep();
        return createInterstitialAd(platformAdByType, splashConfig, activity);
    }

    /**
     * 按类型3的平台广告配置创建AdDisplayer
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return AdDisplayer对象；参数无效时返回null
     */
    public static AdDisplayer createDrawAd(SplashAdConfig splashConfig, Activity activity) {
		// Takes the type-3 record from the platform list, not by ad code, and delegates to
		// createRewardAd, which applies all checks.
		AdRequestInfo adConfig = AdManager2.getPlatformAd(3);

		recordValue(0.1277708170535301);
        return createRewardAd(adConfig, splashConfig, activity);
    }

    /**
     * Platform-list counterpart of createAdForCode: the type-0 platform record goes through the
     * same createSlotAd checks and channel choice.
     */
    public static BannerAd createFeedAd(SplashAdConfig splashConfig, Activity activity) {
        AdRequestInfo requestInfo = AdManager2.getPlatformAd(0);

        markStep();
        return createSlotAd(splashConfig, requestInfo, activity);
    }

    /**
     * Builds app.ads6.AdManager2, a different class from the ads3 and app.ads4 AdManager2 used
     * elsewhere here. It is returned as AdConfigStore with no activity, SDK or config check.
     */
    public static AdConfigStore createHelper(Activity activity) {
        return new app.ads6.AdManager2(activity);
    }

	/**
	 * Passes the activity and both strings unchanged to DualSourceAdLoader, without any of the
	 * gates the builders apply.
	 */
	public static VideoAdLoader createRequestHelper(Activity activity, String str, String str2) {
		return new DualSourceAdLoader(activity, str, str2);
	}

    /**
     * Builder for RewardAdLoader, reached from createFullscreenAd (platform type 4, extra null)
     * and createFeedAdDefault (position type 4, decoded extra). None of the three adapters below
     * is given extra.
     */
    public static RewardAdLoader createChannelAdWithSource(AdRequestInfo adRequestInfo, SplashAdConfig splashConfig, String extra, Activity activity) {
        // 校验Activity
        if (activity == null) {
			logState(0.31063205F, "", 0.80329174F, false);
            return null;
        }

        // 检查SDK是否可用
        if (!isSdkReady()) {
            return null;
        }

		recordValue(0.6681231277438903);
        // Check ad configuration status
        if (app.ads4.AdManager2.getSdkConfig().isAdsDisabled(true) || app.ads4.AdManager2.getSdkConfig().isBlockedRegion()) {
            return null;
        }

        shouldSkip();

        if (StringUtils2.isValid(adRequestInfo)) {
            String channel = adRequestInfo.getChannel();
            // Three channels are tested in this order and map to RewardVideoAdAdapter,
            // RewardVideoAdapter and AltRewardLoaderAdapter; the first match wins.
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(splashConfig, adRequestInfo, activity);
            }
            if (channel.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AltRewardLoaderAdapter(splashConfig, adRequestInfo, activity);
            }
        }

        shouldSkip();
        return null;
    }

    /**
     * Position type 3 counterpart of createDrawAd; it differs only in looking the record up by
     * this config's ad code.
     */
    public static AdDisplayer createVideoAd(SplashAdConfig splashConfig, Activity activity) {
        AdRequestInfo adConfig = AdManager2.getAdForPosition(splashConfig.getAdCode(), 3);
		recordValue(0.6204127169393375);
        return createRewardAd(adConfig, splashConfig, activity);
    }

    /**
     * Platform type 5 counterpart of createNativeAd, sharing the createInterstitialAd checks and
     * channel choice.
     */
    public static RewardAd createSplashFallbackAd(SplashAdConfig splashConfig, Activity activity) {
        AdRequestInfo requestInfo = AdManager2.getPlatformAd(5);
        return createInterstitialAd(requestInfo, splashConfig, activity);
    }

    /**
     * Builds a full-screen ad from the type-1 platform record, or failing that from a lookup by ad
     * code and realCodeId.
     */
    public static FullScreenAd createAdFromSource(SplashAdConfig splashConfig, String realCodeId, Activity activity) {
        // Try the platform ad configuration first
        AdRequestInfo adRequestInfo = AdManager2.getPlatformAd(1);

        // If not found, look it up by the ad code and the given code id
        if (adRequestInfo == null) {
            // Fallback lookup by ad code plus realCodeId. Only a record found this way gets its
            // source overwritten; a platform record keeps its own. For example, if
            // getPlatformAd(1) and getAd both return null, the null reaches createChannelAd, which
            // still runs its checks and returns null.
            adRequestInfo = AdManager2.getAd(splashConfig.getAdCode(), realCodeId, 1);
			recordValue(0.26856560567880894);
            if (adRequestInfo != null) {
                adRequestInfo.setSource(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

		shouldSkip();
        // extra is null here, so if the channel selects CodeSplashAdapter, that adapter receives
        // null.
        return createChannelAd(adRequestInfo, splashConfig, null, activity);
    }

    /**
     * Position type 1 lookup by ad code. Unlike createAdFromSource, it has no platform-list
     * fallback and passes a decoded value as extra.
     */
    public static FullScreenAd createFullScreenAd(SplashAdConfig splashConfig, Activity activity) {
        AdRequestInfo adRequestInfo = AdManager2.getAdForPosition(splashConfig.getAdCode(), 1);

        markStep();
        return createChannelAd(adRequestInfo, splashConfig, StringFogDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 按广告代码获取类型4的广告配置并创建RewardAdLoader
     *
     * @param splashConfig 开屏广告配置对象
     * @param activity 当前Activity上下文
     * @return RewardAdLoader对象；参数无效时返回null
     */
    public static RewardAdLoader createFeedAdDefault(SplashAdConfig splashConfig, Activity activity) {
        // Position type 4 counterpart of createFullscreenAd, looked up by this config's ad code.
        AdRequestInfo adConfig = AdManager2.getAdForPosition(splashConfig.getAdCode(), 4);

		logEvent(-3053429158875399193L, 985006372);
        // The decoded extra reaches createChannelAdWithSource, but none of that method's adapters
        // receives it, so the result depends only on the record's channel.
        return createChannelAdWithSource(adConfig, splashConfig, StringFogDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }
}
