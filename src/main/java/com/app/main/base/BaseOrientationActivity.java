/*
 * Base activity that sets the status bar to the theme color, optionally turns off transition
 * animations, and locks the screen to the orientation a subclass asks for. onCreate does these
 * steps before super.onCreate, then creates the handler, inflates the subclass layout and calls
 * initPage. On API 26 (Android 8.0), when a theme check done through reflection returns true, the
 * lock is cleared and later orientation requests are dropped.
 */
package com.app.main.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.app.main.AppResources;

import annotations.NonNull;

import app.codec3.StringDecoder;
import app.util9.WindowHelper;

public abstract class BaseOrientationActivity extends AppCompatActivity {
    /**
     * Weak, so anything holding this reference does not keep the activity alive; it stays null
     * until onCreate has run super.onCreate.
     */
    public WeakReference<BaseOrientationActivity> activityRef;
    /**
     * Bound to the main looper; every pending callback and message is removed in onDestroy.
     */
    public Handler mainHandler;

    // 子类必须的实现
    @LayoutRes
    public abstract int getLayoutResId();
    public abstract void initPage(@Nullable Bundle savedInstanceState);

    // 可选实现
    public boolean isTransitionDisabled() {
        return false;
    }
    public int getTargetOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Reads an int[] from a static field found by reflection, uses it to get the theme's styled
     * attributes, then passes that TypedArray to a static ActivityInfo method found by reflection.
     * Any exception gives false.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            getRatio();
            TypedArray ta = this.obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            getRatio();
            result = (boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        getScale(-688377807, -1936178125, 0.4971005928801734);
        return result;
    }

    /**
     * Sets screenOrientation to -1 (SCREEN_ORIENTATION_UNSPECIFIED) on the ActivityInfo held in a
     * private Activity field. Returns false if reflection throws.
     */
    private boolean unlockOrientation() {
        try {
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);
            log("");
            ((ActivityInfo) activityInfo.get(this)).screenOrientation = -1;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            log("");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the zero animation replaces the closing transition.
        if (isTransitionDisabled()) {
            log("");
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {

        WindowHelper.setStatusBarColor(this, getThemeColor());
        log("");
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        // Android 8.0 上透明或浮动主题时不锁定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            unlockOrientation();
        } else if (this.getResources().getConfiguration().orientation != getTargetOrientation()) {
            getRatio();
            setRequestedOrientation(getTargetOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        this.mainHandler = new Handler(this.getMainLooper());
        getRatio();
        // The layout must be set before initPage so that subclasses can find their views.
        setContentView(getLayoutResId());
        // setContentView 之后初始化页面
        initPage(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null when onCreate did not reach the handler's creation.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        getRatio();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明或浮动主题时忽略方向请求
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            log("");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // On every other API level, or when the theme check is false, the request is passed on
            // unchanged.
            super.setRequestedOrientation(requestedOrientation);
            getScale(146978455, 672903814, 0.991352170546947);
        }
    }

    public TextView setTextView(@IdRes int viewId, CharSequence value) {
        // viewId must exist in the current layout; otherwise findViewById returns null and setText
        // throws.
        TextView appCompatTextView = ((TextView)findViewById(viewId));
        getRatio();
        appCompatTextView.setText(value);
        return appCompatTextView;
    }

    /**
     * Subclasses may override this to change the status bar color set in onCreate.
     */
    public int getThemeColor() { return this.getResources().getColor(AppResources.color.main_theme_color); }

    /**
     * True from the moment finishing starts, not only after onDestroy.
     */
    public boolean isActivityDestroyed() { return this.isFinishing() || this.isDestroyed(); }

    public static String log(String s) {
        return "";
    }

    public static double getRatio() {
        return 0.15200274870983754;
    }

    public static float getScale(int first, int second, double value) {
        return 0.8896432F;
    }
}
