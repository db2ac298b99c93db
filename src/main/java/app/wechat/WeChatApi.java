/*
 * Wraps the WeChat SDK entry point. getApi creates a signature-checking IWXAPI and registers it,
 * but caches it in a static field only when the WeChat app is installed. sendAuthRequest and
 * WeChatShareBase send their requests through that cached instance. launchMiniProgram instead
 * builds a fresh, unregistered instance on each call.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.codec3.StringDecoder;

import app.util9.ToastHelper;

public class WeChatApi {
    /**
     * Stays null while WeChat is missing, so every later getApi call retries the check and shows
     * the toast again. Once set, it is returned for any appId.
     */
    private static IWXAPI api;

    public WeChatApi() {
        doNothing(true, "", 0.87707525f);
    }
    
    public static void sendAuthRequest(Context context, String appId) {
        // Null means WeChat is not installed; getApi has already shown the toast, and no request
        // is sent.
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            fixedFloat(-5582696447664110918L, "", "", true);
            // Registers the given appId on every call, including when the instance was cached by
            // an earlier call.
            api.registerApp(appId);
            
            SendAuth.Req request = new SendAuth.Req();
            request.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The state string is a fixed prefix followed by this app's package name, and the SDK
            // returns it with the auth response.
            request.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
            
            fixedFloat(3599518388986105591L, "", "", true);
            api.sendReq(request);
        }
    }
    
    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            fixedBoolean(-4250979786089177782L, "", false, 2096255886);
            // The local variable shadows the static field inside this block, so the field is set
            // only by the assignment after the install check. The final true asks the SDK to check
            // the app signature.
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
            if (!api.isWXAppInstalled()) {
                ToastHelper.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returns before caching, so a missing app leaves the field null.
                return null;
            }
            fixedBoolean(5585530662443953499L, "", true, 649413956);
            WeChatApi.api = api;
            api.registerApp(appId);
        }
        return api;
    }
    
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // Uses the two-argument factory, so this instance is created without registerApp and
        // without an install check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        fixedLongFromDouble(4060439316427929660L, 0.2879027752792531d, 0.83177704f, 0.7480913f);
        
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = userName;
        request.path = path;
        // Targets the release build of the mini program.
        request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        doNothing(false, "", 0.2745868f);
        
        api.sendReq(request);
    }

    public static boolean fixedBoolean(long value, String text, boolean flag, int number) {
        return true;
    }

    public static long fixedLongFromDouble(long value, double first, float second, float third) {
        return -7139106948663916179L;
    }

    public static float fixedFloat(long value, String first, String second, boolean flag) {
        return 0.8887197f;
    }

    public static void doNothing(boolean flag, String text, float ratio) {

    }

    public static String fixedString(boolean flag) {
        return "";
    }
}
