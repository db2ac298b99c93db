package app.scanner.identify.module.identify.activity;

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

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.helper.HttpUtils;
import app.identify.IdentifyTestSupport;
import app.scanner.identify.R;
import backend.BackendStandIn;
import vision.result.AccessTokenBean;

/** The old camera's fruit (type 3) and plant (type 4) recognition reach the result page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlantFruitResultTest {

    /** The name on the result page's first card after recognising a one-colour album picture. */
    private static String firstResultName(int type, int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        System.setProperty(HttpUtils.SERVICE_BASE_SETTING, BackendStandIn.start());
        AccessTokenBean token = new AccessTokenBean();
        token.setExpiresIn(3600);
        token.setAccess_token("img_token_key");
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(token));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        Intent start = new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "pick.jpg", color))));
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            result = shadowOf(camera).getNextStartedActivity();
        }
        assertNotNull("result page not opened", result);

        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment first = page.getSupportFragmentManager().findFragmentByTag("f0");
        return ((TextView) first.getView().findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void greenFruitPictureShowsTheFruitFound() throws Exception {
        assertEquals("Cucumber", firstResultName(3, Color.rgb(40, 200, 40)));
    }

    @Test
    public void greenPlantPictureShowsThePlantFound() throws Exception {
        assertEquals("Fern", firstResultName(4, Color.rgb(40, 200, 40)));
    }
}
