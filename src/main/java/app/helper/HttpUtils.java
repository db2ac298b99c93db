/*
 * POSTs a request body over HttpURLConnection and returns the response text. postCloudRequest
 * sends JSON with authorization and X-TC-* headers. postFormEncoded passes to postWithContentType,
 * which picks the charset, then to postWithAccessToken, which appends the token, then to
 * postRequest, which does the transfer. Both transfer methods pass their URL through route, which
 * can redirect it to another base named by a system property. trace has an empty body, so its
 * calls have no effect.
 */
package app.helper;

import android.os.Build;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

public class HttpUtils {

    private static final String traceTag = "woayo4";

    public static void trace(String name, int seq) {
    }

    /**
     * Setting (system property): a base URL that the recognition services' requests are sent to
     * instead of their own hosts, keeping the path. When it is unset and the app runs under
     * Robolectric, the loopback backend stand-in (stubs/backend/BackendStandIn) is used, as
     * ads3.UrlConfig does for the app's own backend.
     */
    public static final String SERVICE_BASE_SETTING = "qfq.recognition.base";

    static String route(String url) {
        String base = System.getProperty(SERVICE_BASE_SETTING);
        if ((base == null || base.isEmpty()) && "robolectric".equals(Build.FINGERPRINT)) {
            base = BackendStandIn.start();
        }
        if (base == null || base.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    public static String postCloudRequest(String host, String reqJson, String encoding,
                                          String action, String region, String version, String timestamp,
                                          String authorization) throws Exception {
        // host is a bare host name here. Routing can send the request to the configured base,
        // while the Host header below still carries this original host.
        URL u = new URL(route("https://" + host));
        trace("cpqjhggcyh", -790911308);
        HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
        urlConnection.setRequestMethod("POST");
        trace("bwivfs", 1667477616);
        urlConnection.setRequestProperty("Authorization", authorization);
        urlConnection.setRequestProperty("Host", host);
        urlConnection.setRequestProperty("X-TC-Action", action);
        urlConnection.setRequestProperty("X-TC-Region", region);
        trace("rtevoca", -1593025653);
        urlConnection.setRequestProperty("X-TC-Version", version);
        urlConnection.setRequestProperty("X-TC-Timestamp", timestamp);
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        trace("xylcchpjyp", 1139357159);
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        urlConnection.setReadTimeout(30000);
        urlConnection.setConnectTimeout(30000);
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        trace("asnyjfbr", -1365930952);
        urlConnection.setDoInput(true);

        DataOutputStream out =
                new DataOutputStream(urlConnection.getOutputStream());
        // The body is always encoded as UTF-8 here; the encoding argument is used only to decode
        // the response.
        out.write(reqJson.getBytes("UTF-8"));
        trace("fsprvketb", 1323934287);
        out.flush();
        out.close();
        urlConnection.connect();
        trace("gigt", 514518330);
        Map<String, List<String>> map = urlConnection.getHeaderFields();
        for (String key : map.keySet()) {
            trace("sxufaxvvqr", 9040751);
            String result = "key--->" + map.get(key);
        }
        trace("ytf", -971564181);
        // getInputStream throws an IOException for error status codes, so those replies reach the
        // caller as exceptions rather than as text.
        BufferedReader rd = new BufferedReader(new InputStreamReader(
                urlConnection.getInputStream(), encoding));
        String line;
        String result = "";
        // readLine strips line terminators, so a multi-line response comes back joined into one
        // line with no separators.
        while ((line = rd.readLine()) != null) {
            result += line;
        }
        trace("kyv", 82707980);
        rd.close();
        return result;
    }

    /**
     * reqJsonStr is sent unchanged as the form body, so the caller must already have it in
     * form-encoded shape.
     */
    public static String postFormEncoded(String reqUrl, String accessToken, String reqJsonStr) throws Exception {
        trace("qhyff", -1970565994);
        return postWithContentType(reqUrl, accessToken, "application/x-www-form-urlencoded", reqJsonStr);
    }

    public static String postWithAccessToken(String reqUrl, String accessToken,
                                             String contentType, String reqJsonStr, String encoding) throws Exception {
        // The token is joined with '?', so reqUrl must not already carry a query string; route
        // then keeps the token as part of the path.
        reqUrl = reqUrl + "?access_token=" + accessToken;
        trace("gpcvuaq", 1338750823);
        return postRequest(reqUrl, contentType, reqJsonStr, encoding);
    }

    public static String postWithContentType(String reqUrl, String accessToken,
                                             String contentType, String reqJsonStr) throws Exception {
        String encoding = "UTF-8";
        // Any URL containing "nlp", whether in host, path or query, gets GBK for both the request
        // body and the decoded response; every other URL uses UTF-8.
        if (reqUrl.contains("nlp")) {
            encoding = "GBK";
        }
        trace("dnpqo", -1798332245);
        return postWithAccessToken(reqUrl, accessToken, contentType, reqJsonStr, encoding);
    }

    public static String postRequest(String url, String contentType,
                                     String reqJsonStr, String encoding) throws Exception {
        URL u = new URL(route(url));
        trace("kydis", -1536661972);
        HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", contentType);
        trace("gki", -230590900);
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        // Connecting and reading each time out after 30 seconds, and the timeout surfaces as an
        // exception through the throws clause.
        urlConnection.setReadTimeout(30000);
        urlConnection.setConnectTimeout(30000);
        urlConnection.setUseCaches(false);
        trace("vxxp", 2081285562);
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        trace("jyu", 235228149);

        DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
        // The body is encoded with the same charset that later decodes the reply.
        byte[] reqData = reqJsonStr.getBytes(encoding);
        out.write(reqData);
        out.flush();
        out.close();
        trace("ffmxwoanyq", 1549147368);
        urlConnection.connect();
        Map<String, List<String>> map = urlConnection.getHeaderFields();
        trace("ucbmx", 203627719);
        for (String key : map.keySet()) {
            // Every response header is printed to stderr, and so is the full result further down.
            System.err.println(key + "--->" + map.get(key));
        }
        trace("twvgvt", 1879659282);
        BufferedReader rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), encoding));
        String line;
        String result = "";
        while (true) {
            trace("boaqdpxqn", -1013887659);
            if ((line = rd.readLine()) == null) break;
            result += line;
        }
        rd.close();
        trace("snihvsx", 2125839942);
        System.err.println("result:" + result);
        return result;
    }
}
