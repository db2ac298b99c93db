/*
 * Dialog shown after a successful newcomer claim. It displays the formatted amount and a tip, and
 * offers a button that opens the lucky-group page in a web view and then dismisses. showResult
 * stores the amount before the view exists, and onViewCreated applies it. Each dismissal calls the
 * registered DismissListener, which in NewComerActivity starts the settings load that closes that
 * page.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import annotation.MarkerAnnotation;
import annotation.NonNull2;
import app.adloader.SdkManager;
import app.checkin2.ApiUrls;
import app.toolbar.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Desc:新人专享红包领取成功弹窗
 *
 */
public class NewComerResultDialogFragment extends BaseDialogFragment {

    private DismissListener dismissListener;

    private TextView dataText;
    private TextView operationText;
    private TextView tipText;
    /**
     * Amount text saved by showResult so onViewCreated can apply it once the views exist.
     */
    private String resultData;
    private void showTip() {
        String tip = Base64Utils.decodeStr(getResources().getString(R.string.enter_the_group_to_get_red_packet_tip));
        // The decoded tip string is used as a format pattern with 3 as its argument.
        tipText.setText( String.format(tip ,3));
    }

    private void setupClicks() {

        QfqFunctionUtil.setClickEvent(operationText,this::openLuckyGroup);
    }

    private void openLuckyGroup() {
        // Passes false for hasBack, then dismisses, which also fires the dismiss listener.
        openUrl(ApiUrls.getBaseUrl() + "luckygroup/envelope/home?type=0", false);
        dismiss();
    }

    private void openUrl(String url, boolean hasBack) {
        ToolbarConfig config = new ToolbarConfig();
        config.setHasBack(hasBack);
        config.setHasRefresh(false);
        config.setSubtitle(url);
        // With no ad module nothing opens, but openLuckyGroup still dismisses the dialog.
        if (SdkManager.getAdModule() != null) {
            SdkManager.getAdModule().openWebPage(getContext(), config);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showResult(FragmentManager fragmentManager,String tag,String data) {
        resultData = data + "";
        // show commits its fragment transaction asynchronously, so dataText is usually still null
        // here. The stored resultData covers that case, and the null check updates the text only
        // when the views already exist.
        super.show(fragmentManager, tag);
        if (dataText != null) {
            dataText.setText(data + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_new_comer_result;
    }

    private void findViews() {
        dataText = contentView.findViewById(R.id.tv_data);
        operationText = contentView.findViewById(R.id.tv_operation);
        tipText = contentView.findViewById(R.id.tv_tip);
    }


    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        if (resultData != null) {
            dataText.setText(resultData);
        }
        setupClicks();
        showTip();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Width is the screen width minus 60 dp, which leaves 30 dp on each side when
                // centered. For example, a 1080 px screen at density 3 gives 1080 − 180 = 900 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the layout's own drawing is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }

        }
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first, then the listener; if none is set, dismissal has no further effect.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    public interface DismissListener {
        void onDismiss();
    }


}
