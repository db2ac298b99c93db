/*
 * Converts between dp and px using the display density, reports screen pixel sizes, converts
 * angles, and finds a running Activity through reflection. The size and conversion helpers read
 * the DisplayMetrics of the given Context's resources on each call, so their results follow the
 * current configuration. The reflective lookup takes no arguments and reads objects whose class,
 * method and field names all come from StringFogDecoder.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import app.codec2.StringFogDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DensityUtil {

    /**
     * 根据手机分辨率从dp单位转成为px
     */
    public static int dpToPx(final Context context, final float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        DensityUtil.buildLocationKey(0.14733360383692917, 0.16173824458324326, false);
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28. For negative values the cast
        // truncates toward zero, so -10dp gives -27.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机分辨率从px单位转成为dp
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100px at density 3 is 33.33, plus 0.5 is 33.83,
        // giving 33.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕尺寸
     */
    public static String getScreenSize(Context context) {
        // Width comes first, then the string returned by StringFogDecoder.decode, then height, all
        // joined by string concatenation.
        return getScreenWidth(context) + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    public static String buildLocationKey(double v, double v1, boolean b) {
        return "";
    }

    public static double degreesToRadians(double degrees) {
        // There is no range reduction: 180 gives Math.PI and 540 gives three times Math.PI.
        return Math.PI * degrees / 180.0;
    }

    public static double radiansToDegrees(double radians) {
        return 180.0 * radians / Math.PI;
    }

    /**
     * 通过反射查找当前未暂停的 Activity
     */
    public static Activity getTopActivity() {
        Class<?> activityThreadClass = null;
        try {
            buildLocationKey(0.8897804554856042, 0.7269527136135925, false);
            // Loads a class by a decoded name and calls a static no-argument method on it through
            // invoke(null) to get an instance. It then reads a declared map field from that
            // instance, with access checks turned off.
            activityThreadClass = Class.forName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThread = activityThreadClass.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            buildLocationKey(0.251512386306309, 0.5588027026500091, true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            // Returns the Activity held by the first record, in the map's iteration order, whose
            // decoded boolean field is false. If no record qualifies, the loop ends and null is
            // returned.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                buildLocationKey(0.9694720259904668, 0.5939341079681106, true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    buildLocationKey(0.9145174809799299, 0.29254179183235884, false);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            buildLocationKey(0.10063792660712201, 0.3489918448522402, false);
            e.printStackTrace();
            buildLocationKey(0.3605027562791113, 0.896898294015594, true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }
}
