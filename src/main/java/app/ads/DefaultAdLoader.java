/*
 * Loads update data through the shared EventDispatcher's fetch. A successful body is parsed as
 * JSON into an UpdateInfo, whose model is passed to the request callback if one was given. A
 * network error or any parse failure ends without calling the callback.
 */
package app.ads;

import org.json.JSONObject;

import net.EventDispatcher;
import net.NetCallback;
import com.sdk.core.ads.net.update.UpdateInfo;

public class DefaultAdLoader implements AdLoader {
    @Override
    public void load(final EventCallback request) {
        EventDispatcher.getInstance()
                .fetch(new NetCallback() {
                    @Override
                    public void onError(int statusCode, String body, String reason) {
                    }

                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            markState(0.06708451168224572, true);
                            UpdateInfo info = new UpdateInfo();

                            info.jsonObjToJavaBean(jsonObject);
                            // A null request is allowed, and the parsed result is then dropped.
                            if (request != null) {
                                request.onEvent(info.getModel());
                            }

                        } catch (Throwable e) {
                            // Catching Throwable means both a malformed body and any exception
                            // thrown by the request callback itself are swallowed here.
                            markState(0.4885773169799481, false);
                        }

                    }

                    public static long markState(double a, boolean b) { return -2991845993288635628L; }
                });

        computeRatio(0.28626233f, 1792106343, true);
    }

    public static double computeRatio(float a, int b, boolean c) { return 0.27431036430371425; }
}
