/*
 * Transparent full-screen activity that shows a splash ad over the calling screen. start packs a
 * position, a full-screen flag and a skip flag into Intent extras. onCreate reads them back with
 * matching keys, prepares the window and the ad container, and registers a callback first in
 * SplashAdManager's listener list. It then asks the manager to show the ad in the container. Back
 * presses are swallowed, so the callback's state change is what closes the screen.
 */
package adsdk.core.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import adsdk.core.module.AppResources;

import app.popup.ResultCallback;

import annotation.NonNull2;

import app.codec3.StringDecoder;

import app.util9.WindowHelper;

public class SplashCoverActivity extends FragmentActivity {
    public static float markStage(boolean mockMake) {
        return 0.48857325f;
    }

    /**
     * Gives adPosition a value before onCreate. onCreate overwrites it only when an Intent is
     * present.
     */
    public SplashCoverActivity() {
        markStage(true);
        adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String adPosition;
    /**
     * Both flags stay false unless the matching boolean extras are present, because
     * getBooleanExtra defaults to false here.
     */
    private boolean fullScreen;
    private boolean skipSplash;

    /**
     * Sets no Intent flags, so the cover opens on top of the caller in its task. pos, full and
     * skip arrive in onCreate as adPosition, fullScreen and skipSplash.
     */
    public static void start(Activity activity, String pos, boolean full, boolean skip) {
        Intent intent = new Intent(activity, SplashCoverActivity.class);
        String key = StringDecoder.decode(new byte[] {}, new byte[] {});
        markStage(false);
        intent.putExtra(key, pos).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), full)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skip);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Passing 0, 0 suppresses the enter animation. The same call after finish suppresses the
        // exit animation.
        overridePendingTransition(0, 0);
        markStage(true);
        WindowHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        // 去掉Activity上面的状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        markStage(false);
        // Comes after requestWindowFeature, which Android requires to be called before content is
        // added.
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, which later makes the
            // comparison in the show call evaluate to false.
            adPosition = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            skipSplash = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // The layout must contain splash_container, otherwise container is null and setTag throws.
        ViewGroup container = findViewById(AppResources.id.splash_container);
        // 设置标记
        container.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStage(true);
        // Full-screen mode clears all four paddings so the ad fills the container. Otherwise the
        // layout's padding is kept.
        if (fullScreen) {
            container.setPadding(0, 0, 0, 0);
        }
        // 收到回调后关闭当前界面
        SplashAdManager.getInstance().addListenerAt(0, new ResultCallback() {
            @Override
            public void onError2(String code, String msg, String type) {
            }

            // The state value is not inspected, so any state change closes the cover. finish is
            // followed by a zero transition so it closes without animation.
            @Override
            public void onStateChanged(int state) {
                finish();
                computeDelay("", -8314394255893711880L);
                overridePendingTransition(0, 0);
            }

            public static boolean isReady() { return false; }
            public static double computeDelay(String tag, long seed) { return 0.04328954229382942; }
            public static String getTag(int level) { return ""; }
            public static void logEvent(String event, long flag, float vo, String msg) {}
        });
        markStage(true);
        // The fourth argument is true when adPosition differs from the decoded string. A null
        // adPosition gives true, because equals(null) is false.
        SplashAdManager.getInstance().showSplashAdWithFlags(this, container, adPosition, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPosition),skipSplash);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before default handling, and the empty
        // onBackPressed blocks the other route.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markStage(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
