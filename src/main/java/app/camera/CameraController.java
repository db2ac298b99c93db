/*
 * Drives one hardware camera through the android.hardware.Camera API behind a PreviewView that
 * wraps a TextureView. Once the texture's surface is available, the camera is opened, a preview
 * size matching the view is chosen and applied, and the preview starts. Sampled NV21 preview
 * frames are compressed to JPEG on PeriodicTaskScheduler and handed to the FrameProcessor.
 * setPreviewCallback takes a full still picture through TakePictureTask and PictureTakenCallback,
 * and the capturing flag it shares with them keeps autofocus and a second capture away while a
 * picture is pending. Preview frames reach the processor only after setFrameProcessor has marked
 * the controller ready.
 */
package app.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraAnnotations.FocusMode;
import camera.AvailabilityChecker;
import camera.PeriodicTaskScheduler;

@Deprecated
public class CameraController implements camera.CameraController {
    /**
     * Value last passed to setFocusMode; it picks both the display orientation and the JPEG
     * rotation of still pictures.
     */
    private int orientation = 0;
    private camera.CameraController.FrameProcessor callback;
    private Context context;

    /**
     * openCamera overwrites this with the last back-facing camera found, and it keeps its value
     * when no camera faces back.
     */
    private int cameraId = 0;

    private SurfaceTexture surfaceTexture;
    private View view;

    private PreviewView previewView;

    private Camera camera;
    private Camera.Parameters cameraParameters;

    private AvailabilityChecker listener;

    private int flashMode;


    /**
     * True from a picture request until PictureTakenCallback runs; while set, new captures and
     * scheduled autofocus are skipped.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);

    /**
     * When set, preview frames are ignored without stopping the preview; it is exposed through
     * getRunningState.
     */
    private AtomicBoolean previewPaused = new AtomicBoolean(false);



    /**
     * Area inside PreviewView where the texture view is laid out; layoutPreview mutates it in
     * place and getPreviewRect returns it as is.
     */
    private Rect previewRect = new Rect();
    private Camera.Size previewSize;

    /**
     * Rotation reported with each delivered frame or picture; only setFocusMode changes it.
     */
    private int displayRotation = 0;

    public CameraController(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        init();
    }


    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {

        // The camera is opened only once a surface exists, because the preview needs it as its
        // target.
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // updatePreviewSize stops the preview to apply the new size, so the preview has to be
            // started again afterwards.
            updatePreviewSize(previewView.getWidth(), previewView.getHeight());

            startCamera(false);
            attachPreviewCallback();
        }

