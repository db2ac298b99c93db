/*
 * Displays a native ad in a fixed-width card with rounded white corners. The card's settings are
 * read once from XML attributes in the constructor, and then drive measuring, drawing, centering
 * and ad requests. Width is always forced to the precomputed adWidth, whatever the parent allows.
 * loadAd hands this view to AdManager2 as the ad container and forwards error, show and click
 * callbacks to whatever listener is set at the moment each callback fires. It can start from the
 * constructor, from setAdCode, or from loadAdWithCache.
 */
package com.adsdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed.sdk.AppResources;
import app.core.ads.manager.AdManager2;

import app.ads4.BannerAd;

import app.ads5.AdListenerAdapter;
import app.ads5.AdRequestBuilder;

import app.util9.SdkStatus;
import app.display.DisplayUtils;

public class FeedAdView extends FrameLayout {

    private final boolean centerHorizontal;
    private final int adWidth;
    private final int radius;

    private BannerAd.BannerAdListener listener;
    private boolean ignoreAppOpen;
    private String adCode;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Field initializers run right after the super call, so paint already exists before the
     * setColor call below, even though it is declared further down.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // The padding attribute defaults to 5dp, so the else branch runs only when it resolves to
        // zero or less. Each axis then takes the larger side, for example start 4 and end 10 both
        // become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Fixed width: screen width minus a 76dp margin, plus this view's horizontal padding
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // When loading starts here, no listener can be set yet, but the callbacks read the
        // listener field when they fire, so a listener set right after construction still hears
        // about this load.
        if (autoLoad) {
            loadAd();
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draws the white rounded card behind the children, but only once there is content height
        // beyond the vertical padding. It uses adWidth rather than getWidth, and super then draws
        // the ad on top.
        int height = getHeight();
        if ((height - (getPaddingTop() + getPaddingBottom())) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background on each draw, so only the rounded card shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is overridden, always EXACTLY adWidth. For example, a 1080px screen at
        // density 3 with 15px side padding gives 1080 - 228 + 30 = 882.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Changes the caller's params object before applying it.
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    private void centerInParent(ViewGroup.LayoutParams params) {
        // Only these three parent types get centered. Any other LayoutParams passes through
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(BannerAd.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts a new request, even if the code is the same or null.
     */
    public void setAdCode(String qfqAdCode) {
        this.adCode = qfqAdCode;
        loadAd();
    }

    public void loadAd() {
        // Loads only when app-open checks are ignored or the SDK reports it is ready
        if (ignoreAppOpen || SdkStatus.isConsentGiven()) {
            Context context = getContext();
            // With a non-Activity context, such as a wrapped context, no request is made and the
            // listener gets no callback.
            if (context instanceof Activity) {
                // autoCache feeds the closable flag and autoBackup feeds the mute flag.
                AdRequestBuilder builder = new AdRequestBuilder()
                        .setContainer(this)
                        .setPlacementId(adCode)
                        .setClosable(autoCache)
                        .setMute(autoBackup);
                AdManager2.showNativeAd((Activity) context, builder, new AdListenerAdapter() {
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (listener != null) {
                            listener.onError(code, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
            }
        }
    }

    /**
     * The autoClose value is stored in autoCache, so it becomes the closable flag for this request
     * and for later loadAd calls.
     */
    public void loadAdWithCache(String qfqAdCode, boolean autoClose) {
        this.autoCache = autoClose;
        this.adCode = qfqAdCode;
        loadAd();
    }
}
