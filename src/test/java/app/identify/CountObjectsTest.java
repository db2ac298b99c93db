package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.identify.scan.module.scan.ui.count.CountCropActivity;
import app.identify.scan.module.scan.ui.count.CountHistoryActivity;
import app.identify.scan.module.scan.ui.count.CountHistoryDetailActivity;
import app.identify.scan.module.scan.ui.count.CountResultActivity;
import app.identify.scan.module.scan.ui.count.CountScanActivity;
import app.identify2.HistoryStore;
import app.identify2.ScanManager;
import app.model4.Group2;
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
    public void albumPictureWithThreeObjectsIsCountedAndTheSavedCountListedThenDeleted() throws Exception {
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

        // the saved count is listed in the history, whose detail deletes it
        resultPage.findViewById(AppResources.id.ll_save).performClick();
        List<Group2> saved = null;
        for (int i = 0; i < 200 && saved == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            saved = HistoryStore.getInstance().listCountResults();
        }
        assertNotNull("count not saved", saved);

        scanPage.findViewById(AppResources.id.ll_history).performClick();
        Intent history = shadowOf(scanPage).getNextStartedActivity();
        assertEquals(CountHistoryActivity.class.getName(), history.getComponent().getClassName());
        CountHistoryActivity historyPage = Robolectric.buildActivity(CountHistoryActivity.class, history).setup().get();
        RecyclerView days = historyPage.findViewById(AppResources.id.rv_content);
        for (int i = 0; i < 200 && days.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        RecyclerView covers = days.getChildAt(0).findViewById(AppResources.id.rv_item);
        covers.getChildAt(0).performClick();
        Intent detail = shadowOf(historyPage).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());

        CountHistoryDetailActivity detailPage = Robolectric.buildActivity(CountHistoryDetailActivity.class, detail).setup().get();
        assertEquals("3", ((TextView) detailPage.findViewById(AppResources.id.tv_total_count)).getText().toString());
        detailPage.findViewById(AppResources.id.ll_delete).performClick();
        for (int i = 0; i < 200 && !detailPage.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(HistoryStore.getInstance().listCountResults().isEmpty());
        assertEquals(View.VISIBLE, historyPage.findViewById(AppResources.id.tv_no_history_record).getVisibility());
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
