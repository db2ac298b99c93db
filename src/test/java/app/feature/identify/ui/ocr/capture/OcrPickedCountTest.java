package app.feature.identify.ui.ocr.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.convert.model.FileSelection;
import app.identify2.FeatureRouter;
import app.scan.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class OcrPickedCountTest {

    @Test
    public void theDoneButtonCountsThePicturesPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureRouter.getInstance().launchByType(host, 2);
        OcrTakePhotoActivity capture = Robolectric.buildActivity(OcrTakePhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        ArrayList<FileSelection> picked = new ArrayList<>();
        picked.add(new FileSelection(app.getFilesDir() + "/page1.jpg"));
        picked.add(new FileSelection(app.getFilesDir() + "/page2.jpg"));
        capture.onActivityResult(9000, 9001, new Intent().putExtra("selectAlbumData", picked));
        TextView complete = capture.findViewById(AppResources.id.tv_complete);
        for (int i = 0; i < 100 && !complete.getText().toString().startsWith("Done ("); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Done (2)", complete.getText().toString());
    }
}
