package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.audit.IdentifyAuditFragment;
import app.identify.dialog.misc.AuditCameraPermissionDialog;
import com.app.main.module.main.activity.identify.IdentifyAuditCameraActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipTest {

    @Test
    public void cameraTipRefusedOpensNothingAndAgreedOpensTheCamera() {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyAuditFragment page = IdentifyAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(AppResources.id.tv_identify).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment tip = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        assertEquals(AuditCameraPermissionDialog.class, tip.getClass());
        tip.getView().findViewById(AppResources.id.tv_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tip.isAdded());
        assertNull(shadowOf(host).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click throttle
        page.getView().findViewById(AppResources.id.tv_identify).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // the user grants it in the system prompt
        tip.getView().findViewById(AppResources.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(IdentifyAuditCameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
