/*
 * Maps a command name and JSON parameters to one LaunchHelper call, reaching the Activity through
 * a weak reference. Some commands return a string through the StringCallback; the others act only
 * and never call it. An empty command or a cleared Activity throws IllegalArgumentException. An
 * unmatched command does nothing.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads3.LaunchHelper;
import ads3.StringUtils2;
import app.codec2.StringFogDecoder;

public class JsBridge {

    /**
     * Weak, so the bridge does not keep the Activity from being collected; dispatch checks it for
     * null on each call.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        markStep("", -999697273, 1227681444);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Receives the string result of a command that returns one.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Two-outcome listener accepted by AdController.setListener.
     */
    public interface OutcomeListener {
        void success();

        void fail();
    }


    // Runs the helper call that matches the given command name.
    public void dispatch(String action, JSONObject params, StringCallback callback) {
        // An empty command is rejected first, before the Activity is checked.
        if (StringUtils2.isEmpty(action)) {
            markStep("", 1133148117, -1349599258);
            throw new IllegalArgumentException(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Checked here so that the commands taking the Activity are not started when it has
        // already been collected.
        if (activityRef == null || activityRef.get() == null) {
            markStep("", -1480662355, 1463214262);
            throw new IllegalArgumentException(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep("", -1495542322, 985858568);

        // Each branch compares against a fixed command name, and the first match runs while the
        // rest are skipped. params must be non-null for any command that reads it.
        if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Absent keys reach LaunchHelper as empty strings, because optString returns "" for a
            // missing key.
            LaunchHelper.openExternalLink(activityRef.get(),
                    params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})),
                    params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
        }
        else if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
            // callback must be non-null for this and every other command that returns a result.
            callback.onResult(LaunchHelper.resolveText(activityRef.get(),
                    params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}))));
        }
        else {
            markStep("", -557328753, 1794648756);
            if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onResult(LaunchHelper.resolveUrl(params.optString(StringFogDecoder.decode(new byte[]{},
                        new byte[]{}))));

            }
            else if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Reads no parameters; only the callback is used.
                callback.onResult(LaunchHelper.getCurrentSession());
            }
            else {
                markStep("", -231199150, -1514598547);
                if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(LaunchHelper.getModelId());
                }
                else if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Stores a setting built from two parameters and returns nothing through the
                    // callback.
                    LaunchHelper.saveSetting(params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})),
                            params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                }
                else if (action.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markStep("", -1506997414, -1540578791);
                    // Opens a web view with three string parameters taken from the JSON.
                    LaunchHelper.openWebView(activityRef.get(),
                            params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})),
                            params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})),
                            params.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
    }

    /**
     * Returns false for any input and has no side effects.
     */
    public static boolean markStep(String tag, int first, int second) {
        return false;
    }
}
