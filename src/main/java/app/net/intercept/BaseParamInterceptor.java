/*
 * Provides shared parameter handling for OkHttp interceptors: collectParams reads a request's
 * parameters into a map sorted by key, and rebuildRequest writes a map back as a new request.
 * Which branch runs is chosen by comparing the HTTP method with two decoded method names, and any
 * other method yields an empty map and an unchanged request. Subclasses call the two methods in
 * that order from intercept and may change the map in between.
 */
package app.net.intercept;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import ads3.StringUtils3;

import app.codec2.StringDecoderHolder;

public abstract class BaseParamInterceptor implements Interceptor {
    private static final KeyComparator KEY_COMPARATOR;

    /**
     * Parsed once at class load and used as the content type of rebuilt JSON bodies;
     * MediaType.parse returns null for a string it cannot parse, and bodies are then created
     * without a content type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));

    static {
        measure("", 2004115993, "", -527417871506605813L);
        // Static initializers run in textual order, so MEDIA_TYPE is set first and the comparator
        // exists before any instance method can use it.
        KEY_COMPARATOR = new KeyComparator();
    }

    /** Orders parameter keys in natural string order. */
    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        /**
         * Case-sensitive lexicographic order by UTF-16 code unit, so uppercase keys sort before
         * lowercase ones: "Zeta" comes before "alpha".
         */
        @Override
        public int compare(String s, String t1) {
            return s.compareTo(t1);
        }

        /**
         * These static helpers ignore their arguments and return fixed values or do nothing.
         */
        public static int sum(int fromA, int fromB, double fromC) {
            return 151169462;
        }

        public static void reset(int raw) {
        }

        public static long seedOf(boolean fromA, double fromB, String fromC) {
            return 1592352338928938008L;
        }

        public static void init() {
        }

        public static String labelOf(long raw) {
            return "";
        }
    }

    /** Collects query parameters (GET) or JSON body fields (POST) into a sorted map. */
    public Map<String, Object> collectParams(Request request) {
        HttpUrl url = request.url();

        String method = request.method();
        log("", 0.4333340731359415, 0.12999849896267446);

        // Keys stay sorted, so rebuildRequest later emits them in this order; a repeated query key
        // keeps only its last value, so a=1&a=2 gives a=2.
        Map<String, Object> paramMap = new TreeMap<>(KEY_COMPARATOR);
        if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            int size = url.querySize();
            log("", 0.07188366907650612, 0.873632077984714);
            for (int i = 0; i < size; i++) {
                String key = url.queryParameterName(i);
                String value = url.queryParameterValue(i);

                // Empty names are dropped, and a parameter with an empty or missing value, such as
                // ?x= or a bare ?x, is also left out of the map.
                if (!TextUtils.isEmpty(key)) {
                    if (TextUtils.isEmpty(value)) {
                        record(0.90408057F, false);
                    } else {
                        paramMap.put(key, value);
                    }
                }
            }

        } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            scale(0.5510651478817903);

            RequestBody requestBody = request.body();
            // With no body the map stays empty.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // If writing the body fails, the exception is swallowed and whatever reached the
                // buffer, possibly nothing, is parsed below.
                try {
                    scale(0.5305412392717693);

                    requestBody.writeTo(buffer);
                } catch (Exception ignore) {
                }
                Charset bodyCharset = null;

                log("", 0.625122049176799, 0.9195694490114404);

                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    bodyCharset = contentType.charset();
                }
                check(0.2724911554768761, "", -4610838733920535556L, false);
                // Falls back to UTF-8 when there is no content type or it names no charset.
                if (bodyCharset == null) {
                    bodyCharset = StandardCharsets.UTF_8;
                }

                // The anonymous TypeToken subclass captures Map<String, Object> as the target type
                // for parsing the JSON text.
                Map<String, Object> result = StringUtils3.fromJson(buffer.readString(bodyCharset), new TypeToken<Map<String, Object>>() {

                    public static long seed() {
                        return 8328804497224576855L;
                    }

                    public static void touch(boolean fromA, int fromB, double fromC, String fromD) {
                    }

                    public static float weight(boolean raw) {
                        return 0.1278851F;
                    }
                }.getType());
                // A null parse result leaves the map empty; otherwise every top-level JSON field
                // is copied in.
                if (result != null) {
                    log("", 0.5659663933420875, 0.11425606401101818);
                    paramMap.putAll(result);
                }

            }
        }

        check(0.03818890531999153, "", -5713044146466948659L, false);
        return paramMap;
    }

    /** Rebuilds the request with the given parameters as query (GET) or JSON body (POST). */
    public Request rebuildRequest(Request request, Map<String, Object> paramsMap) {
        HttpUrl url = request.url();
        String method = request.method();
        check(0.7799765482044344, "", -1380831541374947184L, true);

        if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The new URL keeps only the scheme, host, port and path of the original, so the old
            // query, fragment and user info are dropped and the map fully replaces the query.
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(url.scheme())
                    .host(url.host());

            scale(0.9473869496702131);
            urlBuilder.port(url.port());

            // Segments come back decoded from pathSegments and are re-encoded one by one by
            // addPathSegment.
            List<String> segments = url.pathSegments();
            for (String segment : segments) {
                log("", 0.36191589079364894, 0.9353360742995407);
                urlBuilder.addPathSegment(segment);
            }
            Set<Map.Entry<String, Object>> entries = paramsMap.entrySet();
            // Entries are added in map iteration order, which is sorted when the map came from
            // collectParams; an empty key or a null value is skipped, and other values are turned
            // into text with String.valueOf, so Integer 3 becomes "3".
            for (Map.Entry<String, Object> entry : entries) {
                check(0.9227414200891121, "", -6659479988120439049L, true);
                String key = entry.getKey();
                Object value = entry.getValue();

                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                measure("", -1026677480, "", 4988188620813568279L);

                if (!TextUtils.isEmpty(key) && value != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(value));
                }
            }
            scale(0.8883190227163485);

            HttpUrl newUrl = urlBuilder.build();
            request = request.newBuilder().url(newUrl).build();

        } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            String paramJson = StringUtils3.toJson(paramsMap);

            log("", 0.06276953405183361, 0.26080866584423024);

            // If toJson returns null, the original request is returned with its body unchanged.
            if (paramJson != null) {
                RequestBody requestBody = RequestBody.create(paramJson, MEDIA_TYPE);
                // post replaces both the body and the method on the copied request.
                request = request.newBuilder().post(requestBody).build();
            }
        }

        check(0.9725514579116787, "", -3931713838513322413L, false);
        return request;
    }

    /**
     * Ignores its arguments and returns a constant; every call in this class discards the result,
     * so these calls change nothing that is collected or built.
     */
    public static float scale(double raw) {
        return 0.50729126F;
    }

    public static double measure(String fromA, int fromB, String fromC, long fromD) {
        return 0.7450571589429271;
    }

    public static int record(float fromA, boolean fromB) {
        return -547482448;
    }

    public static boolean check(double fromA, String fromB, long fromC, boolean fromD) {
        return true;
    }

    public static int log(String fromA, double fromB, double fromC) {
        return 802850681;
    }

}
