package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.module.identify.ui.TransformCameraActivity;
import app.dialog.storage.MessageDialog;
import app.identify.audit.AiAuditFragment;
import app.pub.identify.R;

@RunWith(RobolectricTestRunner.class)
public class AiAuditTest {

    @Test
    public void changeAgeAsksForTheCameraThenOpensTheAgeTransform() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AiAuditFragment page = AiAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(R.id.iv_change_age).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment tip = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        assertEquals(MessageDialog.class, tip.getClass());
        assertNull(shadowOf(host).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TransformCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("IDENTIFY_TYPE", -1));
    }
}
