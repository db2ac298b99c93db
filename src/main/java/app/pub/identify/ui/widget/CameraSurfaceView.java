package app.pub.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.MessageEvent;

/**
 * Camera preview: the camera runs while the surface exists and the page is resumed.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final MessageEvent cameraProxy = new MessageEvent();
    private boolean surfaceReady;
    private boolean resumed;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public MessageEvent getCameraProxy() {
        return cameraProxy;
    }

    public void toggleCamera() {
        cameraProxy.switchCamera(getHolder());
    }

    public void onResume() {
        resumed = true;
        if (surfaceReady) {
            cameraProxy.openCamera(getHolder());
        }
    }

    public void onPause() {
        resumed = false;
        cameraProxy.stopCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) {
            cameraProxy.openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        cameraProxy.stopCamera();
    }
}
