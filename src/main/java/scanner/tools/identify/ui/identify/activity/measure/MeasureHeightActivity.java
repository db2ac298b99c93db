/*
 * Guides the user through aiming the phone's camera at two or three points. It turns the recorded
 * tilt angles, together with the stored body height, into an object height that it hands to
 * MeasureResultActivity. The confirm button first swaps the aim icon for the base line. After
 * that, each press vibrates and sets a flag so that the next accelerometer or magnetic-field
 * callback records the current tilt through onAngleAimed. Ground mode takes two angles (object
 * bottom, then top); the other mode takes three (ground, object bottom, top). The flags
 * firstStage, topMarked, bottomPlaced and bottomMarked track progress, and resetMeasureState
 * clears them after a result or a mode switch.
 */
package scanner.tools.identify.ui.identify.activity.measure;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.toolbox.identify.AppResources;
import app.identify.dialog2.CommonAdTipDialog;
import app.identify.dialog2.ConfirmDialog;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.BodyHeightDialog;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureSwitchDialog;
import measure.step.StepMeasureView;
import app.idcard.camera.view.CameraPreviewView;
import app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.identify2.VipStatusManager;
import app.identify2.ScanManager;

import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/* 测量高度 */
public class MeasureHeightActivity extends BaseActivity {
    /**
     * Root layout whose constraints are changed only through constraintSet and then reapplied as a
     * whole.
     */
    private ConstraintLayout rootLayout;
    private RelativeLayout topLayout;
    /**
     * Cloned from rootLayout in bindViews. init, advanceStage and resetMeasureState edit this copy
     * and push it back with applyTo, so it must exist before any of them runs.
     */
    private ConstraintSet constraintSet;

    //返回按钮
    private ImageView backButton;
    //相机预览视图
    private CameraPreviewView cameraView;
    //设置身高的布局
    private LinearLayout bodyHeightLayout;
    //身高文本视图，显示当前设置的身高
    private TextView heightText;
    //确认按钮，进入下一个阶段
    private ImageView confirmButton;
    //切换模式的布局
    private LinearLayout switchModeLayout;
    //当前模式的文本提示
    private TextView modeText;
    //基准线组件，第一阶段后显示
    private Group lineGroup;
    //当前测量部位的文本
    private TextView partText;
    //瞄准图标
    private ImageView aimIcon;
    //测量步骤组件
    private StepMeasureView measureStepView;
    //传感器管理器
    private SensorManager sensorManager;
    //是否为地面模式，默认为地面模式
    private boolean groundMode = true;
    //身高， 默认160
    private int bodyHeight = 160;

    //修改身高弹出的弹窗
    private BodyHeightDialog heightPickerDialog;
    //切换模式弹窗
    private MeasureSwitchDialog modeSwitchDialog;
    //退出提示弹窗
    private ConfirmDialog exitTipDialog;
    //广告提示弹窗
    private CommonAdTipDialog bodyHeightTipDialog;

    // 重力加速度数据
    private float[] accelerometerValues;
    // 磁场数据
    private float[] magneticValues;

    // 标记是否已完成最后一步测量
    private boolean bottomMarked;
    //激励广告是否已回调
    private boolean resultShown = false;
    // 标记是否已记录第一个角度
    private boolean topMarked;
    //是否从体验入口进入
    private boolean experienceMode = false;

    // 标记已震动，等待下一次传感器回调记录角度
    private boolean vibrated;
    // 是否处于第一阶段（瞄准图标阶段）
    private boolean firstStage = true;
    // 非地面模式下是否已记录中间角度
    private boolean bottomPlaced;


    // 顶部角度
    private float topAngle;
    // 底部角度
    private float bottomAngle;
    // 中间角度（非地面模式）
    private float middleAngle;

