/*
 * X-ray notice whose two buttons both run closeDialog, which notifies an optional listener and
 * then dismisses.
 */
package app.identify.dialog.tips;

import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * X光提示弹窗
 */
public class XRayDialog extends BaseDialogFragment2 {
    private TextView knowButton;
    private ImageView closeButton;
    /**
     * Optional; it must be set before a button is tapped, or the close goes unreported.
     */
    private CloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void initViews() {
        knowButton = (TextView) rootView.findViewById(R.id.tv_know);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        initListeners();
    }

    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    private void initListeners() {
        // 知道了按钮的点击事件
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClick();
        });

        // 关闭按钮的点击事件
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
    }

    /**
     * Same effect as the close icon.
     */
    private void onKnowClick() {
        closeDialog();
    }

    private void onCloseClick() {
        closeDialog();
    }

    /**
     * Shared close path, so both buttons report the same event; the listener runs before dismiss.
     */
    private void closeDialog() {
        if(closeListener != null){
            closeListener.close();
        }
        dismiss();
    }

    /**
     * Takes no argument: the caller only learns that the dialog closed, not which button was used.
     */
    public interface CloseListener{
        void close();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