        // Returning false means the TextureView does not release the SurfaceTexture itself, per
        // the TextureView contract.
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        // This runs for every new texture frame, so a processor set after the preview started gets
        // frames from the next update.
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            attachPreviewCallback();
        }
    };


    private void init() {
        createTextureView();
    }

    /**
     * Each call makes a fresh TextureView and attachTextureView drops any previous one, so after
     * stop the camera reopens from onSurfaceTextureAvailable of the new surface.
     */
    private void createTextureView() {
        TextureView tv = new TextureView(context);
        previewView.attachTextureView(tv);
        view = previewView;
        tv.setSurfaceTextureListener(surfaceListener);
    }

    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Every camera is checked, so the last back-facing index wins.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // On failure the availability checker is told and the method returns with
                    // camera still null, so no preview is started.
                    if (listener != null) {
                        listener.isAvailable();
                    }
                    return;
                }
            }

            // Parameters are read once and then edited in place; a flash mode chosen before the
            // camera opened is applied here.
            if (cameraParameters == null) {
                cameraParameters = camera.getParameters();

                cameraParameters.setPreviewFormat(ImageFormat.NV21);
                if (flashMode != 0) {
                    applyFlashMode(flashMode);
                }
            }

            // The size is applied before the texture and callback are attached, so the preview
            // that startCamera starts already uses it.
            updatePreviewSize(previewView.getWidth(),previewView.getHeight());

            camera.setPreviewTexture(surfaceTexture);
            attachPreviewCallback();

            // camera is non-null here, so startCamera starts the preview and autofocus instead of
            // reopening.
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public int getDisplayRotation(){
        return displayRotation;
    }

    /**
     * These static accessors give TakePictureTask and PictureTakenCallback access to a
     * controller's private state.
     */
    public static Camera getCamera(CameraController controller) {
        return controller.camera;
    }

    public static void requestCameraStart(CameraController controller, boolean stopAfter) {
        controller.startCamera(stopAfter);
    }

    public static AtomicBoolean getCapturing(CameraController controller) {
        return controller.capturing;
    }

    public static int getDisplayRotation(CameraController controller) {
        return controller.displayRotation;
    }


    /**
     * Nothing happens until the camera is open and the width is positive. The preview is stopped
     * before setParameters because the camera API expects the preview to be stopped when the
     * preview size changes. A rejected setParameters is only logged.
     */
    private void updatePreviewSize(int width, int height) {
        if (cameraParameters == null) {
            return;
        }
        if (camera == null) {
            return;
        }
        if (width > 0) {
            previewSize = chooseBestSize(camera.getParameters().getSupportedPreviewSizes());

            cameraParameters.setPreviewSize(previewSize.width, previewSize.height);
            // The ratio is width over height; for example, 1280x720 gives about 1.78, which
            // PreviewView uses to size the texture view.
            previewView.setAspectRatio(previewSize.width * 1.0f / previewSize.height);

            camera.setDisplayOrientation(computeDisplayOrientation());
            stopPreview();

            try {

                camera.setParameters(cameraParameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * sizes must hold at least one entry, since the first one is the last fallback; matching uses
     * the texture view's current pixel size, not the arguments of updatePreviewSize.
     */
    private Size chooseBestSize(List<Size> sizes) {
        Size minSize = sizes.get(0);
        int width = previewView.textureView.getWidth();
        int height = previewView.textureView.getHeight();
        List<Size> result = new ArrayList<>();
        // Sizes that cover the texture view with its aspect ratio, in either orientation
        for (Size size : sizes) {
            if (size.width >= width && size.height >= height && size.width * height == size.height * width) {
                result.add(size);
            } else if (size.height >= width && size.width >= height && size.width * width == size.height * height) {
                result.add(size);
            }
        }
        // Among the matches the smallest area wins. For example, for a 720x1280 view the rotated
        // size 1280x720 matches, since 720 >= 720, 1280 >= 1280 and 1280*720 == 720*1280.
        if (!result.isEmpty()) {
            return Collections.min(result, sizeComparator);
        }
        // With no aspect match, the first size in list order that is strictly larger in both
        // dimensions is taken.
        for (Size size : sizes) {
            if (size.width > width && size.height > height) {
                return size;
            }
        }
        return minSize;
    }

    private Comparator<Size> sizeComparator = new Comparator<Size>() {
        @Override
        public int compare(Size size1, Size size2) {
            // Areas are multiplied as longs so large sizes cannot overflow int before the sign is
            // taken.
            return Long.signum((long) size1.width * size1.height - (long) size2.width * size2.height);
        }
    };


    private void autoFocusOnce() {
        // The focus request runs later on PeriodicTaskScheduler and rechecks camera and capturing
        // under the controller's lock, so a capture started meanwhile is not disturbed; errors and
        // the focus result are ignored.
        PeriodicTaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraController.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean b, Camera camera) {

                                }
                            });
                        } catch (Throwable ignore) {

                        }
                    }
                }
            }
        });
    }

    private int computeDisplayOrientation() {
        // Maps orientation to the camera's display rotation; any unlisted value gets 90.
        switch (orientation) {
            case 0:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }


    private void startCamera(boolean stopAfter) {
        // Without the CAMERA permission nothing starts, and the availability checker is told only
        // when stopAfter is true.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (stopAfter && listener != null) {
                listener.isAvailable();
            }
            return;
        }

        if (camera == null) {
            // openCamera ends by calling this method again with camera set, and that call takes
            // the other branch.
            openCamera();
        } else {
            camera.startPreview();
            autoFocusOnce();
        }
    }


    @Override
    public void setFocusMode(@FocusMode int orientation) {
        // The argument is stored as orientation. displayRotation follows the same table as
        // computeDisplayOrientation, except that unlisted values give 0.
        this.orientation = orientation;
        switch (orientation) {
            case 0:
                displayRotation = 90;
                break;
            case 90:
                displayRotation = 0;
                break;
            case 270:
                displayRotation = 180;
                break;
            default:
                displayRotation = 0;
                break;
        }
        previewView.requestLayout();
    }

    @Override
    public void setPreviewCallback(camera.CameraController.FrameListener dataCallback) {
        // This takes a still picture rather than registering a preview callback; a call made while
        // a capture is pending is ignored.
        if (capturing.get()) {
            return;
        }
        // The JPEG rotation follows orientation; other values keep the rotation set before.
        switch (orientation) {
            case 0:
                cameraParameters.setRotation(90);
                break;
            case 90:
                cameraParameters.setRotation(0);
                break;
            case 270:
                cameraParameters.setRotation(180);
                break;
        }
        try {
            // Picture sizes are chosen against the texture view size with the same rules as
            // preview sizes.
            Size size = chooseBestSize(camera.getParameters().getSupportedPictureSizes());
            cameraParameters.setPictureSize(size.width, size.height);
            camera.setParameters(cameraParameters);

            // capturing is set before autofocus is cancelled and the task is queued, so a
            // scheduled autoFocusOnce run sees it and skips focusing; PictureTakenCallback clears
            // it.
            capturing.set(true);

            cancelAutoFocus();
            PeriodicTaskScheduler.execute(new TakePictureTask(this,dataCallback));
        } catch (RuntimeException e) {
            // If the parameters are rejected, the preview is restarted and capturing is cleared so
            // another capture can be tried.
            e.printStackTrace();
            startCamera(false);
            capturing.set(false);
        }
    }

    private void cancelAutoFocus() {
        camera.cancelAutoFocus();
        PeriodicTaskScheduler.cancel();
    }



    @Override
    public void setAvailabilityChecker(AvailabilityChecker checker) {
        this.listener = checker;
    }


    @Override
    public void setFrameProcessor(camera.CameraController.FrameProcessor processor) {
        // Marking the state ready is what lets attachPreviewCallback register the frame callback.
        this.state = stateReady;
        this.callback = processor;
    }


    @Override
    public void release() {
        stop();
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        // Flash is turned off on pause; setFlashMode does nothing when it is already 0.
        setFlashMode(0);
    }

    @Override
    public void resume() {
        // capturing is cleared so a capture left pending does not block the next one.
        capturing.set(false);
        if (camera == null) {
            // After stop, camera is null, so a new TextureView is built and the camera reopens
            // once its surface becomes available.
            init();
        } else {
            // With the camera still open, the listener is registered again and the preview
            // restarts at once if the surface already exists.
            previewView.textureView.setSurfaceTextureListener(surfaceListener);
            if (previewView.textureView.isAvailable()) {
                startCamera(false);
            }
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public View getPreviewView() {
        return view;
    }

    @Override
    public AtomicBoolean getRunningState() {
        return previewPaused;
    }



    @Override
    public void setFlashMode(@FlashModeDef int mode) {
        // The same mode is ignored. The value is kept even when the camera is not open yet, and
        // openCamera applies it later if it is non-zero.
        if (flashMode == mode) {
            return;
        }
        flashMode = mode;
        applyFlashMode(mode);
    }

    @Override
    public void start() {
        startCamera(false);
    }

    private void applyFlashMode(int mode) {
        if (camera == null || cameraParameters == null) {
            return;
        }
        // 1 is torch, 0 is off, and 2 or any other value is auto.
        switch (mode) {
            case 1:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 0:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 2:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            default:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(cameraParameters);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera cam = camera;
            // The field is cleared before release so code checking camera == null, such as
            // compressAndDeliver, stops using it. previewBuffer is dropped so the next attach
            // allocates a new one.
            camera = null;
            cam.release();
            camera = null;
            previewBuffer = null;
        }
    }



    private byte[] previewBuffer = null;

    /**
     * Counts preview frames that previewPaused lets through, and is used to sample one frame in
     * five.
     */
    private int frameCount = 0;

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            // A paused state drops the frame before it is counted. Because of the post-increment,
            // the frames that pass are those at counts 0, 5, 10 and so on.
            if (previewPaused.get()) {
                return;
            }

            // Only every fifth frame is processed
            if ((frameCount++) % 5 != 0) {
                return;
            }
            // Skip frames that are not a complete NV21 preview frame
            if (data.length != cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5) {
                // An NV21 frame holds 1.5 bytes per pixel; for example, 1280x720 needs 1382400
                // bytes.
                return;
            }
            // The buffer is handed back to the camera before processing, and the JPEG work runs on
            // PeriodicTaskScheduler outside the preview callback.
            camera.addCallbackBuffer(previewBuffer);
            PeriodicTaskScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    compressAndDeliver(data);
                }
            });
        }
    };

    /**
     * Encodes the whole preview frame as JPEG at quality 80 and passes it to the processor with
     * displayRotation. A result of 0 clears the callback and stops the preview, which ends frame
     * delivery until the callback is attached again.
     */
    private void compressAndDeliver(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream tmpBuffer = null;
        try {
            tmpBuffer = new ByteArrayOutputStream(data.length);
            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, tmpBuffer);
            data = tmpBuffer.toByteArray();

            int result = callback.process(data, getDisplayRotation(), false);

            if (result == 0) {
                detachPreviewCallback();
            }
        } catch (OutOfMemoryError ignore) {
            // The frame is dropped when memory runs out
        } finally {
            try {
                tmpBuffer.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void autoFocus2() {

    }

    @Override
    public void prepare() {

    }

    @Override
    public Rect getPreviewRect() {
        // This is the same Rect instance that layoutPreview updates, so callers also see later
        // layouts.
        return previewRect;
    }

    /**
     * state becomes stateReady only in setFrameProcessor and never goes back to stateIdle.
     */
    private final int stateIdle = 0;
    private final int stateReady = 1;
    private int state = stateIdle;


    private void attachPreviewCallback() {
        if (previewBuffer == null) {
            // The buffer is sized for an NV21 frame of the view's pixel size at 12 bits per pixel,
            // so 1080x1920 gives 3110400 bytes. It is allocated once, until stop clears it.
            previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera == null || state != stateReady) {
            return;
        }
        camera.addCallbackBuffer(previewBuffer);
        camera.setPreviewCallback(previewCallback);
    }

    /**
     * Used when the processor returns 0, so frame delivery stops together with the preview.
     */
    private void detachPreviewCallback() {
        if (camera == null || state != stateReady) {
            return;
        }
        camera.setPreviewCallback(null);
        stopPreview();
    }



    /**
     * Container that keeps one TextureView and places it inside previewRect at the preview's
     * aspect ratio, instead of filling the layout.
     */
    public class PreviewView extends FrameLayout {

        private TextureView textureView;

        /**
         * Default ratio until updatePreviewSize sets the preview's width over height.
         */
        private float aspectRatio = 0.75f;


        public PreviewView(Context context) {
            super(context);
        }

        public void attachTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            // The rect is recomputed right away so the layout pass requested above uses the new
            // ratio.
            layoutPreview(getWidth(), getHeight());
        }

        private void layoutPreview(int width, int height) {
            int newWidth = 0;
            int newHeight = 0;
            // Portrait keeps the full width and derives the height; otherwise the full height is
            // kept and the width derived. For example, 1080x1920 with 1280/720 gives 1080x1920
            // with no padding, and the default 0.75 on 1920x1080 gives 810x1080 with 555 pixels on
            // each side.
            if (width < height) {
                newWidth = width;
                newHeight = (int) (newWidth * aspectRatio);
            } else {
                newHeight = height;
                newWidth = (int) (newHeight * aspectRatio);
            }
            int paddingX = (getWidth() - newWidth) / 2;
            int paddingY = (getHeight() - newHeight) / 2;

            previewRect.left = paddingX;
            previewRect.top = paddingY;
            previewRect.right = paddingX + newWidth;
            previewRect.bottom = paddingY + newHeight;
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // This runs after FrameLayout's own layout, so previewRect overrides the placement
            // FrameLayout gave the texture view.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }
    }
}
