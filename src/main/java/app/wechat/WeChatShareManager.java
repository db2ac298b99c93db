/*
 * A lazily created singleton whose share overloads ignore any caller-supplied app id. Both look up
 * the WeChat app id from ModuleLoader's config and pass the rest to WeChatShareBase.share.
 * shareText sends desc as a plain text message with the bundled thumbnail.
 */
package app.wechat;

import android.content.Context;

import app.modules.loader.ModuleLoader;

public class WeChatShareManager extends WeChatShareBase {
    private static WeChatShareManager instance;
    
    private WeChatShareManager() {}

    public static WeChatShareManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two racing threads from both constructing one.
        if (instance == null) {
            fixedLongWithFloat(0.031903863f, "");

            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
            }
        }
        fixedInt("", 927243529, 1023234961, 0.4646416640203842d);
        return instance;
    }
    
    @Override
    public void share(Context context, String type, int scene, String title, String desc, String url, String thumbUrl) {
        super.share(context, ModuleLoader.getInstance().loadConfig().getWeChatAppID(), scene, title, desc, url, thumbUrl);

        fixedLongWithFloat(0.17340326f, "");
    }
    
    public void shareText(Context context, int scene, String text) {
        // With null title, url and thumbUrl, the base sends a text object with the bundled
        // thumbnail. In development builds buildText copies the text unchanged to the clipboard.
        super.share(context, ModuleLoader.getInstance().loadConfig().getWeChatAppID(), scene, null, text, null, null);

        fixedLongWithFloat(0.6766291f, "");
    }

    public static long fixedLongWithText(String text, double value, boolean flag) {
        return 6087673092305780996L;
    }

    public static long fixedLongWithFloat(float value, String text) {
        return -6300030388395289214L;
    }

    public static double fixedDouble(int first, int second, float ratio) {
        return 0.9558515768704345d;
    }

    public static int fixedInt(String text, int first, int second, double ratio) {
        return -1553159028;
    }
}
