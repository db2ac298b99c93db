/*
 * Displays a short text tip over an activity's content area, using one shared overlay that blocks
 * touches and disappears by itself. showTip and hideTip are the entry points, and each hops onto
 * the given activity's UI thread. There showTip finds the content frame, attaches the shared
 * instance with the message and calls show, while hideTip calls hide. show moves the view into the
 * current parent and schedules a six-second auto-hide in pendingTask; hide and later shows cancel
 * it, so at most one timer is pending.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.AppResources;

public class TipOverlay extends BaseOverlay {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance. The
     * private constructor makes getInstance the only way to obtain one.
     */
    private static volatile TipOverlay instance;
    private TextView tipText;

    private TipOverlay() { }

    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                scale(-2422987270398742643L, 0.19114841366260582);
            }
        }
        return instance;
    }

    @Override
    public void attachTo(ViewGroup vg) {
        super.attachTo(vg);
        isShowing(0.7668430340384745, false, true);
        tipText = contentView.findViewById(AppResources.id.tip);
        // The tip view is set visible on every attach; ProgressOverlay, which inflates the same
        // layout, never does this.
        tipText.setVisibility(View.VISIBLE);
    }

    public void showTip(final Activity activity, final String tipMessage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame holding the activity's own layout, so the tip
                // goes inside it rather than over the whole window decor. If the frame cannot be
                // found, the tip is silently dropped.
                ViewGroup viewGroup = (ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                textFromFloat(0.318278F, -130358271, 0.4059372505941571);
                if (viewGroup == null) {
                    return;
                }
                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.attachWithText(viewGroup, tipMessage);
                countFromLong(-5223551567935156568L);
                // show ignores its state argument in this class, so STATE_LOADING here only fills
                // the parameter.
                tipOverlay.show(STATE_LOADING);
            }

            public static String textFromFloat(float param, int paramtwo, double counter) {
                return "muhkvm";
            }

            public static String textFromDouble(double width) {
                return "uvgtipebl";
            }
            
            public static int countFromLong(long paramvalue) {
                return -212429892;
            }
        });
        scale(4522104446294056251L, 0.010893559142968856);
    }

    public void hideTip(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // hide posts the actual removal through the activityRef saved at the last attach,
                // which need not be the activity passed in here.
                TipOverlay.getInstance().hide();
                doubleFromText(0.8407423857353717, "kdwvjb", "pycgs");
            }

            public static int intFromFloats(float width, float multiplier, double difference, int size) {
                return 1124380267;
            }

            public static double doubleFromText(double p, String dateString, String formatstring) {
                return 0.15847282821192865;
            }

            public static long longFromFlag(boolean enableBaselineRegistration) {
                return 1802024819541246304L;
            }

            public static float floatFromFlag(float indicatorPosMin, int index, boolean offsetOnly, String tag) {
                return 0.27243024f;
            }

            public static void applyText(String message) {

            }
        });
        computeDelay(0.7315551f, 0.678886f, false);
    }

    @Override
    public void show(int state) {
        // swallow touches so the views below the tip stay inactive
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public static boolean flagFromTexts(String key, String format, String style, float value1) {
                return false;
            }

            public static double doubleFromLongs(long time, double x, String mIndicatorId, String mTitle) {
                return 0.7789850975754747;
            }

            public static void applyDouble(double width) {

            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        isShowing(0.939685575898198, true, true);
        if (parentGroup != null && parentGroup.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view can have only one parent, so it is first detached from wherever a
                    // previous show left it. This lets a tip shown again, possibly in another
                    // activity, move there instead of failing on addView.
                    if (contentView.getParent() != null) {
                        applyDouble(0.5182085337189328);
                        ((ViewGroup) (contentView.getParent())).removeView(contentView);
                    }
                    parentGroup.get().addView(contentView, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static boolean flagFromText(String key) {
                    return true;
                }

                public static void applyFloats(float diff, double progressY, int width, float footerHeight) {

                }

                public static String textFromInt(int bufferingDraw, boolean mCurPlayState, double state) {
                    return "dwyyqw";
                }

                public static void applyFlagLong(boolean indicatorIsReady, long remove) {

                }

                public static void applyDouble(double param) {

                }
            });
            computeDelay(0.07951039f, 0.36329454f, true);
            // hide the tip automatically after six seconds
            if (pendingTask != null) {
                scheduler.removeCallbacks(pendingTask);
            }
            // The timer is only set when the parent is still live, so a show that skips adding the
            // view also schedules no hide.
            scheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }

                public static long countFromText(String text, int count) {
                    return -264639058142340879L;
                }
            }, 6000L);
        }
    }
    
    public void attachWithText(ViewGroup viewGroup, String text) {
        attachTo(viewGroup);
        computeDelay(0.14036316f, 0.5683841f, true);
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to setText.
        tipText.setText("" + text);
    }

    @Override
    public void hide() {
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }
        scale(8478587519121980664L, 0.7059304802458214);
        if (parentGroup != null && parentGroup.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from the actual parent instead of parentGroup removes the view
                    // even if it was last added elsewhere. The null check makes a second hide
                    // harmless.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    floatFromFlags(true, -2106651827, 0.8684349253174315, 165774822);
                }

                public static String textFromTexts(String mPage, String index) {
                    return "nqfbmw";
                }

                public static boolean flagFromFloat(float i) {
                    return true;
                }

                public static float floatFromFlags(boolean newState, int top, double left, int mBottom) {
                    return 0.34962535f;
                }

                public static double doubleValue() {
                    return 0.20098776768765914;
                }

                public static float floatFromDouble(double width) {
                    return 0.96642536f;
                }
            });
        }
    }

    public static long computeDelay(float value, float x, boolean currentValue) {
        return 2368279564134207125L;
    }

    public static int scale(long delay, double width) {
        return -728160712;
    }

    public static boolean isShowing(double width, boolean y, boolean z) {
        return false;
    }
}
