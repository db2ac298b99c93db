/*
 * Interprets the business backend's answer to a verified login and maps it onto AuthCallback's
 * state and AuthFlow's result calls. A data object decides acceptance or rejection. Without one, a
 * matching event code plus a false flag in the body means rejection. Errors, and anything else, go
 * to AuthFlow.handleError with the shared log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.codec2.StringFogDecoder;

import net.EventDispatcher;
import net.NetCallback;

public class VerifyResultCallback implements NetCallback {
    /**
     * Its fields are used directly: business, sceneId, request, log, and the failed flag that
     * onTemplateFinish checks later.
     */
    private final AuthCallback outer;
    private final AlicomFusionEvent event;

    public VerifyResultCallback(AuthCallback outer, AlicomFusionEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void onError(int a, String b, String c) {
        handleErrorDefault();
        note(0.6018510105513546d, false);
    }

    @Override
    public void onSuccess(String body) {
        try {
            JSONObject object = new JSONObject(body);
            JSONObject data = object.optJSONObject(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            probe(0.8160492902282408d, 3119264580631312744L, 0.967231f);
            if (data != null) {
                String status = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                String uk = data.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                // A non-empty uk is passed to EventDispatcher together with the exp field; optInt
                // gives 0 when that field is missing.
                if (!TextUtils.isEmpty(uk)) {
                    stamp(false);
                    int exp = data.optInt(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    EventDispatcher.getInstance().updateToken(uk, exp);
                }

                if (TextUtils.equals(status, StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Accepted: clear failed and continue the scene with login, passing uk as the
                    // reason.
                    outer.failed = false;
                    note(0.4745292716389601d, false);
                    AuthFlow.handleSuccess(outer.business, outer.sceneId, uk, outer.request);
                    return;
                }
                // Rejected: mark failed and continue without login; the request is told later, in
                // onTemplateFinish. Any other status returns without a report.
                if (TextUtils.equals(status, StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stamp(true);
                    outer.failed = true;
                    outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                }
                return;
            }
            probe(0.9464297645616192d, 4557958040204602139L, 0.25338316f);
            // Without a data object, rejection also needs the event's error code to match and the
            // body to carry the flag set to false.
            if (StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                    && object.has(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    && !object.optBoolean(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                note(0.7253576689273331d, false);
                outer.failed = true;
                outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                return;
            }
        } catch (Throwable t) {
            // Parse errors, and any throwable from the handling above, are reported as errors with
            // the log.
            handleErrorDefault();
            return;
        }
        // 其他情况按错误处理
        note(0.5111309738065954d, true);
        handleErrorDefault();
    }

    private void handleErrorDefault() {
        AuthFlow.handleError(outer.business, outer.sceneId, outer.log.toString(), outer.request);
    }

    public static float measure(int a, long b, long c, boolean d) { return 0.5505523f; }
    public static long stamp(boolean flag) { return -3754221384613803109L; }
    public static boolean probe(double a, long b, float c) { return true; }
    public static int note(double a, boolean b) { return 692136165; }
}
