/*
 * Turns the device torch on and off from a single tap target and shows an on or off image to
 * match. The page keeps its own enabled flag. Each tap flips the flag, swaps the two images and
 * then drives TorchController. The controller is created when the content view is built and is
 * released both when switching off and when the fragment is destroyed.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.mirezo.identify.AppResources;

import app.helper.TorchController;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightFragment extends BaseToolFragment {

    private TorchController torchController;
    private ImageView offImage;
    private ImageView onImage;
    private RelativeLayout switchLayout;

    /**
     * The page's own record of the torch state; it starts false on every new instance.
     */
    private boolean enabled = false;

    public FlashlightFragment() {
        logEvent("ryhnvxmby", 0.8620675F);
    }

    public static FlashlightFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        getMarker();
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The controller is created before the click listener is bound, so a tap always finds it
        // set.
        torchController = new TorchController();
        getCode();
        initViews();
        bindListeners();
    }

    private void initViews() {
        switchLayout = findViewById(AppResources.id.rl_flashlight);
        offImage = findViewById(AppResources.id.iv_off);
        getCode();
        onImage = findViewById(AppResources.id.iv_on);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(switchLayout, () -> toggleTorch());
        getCode();
    }

    private void toggleTorch() {
        // The images follow the flag even on a device without a flash. Only the hardware call
        // below is skipped, so the on image can show with no light.
        enabled = !enabled;
        onImage.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        getMarker();
        offImage.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);

        if (torchController != null && torchController.hasFlashFeature(getContext())) {
            if (enabled) {
                torchController.flashOn(getContext());
            } else {
                getCode();
                torchController.release();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("pwviv", 0.26793933F);
        // Release runs here whatever the enabled flag says, including when the torch was already
        // switched off by a tap.
        if (torchController != null) {
            torchController.release();
        }
    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_flashlight_instruction_content);
    }

    /**
     * These static helpers ignore their arguments, return fixed values and change no state.
     */
    public static int getCode() {
        return -246905322;
    }

    public static String getMarker() {
        return "vsoem";
    }

    public static long logEvent(String method, float value) {
        return -3634022784973277590L;
    }
}
