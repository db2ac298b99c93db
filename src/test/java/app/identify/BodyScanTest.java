package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify2.ScanManager;
import app.scanner.identify.AppResources;
import app.scanner.identify.ui.identify.screen.bodyscan.BodyScanActivity;
import app.scanner.identify.ui.identify.screen.bodyscan.BodyScanResultActivity;
import app.scanner.identify.ui.identify.screen.bodyscan.SelectBodyPartActivity;

@RunWith(RobolectricTestRunner.class)
public class BodyScanTest {

    @Test
    public void leftHandScanEndsOnTheLeftHandPicture() {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanManager.getInstance().openFunctionList(host);
        Intent select = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectBodyPartActivity.class.getName(), select.getComponent().getClassName());
        SelectBodyPartActivity parts = Robolectric.buildActivity(SelectBodyPartActivity.class, select).setup().get();
        TextView leftHand = parts.findViewById(app.modules.identify.AppResources.id.tv_left_hand);
        assertTrue(leftHand.getText().length() > 0);
        leftHand.performClick();
        Intent scan = shadowOf(parts).getNextStartedActivity();
        assertEquals("LEFT_HAND", scan.getStringExtra("bodyPart"));

        BodyScanActivity scanner = Robolectric.buildActivity(BodyScanActivity.class, scan).setup().get();
        scanner.findViewById(AppResources.id.tv_start_scan).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent result = shadowOf(scanner).getNextStartedActivity();
        assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
        BodyScanResultActivity page = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView picture = page.findViewById(AppResources.id.iv_result);
        assertEquals(AppResources.drawable.pub_identify_4_left_hand_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
