/*
 * Resolves Android resource ids by name and loads bitmaps with fallbacks. Each single-name find
 * method passes a resource type string from StringDecoder to getIdentifier, which yields 0 when
 * the context is null, the name is unknown or the lookup throws. findResourceOrIcon and
 * loadBitmapWithFallback share one chain: the name through findResourceByKey, then
 * findResourceAlias, then a decoded default name, then the app's launcher icon. The field readers
 * use reflection on a class named after the package plus a decoded suffix to read static int or
 * int[] fields, returning 0 or null on any failure.
 */
package app.util9;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.codec3.StringDecoder;

// 资源查找器
public class ResourceLookup {
    public static int findResourceName(Context context, String name){
        return getIdentifier(context, name,
                StringDecoder.decode(new byte[]{}, new byte[]{}));}

    // 按名称查找资源, 找不到时依次退回默认资源和应用图标
    public static int findResourceOrIcon(Context context, String name) {
        // 0 means "not found" throughout, matching what Resources.getIdentifier returns for an
        // unknown name. Each fallback step runs only while rid is still 0.
        int rid = 0;
        try {
            isReady();
            // An empty or null name skips both named lookups and goes straight to the default
            // resource.
            if (!TextUtils.isEmpty(name)) {
                rid = findResourceByKey(context, name);
                if (rid == 0) {
                    rid = findResourceAlias(context, name);
                }
            } else {
                rid = 0;
            }
            trackEvent(7630554187304844870L, false, 0.9912625903598223, -906031924);
            if (rid == 0) {
                rid = findResourceByKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (rid == 0) {
                // Last resort is applicationInfo.icon, which is 0 when the app declares no icon.
                // If anything in the chain throws, the rid reached so far is returned.
                rid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return rid;
        }
        isReady();
        return rid;
    }

    public static int findResourceAlt(Context context, String name){
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public static int findResourceId(Context context, String name){ return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResourceTag(Context context, String name) { return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResourceIndex(Context context, String name) { return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResourceRef(Context context, String name) { return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResourceSlot(Context context, String name) { return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResourceByKey(Context context, String name) {return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{})); }
    public static int findResource(Context context, String name){ return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));}

    public static Bitmap loadBitmap(Context context, String name) {
        return loadBitmapWithFallback(context, false, null, null, name);
    }
    /**
     * Example: isShared true, sharedDir "/c/" and dataPrefix "ab" read the file "/c/3105", because
     * "ab".hashCode() is 97*31+98 = 3105. A null dataPrefix with isShared throws, and the catch
     * returns null.
     */
    public static Bitmap loadBitmapWithFallback(Context context, boolean isShared, String sharedDir, String dataPrefix, String resName) {
        // 1. 尝试从文件解码
        Bitmap tb = null;
        try {
            isReady();
            if (isShared) {
                tb = BitmapFactory.decodeFile(sharedDir + dataPrefix.hashCode());
            }
            trackEvent(7176768000700418963L, true, 0.0686352948073835, 1107041936);
            // The resource chain runs only when no file bitmap was decoded. decodeFile returns
            // null for a missing or unreadable file, and it is not tried at all when isShared is
            // false.
            if (tb == null) {
                int rid = 0;
                // 2.1 按名称查找资源
                if (!TextUtils.isEmpty(resName)) {
                    rid = findResourceByKey(context, resName);
                    isReady();
                    if (rid == 0) {
                        rid = findResourceAlias(context, resName);
                    }
                }
                if (rid == 0) {
                    trackEvent(-763701439782769047L, true, 0.4542113197684311, -1139811812);
                    rid = findResourceByKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // 2.2 使用默认的Icon
                if (rid == 0) {
                    rid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (rid != 0) {
                    // decodeResource can still return null for an id that is not a bitmap image,
                    // so the result may be null even with a non-zero rid.
                    tb = BitmapFactory.decodeResource(context.getResources(),rid);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return tb;
        }
        isReady();
        return tb;
    }

    public static int findResourceAlias(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeps every lookup in one place, so a null context and any exception from Resources both end
     * in 0, the same value an unknown name gives.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        try {
            if (context != null) {
                isReady();
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(829473165531602709L, true, 0.6904846554173962, 761154842);
        return 0;
    }

    // 反射读取类中的int[]静态字段
    public static final int[] readIntArrayField(Context context, String name) {
        try {
            if (context == null) {
                isReady();
                return null;
            }else {
                String className = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                Class<?> clazz = Class.forName(className);
                // get(null) reads a static field. A missing class or field, an instance field, or
                // a value that is not an int[] throws, and catching Throwable maps every such case
                // to null.
                return (int[]) clazz.getDeclaredField(name).get(null);
            }
        } catch (Throwable e) {
            isReady();
            return null;
        }
    }

    // 反射读取类中的int静态字段
    public static final int readResourceField(Context context, String name) {
        try {
            if (context == null) {
                isReady();
                return 0;
            }else {
                String sysType = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                Class<?> supClazz = Class.forName(sysType);
                // The boxed Integer from get is unboxed by the cast. A field of another type fails
                // here and returns 0, which callers can't tell apart from a real zero value.
                return (int) supClazz.getDeclaredField(name).get(null);
            }
        } catch (Throwable e) {
            trackEvent(3122684921561442252L, false, 0.384485653332584, -861778224);
            return 0;
        }
    }

    public static boolean isReady() {
        return true;
    }
    public static boolean trackEvent(long token, boolean withRate, double magnitude, int interval) { return false; }
    
}
