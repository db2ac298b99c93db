package camera2;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Camera contract that the camera view talks to; CameraController implements it.
 */
public interface CameraCallbacks {

    /** 0 back, 1 front, 2 external. */
    @interface CameraType {
    }

    /** 0 off, 1 torch, 2 auto. */
    @interface FlashMode {
    }

    /** 拍照配置 */
    class CameraConfig {
    }

    interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap, int orientation);
    }

    interface PermissionCallback {
        void onPermissionDenied();
    }

    void setCameraType(@CameraType int cameraType);

    void setConfig(CameraConfig cameraConfig);

    void startCamera();

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setTakePictureCallback(TakePictureCallback callback);

    void switchCamera();

    void takePicture();

    View getView();

    void stopCamera();

    void onPause();

    void handleZoom(boolean zoomIn);
}
