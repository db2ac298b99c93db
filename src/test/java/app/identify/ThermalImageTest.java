package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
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
import java.io.File;
import java.io.FileNotFoundException;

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
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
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
        assertNotNull("nothing saved to the album", Album.last);
        assertTrue(BitmapFactory.decodeFile(Album.last.getPath()).getWidth() > 0);
    }

    /** The device's picture store (Robolectric's own refuses the "image/*" type the app saves under). */
    public static class Album extends ContentProvider {
        static File last;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            last = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(last, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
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
