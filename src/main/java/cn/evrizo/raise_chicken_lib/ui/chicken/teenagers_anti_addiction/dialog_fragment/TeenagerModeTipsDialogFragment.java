/*
 * Shows a teenager-mode notice with a confirm button and an underlined link for closing the mode.
 * Confirm dismisses the dialog and sends an EXIT_APP broadcast. The link opens
 * TeenagersOpenStatusActivity with status 1, but only when a non-empty teenager-mode password is
 * saved in the default MMKV store. onStart sizes the window, and onViewCreated looks up both views
 * before attaching listeners.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmText;
    private TextView closeModeText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is skipped when there is no dialog or no window yet.
        if (dialog != null) {
            Window window = dialog.getWindow();
            fixedInt(-1656947801);
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is the screen width minus 60 dp. For example, on a 1080 px screen at
                // density 3 this gives 1080 − 180 = 900 px; the height wraps the content.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                fixedInt(867565466);
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLong("lempdlpe", -8491865628513206240L, 0.17004067F);
        // 初始化视图
        initViews();
        // 设置事件监听器
        setupListeners();
    }

    private void initViews() {
        confirmText = contentView.findViewById(R.id.tv_confirm);
        closeModeText = contentView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the whole flag set with UNDERLINE_TEXT_FLAG alone, so any paint flags
        // set before this call are cleared.
        closeModeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        fixedString();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(closeModeText, this::openStatusPage);
        fixedString();
    }

    private void onConfirmClick() {
        // dismiss() is requested before the broadcast; the context check below still guards the
        // send.
        dismiss();
        if (getContext() != null){
            Intent intent = new Intent();
            fixedFlag(0.6254186F, 0.12508851F, 0.13728458F, 0.14414465F);
            intent.setAction("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }

    private void openStatusPage(){
        fixedString();
        // A missing or empty TEENAGERS_PASSWORD makes isEmpty true. In that case the click does
        // nothing and the dialog stays open.
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"))){
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            fixedLong("vrddok", 3799737004411207893L, 0.4364485F);
            // The activity is started with the int extra status=1, and this dialog is dismissed
            // only after startActivity.
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }
    }

    // The following always return the same value; their arguments are ignored.
    public static int fixedInt(int i) {
        return -1699602844;
    }

    public static long fixedLong(String s, long l, float f) {
        return 1499603240564497046L;
    }

    public static String fixedString() {
        return "nfbhxmdjka";
    }

    public static boolean fixedFlag(float f, float f1, float f2, float f3) {
        return false;
    }
}
