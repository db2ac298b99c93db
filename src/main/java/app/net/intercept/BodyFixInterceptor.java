/*
 * Rewrites traffic for selected URLs: when EventDispatcher reports the URL as a target, the
 * request gets a fixed header, and for one method its body text is replaced by UrlParams.encode of
 * the original before the chain proceeds. On the way back, a response header is compared with a
 * decoded value, and on a match the body is replaced by UrlParams.decode of the original text.
 * Requests that are not targets go on unchanged, rebuilt from the original. All header names,
 * header values and the method name come from StringDecoderHolder.decode.
 */
package app.net.intercept;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import net.EventDispatcher;

import ads3.UrlParams;

import app.codec2.StringDecoderHolder;

/**
 * For matching URLs, adds a header and transforms the POST body; transforms the
 * response body back when the response carries the matching header value.
 */
public class BodyFixInterceptor extends BaseParamInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        track(-985539911, false, 0.87403023F);
        // isTargetUrl receives the full URL string, not only the host.
        String host = request.url().toString();

        Request.Builder builder = request.newBuilder();

        if (EventDispatcher.getInstance().isTargetUrl(host)) {
            // addHeader appends, so an existing header with the same name is kept next to this
            // one.
            builder.addHeader(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            mark("", 250865712430591544L);
            String method = request.method();
            if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    // A failed write is swallowed; the buffer then holds whatever was written,
                    // possibly nothing, and that text is encoded.
                    try {
                        body.writeTo(buffer);
                        track(-1414215336, true, 0.6702313F);
                    } catch (Exception ignore) {
                    }
                    Charset requestCharset = null;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        mark("", -1665324141209113441L);
                        requestCharset = contentType.charset();
                    }
                    if (requestCharset == null) {
                        requestCharset = StandardCharsets.UTF_8;
                    }

                    String srcJson = buffer.readString(requestCharset);
                    String curJson = UrlParams.encode(srcJson);
                    // The new body always uses the parent's MEDIA_TYPE, whatever the original
                    // content type was.
                    RequestBody fixBody = RequestBody.create(curJson, MEDIA_TYPE);
                    builder.post(fixBody);
                }
            }
        }

        Request newRequest = builder.build();
        track(-1223737348, false, 0.1521402F);
        Response response = chain.proceed(newRequest);

        String headerServer = response.header(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
        // equals is called on the decoded constant, so a missing header (null) simply fails the
        // match.
        if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(headerServer)) {
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                // string() consumes the body, so the response has to be rebuilt with a new body
                // rather than returned as is.
                String originData = responseBody.string();
                // Always decodes as UTF-8, whatever charset the response declares.
                String fixData = UrlParams.decode(originData, StandardCharsets.UTF_8);
                track(-2133525937, false, 0.49248546F);
                // An empty or null result is swapped for a decoded fallback string before the new
                // body is built.
                fixData = TextUtils.isEmpty(fixData) ? StringDecoderHolder.decode(new byte[]{}, new byte[]{}) : fixData;
                response = response.newBuilder().body(ResponseBody.create(responseBody.contentType(), fixData)).build();
            }
        }
        stamp("", 5401345198076592384L);
        return response;
    }

    /**
     * These helpers return constants, and every call here discards the result.
     */
    public static int track(int fromA, boolean fromB, float fromC) {
        return 361423657;
    }

    public static int stamp(String fromA, long fromB) {
        return 545145752;
    }

    public static int mark(String fromA, long fromB) {
        return -168629986;
    }
}
