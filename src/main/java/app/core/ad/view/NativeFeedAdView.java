/*
 * A FrameLayout that inflates a layout chosen in XML and fills it with a native feed ad. The
 * constructor reads XML attributes for the layout, the ad code, padding, centring and several load
 * flags, and by default it starts a load. loadAd waits until the tagged main image has been laid
 * out. loadAdWithSize then works out the image size and hands a request to the reward module. The
 * anonymous listener it registers stores the returned TTFeedAd, fills the call-to-action views and
 * forwards events to the listener given to setListener.
 */
package app.core.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.adloader.RewardModule;
import app.adloader.SdkManager;

import app.util11.ScreenUtils2;

import app.core.common.AppResources;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    /**
     * True when no request is outstanding. It starts true so the first load can run,
     * loadAdWithSize refuses to start while it is false, and the error path, a successful show or
     * a skipped request set it back to true.
     */
    private boolean isAdReady;
    private String adCode;
    private AdListeners.FeedAdListener listener;
    /**
     * When true, loadAdWithSize skips the check of isAdEnabled on the SDK info and requests an ad
     * anyway.
     */
    private boolean ignoreAppOpen;
    /**
     * The ad last delivered to onAdShow. It is destroyed before each new load and when the view
     * detaches.
     */
    private TTFeedAd feedAd;
    /**
     * Final because the XML attribute fixes it, with a default of true. setLayoutParams reads it
     * to centre this view in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * The three call-to-action views are found by tag in the inflated layout. Any of them is null
     * when the layout lacks that tag, and each use checks for null first.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottieView;
    private boolean autoCache;
    /**
     * Resource id of the inflated layout. The same value is also passed to the ad request as its
     * display count.
     */
    private int layoutId;
    /**
     * Passed to the request as its silent flag. It defaults to false.
     */
    private boolean removeIfClicked;
    /**
     * When true, any error hides the whole view with GONE.
     */
    private boolean hideOnError;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        traceText(0.9029617059965029, 0.49564028F, "gkygmx", "axkra");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceText(0.3268294002709977, 0.93656343F, "ygfjkxy", "hitxqs");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceText(0.5549710589566414, 0.24562424F, "kmvsut", "sfxibs");
        // Set to ready before the first load so that the autoLoad call at the end is not rejected.
        isAdReady = true;
        traceLong(7237429996391528068L);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        traceNumber(0.16967390476770805, 0.11139315140270789, 2138622938);
        // Padding defaults to 5 dp. An explicit android:padding of 0 or less takes the else branch
        // below.
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // The layout attribute must be set in XML. The code-only constructors pass no attributes,
        // so layoutId then stays 0, which names no layout to inflate.
        layoutId = typedArray.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        traceLong(8042317249049538200L);
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        // The TypedArray is recycled after the last attribute read and must not be used after this
        // point.
        typedArray.recycle();
        traceText(0.4364406069924244, 0.13429421F, "sggtaarmry", "hfcvg");
        // Inflates straight into this view, so the tagged child views can be found with
        // findViewWithTag right after.
        LayoutInflater.from(context).inflate(layoutId, this);

        callToActionTextView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottieView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        traceLong(4641349370426242874L);

        // Example: with padding 0 and start 8, end 4, top 2, bottom 6, the else branch gives 8 px
        // left and right and 6 px top and bottom, so the box stays symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            traceNumber(0.7281155386361555, 0.8655526164596875, -57352053);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // loadAd only posts the real request. A listener set in the same main-thread task that
        // built the view is therefore in place before the request starts.
        if (autoLoad)
            loadAd();
    }

    /**
     * These static getters and setters give the anonymous listener in loadAdWithSize access to
     * this view's private fields. Each setter returns the value it stored.
     */
    public static AdListeners.FeedAdListener getListener(NativeFeedAdView view) {
        return view.listener;
    }

    public static TTFeedAd setFeedAd(NativeFeedAdView view, TTFeedAd feedAd) {
        view.feedAd = feedAd;
        return feedAd;
    }

    public static View getCallToActionImageView(NativeFeedAdView view) {
        return view.callToActionImageView;
    }

    public static View getCallToActionTextView(NativeFeedAdView view) {
        return view.callToActionTextView;
    }

    public static LottieAnimationView getCallToActionLottieView(NativeFeedAdView view) {
        return view.callToActionLottieView;
    }

    /**
     * Shared error path. It clears the busy flag before it hides the view or notifies the
     * listener, so a new load can be started from inside onError.
     */
    private void onAdError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        traceLong(6045849212953211959L);
        isAdReady = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Runs from a post on the main image, by which time the image has been laid out and its size
     * is known. Either side may still be 0, and loadAdWithSize handles that case.
     */
    private void onMainImageLayout(ImageView mainImageView) {
        loadAdWithSize(mainImageView.getWidth(), mainImageView.getHeight());
    }

    public static TTFeedAd getFeedAd(NativeFeedAdView view) {
        return view.feedAd;
    }

    public static void notifyError(NativeFeedAdView view, int errorCode, String error) {
        view.onAdError(errorCode, error);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed. Params of any other
     * parent type pass through untouched.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            traceLong(6968850104915689488L);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static boolean setAdReady(NativeFeedAdView view, boolean isAdReady) {
        view.isAdReady = isAdReady;
        return isAdReady;
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad held by this view once the view leaves the window.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
        traceText(0.3771519558189398, 0.41190815F, "upmfkl", "bpfdft");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceNumber(0.39227421958370134, 0.11604426139381319, -1362804406);
        // Any background set in XML or in code is removed on the first draw and is not shown
        // afterwards.
        if (getBackground() != null)
            setBackground(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            traceLong(8434488051340646424L);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.FeedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The main image is found by its tag. Without it, no request is made.
        ImageView mainImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        traceCheck(-4296508787308259620L, 326005794, 2142556455, true);
        // A GONE view gets no layout pass. It is made INVISIBLE so the main image can get a size
        // before the posted callback reads it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        if (mainImageView != null) {
            // Posted so the size is read after the pending layout pass, not now, when it would
            // still be 0.
            mainImageView.post(() -> onMainImageLayout(mainImageView));
        }
    }

    /**
     * Callers pass the main image size, with 0 meaning unknown. The method fills in the missing
     * sides, then builds and sends the request.
     */
    public void loadAdWithSize(int width, int height) {
        // A request is already in flight. The listener is told, the running request is left alone,
        // and isAdReady stays false.
        if (!isAdReady) {
            traceText(0.5237625842367436, 0.168692F, "vgvhmsjrwc", "jto");
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Frees the previous ad before a new one replaces it.
        if (feedAd != null) {
            traceNumber(0.3000319026907853, 0.9628939038260659, -1601365975);
            feedAd.destroy();
            feedAd = null;
        }
        // Marked busy before any check. Each exit below either resets the flag itself or relies on
        // a later callback to do it.
        isAdReady = false;
        traceLong(-3255201640120458140L);
        // When the SDK reports ads as off and ignoreAppOpen does not override it, the load fails
        // at once with code 404. onAdError resets the busy flag.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isAdEnabled()) {
            onAdError(404, "审核状态");
            return;
        }
        Activity activity = null;
        // Only an Activity context can host the request. Any other context, or a finishing or
        // destroyed activity, skips to the else branch.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            traceLong(1632863539983828985L);
            int imgWidth = width;
            int imgHeight = height;
            // Missing sides follow a 1.78 width-to-height ratio. Width 0 and height 180 give width
            // (int)(180 × 1.78) = 320. If both are 0, width becomes screen width minus 76 dp, e.g.
            // 1080 − 228 = 852 px at density 3, and height becomes (int)(852 / 1.78) = 478.
            if (imgWidth <= 0) {
                if (imgHeight > 0) {
                    imgWidth = (int) (imgHeight * 1.78F);
                } else {
                    imgWidth = ((ScreenUtils2.getScreenWidth(activity)) - ScreenUtils2.dpToPx(activity, 76.0F));
                }
            }
            if (imgHeight <= 0) {
                traceText(0.2825369385539278, 0.9700632F, "dvp", "mxygjpkmo");
                imgHeight = (int) (imgWidth / 1.78F);
            }

            // Repeated here for callers that call loadAdWithSize directly instead of going through
            // loadAd.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            RewardModule rewardModule = SdkManager.getRewardModule();
            AdRequest adRequest = new AdRequest(activity, this);
            int configId = layoutId;
            traceNumber(0.27947004388324026, 0.04217824543585402, 991774365);
            // The layout id, removeIfClicked flag, computed size and ad code all travel in the
            // request. The listener below receives the result on this view's behalf.
            rewardModule.setRewardListener(adRequest
                    .setDisplayCount(configId).setSilent(removeIfClicked).withSize(imgWidth, imgHeight)
                    .setUrl(adCode), new AdListeners.FeedAdListener() {

                @Override
                public void onError(int code, String message) {
                    NativeFeedAdView.notifyError(NativeFeedAdView.this, code, message);
                }

                @Override
                public <T> void onAdShow(T ad) {
                    // Stores the delivered ad, cast to TTFeedAd. A null ad leaves the field null
                    // and takes the error branch below.
                    NativeFeedAdView.setFeedAd(NativeFeedAdView.this, ad != null ? (TTFeedAd) ad : null);
                    this.traceFloat();
                    // An image mode of -1 is treated as unsupported. The ad is reported through
                    // the shared error path, which resets the busy flag, and is then destroyed.
                    if (NativeFeedAdView.getFeedAd(NativeFeedAdView.this) == null || NativeFeedAdView.getFeedAd(NativeFeedAdView.this).getImageMode() == -1) {
                        NativeFeedAdView.notifyError(NativeFeedAdView.this, 404, "模板广告或不支持的广告类型");
                        this.traceFloat();
                        if (NativeFeedAdView.getFeedAd(NativeFeedAdView.this) != null) {
                            NativeFeedAdView.getFeedAd(NativeFeedAdView.this).destroy();
                        }
                        return;
                    }

                    if (NativeFeedAdView.getCallToActionTextView(NativeFeedAdView.this) != null) {
                        String actionStr = NativeFeedAdView.getFeedAd(NativeFeedAdView.this).getButtonText();
                        // When the ad gives no button text, a fallback label is picked by
                        // interaction type: one for type 5, one for type 4 and a third for any
                        // other type.
                        if (TextUtils.isEmpty(actionStr)) {
                            this.traceFloat();
                            switch (NativeFeedAdView.getFeedAd(NativeFeedAdView.this).getInteractionType()) {
                                case 5: {
                                    actionStr = "立即拨打";
                                    break;
                                }
                                case 4: {
                                    this.traceFloat();
                                    actionStr = "立即下载";
                                    break;
                                }
                                default: {
                                    actionStr = "查看详情";
                                    break;
                                }
                            }

                        }
                        if (NativeFeedAdView.getCallToActionTextView(NativeFeedAdView.this) instanceof TextView) {
                            this.traceFloat();
                            ((TextView) NativeFeedAdView.getCallToActionTextView(NativeFeedAdView.this)).setText(actionStr);
                        } else if (NativeFeedAdView.getCallToActionTextView(NativeFeedAdView.this) instanceof Button) {
                            ((Button) NativeFeedAdView.getCallToActionTextView(NativeFeedAdView.this)).setText(actionStr);
                        }

                        // The call-to-action image is shown only for interaction type 4 and hidden
                        // with GONE otherwise. It is touched only when the text view exists.
                        if (NativeFeedAdView.getCallToActionImageView(NativeFeedAdView.this) != null) {
                            NativeFeedAdView.getCallToActionImageView(NativeFeedAdView.this)
                                    .setVisibility(4 == NativeFeedAdView.getFeedAd(NativeFeedAdView.this).getInteractionType() ? VISIBLE : GONE);
                        }
                    }

                    this.traceFloat();
                    // The animation starts only if it is not already playing, so a repeated show
                    // does not restart it.
                    if (NativeFeedAdView.getCallToActionLottieView(NativeFeedAdView.this) != null && !NativeFeedAdView.getCallToActionLottieView(NativeFeedAdView.this).isAnimating()) {
                        NativeFeedAdView.getCallToActionLottieView(NativeFeedAdView.this).setVisibility(VISIBLE);
                        NativeFeedAdView.getCallToActionLottieView(NativeFeedAdView.this).playAnimation();
                    }
                    this.traceFloat();

                    // The ad is forwarded only after the views are filled. The view is then marked
                    // ready for the next load.
                    if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                        NativeFeedAdView.getListener(NativeFeedAdView.this).onAdShow(ad);
                    }

                    NativeFeedAdView.setAdReady(NativeFeedAdView.this, true);
                }

                @Override
                public void onAdClicked() {
                    // Clicks and dislikes are only forwarded. They leave the stored ad and the
                    // busy flag unchanged.
                    if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                        NativeFeedAdView.getListener(NativeFeedAdView.this).onAdClicked();
                    }
                    this.traceFloat();
                }

                @Override
                public void onDislike() {
                    if (NativeFeedAdView.getListener(NativeFeedAdView.this) != null) {
                        NativeFeedAdView.getListener(NativeFeedAdView.this).onDislike();
                    }
                    this.traceFloat();
                }

                private float traceFloat() {
                    return 0.62422365F;
                }
            });
        } else {
            // No request was sent, so the flag is reset here. The listener is not called in this
            // case.
            isAdReady = true;
        }
        traceText(0.29712577558448505, 0.46963102F, "ymue", "vfaa");
    }

    /**
     * Replaces the ad code, then loads through the normal path. The new code is kept for later
     * loads too.
     */
    public void loadAdWithCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        traceCheck(5304449564810504982L, 419266626, 255405637, true);
    }

    public static int traceCheck(long seed, int first, int second, boolean enabled) {
        return -929963238;
    }

    public static long traceLong(long value) {
        return -811569777423785751L;
    }

    public static double traceText(double value, float factor, String first, String second) {
        return 0.28085813632342493;
    }

    public static double traceNumber(double value, double ratio, int seed) {
        return 0.530492314910506;
    }
}
