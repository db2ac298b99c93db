package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.convert.model.FileSelection;
import app.feature.identify.ui.ocr.capture.OcrResultActivity;
import app.feature.identify.ui.ocr.capture.OcrTakePhotoActivity;
import app.identify2.FeatureRouter;
import app.scan.identify.AppResources;
import com.obmeren.app.module.identify.ui.IdentifyWordActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrCaptureTest {

    @Test
    public void albumPageIsReadAndItsTextShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        IdentifyTestSupport.storeToken("OCR_TOKEN_KEY");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FeatureRouter.getInstance().launchByType(host, 2);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OcrTakePhotoActivity.class.getName(), started.getComponent().getClassName());
        OcrTakePhotoActivity capture = Robolectric.buildActivity(OcrTakePhotoActivity.class, started).setup().get();
        ArrayList<FileSelection> picked = new ArrayList<>();
        picked.add(new FileSelection(IdentifyTestSupport.printedLines(app, 2).getAbsolutePath()));
        capture.onActivityResult(9000, 9001, new Intent().putExtra("selectAlbumData", picked));
        TextView complete = capture.findViewById(AppResources.id.tv_complete);
        for (int i = 0; i < 100 && !complete.getText().toString().startsWith("Done ("); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, complete.getVisibility());
        assertEquals("Done (1)", complete.getText().toString()); // the pictures picked
        complete.performClick();
        Intent words = shadowOf(capture).getNextStartedActivity();
        assertEquals(IdentifyWordActivity.class.getName(), words.getComponent().getClassName());

        IdentifyWordActivity reader = Robolectric.buildActivity(IdentifyWordActivity.class, words).setup().get();
        reader.findViewById(AppResources.id.tv_operation).performClick();
        Intent result = IdentifyTestSupport.waitForStart(reader);
        assertNotNull("result page not opened", result);
        assertEquals(OcrResultActivity.class.getName(), result.getComponent().getClassName());

        OcrResultActivity page = Robolectric.buildActivity(OcrResultActivity.class, result).setup().get();
        String text = ((TextView) page.findViewById(AppResources.id.tv_content)).getText().toString();
        assertTrue(text, text.startsWith("Line 1 at ") && text.contains("Line 2 at "));
    }
}
