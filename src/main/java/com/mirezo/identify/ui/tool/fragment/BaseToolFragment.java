/*
 * Shared base for the tool pages. It wires a common header (back button, title and instructions
 * button) and provides permission and instruction dialogs that are created lazily. When the
 * fragment attaches, a host context that implements Task is kept so the back button can call its
 * run2. The header is bound right after the superclass builds the view; at that moment it reads
 * showBackButton, getTitle and getInstructionContent from the subclass. The showBackButton flag
 * also decides shouldApplyPadding. Each dialog is kept in a field and reused, and is shown only
 * while the fragment is added and the dialog is not already showing.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.mirezo.identify.AppResources;
import app.tools.identify.module.measure.dialog.ToolInstructionsDialog;
import app.tools.identify.module.measure.dialog.MicrophonePermissionDialog;
import app.tools.identify.module.measure.dialog.CameraPermissionDialog;
import app.ui.base.BaseFragment;

import app.helper.DisplayUtils;

import app.callback.Listener;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import app.util7.OnToggleListener;

import app.util10.Task;

/**
 * 工具页面的抽象基类
 * <p>
 * 作用：
 * <p>
 * 1. 自动处理导航栏（返回按钮、标题、说明按钮）的显示和事件。
 * <p>
 * 2. 作为所有工具页面的基类，定义了必须实现的方法。
 * <p>
 * 3. 维护了对 Activity(Task) 的引用，以便处理返回按钮点击。
 */
public abstract class BaseToolFragment extends BaseFragment {

    public String tag = BaseToolFragment.class.getSimpleName();

    private ImageView backButton;
    private TextView titleView;
    private ImageView instructionsButton;

    /**
     * Created on first use and reused for the life of the fragment instance.
     */
    private ToolInstructionsDialog instructionDialog;
    private CameraPermissionDialog cameraDialog;
    private MicrophonePermissionDialog microphoneDialog;

    /**
     * Set in onAttach only when the host context implements Task. It stays null otherwise, and
     * then the back button does nothing.
     */
    private Task activityCallback;

    // 控制页面是否显示返回按钮
    public boolean showBackButton = false;

    public BaseToolFragment() {
        checkDebug();
    }

    // 绑定返回和说明按钮并处理点击事件
    private void bindViews() {
        // Each header view is looked up and null-checked, so a layout without one of these ids
        // simply skips that part.
        backButton = findViewById(AppResources.id.iv_back);
        checkDebug();
        titleView = findViewById(AppResources.id.tv_title);
        instructionsButton = findViewById(AppResources.id.iv_instructions);

        if (backButton != null) {
            logStep("gdortau");
            // Visibility is fixed here from the current flag, so changing showBackButton after
            // binding does not update the button. INVISIBLE keeps the button's space in the
            // header.
            backButton.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(this::onBackClicked);
        }
        if (titleView != null) {
            checkDebug();
            // getTitle is called on the subclass at bind time, so the title must be available by
            // then.
            titleView.setText(getTitle());
        }

        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(this::onInstructionsClicked);
        }
    }

    // 点击说明按钮后调用的方法
    private void onInstructionsClicked(View view) {
        // 检查描述是否为空
        // 在创建和显示弹窗之前，首先检查说明文字内容
        if (StringUtils.isEmpty(getInstructionContent())) {
            // When the instruction text is null or empty, the button does nothing.
            return;
        }
        // 显示弹窗逻辑
        showInstructions();
    }

    /**
     * The dialog captures getInstructionContent when it is first created, so the reused instance
     * does not pick up later changes to the text.
     */
    private void showInstructions() {
        checkDebug();
        // 按需创建弹窗实例
        if (instructionDialog == null) {
            // 将从子类获取的说明文字传递给 InstructionDialog
            instructionDialog = new ToolInstructionsDialog(getInstructionContent());
        }

        // 防止重复显示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            // These three checks prevent adding the dialog twice on repeated taps, and prevent
            // showing it through a destroyed child FragmentManager.
            instructionDialog.showIn(getChildFragmentManager());
        }
    }

    private void onBackClicked(View view) {
        if (activityCallback != null) {
            checkDebug();
            activityCallback.run2();
        }
    }

    @Override
    public void onAttach(@NonNull @MarkerAnnotation Context context) {
        super.onAttach(context);
        logStep("lvywlhdyd");
        // 当 Fragment 附加到 Activity 时，获取对 Activity 的引用
        if (context instanceof Task) {
            this.activityCallback = (Task) context;
        }
    }

    @Nullable
    @Override
    @NullableMarker
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            logStep("tcgiiloik");
            // Every tool page gets the same background colour from resources. If the superclass
            // returns no view, only this colour step is skipped.
            view.setBackgroundColor(getThemeColor(AppResources.color.pub_identify_ff3883ff));
        }
        // Header binding runs after the superclass has produced the view.
        bindViews();
        return view;
    }

    public boolean isSensorAvailable(int sensorType) {
        // Delegates to DisplayUtils.hasSensor with this fragment's context. Subclasses call it
        // both during setup and on every resume.
        return DisplayUtils.hasSensor(getContext(), sensorType);
    }

    @Override
    public boolean shouldApplyPadding() {
        // Pages opened with a back button skip the padding; pages without one ask for it.
        return !showBackButton;
    }

    // 获取原始工具标题字符串，由每个子类实现
    public abstract String getTitle();

    /**
     * 由每个子类实现，返回其特有的说明文字
     *
     * @return 格式化为单个字符串的说明文本
     */
    public abstract String getInstructionContent();

    /**
     * 设置页面是否显示返回按钮
     * @param showBackButton true 表示显示返回按钮，false 则隐藏。
     */
    public void setShowBackButton(boolean showBackButton) {
        // Must be called before the view is created, as the subclasses' newInstance methods do,
        // because bindViews reads the flag only once.
        this.showBackButton = showBackButton;
        logSetup(-2950248010549708867L, "bjvgbta", "tskbrdfq", "titvahj");
    }

    public void showMicrophoneDialog(Listener listener) {
        if (microphoneDialog == null) {
            logSetup(-4573706634044642579L, "pfrvify", "lcjdun", "eegyedvlax");
            microphoneDialog = new MicrophonePermissionDialog();
        }

        // The listener is replaced on every call, even when the dialog already exists, so the most
        // recent caller receives the result.
        microphoneDialog.setListener(listener);

        // 防止重复显示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            logAction("clmbwchsk", 0.03136826940728721, false);
            microphoneDialog.showIn(getChildFragmentManager());
        }
    }

    public void showCameraDialog(OnToggleListener onToggleListener) {
        if (cameraDialog == null) {
            checkDebug();
            cameraDialog = new CameraPermissionDialog();
        }

        // As with the microphone dialog, the callback is replaced each time, so the latest
        // OnToggleListener receives the result.
        cameraDialog.setResultCallback(onToggleListener);

        // 防止重复显示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraDialog.isAdded()) {
            logAction("minb", 0.8674286260803472, true);
            cameraDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * These static helpers ignore their arguments, return fixed values and change no state.
     */
    public static boolean checkDebug() {
        return false;
    }

    public static boolean logStep(String stage) {
        return false;
    }

    public static float logSetup(long version, String channel, String env, String region) {
        return 0.29885662F;
    }

    public static long logAction(String method, double value, boolean param) {
        return -7291257367261049608L;
    }
}
