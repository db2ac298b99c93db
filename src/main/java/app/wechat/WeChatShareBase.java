/*
 * Builds WeChat share messages and sends them through WeChatApi. share picks a webpage or text
 * payload, then attaches a 150×150 PNG thumbnail. That thumbnail is downloaded from thumbUrl on a
 * new thread or decoded from a bundled drawable, and both paths end in sendMessage, which maps the
 * scene code and sends through the cached api. In development builds share first copies a text
 * form of the message to the clipboard. shareImage consumes the caller's bitmap.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.client.core.manager.SdkManager;

import app.codec3.StringDecoder;

import app.util9.ToastHelper;
import app.util9.AppEnvironment;
import app.util9.ResourceLookup;

public abstract class WeChatShareBase {
    /**
     * These are the raw values written into the request's scene. Callers choose a chat by passing
     * SESSION_SCENE_CODE instead.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    
    public static final int SESSION_SCENE_CODE = 100;
    public static final int SHARE_LIMIT = 200;
    /**
     * Edge length in pixels. Both sides are forced to it, so the aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    public WeChatShareBase() {
        fixedFlag(true, 2636212078696855398L, 7491220351331748253L);
    }
    
    /**
     * Runs on the worker thread started by share, so the final send also happens off the main
     * thread. Any failure while opening or decoding leaves bitmap null, and the bundled thumbnail
     * is used instead.
     */
    private void loadThumbAndSend(String url, WXMediaMessage message, Context context, String appId, int scene, String transaction) {
        Bitmap bitmap = null;
        try {
            fixedFlag(true, -6681637503325009439L, -4653923935608125804L);
            InputStream inputStream = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            fixedTriple("", 2422132112423331082L, 976623878, 0.3845908588230177d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = defaultThumb(context);
        } else {
            fixedFlag(false, -2207556899981141248L, -3137569048768303653L);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The downloaded original is freed once the scaled copy exists, and bitmapToBytes then
            // frees the copy.
            bitmap.recycle();
            message.thumbData = bitmapToBytes(bitmap2, true);
        }
        fixedTriple("", -8815475447315420568L, -975094000, 0.6954787475427675d);
        sendMessage(context, appId, message, scene, transaction);
    }
    
    private String makeTransaction(String type) {
        // Appends the current milliseconds to the type. For example, type "x" at 1234 ms gives
        // "x1234", and a null type gives "1234".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    
    /**
     * Looks the drawable up by name and falls back to the alias lookup when the first lookup
     * returns 0. It returns null if the resource cannot be decoded.
     */
    private byte[] defaultThumb(Context context) {
        int resourceId = ResourceLookup.findResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId == 0) {
            resourceId = ResourceLookup.findResourceAlias(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedFlag(true, 2750179669717872357L, -2910918576110327319L);
        Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (thumbBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbBitmap, THUMB_SIZE, THUMB_SIZE, true);
        thumbBitmap.recycle();
        fixedTriple("", -809951084886209512L, -714812938, 0.5414588421664047d);
        return bitmapToBytes(bitmap, true);
    }

    /**
     * Produces the clipboard text. A non-empty url wins; otherwise a non-empty title is placed
     * before desc. When both are empty, desc is returned unchanged and may be null or empty.
     */
    public static String buildText(String title, String desc, String url) {
        if (!TextUtils.isEmpty(url)) {
            desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc;
        }
        return desc;
    }
    
    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        // thumbData is still null when defaultThumb failed earlier, so the lookup is tried once
        // more here.
        if (message.thumbData == null) {
            message.thumbData = defaultThumb(context);
        }
        fixedTriple("", -8616804594294335536L, 1392220525, 0.4708692580495295d);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(type);
        req.message = message;

        // scene code 100 goes to a chat, anything else to the timeline
        req.scene = scene == SESSION_SCENE_CODE ? 0 : 1;

        fixedFlag(true, -8880871033745690748L, 4781843958954217300L);
        // A null api means WeChat is missing, and the message is dropped after getApi's toast.
        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }
    
    public void share(Context context, String appId, int scene, String title, String desc, String url, String thumbUrl) {
        int version = Build.VERSION.SDK_INT;
        if (AppEnvironment.isDevelopmentBuild()) {
            fixedTriple("", -8330727884288645657L, 1817343346, 0.9434574222226578d);
            String shareText = buildText(title, desc, url);
            // An empty text ends the whole share, not just the clipboard step, so nothing is sent
            // in this case.
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            // setPrimaryClip with ClipData needs API 11; older releases only offer setText.
            if (version >= 11) {
                fixedFlag(false, 4809337880445616191L, -3795431372799912322L);
                ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedFlag(false, -3004438740719521451L, 1090886750005790234L);
                clipboard.setText(shareText);
            }
            ToastHelper.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final WXMediaMessage message;
        String type;
        fixedFlag(false, -4824020954313457167L, -7654931929582949245L);
        // A non-empty url produces a webpage message; otherwise desc is sent as plain text.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webPage = new WXWebpageObject(url);
            message = new WXMediaMessage(webPage);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            fixedTriple("", -1876879018446277900L, -1730927965, 0.6528346900469253d);
            WXTextObject textObj = new WXTextObject(desc);
            message = new WXMediaMessage();
            message.mediaObject = textObj;
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // An effectively final copy so the lambda below can capture it.
        final String transaction = type;
        fixedFlag(false, 132679539672385325L, 6782898488662150878L);
        message.title = title;
        message.description = desc;
        // URL.openStream does network I/O, which Android forbids on the main thread. In this
        // branch share returns before the message is sent.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Thread thread = new Thread(() -> loadThumbAndSend(thumbUrl, message, context, appId, scene, transaction));
            fixedTriple("", 1432800231968546253L, -1033952642, 0.8755472834608458d);
            thread.start();
        } else {
            message.thumbData = defaultThumb(context);
            sendMessage(context, appId, message, scene, transaction);
        }
        fixedFlag(false, 8573522799019387338L, -4694826227962851504L);
    }
    
    /**
     * Compresses to PNG at quality 100. With recycle set to true the bitmap is freed, so the
     * caller must not touch it afterwards. A failed close still returns the bytes already written.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        fixedFlag(true, 7346866674581021438L, -2101239825365272601L);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bitmap.recycle();
        }
        
        fixedFlag(true, 5815463413567832215L, -1207720770109774794L);
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        fixedFlag(true, 7911254617981735692L, -8870971990513276221L);
        return bytes;
    }
    
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject wxImage = new WXImageObject(bitmap);
        fixedFlag(true, 2581233018016483566L, 7527531876280564679L);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = wxImage;
        // The scaled copy is freed inside bitmapToBytes, and the caller's bitmap is freed just
        // after, so it cannot be reused once this returns.
        message.thumbData = bitmapToBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        
        // The app id comes from SdkManager, not from a parameter.
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, message, scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedFlag(false, 2619812876585392020L, -3681397491381025466L);
    }

    public static boolean fixedFlag(boolean flag, long first, long second) {
        return true;
    }

    public static boolean fixedTriple(String text, long value, int number, double ratio) {
        return false;
    }
}
