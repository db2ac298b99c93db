/*
 * Deprecated contract for a camera front end. It covers lifecycle calls from prepare through
 * release, the preview view and its rectangle, flash and focus settings, and two hooks that
 * receive raw frame bytes with a format code and a boolean facing flag. The interface itself fixes
 * no order of calls.
 */
package camera;

import android.graphics.Rect;
import android.view.View;

import app.camera.CameraAnnotations;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraController
 * 相机的控制
 * */
@Deprecated
public interface CameraController {
    /**
     * Flash mode codes, read through getFlashMode and passed to setFlashMode.
     */
    int FLASH_MODE_OFF = 0;
    int FLASH_MODE_ON = 1;
    int FLASH_MODE_AUTO = 2;

    /**
     * Marker for ints that carry one of the FLASH_MODE codes; it has no members.
     */
    @interface FlashModeDef {
    }

    /**
     * 数据回调
     */
    interface FrameListener {
        void onFrame(byte[] data, int format, boolean facing);
    }

    /**
     * 数据回调
     */
    interface FrameProcessor {
        /**
         * Unlike FrameListener, this hook returns an int for each frame it handles.
         */
        int process(byte[] data, int format, boolean facing);
    }

    void start();

    void pause();

    void stop();

    void release();

    void resume();

    void prepare();

    void autoFocus2();

    View getPreviewView();

    /**
     * Returns the AtomicBoolean itself, so callers can read the running flag or change it from any
     * thread.
     */
    AtomicBoolean getRunningState();

    Rect getPreviewRect();

    /**
     * 闪光灯模式设置
     */
    void setFlashMode(@FlashModeDef int flashMode);

    void setFocusMode(@CameraAnnotations.FocusMode int focusMode);

    @FlashModeDef
    int getFlashMode();

    void setAvailabilityChecker(AvailabilityChecker availabilityChecker);

    void setPreviewCallback(FrameListener frameListener);

    void setFrameProcessor(FrameProcessor frameProcessor);
}
