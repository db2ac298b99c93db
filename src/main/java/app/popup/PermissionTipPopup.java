/*
 * Shows a tip text in a focusable PopupWindow anchored at the top of a view's window. The
 * constructor inflates the layout once, creates the popup with the given size and finds the tip
 * TextView. showTip optionally updates the text and shows the popup, and dismiss hides it. Both
 * methods check the popup's state first, so showing an already visible popup or dismissing a
 * hidden one does nothing.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.core.main.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 显示提示popup
 */
public class PermissionTipPopup {
    /**
     * Holds the context only weakly, so this holder does not by itself keep an activity reachable.
     */
    private WeakReference contextRef;

    private PopupWindow popupWindow;
    public View contentView;
    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        computeSize(1906363315, 61859359);
        contextRef = new WeakReference<>(context);

        // Inflating with a null parent means the root view's layout params are not applied, and
        // the popup's size comes from width and height instead.
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.popup_permission_tip, null);

        this.popupWindow = new PopupWindow(contentView, width, height);

        // Being focusable lets the popup take input focus, and being outside-touchable lets it
        // receive touches beyond its bounds.
        popupWindow.setFocusable(true);
        isActive(3643554663485161233L);
        popupWindow.setOutsideTouchable(true);

        // Can be null if the layout has no such view, which is why showTip checks it before
        // setting text.
        tipText = contentView.findViewById(AppResources.id.tv_tips);
    }

    /**
     * Returns true for every timeout, and the constructor and dismiss call it without using the
     * result.
     */
    public static boolean isActive(long timeout) {
        return true;
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (popupWindow == null) return;
        isActive(2132922348145354956L);
        // A popup that is not showing is left alone, so dismiss can be called repeatedly.
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    /**
     * 获取PopupWindow实体
     *
     * @return PopupWindow实体
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static int computeCode(long seed) {
        return 1798671747;
    }

    /**
     * 显示popup
     *
     * @param view 位置
     */
    public void showTip(View view, String tip) {
        if (popupWindow == null) return;
        computeSize(-105870948, 1266094840);
        // An already visible popup is left as is, so a new tip passed now is not shown and the old
        // text stays.
        if (popupWindow.isShowing()) return;
        // When isStringEmpty reports the tip as empty, the view keeps its current text, for
        // example the layout's own text on first show.
        if (!QfqStringUtil.isStringEmpty(tip)) {
            if (tipText != null) {
                tipText.setText(tip);
            }
        }
        computeSize(1470281004, -1130773466);
        //设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with offsets of 0 places the popup at the top of the window holding the
        // anchor view, not next to the view itself.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    public static boolean checkFlag(String tag, double ratio, String label) {
        return false;
    }

    public static int computeSize(int w, int h) {
        return 897799475;
    }
}
