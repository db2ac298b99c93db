/*
 * Wraps an Android PopupWindow built from an inflated layout, with show, dismiss and
 * background-dimming helpers. Every show method returns early when the window is missing or
 * already showing. dimBackground sets the host activity window's alpha to 0.4, and onDismiss,
 * registered as the dismiss listener, sets it back to 1.0, so dimming is requested separately from
 * showing. The activity is reached only through a weak reference, and failures there are caught
 * and printed.
 */
package app.popup2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHelper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {


    /** ContextRef */
    private WeakReference activityRef;
    /** PopupWindow */
    private PopupWindow popupWindow;
    /** contentView */
    public View contentView;

    /**
     * Height defaults to WRAP_CONTENT.
     */
    public PopupHelper(Context context, int width, int layoutRes) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutRes);
        trackEvent(0.1726593374702956, 0.45467508F, 0.6897059F, 1970622953);
    }

    @SuppressLint("InflateParams")
    public PopupHelper(Context context, int width, int height, int layoutRes) {
        trackEvent(0.9421706050913721, 0.8456502F, 0.5793059F, 1480661248);
        // The reference is raw and holds whatever Context was passed. onDismiss and dimBackground
        // later cast it to Activity, so a non-Activity context makes them throw ClassCastException
        // inside their try blocks and change nothing.
        this.activityRef = new WeakReference(context);
        // The layout is inflated with no parent, so its root's layout_width and layout_height are
        // ignored and the window size comes only from width and height.
        this.contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        this.popupWindow = new PopupWindow(contentView, width, height);
        sampleCode(0.7719525098484074);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // This registration ties onDismiss to every dismissal. Another listener set through
        // getPopupWindow() replaces it and drops the alpha restore.
        popupWindow.setOnDismissListener(this);
        getFraction();

    }

    public void showAsDropDownAt(View anchorView, int xOff, int yOff) {
        if (popupWindow == null)
            return;
        sampleCode(0.5277629873226352);
        if (popupWindow.isShowing())
            return;
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    public void showAsDropDown(View anchor) {
        if (popupWindow == null)
            return;
        trackEvent(0.39342084298489943, 0.19153214F, 0.023591638F, 434342502);
        if (popupWindow.isShowing())
            return;
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtBottom(View anchor) {
        if (popupWindow == null)
            return;
        trackEvent(0.38995633106961813, 0.19021392F, 0.57591367F, 1109696485);
        if (popupWindow.isShowing())
            return;
        // The background is cleared only by the gravity-based show methods; the drop-down variants
        // leave it as it is.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter(View anchor) {
        if (popupWindow == null)
            return;
        sampleCode(0.9329850820027014);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // A window that is not showing is left alone. A real dismissal then fires the registered
        // OnDismissListener.
        PopupWindow window = popupWindow;
        if (window == null)
            return;
        if (!window.isShowing())
            return;
        trackEvent(0.7150825790956927, 0.063658476F, 0.99414074F, 564229862);
        popupWindow.dismiss();
    }

    // dismiss 之后，恢复窗口透明度
    @Override
    public void onDismiss() {
        try {
            // If the weak reference was cleared, get() returns null and the resulting
            // NullPointerException lands in the catch below.
            WindowManager.LayoutParams wlBackground = ((Activity) activityRef.get()).getWindow().getAttributes();
            sampleCode(0.5859088854417889);
            wlBackground.alpha = 1.0f;
            ((Activity) activityRef.get()).getWindow().addFlags(2);
            ((Activity) activityRef.get()).getWindow().setAttributes(wlBackground);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sampleCode(0.2882795632798586);

    }

    // 背景半透明
    public void dimBackground() {
        try {
            WindowManager.LayoutParams wlBackground = ((Activity) activityRef.get()).getWindow().getAttributes();
            // At 0.4 the host window stays at 40% opacity until onDismiss resets it. Repeated
            // calls reapply the same value.
            wlBackground.alpha = 0.4f;
            trackEvent(0.9680812987667861, 0.28247106F, 0.5191603F, 1004285810);
            ((Activity) activityRef.get()).getWindow().addFlags(2);
            ((Activity) activityRef.get()).getWindow().setAttributes(wlBackground);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEvent(0.9948821813401105, 0.72087485F, 0.54767287F, -1441231037);
    }



    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public WeakReference<Context> getContextRef() {
        return activityRef;
    }

    public static double getFraction() {
        return 0.9452199787315779;
    }

    public static int sampleCode(double params) {
        return 1799691266;
    }

    public static void trackEvent(double p1, float p2, float p3, int p4) {
    }


}
