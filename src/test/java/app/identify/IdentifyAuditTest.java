package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.identify.audit.IdentifyAuditFragment;
import app.identify.dialog.misc.LoadingDialog;
import backend.BackendStandIn;
import app.pub.identify.R;
import com.app.main.module.main.activity.identify.AuditResultActivity;
import com.app.main.module.main.activity.identify.IdentifyAuditCameraActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyAuditTest {

    private static final String TOKEN_PATH = "Baidu/GetAccessToken";

    @Test
    public void typeLabelSwitchesToPlantsWhosePictureIsRecognisedAndShown() throws Exception {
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

        // a green plant picked from the album is recognised and shown
        IdentifyTestSupport.storeToken("IMG_TOKEN_KEY");
        IdentifyAuditCameraActivity camera = Robolectric.buildActivity(IdentifyAuditCameraActivity.class, next).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "leaf.jpg", Color.rgb(30, 160, 40)))));
        Intent result = IdentifyTestSupport.waitForStart(camera);
        assertEquals(AuditResultActivity.class.getName(), result.getComponent().getClassName());
        AuditResultActivity shown = Robolectric.buildActivity(AuditResultActivity.class, result).setup().get();
        assertEquals("Fern", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void failedTokenFetchClosesTheLoadingDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        MMKV.defaultMMKV().removeValueForKey("IMG_TOKEN_KEY");
        BackendStandIn.Handler token = BackendStandIn.handler(TOKEN_PATH);
        BackendStandIn.register(TOKEN_PATH, call -> {
            throw new IllegalStateException("token service down");
        });
        try {
            IdentifyAuditCameraActivity camera = Robolectric.buildActivity(IdentifyAuditCameraActivity.class,
                    new Intent(app, IdentifyAuditCameraActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup().get();
            camera.onActivityResult(4000, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "leaf.jpg", Color.rgb(30, 160, 40)))));

            boolean asked = false;
            boolean loading = true;
            for (int i = 0; i < 200 && (!asked || loading); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                asked = BackendStandIn.getCalls().stream().anyMatch(call -> call.path.equals(TOKEN_PATH));
                loading = camera.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialog);
            }
            assertTrue(asked);
            assertFalse(loading);
        } finally {
            BackendStandIn.register(TOKEN_PATH, token);
        }
    }
}
