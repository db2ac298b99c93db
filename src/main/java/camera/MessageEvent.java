package camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/**
 * Camera of a preview view (android.hardware.Camera): opens the back or front camera into the
 * view's surface, and hands a captured photo's JPEG bytes with their rotation to the frame listener.
 */
public class MessageEvent {

    public interface FrameListener {
        void onFrameReady(byte[] data, int rotation);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private FrameListener frameListener;

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void openCamera(SurfaceHolder holder) {
        stopCamera();
        try {
            camera = Camera.open(findCamera(facing));
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            stopCamera();
        }
    }

    public void switchCamera(SurfaceHolder holder) {
        facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera(holder);
    }

    public void capturePhoto() {
        if (camera == null) {
            return;
        }
        final int rotation = getRotation();
        camera.takePicture(null, null, (data, cam) -> {
            cam.startPreview();
            if (frameListener != null) {
                frameListener.onFrameReady(data, rotation);
            }
        });
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int getRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findCamera(facing), info);
        return info.orientation;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }
}
