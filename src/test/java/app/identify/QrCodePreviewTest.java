package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.helper.SimpleCache;
import app.module.identify.AppResources;
import app.module.identify.ui.identify.activity.qrcode.QrCodePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class QrCodePreviewTest {

    @Test
    public void previewShowsContentAndSavesToAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        for (Uri images : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            Uri item = ContentUris.withAppendedId(images, 1);
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(item, () -> picture);
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(item, () -> new ByteArrayInputStream(picture.toByteArray()));
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        SimpleCache.getInstance().put("qrCodeImg", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(app, QrCodePreviewActivity.class).putExtra("content", "hello qr");

        QrCodePreviewActivity activity = Robolectric.buildActivity(QrCodePreviewActivity.class, intent).setup().get();
        TextView content = activity.findViewById(AppResources.id.tv_content);
        assertEquals("hello qr", content.getText().toString());

        activity.findViewById(AppResources.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(AppResources.string.pub_identify_save_success), toastText());
        assertTrue(picture.size() > 0);

        // A second tap (after the click throttle) does not write another copy; it says the code is already saved.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(AppResources.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(AppResources.string.pub_identify_saved), toastText());
    }

    /** The album: takes one picture. */
    public static class AlbumProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Text of the latest toast; the app's toasts carry their own view. */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }
}
