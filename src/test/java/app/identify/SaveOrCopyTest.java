package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.identify.dialog.SaveOrCopyActivity;
import com.app.identify.R;

@RunWith(RobolectricTestRunner.class)
public class SaveOrCopyTest {

    @Test
    public void copyGateAnswersCopyAfterTheRewardAd() {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveOrCopyActivity.class)
                .putExtra("SAVE_OR_COPY_KEY", 1).putExtra("IDENTIFY_TYPE", 2);
        SaveOrCopyActivity gate = Robolectric.buildActivity(SaveOrCopyActivity.class, intent).setup().get();
        gate.findViewById(R.id.ll_save).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(gate.isFinishing());
        assertEquals(102, shadowOf(gate).getResultCode());
    }
}
