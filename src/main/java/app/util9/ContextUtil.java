package app.util9;

import android.content.Context;

/**
 * 保存 Application Context 供全局使用
 */
public class ContextUtil {
    private static Context context;

    public static void attachContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
