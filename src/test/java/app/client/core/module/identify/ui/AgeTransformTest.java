package app.client.core.module.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.client.core.AppResources;
import app.identify.IdentifyTestSupport;
import app.rewards.RewardsTestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgeTransformTest {

    @Test
    public void albumPictureComesBackOlderOnTheResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MMKV.defaultMMKV().encode("CHANGE_AGE_SAMPLE_IS_SHOW", true); // the sample was seen on an earlier visit
        TransformCameraActivity camera = Robolectric.buildActivity(TransformCameraActivity.class,
                new Intent(app, TransformCameraActivity.class).putExtra("IDENTIFY_TYPE", 9)).setup().get();

        // the album hands over a red picture; the age chosen is the default, 60
        camera.onActivityResult(4000, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(app, "face.jpg", Color.rgb(200, 30, 30)))));
        Intent result = RewardsTestSupport.nextStarted(camera);
        assertNotNull("result page not opened", result);
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());

        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        ImageView shown = page.findViewById(AppResources.id.iv_result);
        Bitmap older = RewardsTestSupport.await(() -> shown.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) shown.getDrawable()).getBitmap() : null);
        int pixel = older.getPixel(older.getWidth() / 2, older.getHeight() / 2);
        // greyer than the picture sent (red 200 over green 30), still reddish
        assertTrue(Color.red(pixel) > Color.green(pixel));
        assertTrue(Color.red(pixel) - Color.green(pixel) < 100);
    }
}