    public MeasureHeightActivity() {
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Returns false; init instead pushes topLayout down by the status bar height as a top margin
     * set through constraintSet.
     */
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // Intent extras are read first so that init loads the steps and mode label for the
        // requested mode.
        readIntentExtras();
        // Without motion sensors the activity shows a Base64-decoded error toast and closes before
        // any view is bound, so the views and constraintSet stay null.
        if (!ScanManager.getInstance().hasMotionSensors(this)) {
            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        // bindViews must run before init, because it creates constraintSet, which init edits.
        bindViews();
        setupListeners();
        init();
    }

    //初始化界面，设置步骤条，身高，模式等
    private void init() {
        //为顶部View设置状态栏高度的marginTop
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        // applyTo writes every constraint held in the clone back to rootLayout, not only the
        // margin changed above.
        constraintSet.applyTo(rootLayout);

        // The body height in centimetres is restored from MMKV under the same key the height
        // dialog writes; 160 is used when nothing has been saved yet.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null)
            heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
        // Builds the step bar for the current mode, which comes from the intent or defaults to
        // ground.
        measureStepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
    }


    //绑定View的id
    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        cameraView = findViewById(AppResources.id.camera_view);
        backButton = findViewById(AppResources.id.iv_back);
        bodyHeightLayout = findViewById(AppResources.id.ll_body_height);
        heightText = findViewById(AppResources.id.tv_height);
        confirmButton = findViewById(AppResources.id.iv_confirm);
        aimIcon = findViewById(AppResources.id.iv_aim_icon);
        switchModeLayout = findViewById(AppResources.id.ll_switch_mode);
        lineGroup = findViewById(AppResources.id.line_group);
        partText = findViewById(AppResources.id.tv_part);
        measureStepView = findViewById(AppResources.id.measure_step_view);
        modeText = findViewById(AppResources.id.tv_measure_mode);
        topLayout = findViewById(AppResources.id.rl_top);

        // The clone captures the layout's constraints at this moment; later visibility changes
        // start from this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        // Each of the four clickable views is routed to its own handler through
        // QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClicked);
    }

