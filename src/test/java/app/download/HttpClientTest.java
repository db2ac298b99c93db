package app.download;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    // two files uploaded at once arrive as two parts, each with its own bytes
    @Test
    public void uploadOfTwoFilesSendsTwoParts() throws Exception {
        File first = folder.newFile("a.txt");
        File second = folder.newFile("b.txt");
        Files.write(first.toPath(), "AAA".getBytes());
        Files.write(second.toPath(), "BBB".getBytes());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try {
            HttpResult result = HttpClient.getInstance().doMultipartPost(server.url("/upload").toString(), null,
                    Arrays.asList(first, second), null, "file", "text/plain", null, null, null);
            assertEquals(200, result.responseCode);

            MultipartReader reader = new MultipartReader(server.takeRequest().getBody(), HttpClient.getBoundary());
            List<String> parts = new ArrayList<>();
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                parts.add(part.body().readUtf8());
            }
            assertEquals("[AAA, BBB]", parts.toString());
        } finally {
            server.shutdown();
        }
    }
}
