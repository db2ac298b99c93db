package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;

import app.identify2.FeatureRouter;
import app.pub.identify.AppResources;
import app.pub.identify.ui.identify.activity.thermal.ThermalImageActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageTest {

    @Test
    public void guideLeadsToTheThermalCameraWhosePhotoIsColouredAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(QrCodePreviewTest.AlbumProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        for (Uri images : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(ContentUris.withAppendedId(images, 1), () -> saved);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FeatureRouter.getInstance().launchByType(host, 14);
        ShadowLooper.idleMainLooper();
        DialogFragment guide = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.getView().findViewById(AppResources.id.tv_experience).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), next.getComponent().getClassName());

        ThermalImageActivity camera = Robolectric.buildActivity(ThermalImageActivity.class, next).setup().get();
        // the photo as the camera hands it over (Robolectric's camera takes none)
        camera.processImage(photo(), 90);
        DialogFragment save = null;
        for (int i = 0; i < 100 && save == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            save = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("savePicTips");
        }
        assertNotNull("no save dialog after the photo", save);
        save.getView().findViewById(AppResources.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("nothing saved to the album", saved.size() > 0);
        assertTrue(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getWidth() > 0);
    }

    /** A camera JPEG: a warm spot on a cool background. */
    private static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 60, 90));
        for (int y = 10; y < 22; y++) {
            for (int x = 18; x < 30; x++) {
                bitmap.setPixel(x, y, Color.rgb(230, 200, 180));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
