package download.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.callbacks.ResultCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdManager3Test {

    // a download asked for the DCIM gallery is written through the media store
    @Test
    public void downloadForTheGalleryGoesToTheMediaStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("video bytes"));
        server.start();
        try {
            boolean[] done = new boolean[1];
            new AdManager3(app).enqueueDownload(server.url("/clip.mp4").toString(), "", true, new ResultCallback<String>() {
                @Override
                public void onResult(ArrayList<String> results) {
                    done[0] = true;
                }

                @Override
                public void onCancel() {
                    done[0] = true;
                }
            });
            for (int i = 0; i < 100 && !done[0]; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(done[0]);
            assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
            assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        } finally {
            server.shutdown();
        }
    }
}
