package com.mirezo.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.R;
import com.solmevio.identify.ui.identify.scan.certificate.CertificateScanActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.dialog2.LimitReachedDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyToolTabTest {

    private static View idCardEntry(DailyToolFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(3);
    }

    @Test
    public void idCardEntryOpensTheScanUntilTheDailyLimitIsReached() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolFragment tab = DailyToolFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idCardEntry(tab).performClick();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("isDailyTool", false));

        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10); // ten scans today
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
        idCardEntry(tab).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("reachedLimit") instanceof LimitReachedDialog);
    }
}
