/*
 * Banner container that reads its ad code, corner radius, gravity, padding, auto-load flag and
 * refresh interval from XML attributes, then asks the SDK's reward module to fill it with an ad.
 * loadAd is the central path: it checks SDK readiness and the hosting ComponentActivity, allows
 * one request per interval, sends the request, registers a lifecycle observer once, and schedules
 * the next loadAd on a main-looper handler. The observer reloads on ON_RESUME and cancels pending
 * reloads on ON_PAUSE, and attach and detach re-add and remove it.
 */
package pub.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.adloader.SdkManager;

import app.util11.ScreenUtils2;

import pub.sdk.core.R;

public class BannerAdView extends FrameLayout {

    private final Paint paint;
    /**
     * Pixel width computed once in the constructor; onMeasure forces it exactly whatever the
     * parent offers, so it does not follow later screen size changes.
     */
    private final int width;
    private final int radius;

    private final int gravity;

    private String adCode;
    private boolean ignoreAppOpen;

    private long lastLoadTime;
    /**
     * Refresh period in milliseconds, 30000 by default; zero or negative turns off both the
     * throttle and periodic reloads.
     */
    private long interval;
    /**
     * Main-looper handler holding at most one pending loadAd, because every post is preceded by
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;
    private LifecycleEventObserver lifecycleObserver;

    private AdListeners.AdLoadListener listener;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        int padding = 0;
        int margin = 0;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = array.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = array.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        padding = array.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = array.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = array.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        array.recycle();

        // Padding defaults to 5dp above, so a positive value normally applies on all four sides;
        // only when the XML sets it to zero or less is the larger of start/end and of top/bottom
        // used, keeping the padding symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            margin = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, margin, padding, margin);
        }

        // Example: if dpToPx maps 76dp to 228px and 5dp to 15px, a 1080px screen gives 1080 - 228
        // + 15 + 15 = 882px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart()
                + getPaddingEnd();

        // Running from the constructor, this only sends a request when the context is a
        // ComponentActivity and the SDK is ready, unless the readiness check is ignored.
        if (autoLoad) {
            loadAd();
        }
    }

    private void onLifecycleEvent(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The white rounded fill spans the fixed width and full height, and is drawn only when a
        // radius is set and the area inside the vertical padding is non-empty; children are drawn
        // over it afterwards.
        if (radius > 0) {
            int totalHeight = this.getHeight();
            if (totalHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, totalHeight, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Registers the observer again if it was registered before, so reloads resume after a re-attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Cancels any pending reload and unregisters the observer, so a detached view neither reloads
     * nor receives activity events.
     */
    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When onDraw runs with a background set, the background is cleared, so later frames show
        // only the rounded fill from dispatchDraw.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Returning here posts nothing, so periodic refresh stops until loadAd is called again,
        // for example by ON_RESUME or setAdCode.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isReady()) {
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // 距上次加载未满间隔时，延后到间隔结束再加载
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            // Example: interval 30000, last load at 100000 and now 110000 give a delay of 30000 -
            // 110000 + 100000 = 20000ms.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        SdkManager.getRewardModule().preloadRewardAd(new AdRequest(activity, this)
                .setUrl(adCode)
                .setCancelable(true), listener);
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Queues the next refresh a full interval after this request; when it fires the elapsed
        // time is not below the interval, so the throttle lets it through.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * Stores the code and loads at once, but a call made within the interval after the last
     * request is deferred by the throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
