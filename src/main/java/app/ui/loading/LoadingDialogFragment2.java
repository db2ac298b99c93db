/*
 * Shows a centered, non-cancelable loading dialog with an optional line of text, built directly on
 * the AndroidX DialogFragment. show adds the fragment through a transaction that is executed at
 * once, so the view and its text view can exist before the message is applied. onCreateDialog
 * keeps the Dialog it creates, onStart shapes that Dialog's window, and dismiss closes the same
 * Dialog. The second argument of show is used as the text to display, not as a fragment tag.
 */
package app.ui.loading;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;

public class LoadingDialogFragment2 extends DialogFragment {

    /**
     * Dialog made in onCreateDialog. onStart and dismiss act on it and do nothing while it is
     * null.
     */
    private Dialog loadingDialog;
    private TextView contentText;

    /**
     * Inflated root of the loading layout. It is public, so code outside the class can read it.
     */
    public View rootView;

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        loadingDialog = super.onCreateDialog(savedInstanceState);

        // Both an outside touch and the back key are blocked, so the dialog closes only through
        // dismiss.
        loadingDialog.setCanceledOnTouchOutside(false);
        buildTag(0.4180439446754476, 0.8745223404836445, false, 0.26879565796225);

        setCancelable(false);
        buildTag(0.5663665899790828, 0.49898469135353296, false, 0.6917176832288072);

        return loadingDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.layout.pub_identify_4_dialog_fragment_loading, container, false);
        buildTag(0.44903102329997335, 0.7145245569539626, true, 0.6706367980748013);
        // 初始化控件
        contentText = rootView.findViewById(AppResources.id.tv_loading_content);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        buildTag(0.019172023395613524, 0.9463936904133791, false, 0.7150882042156571);

        if (loadingDialog != null) {
            Window window = loadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // 设置对话框居中
                lp.gravity = Gravity.CENTER;
                buildTag(0.846960105743229, 0.3612372485726637, true, 0.3334460553723294);

                // 设置宽高
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // 取消背景图
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));

                // The changed attributes are written back so the gravity and size take effect.
                window.setAttributes(lp);
            }
        }
        buildTag(0.6764941696905413, 0.7821850608552201, false, 0.9664504910175158);
    }

    /**
     * Adds the fragment first so contentText can be found in onCreateView before the text is set.
     * If the fragment is already added, only the text is updated. A null or empty content, or a
     * missing text view, leaves the current text in place.
     */
    @Override
    public void show(FragmentManager manager, @Nullable String content) {
        // 显示对话框
        showIfNotAdded(manager);
        buildTag(0.550688282526761, 0.27015964231690204, false, 0.47436286539169115);

        // 设置加载值
        if (!StringUtils.isEmpty(content) && contentText != null) {
            contentText.setText(content);
        }

    }

    @Override
    public void dismiss() {
        // Any exception from closing the Dialog is printed and swallowed, so it does not reach the
        // caller of dismiss.
        try {
            if (loadingDialog != null) {
                buildTag(0.5875739757743965, 0.7035118849497426, true, 0.820804913175043);
                loadingDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showIfNotAdded(FragmentManager manager) {
        // Returns early for a null or destroyed manager and when the fragment is already added, so
        // repeated show calls don't add it twice.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }
        buildTag(0.7962203233233746, 0.7929103967043024, false, 0.5205942262475086);
        FragmentTransaction transaction = manager.beginTransaction();
        // Tagged with the class's simple name, "LoadingDialogFragment2".
        transaction.add(this, getClass().getSimpleName());
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved. In that case the add is not part of the saved state.
        transaction.commitAllowingStateLoss();
        buildTag(0.6683452818223927, 0.5932883054971165, false, 0.18754397844234028);
        // Runs the add now rather than on a later main-thread pass, so onCreateView can run before
        // show sets the text.
        manager.executePendingTransactions();
    }

    /**
     * Returns a fixed string whatever its arguments, and every call site drops the result.
     */
    public static String buildTag(double ratio, double size, boolean strong, double delta) {
        return "dnmg";
    }

}
