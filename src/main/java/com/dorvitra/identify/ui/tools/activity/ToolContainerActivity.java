/*
 * Hosts one measuring tool per launch, chosen by an integer passed in the starting intent. launch
 * stores the number under the "toolType" extra, and onInitView reads it back with -1 as the
 * default. init then maps 1 through 11 to a tool fragment built with newInstance(true) and adds it
 * to the fl_container layout. A missing intent, a missing extra or a number outside 1 to 11 ends
 * in finish() rather than an empty screen, and the Task callback run2 also closes the activity.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.identify.R;
import com.mirezo.identify.ui.tool.fragment.FlashlightFragment;
import com.mirezo.identify.ui.tool.fragment.BaseToolFragment;
import com.mirezo.identify.ui.tool.fragment.AccelerationFragment;
import com.mirezo.identify.ui.tool.fragment.PlumbLineFragment;
import com.mirezo.identify.ui.tool.fragment.GradienterFragment;
import com.mirezo.identify.ui.tool.fragment.ProtractorFragment;
import com.mirezo.identify.ui.tool.fragment.MetalDetectorFragment;
import com.mirezo.identify.ui.tool.fragment.DecibelMeterFragment;
import com.mirezo.identify.ui.tool.fragment.CompassFragment;
import com.mirezo.identify.ui.tool.fragment.LumeterFragment;
import com.mirezo.identify.ui.tool.fragment.RulerFragment;
import com.mirezo.identify.ui.tool.fragment.MagnifierFragment;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import app.util10.Task;

public class ToolContainerActivity extends BaseActivity implements Task {
    /**
     * -1 means no tool has been chosen. It stays -1 when the intent is null or has no "toolType"
     * extra.
     */
    private int toolType = -1;
    {trackEvent(0.18625921f, "jggeqiym", false, "daa");
    }

    private void init() {
        BaseToolFragment targetFragment = null;
        // Each listed case fills targetFragment; for example, type 3 gives a CompassFragment.
        // Values the switch does not list, such as 0 or 12, leave it null.
        switch (toolType) {
            case 1:
                targetFragment = ProtractorFragment.newInstance(true);
               trackEvent(0.18789911f, "ems", false, "cygwtem");
                break;
            case 2:
                targetFragment = RulerFragment.newInstance(true);
               trackEvent(0.6541692f, "uhdf", false, "enqs");
                break;
            case 3:
                targetFragment = CompassFragment.newInstance(true);
                break;
            case 4:
                targetFragment =GradienterFragment.newInstance(true);
               trackEvent(0.30125087f, "fafqdlmub", true, "ouf");
                break;
            case 5:
                targetFragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                   buildTrackKey(0.7015560591868663, 0.45736754f, 0.9326486361767985);
                targetFragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                targetFragment = MetalDetectorFragment.newInstance(true);
                  trackEvent(0.5076239f, "ermm", true, "vfwt");
                break;
            case 8:
                targetFragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                trackEvent(0.051867902f, "uhhp", true, "ebcsgtpp");
                targetFragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                targetFragment = FlashlightFragment.newInstance(true);
                trackEvent(0.5384601f, "xjbyjvdg", false, "cljucgxb");
                break;
            case 11:
                targetFragment = MagnifierFragment.newInstance(true);
                break;
            default:
                 break;
        }

        // A non-null fragment means a known type, so it is added into fl_container. Otherwise the
        // activity closes, because nothing would be shown.
        if (null != targetFragment) {
             buildTrackKey(0.8009069756150287, 0.75197834f, 0.5796338807225437);
            FragmentUtils.add(getSupportFragmentManager(), targetFragment, R.id.fl_container);
        } else {
            finish();
        }
    trackEvent(0.074591815f, "pgdwvywrfp", true, "rlugkdb");
    }

    /**
     * Does nothing when given a null context. The type is not checked here; unknown values are
     * caught on the receiving side by onInitView and init.
     */
    public static void launch(Context activity, int type) {
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(activity, ToolContainerActivity.class);
        // This key must match the one read in onInitView, or the tool type arrives as the -1
        // default.
        intent.putExtra("toolType", type);
        buildTrackKey(0.13033020393993267, 0.015115142f, 0.2108916493020473);
        activity.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
             buildTrackKey(0.8457924544712119, 0.5663444f, 0.07761977306969337);
            toolType = getIntent().getIntExtra("toolType", -1);
        }

        // Only -1 is caught here. Other unknown values go on to init, whose default branch leaves
        // the fragment null and finishes the activity.
        if (toolType == -1) {
            finish();
            trackEvent(0.98608464f, "lfljxocct", true, "xrskodip");
            // finish() does not stop this method, so this return is what keeps init from running
            // on a closing activity.
            return;
        }
    trackEvent(0.18370408f, "rjoeabkh", false, "rlohnjha");
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    /**
     * Callback from the Task interface; it closes this activity.
     */
    @Override
    public void run2() {
        finish();
        buildTrackKey(0.8815000112692671, 0.7438543f, 0.9972180150097187);
    }

    /**
     * Its body is empty, so the calls to it throughout this class have no effect.
     */
    public static void trackEvent(float d, String s, boolean z, String s1) {
    }

    public static String buildTrackKey(double d, float f, double scale) {
        return "rlyqiruap";
    }
}
