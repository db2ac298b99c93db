/*
 * Measures ambient noise by polling an audio recorder's amplitude every 100 ms on the main looper.
 * Each reading in range becomes 20·log10(amplitude), is passed to `Smoother`, and the value shown
 * in dB is read back from `Smoother.value` with a noise-level description. Recording into a cache
 * file starts after the microphone permission dialog succeeds, or in `onResume` when the
 * permission is already held. `onPause` and `onDestroy` call `recorder.delete()` and drop pending
 * sample messages, which stops the self-rescheduling poll.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.module.identify.R;

import java.io.File;

import annotation.NonNull2;

import app.util12.Smoother;
import app.util12.AudioRecorder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends BaseToolFragment {

    private static final int MSG_SAMPLE = 0x1001;
    private static final int SAMPLE_INTERVAL_MS = 100;

    private TextView tvDecibelValue;
    private TextView tvStatus;
    private TextView tvAuthorize;
    private AudioRecorder recorder;

    /**
     * Overwritten by the first sample; the value is never displayed directly.
     */
    private float decibel = 10000;


    private void startRecording() {
        // The same cache path is used on every start, so each session writes to that one file.
        File file = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);
        String msg = "file =" + file.getAbsolutePath();
        recordTo(file);
    }


    /**
     * 采样
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // If another sample is already queued, for example after recording was started twice,
            // this message exits without rescheduling, so only one sampling chain keeps running.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            decibel = recorder.getAmplitude();

            // Skips 0, whose log10 is negative infinity, and values of 1000000 or more; skipped
            // readings still reschedule. For example, an amplitude of 1000 gives log10 = 3, so 60
            // dB.
            if (decibel > 0 && decibel < 1000000) {
                float ratio = 20;
                float amplitude = (float) Math.log10(decibel) * ratio;
                Smoother.moveTowards(amplitude);
                String tag = DecibelMeterFragment.this.tag;
                String msg = "db--->" + Smoother.value;
                tvDecibelValue.setText((int) Smoother.value + "dB");
                tvStatus.setText(describeNoiseLevel());

            }
            handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
        }
    };


    private String describeNoiseLevel() {

        float value = Smoother.value;

        // Bands: below 40 is quiet, 40 to 59.x is normal, 60 to 79.x and 80 to 99.x are the two
        // noisy levels, and everything else falls to the last message. For example, 55 gives 环境正常.
        int a1 = 40;
        int a2 = 60;
        int a3 = 80;
        int a4 = 100;

        if (value >= 0 && value < a1) {
            return "环境安静";
        } else if (value >= a1 && value < a2) {
            return "环境正常";
        } else if (value >= a2 && value < a3) {
            return "环境聒噪\n耳朵难受";
        } else if (value >= a3 && value < a4) {
            return "环境聒噪\n听力受损";
        } else {
            return "环境聒噪\n超过可承受范围";
        }
    }


    public static DecibelMeterFragment newInstance(boolean isShow) {
        Bundle args = new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setShowBackButton(isShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initRecorder();
    }

    private void initViews() {
        tvDecibelValue = (TextView) findViewById(R.id.tv_decibel_value);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvAuthorize = (TextView) findViewById(R.id.tv_authorize);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvAuthorize, this::onAuthorizeClick);
    }

    private void initRecorder() {
        // Created before any permission check so that `onPause`, `onDestroy` and later starts
        // always find a recorder.
        recorder = new AudioRecorder();
        boolean granted = PermissionUtils.isGranted("MICROPHONE");
        if (!granted) {
            requestPermission();
        }
    }


    private void onAuthorizeClick() {
        requestPermission();
    }

    private void requestPermission() {
        showMicrophoneDialog(this::onPermissionResult);
    }

    /**
     * Callback from the microphone dialog. Success hides the prompt and starts recording at once;
     * failure keeps the prompt visible for another attempt.
     */
    private void onPermissionResult(boolean success) {
        if (success) {
            tvAuthorize.setVisibility(View.INVISIBLE);
            startRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            tvAuthorize.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }


    /**
     * A false return from `start` and any exception from `setFile` or `start` each end in a toast,
     * with no sampling scheduled.
     */
    public void recordTo(File saveFile) {
        try {
            recorder.setFile(saveFile);

            boolean start = recorder.start();
            if (start) {
                scheduleSample();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    private void scheduleSample() {
        handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        // 取消 handler
        handler.removeMessages(MSG_SAMPLE);

        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording stops while the fragment is not visible; `onResume` starts a new session if
        // permission is still granted.
        recorder.delete();
        // 取消显示赋值
        handler.removeMessages(MSG_SAMPLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        boolean granted = PermissionUtils.isGranted("MICROPHONE");
        if (granted) {
            startRecording();
        }

    }
}
