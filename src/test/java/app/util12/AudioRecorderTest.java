package app.util12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    /** As on a device, stop() right after start() has no data yet and throws. */
    @Implements(MediaRecorder.class)
    public static class ShadowNoDataMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            throw new RuntimeException("stop failed.");
        }
    }

    @Test
    @Config(shadows = ShadowNoDataMediaRecorder.class)
    public void stopRightAfterStartStillReleasesTheRecorder() {
        AudioRecorder audio = new AudioRecorder();
        audio.setFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "decibel.3gp"));
        assertTrue(audio.start());
        MediaRecorder recorder = ReflectionHelpers.getField(audio, "recorder");

        audio.stop();

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
    }
}
