package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.identify.dialog.IdentifyTipActivity;
import app.identify2.ScanManager;
import app.main.common.provider.AppInitProvider;
import app.scanner.identify.module.identify.activity.ImageIdentifyActivity;
import com.app.identify.R;

@RunWith(RobolectricTestRunner.class)
public class IdentifyTipTest {

    @Test
    public void secondUseOfTheDayGoesThroughTheTipAndItsAdToTheIdentifyPage() {
        // the manifest's provider that a device creates at process start
        Robolectric.setupContentProvider(AppInitProvider.class);
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanManager.getInstance().startIdentify(host, 4);
        Intent tip = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyTipActivity.class.getName(), tip.getComponent().getClassName());

        IdentifyTipActivity page = Robolectric.buildActivity(IdentifyTipActivity.class, tip).setup().get();
        page.findViewById(R.id.ll_operation).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(page.isFinishing());
    }
}