    private void onSetHeightClicked() {
        // Statistics here, as elsewhere in this class, are sent only when ScanManager returns a
        // non-empty title for argument 7; the measure_desc value tells the actions apart.
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "setheight").send();
        }

        showHeightPickerDialog();
    }

    private void onBackClicked() {
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "clickback3").send();
        }
        handleBack();
    }

    private void onConfirmClicked() {
        advanceStage();
    }

    private void onSwitchModeClicked() {
        // Once the first angle is recorded, switching needs confirmation through a dialog, because
        // toggling discards the recorded angles. Before that, it toggles at once.
        if (topMarked) {
            showModeSwitchDialog();
        } else {
            toggleGroundMode();
        }
    }

    /*--------------------------------返回键监听-------------------------------------------*/
    @Override
    public void onBackPressed() {
        handleBack();
    }

    //拦截返回事件,如果已经记录了角度则提示是否退出
    private void handleBack() {
        // topMarked is set from the first recorded angle until a result is shown or the mode
        // changes, so only a half-done measurement asks before leaving.
        if (topMarked) {
            showExitTipDialog();
        } else {
            finish();
        }
    }

    /*--------------------------------切换模式和修改身高Dialog---------------------------------*/


    //显示切换模式弹窗
    private void showModeSwitchDialog() {
        // The dialog is created once and reused; its callback performs the same toggle as a direct
        // switch.
        if (modeSwitchDialog == null) {
            modeSwitchDialog = new MeasureSwitchDialog();
            modeSwitchDialog.setCallback(() -> {
             toggleGroundMode();
            });
        }

        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids a second copy from quick taps.
        if (!getSupportFragmentManager().isDestroyed() && !modeSwitchDialog.isAdded())
            modeSwitchDialog.showWithState(getSupportFragmentManager(), "changeMode", groundMode);
    }

    //切换模式
    private void toggleGroundMode() {
        // Flipping the mode resets all recorded angles, since the two modes take different numbers
        // of angles and store the second one in different fields.
        groundMode = !groundMode;
        String s = String.format(getString(AppResources.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(s);

        // 重置测量状态
        resetMeasureState();

        if (measureStepView != null) {
            // The step bar is rebuilt for the new mode, so it shows two or three steps again from
            // the start.
            measureStepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
        String identifyTitle1 = ScanManager.getInstance().getIdentifyTitle(MeasureHeightActivity.this, 7);
        if (!StringUtils.isEmpty(identifyTitle1)) {
            // state1 is reported for ground mode and state2 for the other mode, after the flip.
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle1).params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }

    private void onAngleAimed(float angle) {
        String identifyTitle = "";
        //保留2位小数
        BigDecimal bigDecimal = new BigDecimal(angle);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float value = bigDecimal.floatValue();

        // The first angle always goes into bottomAngle: the object's base in ground mode, or the
        // ground below the user otherwise. It is the angle from which the horizontal distance is
        // later derived.
        if (!topMarked) {
            bottomAngle = value;
            topMarked = true;
            identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
            if (!StringUtils.isEmpty(identifyTitle)) {
                if (!groundMode) {
                    QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "place2").send();
                } else {
                    QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "place1").send();
                }
            }

            showToast(groundMode ? Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete)) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_ground_complete)));
            // 标记第一步完成
            if (measureStepView != null) {
                measureStepView.setFinishStep(1);
            }
            // 地面模式且从体验入口进入时展示广告
            if (groundMode && experienceMode) {
                showAd();
            } else {
                // 按条件显示广告提示弹窗
                showBodyHeightTipIfNeeded();
            }

        } else {
            // In ground mode the second angle is the top and finishes the measurement.
            if (groundMode) {
                // 记录顶部角度并计算结果
                topAngle = value;
                bottomMarked = true;
                // completeMeasurement starts the result page and resets all flags before the
                // statistics, toast and step update below run. As a result, updateMeasureText at
                // the end shows the first part's label again.
                completeMeasurement();
                identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
                if (!StringUtils.isEmpty(identifyTitle)) {
                    QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "place3").send();
                }
                showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_top_complete)));
                // 标记第二步完成
                if (measureStepView != null) {
                    measureStepView.setFinishStep(2);
                }
            } else {
                // Outside ground mode the second angle is the object's bottom, stored as
                // middleAngle, and the third is its top.
                if (!bottomPlaced) {
                    // 非地面模式，记录中间角度
                    middleAngle = value;
                    bottomPlaced = true;
                    identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
                    if (!StringUtils.isEmpty(identifyTitle)) {
                        QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "place1").send();
                    }
                    showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete)));

                    if (measureStepView != null) {
                        measureStepView.setFinishStep(2);
                    }
                    // As on the ground-mode first step, the experience entry gets the ad and all
                    // others get the tip dialog check.
                    if (!experienceMode) {
                        // 按条件显示广告提示弹窗
                        showBodyHeightTipIfNeeded();
                    } else {
                        showAd();

                    }
                } else {
                    // 记录顶部角度并计算结果
                    topAngle = value;
                    bottomMarked = true;
                    completeMeasurement();
                    identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
                    if (!StringUtils.isEmpty(identifyTitle)) {
                        QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "place3").send();
                    }
                    showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_aiming_at_the_top_complete)));
                    // 标记第三步完成
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(3);
                    }

                }
            }
        }

        // Refreshes the label naming the part to aim at next, from the flags just changed.
        updateMeasureText();
    }

    /**
     * Empty text, such as a failed decode, produces no toast.
     */
    private void showToast(CharSequence text) {
        if (!StringUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
        }
    }

    /**
     * Chooses the formula by whether the tilt is above level: 90 degrees points the camera
     * straight ahead, and more points it upward. The first parameter carries the horizontal
     * distance in metres from computeDistanceFromHeight.
     */
    private float computeDistance(float height, float angle) {
        float distance;
        if (angle > 90) {
            // 角度大于90时的计算
            distance = computeDistanceAbove(height, angle);
        } else {
            // 角度不大于90时的计算
            distance = computeDistanceBelow(height, angle);
        }
        return distance;
    }

    //根据身高和底部角度计算距离
    private float computeDistanceFromHeight(int measureHeight, float angle) {
        // 根据底部画面,计算基准距离
        BigDecimal m1 = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal m2 = new BigDecimal(measureHeight);
        BigDecimal m3 = m1.multiply(m2).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
        float distance = m3.floatValue();
        return distance;
    }

    // 角度大于90时，由身高加上h1得到高度
    private float computeDistanceAbove(float distance, float angle) {
        //根据角度和距离计算h1
        float h1 = new BigDecimal(Math.tan(Math.toRadians(angle - 90)))
                .multiply(new BigDecimal(distance))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        // The aimed point lies above eye height by h1 = d × tan(angle − 90). For example, d = 2.77
        // m at 120 degrees gives tan 30 = 0.577, so h1 = 1.60 m, and with 160 cm the point sits at
        // 1.60 + 1.60 = 3.20 m.
        float h = new BigDecimal(bodyHeight).divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN).add(new BigDecimal(h1))
                .setScale(2, RoundingMode.HALF_UP).floatValue();

        return h;
    }

    // 角度不大于90时，由身高减去h1得到高度
    private float computeDistanceBelow(float distance, float angle) {
        //根据角度和距离计算h1
        float h1 = new BigDecimal(Math.tan(Math.toRadians(90 - angle)))
                .multiply(new BigDecimal(distance))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        // Below level, the drop h1 = d × tan(90 − angle) is subtracted from eye height. For
        // example, d = 2.77 m at 80 degrees gives tan 10 = 0.176, so h1 = 0.49 m and the point
        // sits at 1.60 − 0.49 = 1.11 m. At exactly 90 degrees, h1 is 0 and the point is at eye
        // height.
        float h = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN)
                .subtract(new BigDecimal(h1))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        return h;

    }

    /**
     * Names the next part to aim at. Ground mode shows bottom, then top once the first angle is
     * in. The other mode shows ground, then bottom after topMarked, then top after bottomPlaced.
     */
    private void updateMeasureText() {
        String text = "";
        //地面模式
        if (groundMode) {
            text = topMarked ? getString(AppResources.string.pub_identify_top) : getString(AppResources.string.pub_identify_bottom);
        } else {
            //非地面模式
            if (bottomPlaced) {
                text = getString(AppResources.string.pub_identify_top);
            } else {
                text = topMarked ? getString(AppResources.string.pub_identify_bottom) : getString(AppResources.string.pub_identify_ground);
            }
        }

        partText.setText(text);
    }

    //展示退出弹窗
    private void showExitTipDialog() {
        // Built once; close() sends the back statistic and finishes the activity, while confirm()
        // does nothing here.
        if (exitTipDialog == null) {
            exitTipDialog = new ConfirmDialog();
            exitTipDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    MeasureHeightActivity.this.finish();
                }

                @Override
                public void confirm() {
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !exitTipDialog.isAdded()) {
            String text;
            // Names the part still unshot. In ground mode it is always top, because the dialog
            // only appears after topMarked is set. Otherwise it is top once bottomPlaced is set,
            // and bottom before that.
            if (groundMode) {
                text = getString(AppResources.string.pub_identify_top);
            } else {
                text = bottomPlaced ? getString(AppResources.string.pub_identify_top) : getString(AppResources.string.pub_identify_bottom);
            }
            String s = String.format(getString(AppResources.string.pub_identify_not_shoot_exit_tip), text);
            CharSequence message = s;
            if (!StringUtils.isEmpty(message) && !StringUtils.isEmpty(text)) {
                // Only the first occurrence of the part name in the formatted message gets the
                // colour span; if the format does not contain it, the plain string is shown.
                int index = s.indexOf(text);

                if (index != -1) {
                    // 将部位文字标红
                    SpannableString builder = new SpannableString(s);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912));
                    builder.setSpan(colorSpan, index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    message = builder;
                }
            }

            exitTipDialog.showWithContent(getSupportFragmentManager(), "stepTip", message, getString(AppResources.string.pub_identify_continue_operate), getString(AppResources.string.pub_identify_exit));
        }
    }

    //加速度传感器和磁力传感器回调
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each sensor type keeps its own latest values array, and both must have arrived
            // before a tilt can be worked out.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // 赋值
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // 赋值
                magneticValues = event.values;
            }

            // Every event from either sensor recomputes orientation, but an angle is taken only
            // while vibrated is set.
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void updateOrientation() {
        // Until both sensors have reported once, no rotation matrix is built and pending angle
        // requests keep waiting.
        if (accelerometerValues != null && magneticValues != null) {
            // 根据传感器的参数，计算设备的方向
            float[] values = new float[3];
            float[] R = new float[9];
            // The rotation matrix is built from gravity and the magnetic field; getOrientation
            // fills azimuth, pitch and roll, and values[1] is then overwritten below.
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(R, values);

            // values[1] is set to the camera's tilt from straight down in degrees, 0 to 180, taken
            // from the rotation matrix so that aiming above eye level gives more than 90.
            values[1] = (float) Math.toDegrees(Math.acos(Math.max(-1f, Math.min(1f, R[8]))));

            // An angle is taken only on the first sensor update after handleStableState vibrates.
            // The flag is then cleared, so one confirm press records one angle.
            if (vibrated) {
                onAngleAimed(values[1]);
                vibrated = false;
            }

        }
    }

    /**
     * The single entry to result calculation used by onAngleAimed once the last angle is in.
     */
    private void completeMeasurement() {
        calculateAndShowResult();
    }

    private void calculateAndShowResult() {
        // Absolute values make the formulas depend only on the size of the tilt. They are written
        // back to the fields, so the result page shows them unsigned.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        // 计算距离
        float d = computeDistanceFromHeight(bodyHeight, bottomAngle);

        // hh is the height of the object's base above the ground; it stays 0 in ground mode, where
        // the base is on the ground.
        float hh = 0f;
        if (!groundMode) {
            // 非地面模式，计算中间角度对应的高度
            float hh1 = computeDistance(d, middleAngle);
            hh = hh1;
        }
        // The top's height above ground, minus hh, gives the object's own height. For example,
        // with 160 cm and angles of 60, 80 and 120 degrees: d = 2.77, hh = 1.11 and top = 3.20,
        // giving 2.09 m.
        float height = computeDistance(d, topAngle);

        BigDecimal h1 = new BigDecimal(height);
        BigDecimal hh2 = new BigDecimal(hh);
        height = h1.subtract(hh2).setScale(2, RoundingMode.HALF_UP).floatValue();

        float measureHeightLength = height;

        // All extras are strings. Units from resources are appended to distance, body height and
        // both angles; measureHeight carries the bare number.
        Intent intent = new Intent(MeasureHeightActivity.this, MeasureResultActivity.class);
        intent.putExtra("measureHeight", measureHeightLength + "");
        intent.putExtra("measureDistance", d + getResources().getString(AppResources.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(AppResources.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(AppResources.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(AppResources.string.pub_identify_angle));
        // Request code 7001; onActivityResult only passes results to super.
        startActivityForResult(intent, 7001);

        // 结束时，重置状态值
        resetMeasureState();
        // resumeFlag makes onResume rebuild the step view on return from the result page. Clearing
        // experienceMode keeps later measurements off the experience-only ad path.
        resumeFlag = true;
        experienceMode = false;
    }

    private void resetMeasureState() {
        // Returns to the state before any angle. Angles and progress flags are zeroed, and the
        // view switches back to the aim icon with the base line hidden.
        resultShown = false;
        bottomAngle = 0f;
        topAngle = 0f;
        middleAngle = 0f;
        topMarked = false;
        bottomPlaced = false;
        bottomMarked = false;
        firstStage = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    //进入下一个步骤
    private void advanceStage() {
        // The first press only changes the view; each later press asks for one angle through
        // handleStableState.
        if (firstStage) {
            firstStage = false;
            // 隐藏瞄准图标，显示基准线
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            // 更新测量的文本
            updateMeasureText();
            if (measureStepView != null) {
                // Marks step 0 done as the base line appears.
                measureStepView.setFinishStep(0);
            }
        } else {
            // 计算结果或记录当前角度
            handleStableState();
        }
    }

    // 测量完成则计算结果，否则震动并标记由下一次传感器回调记录角度
    private void handleStableState() {
        // If the last angle is already marked, a press recalculates and reopens the result instead
        // of taking another angle.
        if (bottomMarked) {
            calculateAndShowResult();
            return;
        }
        // A press while an angle is still pending is ignored, so rapid presses cannot queue extra
        // angles.
        if (vibrated) {
            return;
        }
        try {
            // Vibrates for 100 ms as feedback. A failure is only printed, and the angle request
            // still proceeds.
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrated = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Sensors are registered on every resume and removed in onPause, so angles are only read
        // while the screen is in front.
        registerSensors();
        // Set after a result is shown, so the step bar is rebuilt once on return from the result
        // page.
        if (resumeFlag) {
            resumeFlag = false;
            if (measureStepView != null) {
                measureStepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 800, a grant leads to a stopPreview call on the camera view; a denial or
        // empty result shows a fixed toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            } else {
                ToastUtils.showShort("\u672c\u529f\u80fd\u9700\u8981\u76f8\u673a\u6743\u9650");
            }
        }
    }

    private void registerSensors() {
        //注册加速度传感器和磁力感应器的监听器
        sensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        // Both sensors use SENSOR_DELAY_NORMAL, the rate at which pending angle requests get
        // served.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            // 解除监听器
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    //从结果页返回时重新加载步骤
    private boolean resumeFlag;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No result from the result page is used; only super is called.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 展示激励视频广告
    private void showRewardAd() {
        // The response callback sets resultShown, which resetMeasureState clears again.
        ScanManager.getInstance().showRewardAd(7, this, new AdListeners.AdCallback() {
            @Override
            public void onVideoShow(String adChannelConfigId) {
            }

            @Override
            public void onResponse(boolean hasCached, String errorHint) {
                resultShown = true;
            }
        });
    }

    // 显示修改身高弹窗
    private void showHeightPickerDialog() {
        // The dialog is built once; its callback changes bodyHeight, which calculateAndShowResult
        // reads when a measurement finishes.
        if (heightPickerDialog == null) {
            heightPickerDialog = new BodyHeightDialog();
            heightPickerDialog.setHeightCallback(new BodyHeightDialog.HeightCallback() {
                @Override
                public void setHeight(int heightCentimeter) {
                    // Picking the current height again writes nothing and shows no toast.
                    if (bodyHeight == heightCentimeter) return;
                    bodyHeight = heightCentimeter;
                    // 设置身高后更新数据
                    if (heightText != null)
                        heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
                    // Saved under the key init reads, so the height survives restarts.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(AppResources.string.pub_identify_successfully_set));
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !heightPickerDialog.isAdded()) {
            heightPickerDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void readIntentExtras() {
        // Without extras, the activity starts in ground mode and outside the experience entry.
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            experienceMode = getIntent().getBooleanExtra("isExperience", false);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // appWidget sends a widget-use statistic; shortcut and any other source send
                // nothing.
                switch (source) {
                    case "shortcut":
                        break;
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }

    // 满足条件时显示广告提示弹窗
    private void showBodyHeightTipIfNeeded() {
        // The tip appears only when ads are enabled and the VIP status cache is not valid.
        if (SdkManager.getSdkInfo().isAdEnabled()) {
            if (!VipStatusManager.getInstance().isCacheValid()) {
                int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
                Log.e("amq3", "numberOfUse:" + numberOfUse);
                // The dialog shows only when the stored count is a multiple of 3 (0, 3, 6 …), and
                // the count is then reset to 0; a count of 4 shows nothing.
                if ((numberOfUse % 3 == 0)) {
                    // 重置使用次数
                    MMKV.defaultMMKV().encode("measure_number_of_use", 0);
                    if (bodyHeightTipDialog == null) {
                        bodyHeightTipDialog = new CommonAdTipDialog();
                    }
                    if (!getSupportFragmentManager().isDestroyed() && !bodyHeightTipDialog.isAdded()) {
                        // Shown with type 7, the same argument used for this feature's statistics
                        // and reward ad.
                        bodyHeightTipDialog.showWithType(getSupportFragmentManager(), 7);
                    }
                }
            }
        }
    }

    //展示广告
    private void showAd() {
        // Shows the ad under placement phototop_interaction only when SDK info exists and ads are
        // enabled.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isAdEnabled()) {
            AdRequest request = new AdRequest(this, "phototop_interaction");
            SdkManager.getRewardModule().showAd(request, new AdListeners.AdErrorListener() {
                @Override
                public void onAdLoaded(boolean isFullScreenVideo) {
                }
            });
        }
    }

    // 赋值accelerometerValues，供内部类访问
    public static float[] setAccelerometerValues(MeasureHeightActivity instance, float[] v) {
        // Each static helper below writes or reads one field of the given instance, or forwards
        // one call; setters return the value they were passed.
        instance.accelerometerValues = v;
        return v;
    }

    // 赋值magneticValues，供内部类访问
    public static float[] setMagneticValues(MeasureHeightActivity instance, float[] v) {
        instance.magneticValues = v;
        return v;
    }

    // 赋值bodyHeight，供内部类访问
    public static int setBodyHeight(MeasureHeightActivity instance, int h) {
        instance.bodyHeight = h;
        return h;
    }

    // 赋值resultShown，供内部类访问
    public static boolean setResultShown(MeasureHeightActivity instance, boolean o) {
        instance.resultShown = o;
        return o;
    }

    // 显示toast，供内部类访问
    public static void showMessage(MeasureHeightActivity instance, CharSequence text) {
        instance.showToast(text);
    }

    // 获取身高，供内部类访问
    public static int getBodyHeight(MeasureHeightActivity instance) {
        return instance.bodyHeight;
    }

    // 更新角度，供内部类访问
    public static void updateAnglesStatic(MeasureHeightActivity instance) {
        // Computes orientation from the stored sensor values; an angle is recorded only if a
        // confirm press has set vibrated.
        instance.updateOrientation();
    }

    // 获取高度文本view，供内部类访问
    public static TextView getHeightText(MeasureHeightActivity instance) {
        return instance.heightText;
    }

    // 切换模式，供内部类访问
    public static void toggleModeStatic(MeasureHeightActivity instance) {
        // Flips the mode and resets any recorded angles, exactly as a direct switch does.
        instance.toggleGroundMode();
    }

}
