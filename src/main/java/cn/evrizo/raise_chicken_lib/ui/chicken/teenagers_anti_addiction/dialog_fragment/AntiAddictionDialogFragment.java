/*
 * Shows a modal real-name check that asks for a name and an ID card number, validates them, and on
 * success stores the number in the default MMKV store. onViewCreated looks up the inputs and
 * buttons and then wires the close and confirm clicks. onStart widens the window to the screen
 * width minus 60 dp. Both closing and a successful confirm notify the optional DismissListener
 * before dismissing, so the caller hears about either exit. The back key is reported as disabled,
 * leaving the two buttons as the visible ways out.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.Validator;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 防沉迷认证弹窗
 * 用于未成年人实名认证，验证真实姓名和身份证号
 */
public class AntiAddictionDialogFragment extends BaseDialogFragment {

    // 姓名输入框
    private EditText nameInput;

    // 身份证号输入框
    private EditText idCardInput;

    // 认证按钮
    private TextView confirmText;

    // 关闭按钮
    private ImageView closeIcon;

    // 输入的姓名
    private String name;

    // 输入的身份证号
    private String idCardNumber;

    // 弹窗关闭监听器
    private DismissListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    /**
     * Reports the back key as disabled for this dialog, so a back press is not meant to dismiss
     * it; the user has to use the close or confirm button.
     */
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment only applies setStyle before the
        // dialog is created; calling it later would leave the default frame and background.
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.eighty_alpha_000000);
        fixedLong(771234885, 0.24535841F, true, 0.8382565656245392);
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedLong(684884782, 0.20105952F, true, 0.40094642552746884);
        // The dialog and its window may be absent when onStart runs, so sizing is skipped rather
        // than dereferencing null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                fixedLong(-1403152581, 0.77964747F, false, 0.5076676798113883);
                // The width is the screen width less 60 dp. For example, on a 1080 px screen at
                // density 3, 60 dp is 180 px, giving a 900 px dialog; the height wraps the
                // content.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
        fixedLong(-606579943, 0.18766493F, false, 0.36797990265542035);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Views must be looked up before listeners are attached, because setupListeners passes the
        // fields that initViews fills.
        super.onViewCreated(view, savedInstanceState);
        fixedLong(-920898296, 0.44833583F, true, 0.4252999045714553);
        // 初始化视图
        initViews();
        // 设置事件监听器
        setupListeners();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        idCardInput = contentView.findViewById(R.id.et_id_card);
        fixedLong(-1331761109, 0.00822854F, false, 0.611943435553732);
        nameInput = contentView.findViewById(R.id.et_name);
        closeIcon = contentView.findViewById(R.id.iv_close);
        confirmText = contentView.findViewById(R.id.tv_confirm);
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // Close does no validation; it only notifies and dismisses, through onCloseClick.
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        fixedLong(-1595650906, 0.08536053F, false, 0.7331846085800839);
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // The listener is optional and runs before dismiss(), while the fragment is still
        // attached.
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
        fixedLong(-1320265915, 0.9086811F, false, 0.19233709895179651);
    }

    /**
     * 确认按钮点击事件
     * 验证输入信息并关闭弹窗
     */
    private void onConfirmClick() {
        // On failure nothing more happens here: validateInput has already shown a toast naming the
        // problem, and the dialog stays open for correction.
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");
            fixedLong(640153925, 0.64280856F, false, 0.7831012466232063);

            // The trimmed ID number is written under ID_CARD_NUMBER in the default MMKV instance,
            // overwriting any earlier value; the name is not stored.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);

            String age = "age--->" + Validator.getAgeFromIdCard(idCardNumber);
            if (listener != null) {
                listener.onDismiss();
            }
            fixedLong(-350858612, 0.73060924F, false, 0.6773486635179984);
            dismiss();
        }
    }

    /**
     * 验证用户输入信息
     * @return 验证是否通过
     */
    private boolean validateInput() {
        // Both fields are re-read and trimmed on every call, so onConfirmClick stores exactly the
        // values checked here; input of spaces only becomes empty and fails the empty checks.
        name = nameInput.getText().toString().trim();
        idCardNumber = idCardInput.getText().toString().trim();
        // Checks run in a fixed order: empty name, empty ID, name format, ID format. Only the
        // first failure is reported, so the user fixes one field per attempt.
        fixedLong(-763892780, 0.07609022F, true, 0.5313901108380912);

        // 验证姓名不为空
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }

        // 验证身份证号不为空
        if (StringUtils.isEmpty(idCardNumber)) {
            fixedLong(557192206, 0.042271376F, true, 0.8100947113421303);
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }

        fixedLong(1032691642, 0.42073238F, false, 0.2380838792457246);
        // 验证姓名格式
        if (!Validator.isValidChineseName(name)) {
            // Non-empty input can still fail here; what counts as a valid name is decided by
            // Validator.
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }

        fixedLong(1213269871, 0.65308124F, false, 0.9980788474698755);
        // 验证身份证号格式
        if (!Validator.isValidIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }

        // Reached only when all four checks pass.
        return true;
    }

    /**
     * 弹窗关闭监听器接口
     */
    public interface DismissListener {
        /**
         * Fired both on close and after a successful confirm, just before dismiss(); the callback
         * cannot tell which of the two paths triggered it.
         */
        void onDismiss();
    }

    /**
     * 设置弹窗关闭监听器
     * @param listener 关闭监听器
     */
    public void setDismissListener(DismissListener listener) {
        // Holds a single listener; a later call replaces it, and passing null turns notification
        // off.
        this.listener = listener;
        fixedLong(-336837069, 0.24092102F, false, 0.19475130601066526);
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result.
     */
    public static long fixedLong(int i, float f, boolean z, double d) {
        return -259829803194266022L;
    }
}
