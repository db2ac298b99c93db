package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.identify.audit.IdentifyAuditFragment;
import app.pub.identify.R;
import com.app.main.module.main.activity.identify.IdentifyAuditCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyAuditTest {

    @Test
    public void typeLabelSwitchesToPlantsAndIdentifyOpensCameraWithIt() {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyAuditFragment page = IdentifyAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getView().findViewById(R.id.tv_current_type_name).performClick();
        page.getView().findViewById(R.id.tv_identify).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyAuditCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", -1));
    }
}
