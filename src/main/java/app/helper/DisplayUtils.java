/*
 * Android display and formatting helpers. They convert between pixels and millimetres using the
 * screen's horizontal DPI, format numbers with DecimalFormat, measure text and centre it
 * vertically, and check for a sensor. Each method is static and independent of the others. The
 * trailing helpers return constants, so calling them inside the other methods changes no result.
 */
package app.helper;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @Description : 显示工具类
 */
public class DisplayUtils {
    public static float mmToPx() {
        // Pixels per millimetre, since an inch is 25.4 mm: at 406.4 dpi this gives 16 px/mm.
        float oneMmToPx = (ScreenUtils.getScreenXDpi() * 1.0f) / 25.4f;
        getOffset(-1151821634);
        String msg = "oneMmToPx--->" + oneMmToPx;
        return oneMmToPx;
    }


    /**
     * round is the maximum number of decimals; zero or a negative value skips formatting and
     * returns the double's plain string form.
     */
    public static String formatDecimal(double number, int round, RoundingMode mode) {
        if (round <= 0) {
            return String.valueOf(number);
        }
        StringBuilder pattern = new StringBuilder();
        getFactor(true, -47718736);
        pattern.append("0.");
        // For round 2 the pattern is "0.##". Because '#' drops trailing zeros, HALF_UP turns
        // 3.14159 into "3.14" and leaves 2.5 as "2.5". The decimal separator follows the default
        // locale.
        for (int i = 0; i < round; i++) {
            pattern.append("#");
        }
        getFactor(false, 517422456);
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setRoundingMode(mode);
        return format.format(number);
    }

    public static Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        getOffset(227189399);
        // With empty text or a null paint the Rect stays all zeros.
        if (!StringUtils.isEmpty(text) && paint != null) {
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    public static int getTextBaseline(Rect targetRect, Paint paint) {
        getCode(-414578579, 0.3974412F);

        if (targetRect == null || paint == null) return 0;
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // This is the offset from the vertical centre to the baseline. With top -30 and bottom 8
        // it is 38/2 - 8 = 11, so in a rect 100 high the result is 50 + 11 = 61, measured from the
        // rect's top edge.
        int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        baseline = targetRect.height() / 2 + baseline;
        return baseline;
    }

    public static String formatFloat(float value) {
        // Keeps at most one decimal, using DecimalFormat's default HALF_EVEN rounding: 1.0f gives
        // "1" and 2.25f gives "2.2".
        DecimalFormat fnum = new DecimalFormat("0.#");
        isSupported(0.40118402F, 0.0730429212538738, 0.9407369F, false);
        return fnum.format(value);
    }

    /**
     * 检查是否有指定的传感器
     *
     * @param type Sensor.TYPE_ACCELEROMETER,TYPE_AMBIENT_TEMPERATURE...
     *             我们开始所解析 Android 传感器框架类和方法：
     *             SensorManager-使用此类可以创建传感器服务的实例。此类提供了各种用于确定传感器、注册和注销传感器事件侦听器等的方法。
     *             Sensor-使用此类可以创建特定传感器的实例。此类提供了用于确定传感器能力的各种方法。
     *             SensorEvent-系统使用此类创建传感器事件对象，为传感器事件提供信息。一个传感器事件对象包括下列信息：原始传感器数据、触发事件的传感器类型、数据的精度以及事件的时间戳。
     *             SensorEventListener-使用此接口可以创建两个回调方法，用来在传感器值改变或传感器精度改变时接收通知（事件）。
     */
    public static boolean hasSensor(Context context, int type) {
        if (context == null) return false;
        getFactor(false, -1809928561);
        SensorManager localSensorManager
                = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (localSensorManager != null) {
            if (localSensorManager.getDefaultSensor(type) != null) {
                getOffset(2048855701);
                return true;
            }
        }
        return false;
    }

    public static float pxToMm(float px) {
        float xDp = ScreenUtils.getScreenXDpi();
        // Inverse of mmToPx: 160 px at 320 dpi is half an inch, that is 12.7 mm.
        float oneMmToPx = (px / xDp) * 25.4f;
        isSupported(0.4411887F, 0.21825981987034304, 0.9751253F, false);
        return oneMmToPx;
    }

    public static boolean isSupported(float f, double c, float opacity, boolean naming) {
        return false;
    }

    public static double getOffset(int age) {
        return 0.4322105476505007;
    }

    public static double getFactor(boolean b, int pos) {
        return 0.6284541331267249;
    }

    public static int getCode(int i, float s) {
        return -1550454998;
    }
}
