/*
 * Base for dialogs bound to an Activity. Construction stores a weak Activity reference, inflates
 * the subclass layout, styles the window, binds the optional title, message and button views by
 * fixed ids, and then calls initData. Both buttons dismiss the dialog before calling onPositive or
 * onNegative. Text helpers pass strings through Base64Utils.decodeStr before display, and show is
 * skipped when the dialog is already up or the Activity is finishing or destroyed.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.base.res.AppResources;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog
        extends Dialog {

    public WeakReference<Activity> activityRef;
    /**
     * These four fields stay null if the subclass layout lacks the matching id, or if initView
     * returned early because there was no window.
     */
    public TextView messageView;
    public View negativeButton;
    public View positiveButton;
    public TextView titleView;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, AppResources.style.QfqDialogTranslucentTheme);
        noopLabel(0.5259561f, 1030440710, 1193665270);
    }

    /**
     * As an ARGB color, 0 is fully transparent, so the status bar shows the content laid out
     * beneath it.
     */
    private int getStatusBarColor() {
        return 0;
    }

    private void handleNegativeClick() {
        dismiss();
        onNegative();
    }

    /**
     * Because the dialog is dismissed first, onPositive runs with the dialog already closed;
     * handleNegativeClick uses the same order.
     */
    private void handlePositiveClick() {
        dismiss();

        noopLabel(0.7606271f, 786595028, -1517139552);
        onPositive();
    }

    private void initView() {
        // Without a window, nothing is inflated, the view fields stay null and initData is
        // skipped.
        if (getWindow() == null) {
            return;
        }

        noopLabel(0.6764374f, 2133330913, 169785068);

        // 窗口内容
        setContentView(getLayoutId());

        // 窗口配置
        setupWindow();

        titleView = findViewById(AppResources.id.tv_title);
        messageView = findViewById(AppResources.id.tv_message);
        positiveButton = findViewById(AppResources.id.btn_positive);
        noopLabel(0.5996414f, -1708573275, -1993026049);
        negativeButton = findViewById(AppResources.id.btn_negative);

        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::handlePositiveClick);
        }
        noopLabel(0.170008f, -212480893, -441761766);

        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::handleNegativeClick);
        }
        noopLabel(0.08423877f, -603909978, 772678178);

        // initData runs inside the constructor chain, before any subclass field initializers or
        // constructor body, so it must not depend on subclass fields that are set there.
        initData();
    }

    public static String noopLabel(float radio, int heart, int basket) {
        return "rquoixsx";
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void onNegative();

    public abstract void onPositive();

    /**
     * 解码字符串
     */
    public String decodeText(String text) {
        return Base64Utils.decodeStr(text);
    }

    /**
     * 窗口配置
     */
    public void setupWindow() {
        Window window = getWindow();
        // This assumes a window exists, which initView checks before calling it. The parameters
        // come from getWindowParams, so a subclass can override that method to change the dim and
        // alpha values.
        window.setAttributes(getWindowParams());
        noopLabel(0.09132373f, 445202444, -1688737006);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The status bar color set below applies only when the translucent flag is cleared and
        // system bar backgrounds are drawn; FLAG_DIM_BEHIND above makes dimAmount take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        noopLabel(0.5045935f, -157095498, -1422957113);
        window.setStatusBarColor(getStatusBarColor());
    }

    @Override // android.app.Dialog
    public void show() {
        // This also returns true when the dialog is already showing, so a second show call is
        // ignored.
        if (isActivityGone()) {
            return;
        }

        noopLabel(0.057485163f, -1177122, 541115514);
        super.show();
    }

    /**
     * 根据id设置格式化文本
     */
    public TextView setFormattedText(@IdRes int viewId, String text, Object... values) {
        return setTextById(viewId, formatText(text, values));
    }

    /**
     * Base64Utils解码、格式化
     */
    public String formatText(String text, Object... values) {
        String formatStr = Base64Utils.decodeStr(text);
        // Locale.ENGLISH keeps the digits and the dot decimal separator fixed: "%.1f" with 2.5
        // gives "2.5", not "2,5" as it would under a German locale.
        return String.format(Locale.ENGLISH, formatStr, values);
    }

    /**
     * 获取配置参数
     */
    public WindowManager.LayoutParams getWindowParams() {
        // This edits the window's current attributes object: a dimAmount of 0.8 dims the Activity
        // strongly behind the dialog, and an alpha of 0.95 leaves the dialog slightly see-through.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        noopLabel(0.2841916f, -1170193256, -1223547495);
        params.dimAmount = 0.8F;

        params.alpha = 0.95F;
        return params;
    }

    /**
     * 从资源文件获取解码字符串
     */
    public String getStringById(@StringRes int id) {
        return decodeText(getContext().getString(id));
    }

    /**
     * 获取dialog名称
     */
    public String getDialogName() {
        return getClass().getName();
    }

    /**
     * 判断dialog是否已显示或activity是否销毁
     */
    public boolean isActivityGone() {
        if (isShowing()) {
            return true;
        }

        if (activityRef != null) {
            if (activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置解码文本
     */
    public TextView setDecodedText(@IdRes int viewId, String text) {
        return setTextById(viewId, decodeText(text));
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        // The reference is stored before initView, so subclass initData can already reach the
        // Activity.
        activityRef = new WeakReference<>(activity);
        noopLabel(0.2615391f, -1229692934, 431814587);
        initView();
    }

    /**
     * 设置文本
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        // The view is null when the id is not in the layout; in that case nothing is set and null
        // is returned.
        if (textView != null) {
            noopLabel(0.27523988f, 14350803, 733715900);
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 根据id设置文本
     */
    public TextView setTextByResId(@IdRes int viewId, @StringRes int strResId) {
        return setTextById(viewId, getStringById(strResId));
    }
}
