/*
 * Shows a native feed ad in a FrameLayout configured from XML attributes. The constructor inflates
 * the given layout into the view, evens out the padding and, unless auto-load is off, calls
 * loadAd. loadAd checks consent and the hosting Activity, finds the main image view by tag and
 * posts showAd so that view has been laid out. showAd passes the image size, layout and ad code to
 * the ad manager and forwards error, show and event callbacks to the listener. When enabled,
 * setLayoutParams centers the view horizontally in its parent.
 */
package com.adsdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads5.FeedAdCallback;
import app.codec3.StringDecoder;
import app.display.DisplayUtils;
import app.util9.SdkStatus;

import com.adsdk.core.AppResources;
import app.client.home.BaseSdkApplication;
import app.core.ads.manager.AdManager2;

public class NativeFeedAdView extends FrameLayout {
    private FeedAdCallback listener;
    private String adCode;
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private int layoutId;
    private boolean removeIfClicked;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        // Defaults: centered, auto-load and auto-cache on, ignoreAppOpen and removeIfClicked off.
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        // Falls back to 5 dp when the attribute is absent.
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding,
                DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);

        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // The inflated children belong to this view, which is where loadAd later looks up the main
        // image by tag.
        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive value, including the 5 dp default, gives equal padding on all sides; only
        // zero or smaller falls through.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // 避免另外的填充时，四个维度不一致
            int paddingLeft = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTop = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }

        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any background after the first draw, so a background set in XML or code does not
        // stay behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; other types pass
     * through unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        // Applied on every call, so params set later are centered again each time.
        if (centerHorizontal) {
            centerLayoutParams(lp);
        }
        super.setLayoutParams(lp);
    }

    private void showAd(ImageView imageContent, Activity activity) {
        // Read inside the posted runnable, after layout, so the sizes reflect the laid-out image
        // slot.
        int width = imageContent.getWidth();
        int height = imageContent.getHeight();

        // Hidden while the ad manager loads; on error it is set to GONE again before the listener
        // is told.
        setVisibility(GONE);

        AdManager2.loadFeedAdInternal(activity, layoutId, this, removeIfClicked,
                width, height, adCode, new FeedAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void logAdEvent() {
                        if (listener != null) {
                            listener.logAdEvent();
                        }
                    }
                });
    }

    public void setListener(FeedAdCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Without consent nothing changes, unless ignoreAppOpen was set by its attribute.
        if (!ignoreAppOpen && !SdkStatus.isConsentGiven()) {
            return;
        }

        Activity activity;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }

        // A non-Activity context is treated like a finished Activity, and nothing loads.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // INVISIBLE instead of GONE lets the view take part in layout, so the image slot gets a
        // real size before showAd reads it.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        ImageView imageContent = findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));

        // Posting on the image view defers showAd until after the pending layout pass.
        imageContent.post(() -> showAd(imageContent, activity));
    }

    public void setAdCode(String adCode) {
        // Takes effect on the next loadAd; a request already passed to the ad manager keeps its
        // old code.
        this.adCode = adCode;
    }
}
