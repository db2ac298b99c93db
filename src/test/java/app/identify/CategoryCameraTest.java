package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


import com.app.main.module.main.activity.identify.IdentifyCameraActivity;
import com.app.main.module.main.activity.identify.IdentifyResultActivity;
import com.project.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryCameraTest {

    @Test
    public void categoryTapOpensCameraWhosePictureIsRecognisedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("IMG_TOKEN_KEY");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyScanFragment list = IdentifyScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getView().findViewById(AppResources.id.rv_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tip = list.getChildFragmentManager().getFragments().get(0);
        ((DialogFragment) tip).getView().findViewById(AppResources.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), started.getComponent().getClassName());

        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, started).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "dish.jpg", Color.rgb(200, 30, 30)))));
        camera.findViewById(AppResources.id.tv_confirm).performClick();

        Intent result = IdentifyTestSupport.waitForStart(camera);
        assertNotNull("result page not opened", result);
        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        assertEquals("Tomato", ((TextView) page.findViewById(AppResources.id.tv_name)).getText().toString());
    }
}
