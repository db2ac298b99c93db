package app.base.core.http;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.core.loader.NetworkLoaderImpl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import vch.qqf.common.loader.QfqNetworkLoader;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    // a JSON-body request the server refuses hands the server's own error text to the caller
    @Test
    public void refusedJsonRequestPassesTheErrorBodyOn() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("daily limit reached"));
        server.start();
        try {
            String[] error = new String[1];
            new NetworkLoaderImpl().getQfqDataWithPath4Other("http://127.0.0.1:" + server.getPort() + "/", "api/info", new JSONObject(),
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            error[0] = message;
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    });
            for (int i = 0; i < 100 && error[0] == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("daily limit reached", error[0]);
        } finally {
            server.shutdown();
        }
    }
}
