/*
 * Hosts a camera preview view inside a tool page and gates it on camera permission. On view
 * creation the widgets are looked up, click handlers are bound, and the permission check runs.
 * Without permission, a dialog from the base page is shown, and its result later decides whether
 * the authorize text stays visible. With permission, that text is hidden at once. Tapping the
 * authorize text runs the same check again, so a user who declined can retry. The title and
 * instruction text come from string resources read by the base tool page.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.dorvitra.identify.R;
import app.idcard.camera.view.CameraPreviewView;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 电子放大镜页面。
 * 包含预览视图以及缩放按钮，用于放大取景画面。
 *
 */
public class MagnifierFragment extends BaseToolFragment {

    private CameraPreviewView cameraView;
    private TextView authorizeText;
    private ImageView zoomInButton;
    private ImageView zoomOutButton;

    /**
     * 创建电子放大镜页面实例。
     * 调用方应通过 isPreview 指定是否处于预览模式。
     */
    public static MagnifierFragment newInstance(boolean isPreview) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        // The isPreview flag is passed straight to the base page's back-button setting.
        fragment.setShowBackButton(isPreview);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        findViews();
        bindListeners();
        // Must come after findViews, since both permission branches touch authorizeText.
        initCamera();
    }

    /** 查找相机预览和缩放按钮控件。 */
    private void findViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        zoomOutButton = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInButton = (ImageView) findViewById(R.id.iv_zoom_in);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    /** 绑定缩放按钮点击事件。 */
    private void bindListeners() {
        zoomInButton.setOnClickListener(this::onZoomInClicked);
        zoomOutButton.setOnClickListener(this::onZoomOutClicked);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClicked);
    }

    private void initCamera(){
        checkCameraPermission();
    }
    private void checkCameraPermission() {
        // The permission key is passed to the utility as it stands; the result chooses between
        // asking through a dialog and hiding the authorize prompt.
        if (!PermissionUtils.isGranted("CAMERA")){
            // The dialog answers later through this callback, so visibility is not changed here
            // but in updateAuthorizeVisibility.
            showCameraDialog(this::updateAuthorizeVisibility);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }
    /**
     * Reuses the same check as startup, so a repeat tap asks again only while permission is still
     * missing.
     */
    private void onAuthorizeClicked(){
        checkCameraPermission();
    }

    /** 相机权限授权状态处理 */
    private void updateAuthorizeVisibility(boolean agree) {
        if (agree) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        } else {
            // A refusal leaves the authorize text on screen as the entry point for asking again.
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    /** 放大按钮点击处理。 */
    private void onZoomInClicked(View view) {
        if (cameraView != null) {
            cameraView.setMirror(true);
        }
    }

    /** 缩小按钮点击处理。 */
    private void onZoomOutClicked(View view) {
        if (cameraView != null) {
            cameraView.setMirror(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
    }

    @Override
    public String getTitle() {
        // Read by the base tool page for its heading, like the instruction text below.
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

}
