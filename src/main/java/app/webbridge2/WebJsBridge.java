/*
 * Bridges a WebView page to native features: each @JavascriptInterface method is called from page
 * script and routes the request to ads, media saving, screen navigation, device info or account
 * binding. Results go back to the page through the generic view listener, mostly through onError,
 * which here carries success and failure messages alike, and also through onLoaded, onFinish and
 * onStart. Android calls bridge methods on a WebView thread, not the UI thread, so most UI work is
 * posted through withActivity. That thread and the UI thread share the mutable fields
 * loadingDialog, permissionFragment and cachedDeviceInfo. The host activity and fragment are
 * reached only through the inherited weak references activityRef and fragmentRef.
 */
package app.webbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;

import app.permission.dialog.StoragePermissionDialog;
import com.app.main.ui.user.UserSettingActivity2;

import app.core.ads.manager.AdManager2;
import app.client.core.manager.SdkManager;
import peldetix.wstgh9.miangbh4.activity.SettingsActivity;
import peldetix.wstgh9.miangbh4.activity.PermissionActivity;

import app.sdk.core.net.model.AdConfig2;

import app.ads.VelmeTro;

import app.util.LoadListener;

import app.callbacks.ResultCallback;

import download.media.AdManager3;
import download.media.FunctionRequest;

import app.bridge3.WebBridge;

import app.adloader.RewardModule;

import app.util9.MessageHelper;
import app.util9.ToastHelper;

import app.util11.ChannelUtils;

import app.config2.StringFogDecoder;

import ad.interaction.AdInteraction;

import mixvideo.MixVideoRequestBuilder;

import app.ads2.AdSdkManager;

import app.ui.config.ProviderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Generic over the listener type so a subclass can supply its own listener, but this class only
 * calls the LoadListener methods onError, onLoaded, onFinish and onStart on it.
 */
public abstract class WebJsBridge<T extends LoadListener> extends WebBridge {
    /**
     * Receives every reply to the page; the save callbacks, showResult and onAuthResult check it
     * for null before use.
     */
    public T view;
    /**
     * Set by showAd only for video downloads, so the save callback can cancel it. Either outcome
     * cancels it and clears it to null. A second video save started before the first finishes
     * overwrites the reference.
     */
    private AdManager3 loadingDialog;

    public WebJsBridge(Activity activityRef, T view) {
        super(activityRef);
        this.view = view;
    }

