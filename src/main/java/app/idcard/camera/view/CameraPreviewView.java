/*
 * Hosts a camera preview inside a FrameLayout: at construction it creates a CameraController,
 * keeps it behind the CameraCallbacks interface, and adds the controller's own view as this
 * layout's child. Each public method forwards to that controller and skips the call when the
 * reference is null, so callers drive the camera and picture capture only through this view.
 */
package app.idcard.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import camera2.CameraCallbacks;
import camera2.CameraController;

/**
 * 相机预览
 */
public class CameraPreviewView extends FrameLayout {
    private static final String TAG = CameraPreviewView.class.getSimpleName();

    /**
     * Assigned once in initCamera during construction and not replaced afterwards; the public
     * methods check it for null before every forwarded call.
     */
    private CameraCallbacks camera; // 相机

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so the controller and its preview child are
     * created however the view is built, including layout inflation.
     */
    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initCamera(context);
    }

    /**
     * 初始化相机
     *
     * @param context 上下文
     */
    private void initCamera(Context context) {
        camera = new CameraController(context);
        addCameraPreview();
    }

    // 添加相机预览窗口
    private void addCameraPreview() {
        // The preview surface belongs to the controller; this layout only hosts it as a child
        // filling the FrameLayout's default position.
        View cameraPreview = camera.getView();// 取得相机预览窗口
        this.addView(cameraPreview);
    }

    /**
     * 获取 相机闪光灯状态
     *
     * @return 相机闪光灯状态
     */
    public int getFlashMode() {
        // Falls back to 0 when no controller exists; otherwise reports whatever flash mode value
        // the controller holds.
        return camera != null ? camera.getFlashMode() : 0;
    }

    /**
     * 设置 相机类型
     *
     * @param cameraType 相机类型
     */
    public void setCameraType(@CameraCallbacks.CameraType int cameraType) {
        if (camera != null) {
            camera.setCameraType(cameraType);
        }
    }

    /**
     * 设置 相机闪光灯
     *
     * @param flashMode 相机闪光灯状态
     */
    public void setFlashMode(@CameraCallbacks.FlashMode int flashMode) {
        if (camera != null) {
            camera.setFlashMode(flashMode);
        }
    }

    /**
     * 设置 拍照后回调
     *
     * @param photoCallback 拍照后回调
     */
    public void setTakePictureCallBack(CameraCallbacks.TakePictureCallback photoCallback) {
        // Hands the callback to the controller, which runs the capture started by takePicture.
        if (camera != null) {
            camera.setTakePictureCallback(photoCallback);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.switchCamera();
        }
    }

    /**
     * 开始拍照
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture();
        }
    }

    public void setMirror(boolean isMirror) {
        if (camera != null) {
            camera.handleZoom(isMirror);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.startCamera();
        }
    }

    public void openCamera() {
        if (camera != null) {
            camera.stopCamera();
        }
    }
}
