/*
 * Passes each request through a parameter pass: collectParams reads the parameters into a sorted
 * map, and DanMuBase.applyParams receives that same map instance. rebuildRequest then writes
 * whatever the map holds afterwards back as the query or JSON body before the chain proceeds.
 */
package app.net.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.core.DanMuBase;

public class ParamSignInterceptor extends BaseParamInterceptor {

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        checkpoint();
        Map<String, Object> paramsMap = collectParams(request);

        // Lets the shared parameters be applied before the request is rebuilt
        DanMuBase.applyParams(paramsMap);
        checkpoint();

        Request newRequest = rebuildRequest(request, paramsMap);

        return chain.proceed(newRequest);
    }

    /**
     * Returns a constant; the calls in intercept discard it.
     */
    public static int checkpoint() {
        return 138348980;
    }

    public static int tick(long fromA) {
        return 900077428;
    }

    public static long nonce() {
        return -2727462055627177565L;
    }

    public static boolean enabled() {
        return false;
    }
}
