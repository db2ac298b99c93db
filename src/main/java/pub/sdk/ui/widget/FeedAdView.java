/*
 * Feed ad container that reads its ad code, corner radius, centering, padding and auto-load,
 * backup and cache flags from XML attributes, then hands a request for itself to the SDK's reward
 * module. Unlike the banner view it has no refresh timer and no lifecycle handling. Each loadAd,
 * called from the constructor by default or from setAdCode, sends one request. An anonymous
 * adapter forwards click, show and error callbacks to whichever listener is set at that moment.
 * Width is fixed at construction and forced in onMeasure, and a white rounded rectangle is drawn
 * behind the children.
 */
package pub.sdk.ui.widget;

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

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.adloader.SdkManager;

import app.util11.ScreenUtils2;

import pub.sdk.core.R;

/**
 * 流广告View
 */
public class FeedAdView extends android.widget.FrameLayout {
    
    private final Paint paint;
    /**
     * Computed once in the constructor, as in the banner: screen width minus 76dp plus both
     * horizontal paddings; onMeasure makes it exact.
     */
    private final int width;
    private final int radius;
    /**
     * Defaults to true; when false, setLayoutParams leaves the parent's gravity and rules
     * unchanged.
     */
    private final boolean centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;
    
    private AdListeners.AdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        int padding = 0;
        int margin = 0;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = array.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Because padding defaults to 5dp, the symmetric fallback below only applies when the XML
        // sets android:padding to zero or less.
        padding = array.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        // Auto-load defaults to true here, so inflating the view usually requests an ad at once
        // when the context is an Activity.
        boolean autoLoad = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = array.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        array.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            margin = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, margin, padding, margin);
        }

        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart()
                + getPaddingEnd();

        if (autoLoad) {
            loadAd();
        }
    }

    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams)lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        int totalHeight = this.getHeight();
        // Unlike the banner there is no radius check: with the 6dp default the fill has rounded
        // corners, and a radius of 0 gives square ones.
        if (totalHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, totalHeight, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // As in the banner, a background present when onDraw runs is removed, leaving only the
        // rounded fill.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }


    public void setListener(AdListeners.AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // If the SDK is not ready (and the check is not ignored), or the context is not an
        // Activity, nothing is sent and no error reaches the listener.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isReady()) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            // autoCache is passed to the request as setResultEnabled and autoBackup as
            // setDismissible.
            SdkManager.getRewardModule().onRewardClick(new AdRequest((Activity) context, this)
                    .setUrl(adCode)
                    .setResultEnabled(autoCache)
                    .setDismissible(autoBackup), new AdListeners.RewardEventListener() {
                @Override
                public void onAdClicked() {
                    // The listener field is read when each callback fires, so a listener set after
                    // loadAd still gets results, and a null one drops them.
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
    }

    /**
     * Stores the code and requests at once; there is no throttle, so each call sends its own
     * request.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
