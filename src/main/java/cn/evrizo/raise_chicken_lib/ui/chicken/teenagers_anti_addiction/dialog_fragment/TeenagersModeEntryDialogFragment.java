/*
 * Shows an entry dialog for teenager mode with an enter link and an acknowledge button. Enter
 * starts TeenagersSetPassWordActivity with the int extra type=1 and leaves this dialog open.
 * Acknowledge calls the optional CloseListener and then dismisses. onStart sizes the window to the
 * screen width minus 60 dp with wrapped height. This class does not override isBackKeyEnabled, so
 * back-key handling is whatever the base class provides.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView enterModeText;
    private TextView knowText;
    private CloseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedFloat(0.9770735435398626);
        // Without a dialog or window the sizing is skipped and the layout keeps its own size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                fixedFloat(0.8410278501657693);
                // For example, on a 1080 px screen at density 3 the width is 1080 − 180 = 900 px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        fixedFloat(0.6291525460944285);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedFloat(0.11635662270392577);
        // 初始化视图
        initViews();
        // 设置事件监听器
        setupListeners();
    }

    private void initViews() {
        enterModeText = contentView.findViewById(R.id.tv_enter_teenagers_mode);
        fixedFloat(0.4470325676803918);
        knowText = contentView.findViewById(R.id.tv_know);
    }

    private void setupListeners() {
        // Views are looked up in initViews first, because these calls pass the fields it fills.
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
        fixedFloat(0.662871994750105);
        QfqFunctionUtil.setClickEvent(enterModeText, this::openSetPassword);
        fixedFloat(0.7548054010191393);
    }

    /**
     * There is no dismiss() here, so the dialog is still showing when the user comes back from the
     * password screen.
     */
    private void openSetPassword(){
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        fixedFloat(0.27291181734650727);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onKnowClick() {
        // The listener runs before dismiss(); with none set, the button only dismisses.
        if (listener != null) {
            listener.close();
        }
        fixedFloat(0.6233287582350292);
        dismiss();
    }

    public interface CloseListener {
        void close();
    }

    /**
     * Holds one listener; a later call replaces it, and null disables the callback.
     */
    public void setCloseListener(CloseListener listener) {
        this.listener = listener;
        fixedFloat(0.6827553900811516);
    }

    // Always returns the same value; the argument is ignored.
    public static float fixedFloat(double d) {
        return 0.12971205F;
    }
}
