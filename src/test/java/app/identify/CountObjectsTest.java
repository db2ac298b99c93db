package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.identify.scan.module.scan.ui.count.CountCropActivity;
import app.identify.scan.module.scan.ui.count.CountResultActivity;
import app.identify.scan.module.scan.ui.count.CountScanActivity;
import app.identify2.ScanManager;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountObjectsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("COUNT_OBJECT_TOKEN_KEY");
    }

    @Test
    public void albumPictureWithThreeObjectsIsCounted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanManager.getInstance().openCameraPage(host);
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CountScanActivity.class.getName(), scan.getComponent().getClassName());

        CountScanActivity scanPage = Robolectric.buildActivity(CountScanActivity.class, scan).setup().get();
        scanPage.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(threeDots())));
        Intent crop = shadowOf(scanPage).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), crop.getComponent().getClassName());

        CountCropActivity cropPage = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        cropPage.findViewById(AppResources.id.tv_start_count).performClick();
        Intent result = IdentifyTestSupport.waitForStart(cropPage);
        assertNotNull("count result page not opened", result);
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());

        CountResultActivity resultPage = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        TextView number = resultPage.findViewById(AppResources.id.tv_count_number);
        assertEquals("3", number.getText().toString());
    }

    private File threeDots() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < 3; i++) {
            canvas.drawRect(10 + i * 40, 20, 30 + i * 40, 40, paint);
        }
        File file = new File(app.getCacheDir(), "dots.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
