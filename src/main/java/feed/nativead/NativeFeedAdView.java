/*
 * Loads one native feed ad into a styled template and fills the template's call-to-action views
 * from it. The constructor reads options from XML attributes, inflates the template, finds the
 * call-to-action views by tag and, with auto-load, calls requestMainImageLayout. That method posts
 * a read of the main image's size to loadAd. loadAd uses the ready flag so only one request runs
 * at a time, fills any missing width or height from a 1.78 ratio and sends a request through
 * SdkManager. Its callback fills the views and forwards events to the outside listener, and every
 * reported failure goes through handleError, which resets ready.
 */
package feed.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

import app.util11.ScreenUtils2;

import adlistener.AdListeners;

import app.adloader.SdkManager;
import app.core.common.AppResources;

import ads.model.AdRequest;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;                         // 是否在父布局中水平居中
    private String adCode;                                            // 广告位id
    private AdListeners.FeedAdListener listener;              // 广告位监听器
    /**
     * Read from XML with a default of 0, and the constructor inflates it at once, so the attribute
     * has to name a real layout; it is also passed to the request through setDisplayCount.
     */
    private int layoutId;                                   // 自定义模版layout
    /**
     * Cleared when a load starts and set back only by a shown ad or by handleError; while it is
     * false, loadAd reports error code 0 and returns.
     */
    private boolean ready;                                  // 是否可以发起新的加载
    private boolean removeIfClicked;                         // 点击后删除广告
    private boolean autoCache;                                // 自动缓存广告
    private boolean hideOnError;                                // 失败后隐藏广告
    private boolean ignoreAppOpen;                            // 忽略应用开启状态检查
    /**
     * Taken from the object given to onAdShow; released and cleared before each new load, and
     * released on detach.
     */
    private TTFeedAd feedAd;                                // 穿山甲原生广告
    private LottieAnimationView callToActionLottie;              // 交互区域的Lottie view
    /**
     * Found by tag after inflation and null when the template has no such tag, in which case the
     * matching updates are skipped.
     */
    private View callToActionImageView;              // 交互区域的icon view
    private View callToActionView;                          // 交互区域的text view

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        dummyValue("", -4137126980022296041L, 0.3603915F, -1107082083);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyFactor(0.4295386930953188, true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyValue("", 3561477809565569175L, 0.80233616F, -667772521);
        // Must start true, or the first loadAd would be refused with error code 0.
        ready = true;
        final TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        centerHorizontal = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        dummyValue("", 88209139144505948L, 0.73775184F, -764377802);
        adCode = array.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp, so the else branch below runs only when the attribute is set to zero or
        // less.
        final int padding = array.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        dummyFactor(0.35831671136980026, true);
        autoCache = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = array.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        dummyFactor(0.5846433893549462, false);
        // All attributes are read before recycle, because a recycled TypedArray must not be used
        // again.
        array.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        // These lookups need the template to be inflated already; findViewWithTag compares tags
        // with equals, so template views must carry these exact string tags.
        callToActionView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        dummyValue("", 955356675166910151L, 0.01584065F, 1375338527);
        callToActionImageView = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by taking the larger side of each axis: start 4, end 10,
            // top 0 and bottom 6 become 10, 6, 10, 6.
            int xPadding = Math.max(getPaddingStart(), getPaddingEnd());
            dummyValue("omme", 9072663643258695470L, 0.68300277F, -1277058441);
            int yPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(xPadding, yPadding, xPadding, yPadding);
        }
        // Auto-load waits for the main image to be laid out, so the request uses its measured size
        // instead of a guessed one.
        if (autoLoad) {
            requestMainImageLayout();
        }
        dummyFactor(0.2692226609852293, false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the ad when the view leaves the window, so a removed view holds no live ad.
        if (feedAd != null) {
            feedAd.destroy();
        }
        dummyFactor(0.6444264391109056, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final Drawable background = getBackground();
        dummyFactor(0.02567371158241072, true);
        // A background set in XML or in code is removed once a draw pass sees it, so the ad is
        // shown with no background of its own.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to each new params object before super stores it, because the
        // gravity or rule belongs to the parent's params type.
        if (centerHorizontal) {
            dummyFactor(0.9507897870983867, false);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.FeedAdListener adListener) {
        this.listener = adListener;
        dummyFactor(0.761171798078613, false);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        requestMainImageLayout();
        dummyFactor(0.18236046857314459, false);
    }

    public void requestMainImageLayout() {
        ImageView iv_main = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        dummyValue("wenwd", 908208567646175304L, 0.7499252F, -581835034);
        // A GONE view is not measured, so it becomes INVISIBLE to let the image get a real width
        // and height.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // Posting moves the size read to after the pending layout pass; with no tagged main image,
        // no load starts at all.
        if (iv_main != null) {
            iv_main.post(() -> onMainImageLaidOut(iv_main));
        }
    }

    private void onMainImageLaidOut(ImageView iv_main) {
        loadAd(iv_main.getWidth(), iv_main.getHeight());
    }

    /**
     * A width or height of zero or less is filled in below, so callers may pass 0 for either side.
     */
    public void loadAd(int width, int height) {
        // While a request is outstanding, a second call is refused with code 0 and leaves the
        // current ad untouched.
        if (!ready) {
            dummyFactor(0.17763041271449798, false);
            if (listener != null) {
                listener.onError(0, "");
            }
            return;
        }
        // The previous ad is released before the new request, so at most one ad is held.
        if (feedAd != null) {
            dummyValue("focd", -7177361974905475417L, 0.19137686F, -80812086);
            feedAd.destroy();
            feedAd = null;
        }
        // Cleared before the ad-enabled check, whose failure goes through handleError and so sets
        // the flag back.
        ready = false;
        dummyValue("", -6776479484945170012L, 0.34305507F, -1462143823);
        // Unless ignoreAppOpen is set, the SDK must report ads as enabled; otherwise code 404 is
        // reported.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isAdEnabled()) {
            handleError(404, "");
            return;
        }
        dummyFactor(0.01767637170693437, true);
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A request is sent only from a live Activity context; a destroyed or finishing activity,
        // or any other kind of context, sends nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A missing width comes from the height at a 1.78 ratio, so a height of 200 gives
            // (int) 356.0 = 356; with neither side known it is the screen width minus 76dp, so
            // 1080px minus 228px at density 3 gives 852.
            if (width <= 0) {
                if (height > 0) {
                    // 已知高度，按1.78的宽高比计算宽度
                    width = (int) (height * 1.78F);
                } else {
                    // 未知高度，使用屏幕宽度减去76dp
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            // A missing height is the width divided by 1.78 and truncated, so a width of 852 gives
            // 478.65 and then 478.
            if (height <= 0) {
                dummyFactor(0.37569071287281575, false);
                // 按1.78的宽高比确定广告高度
                height = (int) (width / 1.78F);
            }
            // Repeated here because callers can call loadAd directly, without going through
            // requestMainImageLayout.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            dummyValue("", -6357733352209213982L, 0.6583565F, 810493315);
            // The request carries layoutId as its display count, removeIfClicked as its silent
            // flag, the computed size, and adCode as its URL; the anonymous listener receives the
            // results.
            SdkManager.getRewardModule().setRewardListener(new AdRequest(activity, this)
                    .setDisplayCount(layoutId)
                    .setSilent(removeIfClicked)
                    .withSize(width, height)
                    .setUrl(adCode), new AdListeners.FeedAdListener() {
                @Override
                public <T> void onAdShow(T view) {
                    // The shown object is cast to the feed ad type, so an object of any other type
                    // throws ClassCastException.
                    feedAd = view != null ? (TTFeedAd) view : null;
                    dummyDouble(0.3350969F, true, 2194908516423330907L, "");
                    // An image mode of -1 is treated as unsupported and goes to the error branch.
                    if (feedAd != null && feedAd.getImageMode() != -1) {
                        if (callToActionView != null) {
                            String creativeButtonText = feedAd.getButtonText();
                            String defaultButtonText = "";
                            if (TextUtils.isEmpty(creativeButtonText)) {
                                int interactionType = feedAd.getInteractionType();
                                switch (interactionType) {
                                    case 4:
                                        defaultButtonText = "";
                                        break;
                                    case 5:
                                        dummyRatio();
                                        defaultButtonText = "";
                                        break;
                                    default:
                                        dummyCount(1330153350, 0.49677110939425084, true, -1990550608);
                                        defaultButtonText = "";
                                }
                            }
                            // A null creative text falls back to the default, while an empty
                            // non-null text is used as it is.
                            String buttonText = creativeButtonText != null ? creativeButtonText : defaultButtonText;
                            if (callToActionView instanceof TextView) {
                                dummyCount(211888025, 0.7508121274225704, true, -725480407);
                                ((TextView) callToActionView).setText(buttonText);
                            } else if (callToActionView instanceof Button) {
                                ((Button) callToActionView).setText(buttonText);
                            }
                            if (callToActionImageView != null) {
                                dummyDouble(0.8298519F, false, -5100163724545432052L, "");
                                // The icon is shown only for interaction type 4 and hidden for
                                // every other type.
                                callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                            }
                        }
                        // The animation is started only when it is not already playing, so a
                        // repeated show does not restart it.
                        if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                            callToActionLottie.setVisibility(VISIBLE);
                            dummyFlag(6708363628407196851L);
                            callToActionLottie.playAnimation();
                        }
                        if (listener != null) {
                            listener.onAdShow(view);
                        }
                        // Set after the listener call, so a loadAd made from inside onAdShow is
                        // still refused with code 0.
                        ready = true;
                    } else {
                        // handleError runs first, which resets ready and may hide the view, and
                        // then the unsupported ad is released.
                        handleError(404, "模板广告或不支持的广告类型");
                        dummyLong(0.82549214F, 0.37225884F, false);
                        if (feedAd != null) {
                            feedAd.destroy();
                        }
                    }
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                    dummyDouble(0.6215809F, true, 8451431122286920781L, "");
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    dummyCount(2028388414, 0.16871574007345025, true, -1154449839);
                }

                // SDK errors take the same path as local ones, so ready is reset and hideOnError
                // applies to them too.
                @Override
                public void onError(int errorCode, String error) {
                    handleError(errorCode, error);
                }

                public static long dummyLong(float scale, float offset, boolean enabled) {
                    return 3069287365582603709L;
                }

                public static float dummyRatio() {
                    return 0.87587786F;
                }

                public static boolean dummyFlag(long seed) {
                    return true;
                }

                public static double dummyDouble(float scale, boolean enabled, long seed, String text) {
                    return 0.12991943873545364;
                }

                public static int dummyCount(int start, double ratio, boolean enabled, int end) {
                    return 351329536;
                }
            });
        }
        dummyFactor(0.26439109014493245, true);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; params of any other
     * type are left without centering.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            dummyFactor(0.7647990182035064, false);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof android.widget.RelativeLayout.LayoutParams) {
            ((android.widget.RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof android.widget.FrameLayout.LayoutParams) {
            dummyValue("arxpsu", -5549036229709812500L, 0.031449676F, 1567997889);
            ((android.widget.FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        // ready is reset before the listener runs, so a retry made from inside onError is
        // accepted.
        ready = true;
        dummyFactor(0.7771943156207516, false);
        // A hidden view stays GONE until a later requestMainImageLayout or loadAd turns it
        // INVISIBLE.
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Returns a constant whatever its arguments and changes no state.
     */
    public static int dummyValue(String text, long seed, float ratio, int count) {
        return 1934726528;
    }

    public static float dummyFactor(double value, boolean enabled) {
        return 0.542777F;
    }
}
