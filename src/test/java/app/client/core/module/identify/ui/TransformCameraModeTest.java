package app.client.core.module.identify.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.mmkv.MMKV;

import app.client.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraModeTest {

    /** The captions of the styles laid out in the list, in order. */
    private static String captions(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append('[').append(((TextView) list.getChildAt(i).findViewById(AppResources.id.tv_desc)).getText()).append(']');
        }
        return shown.toString();
    }

    @Test
    public void ageModeNamesEachAgeAndTheCartoonTabSwitchesTheList() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("AI_CARTOON_SAMPLE_IS_SHOW", true); // sample seen before
        Intent intent = new Intent().putExtra("IDENTIFY_TYPE", 9);
        TransformCameraActivity activity = Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(AppResources.id.rv_content);

        assertTrue(captions(list), captions(list).contains("[You at 60]")); // the age picked at first

        activity.findViewById(AppResources.id.rb_cartoon).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(captions(list), captions(list).contains("You at")); // cartoon styles carry no caption
    }
}
