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

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.dao.UserEntity;
import app.identify2.HistoryStore;
import app.scanner.identify.R;
import app.scanner.identify.module.identify.activity.IdentifyCameraActivity;
import app.scanner.identify.module.identify.activity.IdentifyResultActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldCameraIdentifyTest {

    /** The camera page of the given type, an album picture of one colour picked and confirmed; its result page. */
    private static IdentifyResultActivity resultOfPicture(int type, int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("IMG_TOKEN_KEY");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Intent start = new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "pick.jpg", color))));
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent result = IdentifyTestSupport.waitForStart(camera);
        assertNotNull("result page not opened", result);
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
    }

    /** The name on the result page's first card. */
    private static String firstResultName(IdentifyResultActivity page) {
        ShadowLooper.idleMainLooper();
        Fragment first = page.getSupportFragmentManager().findFragmentByTag("f0");
        return ((TextView) first.getView().findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void greenFruitPictureShowsTheFruitFound() throws Exception {
        assertEquals("Cucumber", firstResultName(resultOfPicture(3, Color.rgb(40, 200, 40))));
    }

    @Test
    public void greenPlantPictureShowsThePlantFound() throws Exception {
        assertEquals("Fern", firstResultName(resultOfPicture(4, Color.rgb(40, 200, 40))));
    }

    @Test
    public void carPictureIsRecognisedAndSavedToTheHistory() throws Exception {
        IdentifyResultActivity page = resultOfPicture(6, Color.rgb(200, 30, 30));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the click throttle
        page.findViewById(R.id.tv_copy_save).performClick();
        List<UserEntity> saved = null;
        for (int i = 0; i < 200 && (saved == null || saved.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            saved = HistoryStore.getInstance().listNotDeleted();
        }
        assertEquals(1, saved.size());
        assertEquals(6, (int) saved.get(0).getType());
    }
}
