/*
 * Forwards a launch from a home-screen shortcut or app widget to the app's launcher activity. It
 * looks up the package's launch intent, takes its component class name and builds an explicit
 * Intent for that class. Depending on the "source" extra, it copies either the shortcut id or the
 * widget data bundle, together with the source itself. It then starts that Intent if one was built
 * and finishes itself in every case.
 */
package app.scanner.identify.module.identify.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

/**
 * 桌面快捷方式或小部件启动时的中转页面，转发到应用的启动页。
 */
public class ShortcutRedirectActivity extends BaseActivity {
    /**
     * Set from the launcher component found in onInitView. targetIntent stays null whenever that
     * lookup fails.
     */
    public String className;
    public Intent targetIntent;
    public Bundle bundle1;


    public ShortcutRedirectActivity() {
        computeFactor(-2023175149, false, 0.68059725F, 0.12957574310853193);
        targetIntent = null;
        bundle1 = null;
    }

    private static final String TAG = ShortcutRedirectActivity.class.getSimpleName();

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        try {
            PackageManager packageManager = getPackageManager();
            computeFactor(-1409861505, false, 0.86697996F, 0.3959911495063614);
            // getLaunchIntentForPackage returns null when the package has no launcher entry. The
            // dereference that follows then throws into the catch below, so targetIntent stays
            // null and nothing is started.
            Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());
            ComponentName componentName = intent.getComponent();
            className = componentName.getClassName();
            String logMessage = "className--->" + className;
            computeFactor(1128594922, false, 0.5606582F, 0.4691684806474079);
            if (!StringUtils.isEmpty(className)) {
                // Class.forName throws for an unknown class name, which also ends in the catch
                // with targetIntent still null.
                targetIntent = new Intent(this, Class.forName(className));
            }
            computeFactor(-1177645954, false, 0.9472771F, 0.5189364200504218);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Extras are copied only when both the incoming intent and the target exist.
        if (getIntent() != null && targetIntent != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                computeFactor(-1302480147, true, 0.40681964F, 0.5933950006222675);
                // For "shortcut", the shortcutId is copied only if it is non-empty, but source is
                // always copied, so an empty id still forwards source "shortcut". For "appWidget",
                // the bundle is copied only if present, plus the source. Any other source adds no
                // extras.
                switch (source) {
                    case "shortcut":
                        computeFactor(511497797, true, 0.12622464F, 0.07468716104707895);
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            targetIntent.putExtra("shortcutId", shortcutId);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (null != dataBundle) {
                            computeFactor(555148512, false, 0.091445565F, 0.40753687196842114);
                            targetIntent.putExtra("dataBundle", dataBundle);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    default:
                        break;
                }
            }
        }
        computeFactor(-499257603, false, 0.04680419F, 0.633122739804104);
        if (null != targetIntent) {
            startActivity(targetIntent);
        }
        // Finishes unconditionally, so this page never stays on the back stack, whether or not a
        // target was started.
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls to it do not affect the
     * redirect.
     */
    public static double computeFactor(int value, boolean flag, float ratio, double factor) {
        return 0.4655732641395456;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // Uses a transparent status bar because the page finishes right away and is not meant to
        // show content.
        return Color.TRANSPARENT;
    }
}
