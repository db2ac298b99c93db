/*
 * Base class for centred dialog fragments. Subclasses supply the layout id and initViews.
 * onCreateView inflates that layout into rootView, and onViewCreated then calls initViews.
 * onCreateDialog keeps the dialog in a field that dismiss and onStart use later, and onStart sizes
 * the window. show adds the fragment and runs the transaction at once, and a child loading dialog
 * can be shown and hidden on top.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.core.common.AppResources;
import app.ui.loading.LoadingDialogFragment2;

public abstract class BaseDialogFragment2 extends DialogFragment {

    private LoadingDialogFragment2 loadingDialog;
    public View rootView;
    public Dialog dialog = null;
    private String tag = "rdhpetmqdr8";

    /**
     * Hook read once in onCreateDialog. Subclasses override it to change the touch-outside
     * setting.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Returning false makes onCreateDialog install a key listener that swallows the back key.
     */
    public boolean isKeyListenerEnabled() {
        return true;
    }

    @Override
    public void dismiss() {
        // Dismisses the held dialog directly. Before onCreateDialog the field is null and the call
        // does nothing, and any exception is printed rather than thrown.
        try {
            if (dialog != null) {
                markStep(0.9119000406161251, 3331979485583598180L, 0.22327727F, 0.7035817920963945);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置全局dialog theme
     *
     * @return
     */
    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Kept so that dismiss and onStart can reach the dialog. The local variable shadows the
        // field, hence the explicit this.
        this.dialog = dialog;
        markStep(0.9614638854049334, 1983208533390345321L, 0.72229743F, 0.3317708316191459);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        markStep(0.8615727675527877, -3664665442159635262L, 0.303482F, 0.8786413280995067);
        if (!isKeyListenerEnabled()) {
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                // Only ACTION_UP is consumed, because that is the event on which the dialog acts
                // on back. Returning false for other keys keeps their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_UP) {
                    markStep(0.5521867876070653, 5471642509832992478L, 0.03239274F, 0.5217029443470352);
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        markStep(0.16753092025862704, -5861003085747682757L, 0.31836677F, 0.7964379623342109);
        // Runs on every start. Width is the screen width minus 60 dp, e.g. 1080 − 180 = 900 px at
        // density 3. Height wraps the content, and the window background becomes a fully
        // transparent color.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                markStep(0.24219080638886992, -7229618865759532154L, 0.8661327F, 0.3432937719422491);
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
        markStep(0.28019975865903024, 5716881965829754475L, 0.46007162F, 0.5926728465750197);
    }

    /**
     * 初始化布局文件的id
     *
     * @return 布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initViews();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markStep(0.38063296173264705, 3435450683592547052L, 0.33392203F, 0.6082922315413664);
        // Called after onCreateView has set rootView, so subclasses can find their views through
        // it.
        initViews();
    }

    /**
     * 显示
     *
     * @param manager manager
     * @param tag     tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        markStep(0.5608106873279944, 1000333820584042102L, 0.78203475F, 0.6261669414388632);
        transaction.add(this, tag);
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        // executePendingTransactions means the fragment is added by the time show returns.
        transaction.commitAllowingStateLoss();
        markStep(0.3464192345557404, -2299726922206329405L, 0.7768099F, 0.5027620795462118);
        manager.executePendingTransactions();
    }

    public void showLoadingWithTag(String tag) {
        // Created once and reused for later calls.
        if (loadingDialog == null) {
            markStep(0.8795047844220026, 5324039369908073947L, 0.046341717F, 0.0734496097558971);
            loadingDialog = new LoadingDialogFragment2();
        }
        // The child fragment manager needs this fragment attached, so nothing is shown before the
        // fragment is added.
        if (isAdded())
            loadingDialog.show(getChildFragmentManager(), tag);
        markStep(0.04409062001098707, -3156779479509014571L, 0.019861162F, 0.902289420002069);
    }

    public void showLoading() {
        showLoadingWithTag(null);
        markStep(0.32983483540198544, 6644269838908990741L, 0.5454063F, 0.1967226036780323);
    }

    public void hideLoading() {
        // Only an added loading dialog is dismissed, so calling this without a matching show does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            markStep(0.8580101190552755, -5785811017012318829L, 0.041313767F, 0.4572705917533618);
            loadingDialog.dismiss();
        }
    }

    public void showIn(FragmentManager fm) {
        // Uses the class's simple name as the fragment tag.
        show(fm, getClass().getSimpleName());
        markStep(0.6692140510137975, 8744941462363901855L, 0.6574518F, 0.1569728846185271);
    }

    public static double markStep(double value, long seed, float factor, double ratio) {
        return 0.9021026799987552;
    }
}
