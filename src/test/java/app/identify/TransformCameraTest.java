package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.AppResources;
import app.client.core.module.identify.ui.IdentifyResultActivity;
import app.client.core.module.identify.ui.TransformCameraActivity;
import app.ui.dialog.TransformLoadingDialog;
import app.ui.dialog.TransformSampleDialog;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraTest {

    @Test
    public void firstCartoonVisitShowsSampleThatOpensSampleResult() throws InterruptedException {
        IdentifyTestSupport.startApp((Application) RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("IDENTIFY_TYPE", 10);
        TransformCameraActivity activity = Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();

        TransformSampleDialog sample = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransformSampleDialog) {
                sample = (TransformSampleDialog) f;
            }
        }
        assertTrue(MMKV.defaultMMKV().decodeBool("AI_CARTOON_SAMPLE_IS_SHOW", false));
        View tryButton = sample.getView().findViewById(AppResources.id.tv_try);
        tryButton.performClick();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = IdentifyTestSupport.waitForStart(activity);
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSample", false));
        assertEquals(1, next.getIntExtra("cartoonSampleId", -1));
    }

    // back on the loading dialog before the bar is full does not report the transform as done
    @Test
    public void backOnTheLoadingDialogReportsNoCompletion() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] completed = new boolean[1];
        TransformLoadingDialog loading = new TransformLoadingDialog();
        loading.setListener(() -> completed[0] = true);
        loading.show(host.getSupportFragmentManager(), true);

        loading.getDialog().cancel();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(completed[0]);
    }
}
