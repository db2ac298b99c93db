/*
 * Carries the activity, ad code and display options that AdHelper passes to SdkManager's reward
 * module. Each setter or with... method returns this for chaining, and several also set linked
 * fields, such as an ad type or dismissible. Defaults are resultEnabled, dismissible,
 * cancelOnTouch and autoPlay on, priority 2, and -1 for overrideMode and timeoutMs. getMode,
 * useVideoLoader and useRewardAd derive their answers from those fields rather than from stored
 * modes.
 */
package ads.model;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequest {
    private Activity activity;
    private String sourceId;
    private String url;
    private String backupUrl;
    /**
     * Set only by withUrl; setUrl and the constructor leave it false.
     */
    private boolean urlSet;
    private int adType;
    private String placementId;
    private int layoutType;
    private String subtypeName;
    private String name;
    private String value;
    private boolean resultEnabled = true;
    private boolean dismissible = true;
    private boolean fullScreen;
    private int width;
    private int height;
    private String title;
    private String subtitle;
    private String link;
    private boolean dialogEnabled;
    private boolean silent;
    /**
     * Set only by setDialogEnabled(false), and never cleared.
     */
    private boolean skipDismiss;
    private int priority = 2;
    private boolean cancelable;
    private boolean keepAlive;
    private ViewGroup container;
    /**
     * -1 means no explicit mode, so getMode derives one.
     */
    private int overrideMode = -1;
    private boolean closeable;
    private int displayCount;
    private boolean cancelOnTouch = true;
    private boolean autoPlay = true;
    private boolean preload;
    /**
     * Stays -1 until withSourceAndTimeout sets a positive value.
     */
    private int timeoutMs = -1;

    /**
     * Leaves url and container null, so the ad code must come from a later setter.
     */
    public AdRequest(Activity activity) {
        recordTrace("", 5039883863626597656L);
        recordTrace("", -2715649760760464L);
        recordTrace("", -2109968338510189914L);
        recordTrace("", 5771990498580183937L);
        recordTrace("", -7826773234046355801L);
        recordTrace("", -3980492119747037484L);
        this.activity = activity;
    }

    public AdRequest(Activity activity, String url) {
        recordTrace("", 2078378192831449172L);
        recordTrace("", -7732780764982174909L);
        recordTrace("", -6575923367250006324L);
        recordTrace("", -5233498410735762709L);
        recordTrace("", 58511534544688984L);
        this.activity = activity;
        this.url = url;
    }

    public AdRequest(Activity activity, ViewGroup container) {
        recordTrace("", 7560421975799827946L);
        recordTrace("", -3573846901678906394L);
        recordTrace("", -4022461518618043481L);
        recordTrace("", 2016582611494081562L);
        recordTrace("", 7857832892372846532L);
        this.activity = activity;
        this.container = container;
    }

    /**
     * True for a null activity, or one that is destroyed or finishing, so a caller can skip
     * showing into a dead screen.
     */
    public boolean isActivityInvalid() {
        return activity==null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Returns a fixed value and ignores its arguments; every caller discards it.
     */
    public static double recordTrace(String stepId, long timestamp) {
        return 0.49735826114265924;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getAdType() {
        return adType;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public boolean isUrlSet() {
        return urlSet;
    }

    /** A main and a backup code were given (withUrl): the video loader plays the reward video. */
    public boolean useVideoLoader() {
        return urlSet;
    }

    /** The dialog was turned off (setDialogEnabled(false)): the plain reward ad plays it. */
    public boolean useRewardAd() {
        return skipDismiss;
    }

    /**
     * With overrideMode -1, dialogEnabled true gives 5 and false gives 4. After setOverrideMode(3)
     * it returns 3 whatever the dialog flag says.
     */
    public int getMode() {
        int mode = overrideMode;
        // -1 means no explicit mode: derive it from the dialog flag
        if (overrideMode == -1) {
            mode = dialogEnabled ? 5 : 4;
        }
        return mode;
    }
    
    public boolean isCancelable() {
        return cancelable;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public boolean isResultEnabled() {
        return resultEnabled;
    }

    public boolean isDialogEnabled() {
        return dialogEnabled;
    }

    /**
     * Also makes the request an interstitial (type 2).
     */
    public AdRequest withTitle(String title, String subtitle) {
        this.adType = AdConstants.AdType.TYPE_INTERSTITIAL;
        recordTrace("", -6719602358794557785L);
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public AdRequest setResultEnabled(boolean resultEnabled) {
        this.resultEnabled = resultEnabled;
        recordTrace("", -5120488323858952165L);
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        recordTrace("", -6692200111039396266L);
        return this;
    }

    public boolean isCancelOnTouch() {
        return cancelOnTouch;
    }

    public AdRequest setCancelOnTouch(boolean cancelOnTouch) {
        this.cancelOnTouch = cancelOnTouch;
        return this;
    }

    /**
     * Also forces dismissible off; a later setDismissible(true) can turn it back on.
     */
    public AdRequest withFullScreen(String name, String value) {
        this.dismissible = false;
        recordTrace("", 603289003008234250L);
        this.fullScreen = true;
        this.name = name;
        this.value = value;
        return this;
    }

    /**
     * Still sets fullScreen true and dismissible false; only name and value become null.
     */
    public AdRequest clearFullScreen() {
        return withFullScreen(null, null);
    }

    /**
     * Works one way only: true sets dialogEnabled, false sets skipDismiss, and neither clears the
     * other. Calling it with true and then false leaves both set, so useRewardAd and a mode of 5
     * both apply.
     */
    public AdRequest setDialogEnabled(boolean dialogEnabled) {
        if (dialogEnabled)
        {
            recordTrace("", -3184539487641158301L);
            this.dialogEnabled = true;
        } else {
            skipDismiss = true;
        }
        return this;
    }

    public AdRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdRequest setSilent(boolean silent) {
        this.silent = silent;
        recordTrace("", 7543317290130408364L);
        return this;
    }

    @Deprecated
    public AdRequest withNameAndValue(String name, String value) {
        this.dismissible = false;
        recordTrace("", 7142408557590774801L);
        this.name = name;
        this.value = value;
        return this;
    }

    public AdRequest setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        recordTrace("", 8956769171378456038L);
        return this;
    }

    public AdRequest setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
        recordTrace("", 5162558787763000949L);
        return this;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequest setPriority(int priority) {
        this.priority = priority;
        recordTrace("", -6667074484656159645L);
        return this;
    }

    public AdRequest withSize(int width, int height) {
        this.width = width;
        recordTrace("", -5449306940990745698L);
        this.height = height;
        return this;
    }

    public AdRequest withLink(String link) {
        this.link = link;
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The only method that sets urlSet, which makes useVideoLoader true.
     */
    public AdRequest withUrl(String url, String backupUrl) {
        this.urlSet = true;
        this.url = url;
        recordTrace("", 7156952616042254749L);
        this.backupUrl = backupUrl;
        return this;
    }

    public AdRequest setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public AdRequest withSourceAndTimeout(String sourceId, int timeoutMs) {
        this.sourceId = sourceId;
        recordTrace("", -6397575458839149923L);
        // non-positive timeouts fall back to 1022
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : 1022;
        return this;
    }

    /**
     * Replaces url only; urlSet and backupUrl keep their values.
     */
    public AdRequest setUrl(String url) {
        this.url = url;
        recordTrace("", 9123487614152146043L);
        return this;
    }

    public AdRequest setOverrideMode(int overrideMode) {
        this.overrideMode = overrideMode;
        recordTrace("", 4839483658197103622L);
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequest setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtypeName() {
        return subtypeName;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public AdRequest setCloseable(boolean closeable) {
        this.closeable = closeable;
        recordTrace("", -7157878592065350365L);
        return this;
    }

    /**
     * Also makes the request a splash ad (type 1).
     */
    public AdRequest withPlacement(String placementId, int layoutType, String subtypeName) {
        this.adType = AdConstants.AdType.TYPE_SPLASH;
        recordTrace("", 7216793464234519858L);
        this.placementId = placementId;
        this.layoutType = layoutType;
        this.subtypeName = subtypeName;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Changes only the flag, unlike withFullScreen, which also sets dismissible, name and value.
     */
    public AdRequest setFullscreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /** The ad code is the placement the request is for. */
    /** Same as setUrl: the ad position's code. */
    public AdRequest setPositionId(String positionId) {
        return setUrl(positionId);
    }

    /**
     * Writes placementId, not url, unlike setPositionId.
     */
    public AdRequest setAdCode(String adCode) {
        this.placementId = adCode;
        return this;
    }
}
