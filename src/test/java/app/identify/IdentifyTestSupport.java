package app.identify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.adloader.AdModule;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.bridge2.SdkBridge;
import app.bridge2.SdkInfoProvider;
import app.identify2.HistoryStore;
import vision.result.AccessTokenBean;

/** What the app's start sets up for the identify pages, and waiting for a page's next start. */
public final class IdentifyTestSupport {

    private IdentifyTestSupport() {
    }

    /** Storage, history DB, SDK info and the ad/page module as at app start */
    static void startApp(Application app) {
        MMKV.initialize(app);
        HistoryStore.getInstance().init(app);
        // the store outlives a test: start each one with no saved records, as after install
        HistoryStore.getInstance().getHistoryDao2().deleteAll();
        HistoryStore.getInstance().getCountObjectDao().deleteAll();
        SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        SdkManager.getInstance().registerService(AdModule.class, new SdkBridge());
    }

    /** A service token fetched earlier and still valid, stored under the app's key for it. */
    static void storeToken(String key) {
        AccessTokenBean token = new AccessTokenBean();
        token.setExpiresIn(3600);
        token.setAccess_token(key.toLowerCase());
        MMKV.defaultMMKV().encode(key, GsonUtils.toJson(token));
    }

    /** The activity's next started intent, waiting for the background work that leads to it. */
    static Intent waitForStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** A one-colour camera picture saved in the cache folder, as the album hands it over. */
    public static File picture(Application app, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A light card with the given number of printed lines, as the camera hands it over. */
    static File printedLines(Application app, int lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(620, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(235, 235, 225));
        for (int line = 0; line < lines; line++) {
            for (int y = 60 + line * 100; y < 90 + line * 100; y++) {
                for (int x = 60; x < 400; x++) {
                    bitmap.setPixel(x, y, Color.rgb(20, 20, 20));
                }
            }
        }
        File file = new File(app.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The page's CameraPreviewView runs while the page is shown and is released once it stops; gives the view. */
    public static View assertCameraRunsOnlyWhileShown(ActivityController<? extends Activity> page, int cameraViewId) {
        View camera = page.get().findViewById(cameraViewId);
        assertTrue(cameraStarted(camera));
        page.pause().stop();
        assertFalse(cameraStarted(camera));
        return camera;
    }

    /** Whether a CameraPreviewView's camera is started: its texture has the listener that opens the camera, which stopping removes. */
    private static boolean cameraStarted(View cameraView) {
        return ((TextureView) ((ViewGroup) cameraView).getChildAt(0)).getSurfaceTextureListener() != null;
    }
}
