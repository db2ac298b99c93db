package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void bridgeIsAttachedAndPageConsoleReachesTheListener() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        JsBridge bridge = new JsBridge(RuntimeEnvironment.getApplication(), webView);
        List<String> lines = new ArrayList<>();
        bridge.setConsoleListener(lines::add);

        JsBridge attached = (JsBridge) shadowOf(webView).getJavascriptInterface("");
        assertSame(bridge, attached);
        attached.receiveConsole("log: ready");
        assertEquals("log: ready", lines.get(0));
    }

    @Test
    public void httpBridgeGetsAndPostsForThePage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("pong"));
        server.start();
        try {
            JsHttpBridge http = new JsHttpBridge();
            assertEquals("{\"code\":0}", http.doPost(server.url("/api/save").toString(), "{\"a\":1}"));
            assertEquals("pong", http.doGet(server.url("/api/ping").toString()));

            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("{\"a\":1}", post.getBody().readUtf8());
            assertEquals("/api/ping", server.takeRequest().getPath());
        } finally {
            server.shutdown();
        }
    }
}