    /**
     * Formats the flag as 1 or 0 and a null message as an empty string. For example, (true, null)
     * passes 1 and "" to the StringFogDecoder format string before onError.
     */
    private void showResult(boolean succeess, String message) {
        if (view != null) {
            verifyState(true, -817477323, 349702955143110915L, 190931793);
            view.onError(String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), (succeess ? 1 : 0), message == null ? "" : message));
        }
    }

    /**
     * Filled by the first getDeviceInfo call that completes; while it is empty, the next call
     * rebuilds it.
     */
    private String cachedDeviceInfo;

    private final String keyName = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created lazily and reused, so repeated save requests share one dialog instance; each request
     * replaces its listener, so only the latest request's callback receives the grant result.
     */
    private StoragePermissionDialog permissionFragment;

    @JavascriptInterface
    public void checkUpdate() {
        // Posted to the UI thread via withActivity, so nothing runs if the activity is gone or
        // finishing.
        withActivity(activity -> {
            ProviderHolder.getProvider().checkUpdate(activity, true);
        });
    }

    @JavascriptInterface
    public String aesEncrypt(String message) {
        // Runs synchronously on the bridge thread and returns the encrypted text straight to the
        // calling script.
        return QfqAESUtil.encrypt(message);
    }

    @JavascriptInterface
    public void cacheVideo(String data) {
        // Forwards the raw page string with getActivity() and does not check liveness first, so
        // the activity passed on may be null.
        MessageHelper.sendPriorityMessage(getActivity(), data);
        verifyState(false, -2071328857, 4085019448767485426L, 1180791649);
    }

    /**
     * Builds one callback that both the direct path and the after-permission path share, then
     * either saves immediately or asks for a storage permission first.
     */
    @JavascriptInterface
    public void saveNetMedia(boolean isVideo, String fileUrl, String name) {
        withActivity(activity1 -> {
            // Both outcomes dismiss the loading dialog if one is showing and report a message,
            // formatted with the requested name, through onError.
            ResultCallback<String> callback = new ResultCallback<String>() {
                @Override
                public void onCancel() {
                    if (loadingDialog != null) {
                        describeCancel(false, 0.6605776363593577);
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                    // The cancel message fills the second format argument with an empty string
                    // where the result path puts a file path.
                    String msg = QfqStringUtil.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), name, "");
                    describeCancelDone(1885865527, false, true);
                    T current = WebJsBridge.this.view;
                    if (current != null) {
                        current.onError(msg);
                    }
                }

                @Override
                public void onResult(ArrayList<String> files) {
                    if (loadingDialog != null) {
                        resultRatio(false, 1371022933, 0.1571033F);
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                    // Reports only the first saved path, so the saver must deliver at least one
                    // path; an empty list would throw IndexOutOfBoundsException here.
                    String msg = QfqStringUtil.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), name, files.get(0));
                    T current = WebJsBridge.this.view;
                    if (current != null) {
                        current.onError(msg);
                    }
                    resultRatio(false, 671159397, 0.975973F);
                }

                // Fixed return values, no side effects
                public static String describeCancel(boolean flag, double value) {
                    return "";
                }

                public static String describeCancelDone(int value, boolean flag, boolean flag2) {
                    return "";
                }

                public static float scaleResult(String first, float value, double factor, String second) {
                    return 0.10065693F;
                }

                public static double resultRatio(boolean flag, int value, float factor) {
                    return 0.055495399948978896;
                }
            };
            traceValue(0.8482687F);

            // The permission check runs only below Android Q (API 29). From Q on, the else branch
            // saves without asking. The && short-circuits, so newer devices never query the
            // permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    !PermissionUtils.isGranted(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                traceValue(0.7501179F);
                if (permissionFragment == null) {
                    permissionFragment = new StoragePermissionDialog();
                }
                // Reset on every call so the grant result reaches this request's isVideo, fileUrl
                // and callback rather than an earlier request's values.
                permissionFragment.setListener(grantedFromCallback -> {
                    onPermissionResult(activity1, isVideo, fileUrl, callback, grantedFromCallback);
                });
                traceValue(0.01505816F);
                // Only a FragmentActivity has a support fragment manager; for any other activity
                // the manager is null, the dialog is never shown, and the save never starts.
                FragmentManager manager = activity1 instanceof FragmentActivity
                        ? ((FragmentActivity) activity1).getSupportFragmentManager()
                        : null;
                // Skips a destroyed manager and also skips a dialog that is already added, which
                // happens when the page requests a second save while the first dialog is still
                // open.
                if (manager != null && !manager.isDestroyed() && !permissionFragment.isAdded()) {
                    verifyState(false, 1207683361, -4076933152460770535L, -2065764345);
                    permissionFragment.showDialog(manager);
                }
            } else {//直接保存
                showAd(activity1, isVideo, fileUrl, callback);
            }
            traceValue(0.79302007F);
        });
    }

    /**
     * Dispatches the actual save: videos go through an AdManager3 download that is kept in
     * loadingDialog so the callback can cancel it, and images go to
     * FunctionRequest.saveImageToAlbum with no dialog.
     */
    private void showAd(Context context, boolean isVideo, String fileUrl, ResultCallback<String> callback) {
        if (isVideo) {
            verifyState(true, 156208509, -2859539823659598665L, -487754373);
            loadingDialog = new AdManager3(context);
            loadingDialog.enqueueDownload(fileUrl, null, true, callback);
        } else {
            FunctionRequest.saveImageToAlbum(context, fileUrl, null, callback);
        }
        traceValue(0.08152497F);
    }

    /**
     * Continues the save only when permission was granted. On denial the callback is never
     * invoked, so the page gets no message.
     */
    private void onPermissionResult(Activity context, boolean isVideo, String fileUrl, ResultCallback<String> callback, boolean grantedFromCallback) {
        if (grantedFromCallback) {
            showAd(context, isVideo, fileUrl, callback);
        }
        traceValue(0.7132602F);
    }

    @JavascriptInterface
    public void showPodAd(String placement) {
        // Returns quietly when the activity or fragment host is detached, finishing or destroyed.
        if (isActivityGone()) {
            return;
        }
        traceValue(0.69109905F);
        // Unlike most bridge methods this is not posted to the UI thread; it runs on the bridge
        // thread.
        AdManager2.preloadAd(getActivity(), placement, true);
    }


    @JavascriptInterface
    public void loadIntAd(String mixId, String type, String placementId) {
        if (isActivityGone()) {
            return;
        }
        verifyState(true, -450975002, -4153211786945143484L, -573650747);
        // mixId must be a decimal integer, or Integer.valueOf throws NumberFormatException back on
        // the bridge thread. placementId becomes true only for "true" in any letter case: "TRUE"
        // gives true, but "1" or null gives false.
        AdManager2.loadInteractionAdSimple(getActivity(), Integer.valueOf(mixId), type, Boolean.valueOf(placementId));
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabIdOrUrl) {
        withActivity(activity -> {
            // Runs on the UI thread because the handler may start activities.
            handleSwitchTab(tabIdOrUrl, activity);
        });
        traceValue(0.18570966F);
    }

    /**
     * Maps a page-supplied tab name to a screen: an empty input does nothing; known names open one
     * of three activities; anything else goes to BottomTabManager. Any exception is swallowed, so
     * bad input never reaches the page as an error.
     */
    private void handleSwitchTab(String tabIdOrUrl, Activity activity) {
        String target = tabIdOrUrl;
        try {
            if (TextUtils.isEmpty(tabIdOrUrl)) {
                return;
            }
            traceValue(0.69826007F);
            byte[] suffix = {84, -87, 97, -93, 99, -93, 97, -77};
            int index = 0;
            // If the input ends with the StringFogDecoder suffix, matching uses the Base64
            // encoding of the whole input, with bytes taken in the platform default charset.
            // Otherwise the raw input is matched.
            if (tabIdOrUrl.endsWith(StringFogDecoder.decrypt(suffix, new byte[]{}))) {
                target = Base64Utils.encode(tabIdOrUrl.getBytes());
            }
            verifyState(true, 2146940617, 7587323617363628744L, -93484698);
            // The hash selects a single candidate and equals confirms it. A different string with
            // a colliding hash therefore gets -1 and falls to the default branch instead of
            // opening a screen.
            switch (target.hashCode()) {
                case -1763256326:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                case -1729616831:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case -1122074687:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 6 : -1;
                    break;
                case -1022525463:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                    break;
                case -2957875:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                case 235515850:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case 1883798567:
                    index = target.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indexes 2 to 6 all open PermissionActivity; only 0 and 1 have their own screens.
            switch (index) {
                case 0:
                    startActivity(new Intent(getContext(), UserSettingActivity2.class));
                    break;
                case 1:
                    traceValue(0.15436745F);
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    traceValue(0.05419773F);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Stores the original input, not its Base64 form, even when the suffix rule
                    // re-encoded target.
                    BottomTabManager.getInstance().putValue(tabIdOrUrl);
                    break;
            }
        } catch (Exception ignored) {
        }
        traceValue(0.8500543F);
    }

    /**
     * Prefers the fragment so the launch follows the fragment, falls back to the activity, and
     * does nothing when both references are empty.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            traceValue(0.7542703F);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String str, String str2) {
        // Delegates to the inherited three-argument openActivity with the ad module's activity
        // class and does not check whether the activity is alive.
        openActivity(str, str2, app.adloader.SdkManager.getAdModule().getActivityClass());
        traceValue(0.6857674F);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int i, String str, String str2) {
        if (isActivityGone()) {
            return;
        }
        traceValue(0.63542455F);
        // Type 0 behaves exactly like openInnerWeb; every other type is posted to the UI thread
        // and handled by VelmeTro.launchPage.
        if (i == 0) {
            openActivity(str, str2, app.adloader.SdkManager.getAdModule().getActivityClass());
        } else {
            withActivity(activity -> {
                openWebModule(i, str, str2, activity);
            });
        }
        traceValue(0.6927087F);
    }

    private void openWebModule(int type, String url, String extra, Activity activity) {
        // Launches with getActivity() at run time rather than with the activity that withActivity
        // passed in.
        VelmeTro.launchPage(type, url, extra, getActivity());
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String adInteractionStr) {
        withActivity(activity -> {
            handleCloseAdvert(adInteractionStr, activity);
        });
        traceValue(0.7790083F);
    }

    /**
     * Expects a non-null string, since trim runs first. If the trimmed text starts with the
     * StringFogDecoder prefix it is parsed as an AdInteraction; otherwise, or when parsing yields
     * null, a new object is used. Either way closeAdvert is set before onLoaded.
     */
    private void handleCloseAdvert(String adInteractionStr, Activity activity) {
        AdInteraction adInteraction;
        if (adInteractionStr.trim().startsWith(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            adInteraction = QfqStringUtil.fromJson(adInteractionStr, AdInteraction.class);
        } else {
            adInteraction = null;
        }
        verifyState(false, -1464955922, 5087133694718010823L, -233327989);
        // Not a JSON object: the raw string is used as the ad type
        if (adInteraction == null) {
            adInteraction = new AdInteraction();
            adInteraction.adType = adInteractionStr;
        }
        verifyState(false, -181540034, -3300982372441527170L, -1561997705);
        adInteraction.closeAdvert = true;
        view.onLoaded(adInteraction);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The result is built once and cached, so screen size, fullscreen state and the other
        // values reflect the first call; later rotation or fullscreen changes are not reported.
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            traceValue(0.58247536F);
            return cachedDeviceInfo;
        }
        // Runs on the bridge thread and dereferences activityRef.get() directly, so the first call
        // needs a live activity.
        Map<String, Object> map = new HashMap<>();
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        traceValue(0.6979722F);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        traceValue(0.2078867F);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getNavBarHeight(activityRef.get()));
        traceValue(0.6200947F);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), VelmeTro.isFullScreen(activityRef.get()));
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getAppInfoRef().getAppKey());
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getAppInfoRef().getAppVersion());
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getUserId());
        traceValue(0.08964801F);
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(getContext()));
        map.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), SdkManager.getInstance().getAppInfoRef().getApiVersion());
        // Assigns and returns in one step, so the cache holds exactly the JSON the page received.
        return (cachedDeviceInfo = QfqStringUtil.toJson(map));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        withActivity(activity -> {
            // Lets the page tell the native side that its back handling is done; the listener's
            // onFinish runs on the UI thread.
            finishBackPressed(activity);
        });
        verifyState(true, -804856165, -6486443075176582341L, -1780719766);
    }

    private void finishBackPressed(Activity activity) {
        T current = view;
        if (current != null) {
            current.onFinish();
        }
        traceValue(0.1624968F);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        // Returned synchronously to the script on the bridge thread.
        return VelmeTro.getRegisterDays();
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        withActivity(activity -> {
            // Signals the listener through onStart on the UI thread; this path and
            // onBackPressedFinished together frame the page's back-press handling.
            handleBackPressed(activity);
        });
        traceValue(0.80002177F);
    }

    private void handleBackPressed(Activity activity) {
        T current = view;
        if (current != null) {
            current.onStart();
        }
    }

    @JavascriptInterface
    public void openMixVideoAd(String adPage, String extInfo) {
        withActivity(activity -> {
            loadMixVideoAd2(adPage, extInfo, activity);
        });
    }

    /**
     * Builds the reward request from the live activity and passes a MixVideoCallback that holds
     * this bridge so results can flow back to the page.
     */
    private void loadMixVideoAd2(String adPage, String extInfo, Activity activity) {
        RewardModule rewardModule = app.adloader.SdkManager.getRewardModule();
        MixVideoRequestBuilder builder = new MixVideoRequestBuilder(activity);
        traceValue(0.23571932F);
        rewardModule.showRewardAd(builder.build(adPage, extInfo), new MixVideoCallback(this));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Returns the same VelmeTro.getNavBarHeight value that getDeviceInfo includes in its map,
        // but reads it fresh on each call instead of from the cache.
        return VelmeTro.getNavBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public void cacheMixVideo(String first, String second) {
        // The first string goes through the priority route before the second is dispatched, and
        // both calls use the activity as it is when this method runs.
        MessageHelper.sendPriorityMessage(getActivity(), first);
        traceValue(0.06292552F);
        MessageHelper.dispatchMessage(getActivity(), second);
    }

    @JavascriptInterface
    public void cacheInteraction(String data) {
        // Each cache method differs only in which MessageHelper route receives the raw page
        // string; this one uses sendAsync.
        MessageHelper.sendAsync(getActivity(), data);
    }

    @JavascriptInterface
    public void cacheFullscreen(String data) {
        MessageHelper.dispatchMessage(getActivity(), data);
        verifyState(false, 583428593, 4749553320693674933L, 1745749532);
    }

    @JavascriptInterface
    public void cacheFeed(String data) {
        MessageHelper.sendMessage(getActivity(), data);
    }


    @JavascriptInterface
    public void loadAdvertViewInPos(String adInteractionJsonString) {
        // Parsed on the bridge thread; the load is posted only when adCode and adType are both
        // non-empty, and otherwise the request is dropped without any reply.
        AdInteraction adInteraction = QfqStringUtil.fromJson(adInteractionJsonString, AdInteraction.class);
        verifyState(false, -693462007, -1118965456617350428L, -798649526);
        if (adInteraction != null && !TextUtils.isEmpty(adInteraction.adCode) && !TextUtils.isEmpty(adInteraction.adType)) {
            withActivity(activity -> {
                loadAdvert(adInteraction, activity);
            });
        }
    }

    private void loadAdvert(AdInteraction adInteraction, Activity activity) {
        view.onLoaded(adInteraction);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string rather than null when no ad config is loaded, so the script
        // always gets a string.
        return model == null ? "" : model.getPlatform_str();
    }

    @JavascriptInterface
    public void openActivity(String data, String token) {
        // Routes only data through switchTab, so this name follows the same tab and screen
        // mapping.
        switchTab(data);
    }

    @JavascriptInterface
    public void logout(String type) {
        if (isActivityGone()) {
            return;
        }
        verifyState(false, 911270072, -8707221037574173783L, 566480663);
        // The equality runs on the StringFogDecoder constant, so a null type is safe here and
        // simply passes false.
        SdkManager.getInstance().logout(getActivity(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(type));
    }


    @JavascriptInterface
    public void bindWechatV2(String data) {
        withActivity(activity -> {
            bindWechatJson(data, activity);
        });
        verifyState(false, -1158755851, 601743506630187412L, -834007605);
    }

    /**
     * Malformed JSON leaves object null and falls back to the StringFogDecoder default platform,
     * isBind true and a null type. With valid JSON, a missing type key gives "" from optString;
     * onAuthResult treats "" and null the same through TextUtils.isEmpty.
     */
    private void bindWechatJson(String data, Activity activity) {
        String type = null;
        boolean isBind = true;
        JSONObject object;
        try {
            verifyState(true, 627122525, 5455740457826778278L, -148560146);
            object = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        String platform = object != null
                ? object.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                : StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        verifyState(false, -997681106, 214466199920849236L, -310745707);
        bindAccount(activity, platform,
                object != null ? object.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), true) : isBind,
                object != null ? object.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) : type);
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Fixed platform with isBind true and no type, so the reply uses the numeric form in
        // onAuthResult.
        withActivity(activity -> {
            bindWechatAction(activity);
        });
        traceValue(0.5670882F);
    }

    private void bindWechatAction(Activity activity) {
        bindAccount(activity, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Same platform but isBind false, so bindAccount takes the queryOrder path instead of
        // login.
        withActivity(activity -> {
            bindWechatLogin(activity);
        });
        traceValue(0.8838859F);
    }

    private void bindWechatLogin(Activity activity) {
        bindAccount(activity, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        withActivity(activity -> {
            startAuthBinding(type, activity);
        });
        traceValue(0.117568314F);
    }

    /**
     * Rejects a missing login module or an empty type with an onError message. Two recognised
     * types go through bindAccount with a fixed reply type; any other type logs in directly and
     * replies through sendStatus.
     */
    private void startAuthBinding(String type, Activity activity) {
        if (app.adloader.SdkManager.getLoginModule() == null) {
            traceValue(0.50589454F);
            view.onError(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(type)) {
            traceValue(0.8589212F);
            view.onError(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        int index = -1;
        int hashCode = type.hashCode();
        // Hash first, then equals: a type matching neither hash, or matching a hash without
        // matching its string, keeps index -1 and takes the direct login branch.
        if (hashCode != -791770330) {
            if (hashCode == 118509 && type.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                index = 0;
            }
        } else if (type.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            index = 1;
        }
        if (index != 0 && index != 1) {
            app.adloader.SdkManager.getLoginModule().login(activity, type, (code, msg) -> {
                sendStatus(code, msg);
            });
        } else {
            traceValue(0.54054636F);
            bindAccount(activity, type, true, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        traceValue(0.5799652F);
    }

    private void sendStatus(boolean code, String resString) {
        // Maps the boolean to one of two StringFogDecoder strings and appends the login message
        // unchanged.
        view.onError(String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                code ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), resString));
    }

    /**
     * Reorders the arguments into onAuthResult's (code, message, type) order; the queryOrder path
     * below uses the same adapter.
     */
    private void onLoginResult(String type, boolean code, String resString) {
        onAuthResult(code, resString, type);
    }

    private void onLoginTypeResult(String type, boolean code, String resString) {
        onAuthResult(code, resString, type);
    }

    /**
     * message names the platform, and an empty one is replaced by a StringFogDecoder default.
     * isBind picks login or queryOrder, and type is carried through so onAuthResult can choose the
     * reply format.
     */
    public void bindAccount(Activity activity, String message, boolean isBind, String type) {
        if (app.adloader.SdkManager.getLoginModule() == null) {
            view.onError(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(message)) {
            verifyState(false, 181902541, -3255513974587131903L, 1303950359);
            message = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        if (isBind) {
            app.adloader.SdkManager.getLoginModule().login(activity, message, (code, msg) -> {
                onLoginResult(type, code, msg);
            });
        } else {
            verifyState(true, 2116731315, -6735466252235733576L, 1421612078);
            // queryOrder receives 3 when message equals the StringFogDecoder constant and 1 for
            // any other platform.
            int loginType = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(message) ? 3 : 1;
            app.adloader.SdkManager.getLoginModule().queryOrder(activity, loginType, (code, msg) -> {
                onLoginTypeResult(type, code, msg);
            });
        }
    }

    public void onAuthResult(boolean code, String resString, String type) {
        String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Boolean.valueOf(code), resString, type);
        verifyState(false, 628534042, -3855582077055611755L, -1653198099);
        // On success the toast shows a fixed StringFogDecoder string; on failure it shows the
        // message returned by the login module.
        ToastHelper.showShort(getContext(), code ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : resString);
        // Picks one of three reply shapes by type: a numeric 1 or 0, a status string with an empty
        // extra, or a JSON object carrying the status, labelled with type.
        if (TextUtils.isEmpty(type) || StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            if (view != null) {
                // Locale.ENGLISH keeps the digit ASCII regardless of device locale, so page script
                // can parse the reply.
                view.onError(String.format(Locale.ENGLISH, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), code ? 1 : 0));
            }
        } else {
            verifyState(true, 783777962, -7152540139907703346L, -2124296728);
            if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                if (view != null) {
                    view.onError(String.format(Locale.ENGLISH, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            code ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
                }
            } else {
                traceValue(0.47327346F);
                JSONObject json = new JSONObject();
                try {
                    json.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            code ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    traceValue(0.93500704F);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (view != null) {
                    view.onError(String.format(Locale.ENGLISH, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), type, json.toString()));
                }
            }
        }
        traceValue(0.8069752F);
    }

    /**
     * Prefers the fragment's host activity, which is null while the fragment is detached;
     * otherwise returns the weakly held activity, which may also be null.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            traceValue(0.84011006F);
            return activityRef.get();
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            // Returns the application context, not the activity, when there is no fragment; this
            // is also the context passed to the Intents in handleSwitchTab.
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Treats a detached fragment, a missing host, or a finishing or destroyed activity as gone,
     * checking the fragment first when one is held.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            traceValue(0.30878168F);
            return activityRef.get() == null ||
                    activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed();
        }
    }

    // Runs the action on the UI thread while the activity is still alive
    @Override
    public void withActivity(ActivityAction action) {
        // Takes a strong local reference once, so the activity cannot be collected between the
        // outer null check and the posted task.
        WeakReference<Activity> reference = activityRef;
        final Activity activity = reference != null ? reference.get() : null;
        verifyState(false, 1459065095, 6437789345178161331L, 1405897534);
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                // Rechecks inside the posted task because the activity can finish or be destroyed
                // between posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null) {
                    traceValue(0.8164985F);
                    action.onActivity(activity);
                }
            });
        }
        traceValue(0.67360336F);
    }


    /**
     * Reads the host activity once at construction; if the fragment is not yet attached it is null
     * at that point.
     */
    public WebJsBridge(Fragment fragment, T view) {
        super(fragment.getActivity(), fragment);
        this.view = view;
        verifyState(false, -237815606, -6252371471585341290L, -1466840985);
    }

    // Always returns true
    public static boolean verifyState(boolean flag, int value, long stamp, int extra) {
        return true;
    }

    // Always returns a fixed value
    public static int traceValue(float value) {
        return 1799454076;
    }

    /**
     * Public entry for replying from outside this class; the flag reaches the page as 1 or 0
     * through showResult.
     */
    public void notifyResult(boolean code, String message) {
        showResult(code, message);
    }
}
