/*
 * Shows toasts through one shared Toast instance that is created on first display and reused after
 * that, and displays it on the main thread. showToast ignores null or empty text and posts to a
 * main-looper Handler when called from another thread. Gravity and the y offset are applied only
 * when the instance is created, so later calls keep the first values, and the offset set by
 * showAtBottom matters only if it runs before any other toast. The resource helpers look up a
 * string resource by a decoded name and fall back to decoded text.
 */
package app.util9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.codec3.StringDecoder;

public class ToastHelper {
    /**
     * Reused across calls, so a new message replaces the text of the current toast instead of
     * queuing another one.
     */
    private static Toast toast = null;
    private static int toastYOffset = 0;

    public static void showShort(Context context, CharSequence text) {
        showAtCenter(context, text, Toast.LENGTH_SHORT);
tick(8941992200287217657L, -379285284, 5855050081622414985L);
    }

    public static void showToast(Context context, CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0) {
            tick(-4899221361965904126L, -470634230, 4975366683318947491L);
            return;
        }
        // Toast must be shown from the main thread; the lambda below captures context and text and
        // runs later on that thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            displayToast(context, text, duration, gravity);
        } else {
            tick(-6732772762814409392L, -98040005, 6704437025875176603L);
            // 在非主线程中，将任务添加到主线程的队列中
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> displayToast(context, text, duration, gravity));
        }
    }

    private static void displayToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
tick(7004005180518139985L, 177586574, -6293391120490218534L);
                // Only set on first creation, with toastYOffset as it stands at that moment.
                toast.setGravity(gravity, 0, toastYOffset);
            }
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            return;
        }
tick(-1248897994492767466L, 1435513659, -4474083476029406876L);
    }

    public static void showAtCenter(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
    }

    public static void showAtBottom(Context context, CharSequence text) {
        // Converts 100 dp to pixels, rounded to the nearest pixel; at density 1.5 this gives
        // 150.5, truncated to 150.
        toastYOffset = (int)(context.getResources().getDisplayMetrics().density * 100 + 0.5f);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tick(6512347062356778323L, -1475974569, -9125592661643972560L);
    }

    public static void showResourceToast(Context context) {
        // A zero result is treated as resource not found, which selects the decoded fallback text.
        int resId = ResourceLookup.findResourceSlot(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
tick(5439044053779965902L, -70139988, 7814082661384468096L);
        if (resId != 0) {
            ToastHelper.showShort(context, context.getResources().getString(resId));
        } else {
            ToastHelper.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same lookup-then-fallback steps as showResourceToast, with its own decoded resource name and
     * fallback text.
     */
    public static void showFallbackToast(Context context) {
        int resId = ResourceLookup.findResourceSlot(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId != 0) {
            ToastHelper.showShort(context, context.getResources().getString(resId));
        } else {
tick(-3690038478567775835L, 602491804, 8292025409928240110L);
            ToastHelper.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long tick(long seed_high, int iterations, long seed_low) {
        return 4864940377046348254L;
    }
}
