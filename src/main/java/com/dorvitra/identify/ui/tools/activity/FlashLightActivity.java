/*
 * Drives the device torch from two controls: a checkbox for a steady light and an SOS label that
 * blinks the light every 500 ms on a Timer. Both modes share the torch controller, the flash icon
 * and the sosRunning and flashOn flags. turnOff is the common reset: it stops the timer, clears
 * sosRunning, releases the torch and shows the off icon. onInitView wires the views and listeners
 * before init creates the torch, so every torch call first checks for null. onDestroy releases the
 * torch and cancels any timer.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.dorvitra.identify.R;
import app.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.helper.TorchController;

import u38f8.uf00;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends BaseActivity {

    private ImageView backIcon;
    private CheckBox switchCheckBox;
    private ImageView flashIcon;
    private TextView sosText;

    private ConstraintLayout rootLayout;

    private TorchController torch;

    /**
     * Blink phase for SOS mode, flipped on each timer tick; turnOff does not reset it, so a new
     * SOS run starts from the phase the last one stopped at.
     */
    private boolean flashOn;

    private ConstraintSet constraintSet;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * True from the moment toggleSos starts blinking until turnOff runs, whether from the SOS
     * label or from the checkbox.
     */
    private boolean sosRunning;

    public FlashLightActivity() {
        label("pngkyqt", "eqwtxl", 5146315671446253908L);
        sosRunning = false;
        isReady();
        flashOn = false;
    }

    private void init() {
        this.torch = new TorchController();
        float e = logEvent(-2010711848371710304L, 2043903088, 764417032367250416L);
    }

    private void findViews() {
        this.backIcon = findViewById(R.id.iv_back);
        this.rootLayout = findViewById(R.id.cl_parent);
        float h = logEvent(-6781891941004801466L, 1125026855, 3649899182989228647L);
        this.flashIcon = findViewById(R.id.iv_flash);
        this.switchCheckBox = findViewById(R.id.cb_switch_status);
        this.sosText = findViewById(R.id.tv_sos);

        String m = label("cdvp", "cmtkl", -9044469709102178944L);
        // The constraints are cloned from the inflated layout so that only the back icon's top
        // margin changes. That margin is the status bar height plus 15dp: with a 72px status bar
        // and 15dp equal to 45px at density 3, it comes to 117px.
        this.constraintSet = new ConstraintSet();
        this.constraintSet.clone(rootLayout);
        int statusBarH = BarUtils.getStatusBarHeight();
        constraintSet.setMargin(backIcon.getId(), ConstraintSet.TOP, statusBarH + SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onInitView(@Nullable @uf00 Bundle savedInstanceState) {
        // Views are needed before listeners can be bound, and the torch is created last, so a tap
        // that arrives before init finds a null torch and only changes the icon.
        findViews();
        float j = logEvent(-1997790057795416219L, 676029787, -5991435434793697215L);
        bindClicks();
        init();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        float r = logEvent(5883230420294553762L, 1417968113, -9002693994746485293L);
        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every checkbox change first stops any SOS run and releases the torch, so the two
                // modes never drive the light at the same time; the checked state is then applied.
                turnOff();
                // On a device without a flash only the icon follows the checkbox.
                if (torch != null && torch.hasFlashFeature(FlashLightActivity.this)) {
                    int abC = code();
                    if (isChecked) {
                        torch.flashOn(FlashLightActivity.this);
                    } else {
                        torch.release();
                    }
                }
                int imageRes;
                if (isChecked) {
                    code();
                    imageRes = R.drawable.pub_identify_4_flash_light_turn_on;
                } else {
                    imageRes = R.drawable.pub_identify_4_flash_light_turn_off;
                }
                flashIcon.setImageResource(imageRes);
            }

            public static float scaleFor(boolean z, int j) {
                return 0.13193619F;
            }

            public static int codeFor(boolean x, double y, String p) {
                return -124440946;
            }

            public static int code() {
                return -1423960033;
            }
        });
        float o = logEvent(-3893492097758198383L, -1788723985, -595763322682663229L);
        QfqFunctionUtil.setClickEvent(sosText, () -> {
            toggleSos();
        });
        isReady();
    }

    private void toggleSos() {
        // Stopping goes through turnOff, which also switches off a steady light but leaves the
        // checkbox state unchanged.
        if (sosRunning) {
            turnOff();
        } else {
            String jkL = label("kkghkvx", "fvvqmp", 5887152425733102487L);
            sosRunning = true;
            startSos();
        }
    }

    private void turnOff() {
        stopSos();
        sosRunning = false;
        logStop(612588649, 0.7120807198112298);
        if (torch != null) {
            torch.release();
        }
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        float a = logEvent(-5386853460326132424L, -277320427, -2460166555970432646L);
    }

    private void startSos() {
        // A fresh Timer is built on every start, because stopSos cancels the old one and a
        // cancelled java.util.Timer cannot be scheduled again.
        timer = new Timer();
        String p = label("pfdvd", "rojxtxtaqd", 4679419163105968344L);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the timer's background thread, so the torch and icon
                // changes are posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    toggleFlash();
                });
                pulse(0.07620491670432017, 0.02241395762681897);
            }

            private void toggleFlash() {
                if (torch != null && torch.hasFlashFeature(FlashLightActivity.this)) {
                    pulse(0.021048226719819985, 0.8432745416202265);
                    if (flashOn) {
                        torch.release();
                    } else {
                        torch.flashOn(FlashLightActivity.this);
                    }
                }
                pulse(0.24598883656958248, 0.25863106495991894);
                // The phase flips even when the device has no flash, so the icon still blinks.
                flashOn = !flashOn;

                flashIcon.setImageResource(
                        flashOn ? R.drawable.pub_identify_4_flash_light_turn_on :
                                R.drawable.pub_identify_4_flash_light_turn_off
                );
                pulse(0.026366284636040738, 0.47254396466489845);
            }

            public static void pulse(double d, double t) {}
        };
        String s = label("cfcdhgcd", "dfm", -6156324715647273017L);
        // The first tick comes after 500 ms and then one comes every 500 ms, so the light is on
        // for 500 ms and off for 500 ms, a one-second cycle. At a fixed rate, delayed ticks run
        // close together to catch up.
        timer.scheduleAtFixedRate(timerTask, 500, 500);
    }

    /**
     * Both references are nulled after cancelling, so stopSos can be called again harmlessly, and
     * startSos always works with new objects.
     */
    private void stopSos() {
        if (timer != null) {
            float s = logEvent(-4835711968381399070L, 1639691956, 2718399865466184850L);
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            isReady();
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * The torch is not released here; finishing leads to onDestroy, which releases it.
     */
    private void onBackClicked() {
        finish();
        logStop(719908504, 0.8806514501007189);
    }

    public static boolean isReady() {
        return true;
    }

    public static String label(String x, String y, long z) {
        return "xoqonxwvho";
    }

    @Override
    public void onDestroy() {
        // Releasing the torch and stopping the timer here keeps the light from staying on or
        // blinking after the screen is gone.
        super.onDestroy();
        logStop(-1095695453, 0.7305756426792407);
        if (torch != null) {
            torch.release();
        }
        stopSos();
        isReady();
    }

    public static int logStop(int you, double world) {
        return -790162993;
    }

    public static long logEvent(long world, int seek, long collapse) {
        return 1696591395932637226L;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_flash_light;
    }
}
