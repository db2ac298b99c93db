/*
 * Builds the measuring tools home page: a settings button, three shortcut entries at the top and a
 * two-column grid of eight more tools. Each tool entry ends in ToolContainerActivity.launch with a
 * tool number, 1 to 3 for the shortcuts and 4 to 11 for the grid, but only after that tool's
 * checks pass. Needed sensors go through ensureSensor, which shows a toast when one is missing.
 * Camera or microphone permission is checked next, and when it is missing a reused permission
 * dialog is shown whose confirmation performs the launch. Grid items are built from three parallel
 * arrays read at the same index.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.identify.model.MenuItem;
import app.toolbox.identify.ui.tool.adapter.MeasureToolAdapter;
import app.tools.identify.module.measure.dialog.CameraPermissionDialog;
import app.tools.identify.module.measure.dialog.MicrophonePermissionDialog;
import com.dorvitra.identify.ui.tools.activity.ToolContainerActivity;
import app.ui.decoration.EqualGridSpacingDecoration;
import com.app.main.ui.user.UserSettingActivity2;

import java.util.ArrayList;
import java.util.List;

import app.util7.OnToggleListener;
import app.helper.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量工具页。
 * 包含顶部量角器/标尺/指南针快捷入口以及“工具箱”网格区域。
 *
 */
public class MeasureToolFragment extends BaseFragment {

    private RecyclerView toolList;
    private MeasureToolAdapter adapter;
    private List<MenuItem> items;
    private ImageView settingView;
    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;
    private MicrophonePermissionDialog microphoneDialog;
    private CameraPermissionDialog cameraDialog;

