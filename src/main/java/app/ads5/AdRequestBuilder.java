/*
 * Holds the settings of an ad request in mutable fields, which are set through chained setters
 * that return this and read back through matching getters. Most setters also call the static
 * notifyChanged, whose body is empty. Order of calls therefore matters only where setters write
 * the same field: setTexts, setHeadline and setSubtitle share headline and subtitle,
 * setDisplayMode and setLandscape share displayMode, and setTexts also clears mute. No setter
 * checks or copies its value.
 */
package app.ads5;

import android.view.ViewGroup;

import app.sdk.core.net.model.SplashAdConfig;

public class AdRequestBuilder {

    /**
     * Sets the defaults: closable, vertical, loop and mute start true, duration starts at 2, ready
     * starts false and requestCode starts at -1. Fields not assigned here keep Java defaults,
     * which are zero for ints such as width, timeout, displayMode and priority, false for booleans
     * such as showClose, autoPlay and preload, and null for strings.
     */
    public AdRequestBuilder() {
        notifyChanged();
        this.closable = true;
        this.duration = 2;
        this.vertical = true;
        notifyChanged();
        this.loop = true;
        this.mute = true;
        notifyChanged();
        this.ready = false;
        this.requestCode = -1;
    }

    /**
     * Unlike most setters, setPlacementId, setShowClose, setMute, setCallbackUrl and setLandscape
     * skip notifyChanged; with its empty body this makes no difference to the stored state.
     */
    public AdRequestBuilder setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        notifyChanged();
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestBuilder setWidth(int width) {
        this.width = width;
        notifyChanged();
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        notifyChanged();
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequestBuilder setSound(boolean sound) {
        this.sound = sound;
        notifyChanged();
        return this;
    }

    public boolean isSound() {
        return sound;
    }

    public AdRequestBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Reads showClose, not closable, so a fresh builder reports false here but true from
     * isClosable2 until setClosable(false) is called.
     */
    public boolean isClosable() {
        return showClose;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        notifyChanged();
        return this;
    }

    /**
     * Maps the vertical flag onto SplashAdConfig's orientation constants; with the constructor
     * default of true, a new builder yields VIDEO_ORIENTATION_VERTICAL until setVertical(false) is
     * called.
     */
    public int getOrientation() {
        return vertical ? SplashAdConfig.VIDEO_ORIENTATION_VERTICAL : SplashAdConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdRequestBuilder setLoop(boolean loop) {
        this.loop = loop;
        notifyChanged();
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public AdRequestBuilder setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Besides storing both texts, this forces mute to false and ready to true. It is the only
     * place ready changes after construction, so isReady turns true after the first setTexts or
     * clearTexts call and never returns to false. Calling setMute(true) afterwards restores
     * muting, because the last write wins.
     */
    public AdRequestBuilder setTexts(String headline, String subtitle) {
        this.mute = false;
        this.ready = true;
        this.headline = headline;
        notifyChanged();
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Goes through setTexts, so clearing the texts still marks the builder ready and unmuted while
     * setting headline and subtitle to null.
     */
    public AdRequestBuilder clearTexts() {
        return setTexts(null, null);
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        notifyChanged();
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        notifyChanged();
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public AdRequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        notifyChanged();
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        notifyChanged();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdRequestBuilder setDescription(String description) {
        this.description = description;
        notifyChanged();
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdRequestBuilder setIconUrl(String icon) {
        this.iconUrl = icon;
        notifyChanged();
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Writes the same headline field as setTexts, so whichever of the two is called last decides
     * the value returned by getHeadline.
     */
    public AdRequestBuilder setHeadline(String headline) {
        this.headline = headline;
        notifyChanged();
        return this;
    }

    public String getHeadline() {
        return headline;
    }

    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChanged();
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdRequestBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyChanged();
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdRequestBuilder setDisplayMode(int mode) {
        this.displayMode = mode;
        notifyChanged();
        return this;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Replaces the constructor default of 2 and stores the value as given, with no range check.
     */
    public AdRequestBuilder setDuration(int seconds) {
        this.duration = seconds;
        notifyChanged();
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdRequestBuilder setClosable(boolean closable) {
        this.closable = closable;
        notifyChanged();
        return this;
    }

    /**
     * Reads closable, which the constructor sets true and setClosable changes; it is independent
     * of showClose, which isClosable reads.
     */
    public boolean isClosable2() {
        return closable;
    }

    public AdRequestBuilder setRequestCode(int code) {
        this.requestCode = code;
        notifyChanged();
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public AdRequestBuilder setPriority(int priority) {
        this.priority = priority;
        notifyChanged();
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequestBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyChanged();
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdRequestBuilder setExtra(String extra) {
        this.extra = extra;
        notifyChanged();
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdRequestBuilder setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        return this;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * True only after setTexts or clearTexts has run on this builder.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Overwrites displayMode with 5 for landscape or 4 otherwise. A later setDisplayMode replaces
     * this value, and this call likewise replaces any earlier setDisplayMode value.
     */
    public AdRequestBuilder setLandscape(boolean landscape) {
        this.displayMode = landscape ? 5 : 4;
        return this;
    }

    /**
     * Static with an empty body, so the calls from the setters change nothing. Any behaviour added
     * here would run once per calling setter and three times in the constructor, interleaved with
     * the default assignments, before all defaults are in place.
     */
    public static void notifyChanged() {
    }

    private ViewGroup container;
    private int width;
    private boolean autoPlay;
    private boolean sound;
    private boolean showClose;
    private boolean vertical;
    private boolean loop;
    /**
     * Starts true in the constructor and is forced false by setTexts.
     */
    private boolean mute;
    private boolean preload;
    private int timeout;
    private int retryCount;
    private String title;
    private String description;
    private String iconUrl;
    private String headline;
    private String subtitle;
    private String buttonText;
    /**
     * Starts at 0 and is written only by setDisplayMode and setLandscape.
     */
    private int displayMode;
    private int duration;
    private boolean closable;
    private int requestCode;
    private int priority;
    private int maxCount;
    private String extra;
    private String callbackUrl;
    /**
     * Written only by the constructor, which sets it false, and by setTexts, which sets it true.
     */
    private boolean ready;
    private String placementId;
}