    // 顺序必须和 titleResIds / iconResIds 对齐
    private int[] toolTypes = new int[] {
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11
    };
    /**
     * Entry i of toolTypes, iconResIds and titleResIds makes one grid item; index 1 gives type 5
     * with the decibel meter icon and title. A new tool must be added at the same position in all
     * three arrays, since a shorter icon or title array makes initToolList throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = new int[] {
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon
    };
    private int[] titleResIds = new int[]{
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier
    };

    /**
     * 创建测量工具页实例。
     */
    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClicks();
        // Runs after findViews because the grid setup uses the toolList field.
        initToolList();
    }

    /** 查找设置按钮、量角器/标尺/指南针入口以及工具列表。 */
    private void findViews() {
        settingView = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    /**
     * 绑定设置入口以及量角器/标尺/指南针入口的点击事件。
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(settingView, this::openSettings);
        QfqFunctionUtil.setClickEvent(protractorLayout, this::openProtractor);
        QfqFunctionUtil.setClickEvent(rulerLayout, this::openRuler);
        QfqFunctionUtil.setClickEvent(compassLayout, this::openCompass);
    }

    /** 跳转到用户设置页面。 */
    private void openSettings() {
        startActivity(new Intent(getContext(), UserSettingActivity2.class));
    }

    /** 跳转到照片测量角度页面 */
    private void openProtractor() {
        // Without camera permission the dialog is given tool number 1, so confirming it still
        // opens the protractor.
        if (isCameraGranted()) {
            ToolContainerActivity.launch(getContext(), 1);

        } else {
            showPermissionDialog(1);
        }
    }

    /** 跳转到电子标尺页面 */
    private void openRuler() {
        // The ruler is launched with no sensor or permission check.
        ToolContainerActivity.launch(getContext(), 2);
    }

    /**
     * 跳转到电子指南针页面 */
    private void openCompass() {
        // Both sensors are needed; && stops at the first missing one, so at most one toast
        // appears.
        if (ensureSensor(Sensor.TYPE_ACCELEROMETER) && ensureSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToolContainerActivity.launch(getContext(), 3);
        }
    }

    /** 初始化快捷区域下方的工具网格列表。 */
    private void initToolList() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 12 dp is converted to pixels for the spacing, and the column count 2 matches the
        // GridLayoutManager above.
        toolList.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new MeasureToolAdapter();
        // Clicks report the item's type rather than its position, so onToolClick switches on the
        // values from toolTypes.
        adapter.setListener(this::onToolClick);
        toolList.setAdapter(adapter);
        items = new ArrayList<>();
        for (int i = 0; i < toolTypes.length; i++) {
            // The type stored here is the same number that is later passed to
            // ToolContainerActivity.launch.
            MenuItem item = new MenuItem(toolTypes[i]); // 传入类型
            item.setIconResId(iconResIds[i]);
            item.setTitle(getString(titleResIds[i]));
            items.add(item);
        }
        adapter.setItems(items);
    }

    /** 根据工具类型分发跳转，按需检查相机、传感器与权限。*/
    private void onToolClick(int type) {
        switch (type) {
            case 4: // 水平仪
                // Same two-sensor rule as the compass shortcut; the first missing sensor shows its
                // toast and returns early.
                if (!ensureSensor(Sensor.TYPE_ACCELEROMETER) || !ensureSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 5: // 分贝仪
                // Without microphone permission the launch is left to onTipConfirmed, which uses
                // the fixed number 5.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    showTipDialog();
                    return;
                }
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 6: // 照度计
                if (!ensureSensor(Sensor.TYPE_LIGHT)) {
                    return;
                }
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 7: // 金属探测仪
                if (!ensureSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 8: // 加速度仪
                if (!ensureSensor(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 9: // 线锤
                // The sensor check comes first, so a device without this sensor gets the toast and
                // never sees the camera dialog.
                if (!ensureSensor(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                if (isCameraGranted()) {
                    ToolContainerActivity.launch(getContext(), type);
                } else {
                    showPermissionDialog(type);
                }
                break;
            case 10: // 电筒
                // The flashlight entry launches without any check.
                ToolContainerActivity.launch(getContext(), type);
                break;
            case 11: // 放大镜
                if (isCameraGranted()) {
                    ToolContainerActivity.launch(getContext(), type);
                } else {
                    showPermissionDialog(type);
                }
                break;
            // Types outside 4 to 11 do nothing.
            default:
                break;
        }

    }

    /** 检查指定类型传感器是否可用，不可用时统一提示。 */
    private boolean ensureSensor(int sensorType) {
        // Returns the result so callers can chain checks; the toast is the only feedback the user
        // gets for a missing sensor.
        boolean available = DisplayUtils.hasSensor(getContext(), sensorType);
        if (!available) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return available;
    }

    /** 相机权限是否授予 */
    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /** 展示麦克风权限提示弹窗。 */
    private void showTipDialog() {
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionDialog();
        }
        // The listener is set again on each show because the same dialog instance is reused across
        // clicks.
        microphoneDialog.setListener(this::onTipConfirmed);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.showIn(getChildFragmentManager());
        }
    }

    /** 麦克风权限确认后的结果处理，授权后再跳转工具。 */
    private void onTipConfirmed(boolean agree) {
        if (agree) {
            // Only a confirmed result launches; a refusal leaves the user on this page.
            ToolContainerActivity.launch(getContext(), 5);
        }
    }

    /** 展示相机权限弹窗，授权后直接跳转工具。 */
    private void showPermissionDialog(int toolType) {
        if (cameraDialog == null) {
            cameraDialog = new CameraPermissionDialog();
        }
        // One cameraDialog is shared by tools 1, 9 and 11; setting the callback on each show
        // replaces the earlier one, so confirming launches the tool tapped last.
        cameraDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean confirmed) {
                if (confirmed) {
                    ToolContainerActivity.launch(getContext(), toolType);
                }
            }
        });
        // Same guard as the microphone dialog: no show when detached, when the child manager is
        // destroyed, or when this instance is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraDialog.isAdded()) {
            cameraDialog.showIn(getChildFragmentManager());
        }
    }

}
