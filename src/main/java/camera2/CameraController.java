/*
 * CameraController runs a Camera2 preview into its own TextureView and takes still photos through
 * a YUV ImageReader. startCamera starts the preview when the texture is ready, and the texture
 * listener starts it otherwise. startPreview calls configureSizes, which picks the camera id, zoom
 * steps, sizes and readers. It then sets the preview surface and crop matrix and calls openCamera.
 * From there the device, session and preview requests chain through callbacks on one background
 * handler thread. takePicture issues a single still capture. The picture listener turns the YUV
 * frame into JPEG and moves to the UI thread, where createPictureBitmap crops by the preview
 * matrix, rotates and, for the front camera, mirrors. Fields such as cameraType, currentCameraId,
 * previewRequestBuilder, zoomRect, flashMode and deviceOrientation are shared by these steps, and
 * stopCamera clears them.
 */
package camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.helper.ImageConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 自定义相机实现类
 */
public class CameraController implements CameraCallbacks {

    /**
     * Log tag used by Log.e in createPreviewRequest and returned by getTag.
     */
    private static final String TAG = "\u3be9";
    /**
     * Portrait defaults (width smaller than height) that the one-argument constructor passes as
     * the maximum preview bounds.
     */
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;
    //最大可预览的尺寸
    private final int maxWidth;
    /**
     * Bounds in portrait terms. Sensor sizes are landscape, so filterSupportedSizes and
     * chooseOptimalPictureSize compare a size's width against maxHeight and its height against
     * maxWidth. chooseOptimalSize also multiplies them into the area used for its last tie-break.
     */
    private final int maxHeight;

    /**
     * Current zoom step, kept between 0 and MAX_ZOOM_LEVEL by handleZoom and reset to 0 by
     * switchCamera.
     */
    private int zoomLevel;//缩放值

    /**
     * 0 selects the back lens, 1 the front and 2 the external one, as chooseCameraIds,
     * computeJpegRotation and switchCamera read it. 1 also turns on mirroring of captured photos.
     */
    @CameraType
    private int cameraType;
    private Context context;
    private CameraManager cameraManager;
    /**
     * 0 is off, 1 is torch and 2 is auto flash, as applyFlashMode maps them. It starts at 0, and
     * any other value leaves the builder's flash keys untouched.
     */
    private int flashMode = 0;
    private TakePictureCallback photoCallback;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Chosen by chooseCameraIds to match cameraType and cleared by releaseCamera. While it is
     * empty, getCharacteristics returns null and startPreview does not open the camera.
     */
    private String currentCameraId;
    private String backCameraId;
    /**
     * Both sizes are landscape sensor sizes set by configureSizes. previewSize also sizes the
     * texture buffer and the transform matrix, and pictureSize sizes the capture reader.
     */
    private Size previewSize;
    private Size pictureSize;
    private Surface previewSurface;
    /**
     * Both readers hold one image at a time and are created only when the stream map supports
     * YUV_420_888. releaseCamera closes them and sets them to null.
     */
    private ImageReader previewImageReader;
    private ImageReader pictureImageReader;
    /**
     * Thread and handler on which the device, session, capture and reader callbacks all run.
     * startBackgroundThread creates them and stopBackgroundThread nulls them.
     */
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private final TextureView textureView;
    /**
     * Stays alive after the session starts so that setFlashMode and applyZoom can change one key
     * and rebuild the repeating request without creating a new builder.
     */
    private CaptureRequest.Builder previewRequestBuilder=null;
    private CaptureRequest previewRequest;
    /**
     * Preview stretch and centre matrix from buildTransformMatrix. It is applied to the
     * TextureView and later read back by createPictureBitmap so the saved photo is cropped to what
     * the preview showed.
     */
    private Matrix transformMatrix;
    private PermissionCallback permissionCallback;
    /**
     * Device rotation snapped by the orientation listener to 0, 90, 180 or 270.
     * computeJpegRotation adds it to the sensor orientation.
     */
    private int deviceOrientation;
    private int backSensorOrientation;
    private CameraCharacteristics backCharacteristics;
    private String frontCameraId;
    private String externalCameraId;
    private int frontSensorOrientation;
    private CameraCharacteristics frontCharacteristics;
    private int externalSensorOrientation;
    private CameraCharacteristics externalCharacteristics;
    private boolean isReady = false;
    private ImageReader.OnImageAvailableListener pictureImageListener;
    private ImageReader.OnImageAvailableListener previewImageListener;
    private  TextureView.SurfaceTextureListener surfaceTextureListener;
    private OrientationEventListener orientationListener;
    private CaptureListener captureCallback;
    /**
     * Pixels trimmed from each side of the active array per zoom level, set by computeZoomSteps
     * from the sensor size and maximum digital zoom.
     */
    private float stepWidth; // 每次缩放的步长（以像素为单位）
    private float stepHeight; // 每次缩放的步长（以像素为单位）
    /**
     * Number of zoom steps. At this level the crop reaches the sensor's minimum crop size.
     */
    private final int MAX_ZOOM_LEVEL = 10; // 最大缩放级别
    /**
     * Crop region for SCALER_CROP_REGION. While it is null, preview and still requests use the
     * full sensor area. applyZoom sets it and switchCamera resets it.
     */
    private Rect zoomRect;
    /**
     * Uses the portrait defaults as the maximum preview bounds.
     */
    public CameraController(Context context){
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        // Like every trace helper, traceEvent returns a fixed constant and its result is discarded
        // here.
        traceEvent("bdqpnwt",false,-181961702,0.35262906705324015);
    }

    /**
     * 通过最大宽高初始化控制器
     *
     * @param context 上下文
     * @param maxWidth 最大可预览的尺寸
     * @param maxHeight 最大可预览的尺寸
     */
    public CameraController(Context context, int maxWidth, int maxHeight) {
        // The listeners built here read controller fields only when the camera or texture fires
        // them later, so building them before context and textureView are assigned is harmless.
        // setupOrientationListener must run before startCamera, which enables the listener.
        traceEvent("pqkxmuq",true,-726715191,0.4947256675864342);
        traceFlag(0.013542082500638042);
        // 设置TextureView监听器，监听TextureView的视图变化
        // 当TextureView的视图变化时，启动预览
        surfaceTextureListener=new TextureView.SurfaceTextureListener() {
            // Fires when the texture becomes usable after startCamera. It starts the preview at
            // the view's current pixel size, which covers startCamera being called before the view
            // was laid out.
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width,   int  height) {
                getTag();
                logTextureEvent();
                startPreviewOn(CameraController.this,width,height);
            }

            // Returning false leaves releasing the SurfaceTexture to the application, as the
            // TextureView contract defines.
            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                getTag();
                logTextureEvent();
                return false;
            }

            // Recomputes the crop matrix for the new view size. The preview height and width are
            // passed swapped so the landscape sensor size is compared with the portrait view, as
            // startPreview also does. Nothing happens before configureSizes has chosen a preview
            // size.
            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                getTag();
                logTextureEvent();
                if(getPreviewSize(CameraController.this)!=null){
                    setTransformMatrix(CameraController.this,computeTransformMatrix(CameraController.this,width,height,getPreviewSize(CameraController.this).getHeight(),getPreviewSize(CameraController.this).getWidth()));
                    getTextureView(CameraController.this).setTransform(getTransformMatrix(CameraController.this));
                }
                logTextureEvent();
            }

            // Empty body with no effect.
            public static void logTextureEvent(){
            }

            // Called every frame. Nothing is done per frame.
            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        };

        // 设置OnImageAvailableListener接口的实现
        pictureImageListener = new ImageReader.OnImageAvailableListener() {
            // Runs on the UI thread. It crops, rotates and, when cameraType is 1, mirrors the JPEG
            // through createPictureBitmap, then passes the Bitmap and the rotation to the
            // callback. If no callback is set, the frame is dropped.
            private void dispatchPhoto(byte[] jpeg) {
                if(getPhotoCallback(CameraController.this)!=null){
                    traceImage(0.44002843F,-728686227);
                    // Rotation and mirroring come from the state at delivery time, not from when
                    // takePicture was called. getJpegRotation is evaluated twice, once for the
                    // bitmap and once for the callback argument.
                    getPhotoCallback(CameraController.this).onPictureTaken(processCapturedBytes(CameraController.this, jpeg, getTransformMatrix(CameraController.this),getJpegRotation(CameraController.this), getCameraType(CameraController.this)== 1),getJpegRotation(CameraController.this));
                }
            }
            // Runs on the background handler. The still frame arrives as YUV_420_888 and is
            // converted to NV21 and then to JPEG at quality 100, off the UI thread.
            @Override
            public void onImageAvailable(ImageReader reader) {
                getTag();
                if (reader!=null) {
                    traceImage(0.7475629F,-1114672972);
                    // The reader keeps only one image, so this image must be closed below before
                    // the next still capture can be delivered.
                    Image image = reader.acquireNextImage();
                    if (image != null) {
                        // Frames in other formats skip conversion and are only closed, so no
                        // callback fires for them.
                        if(reader.getImageFormat()==ImageFormat.YUV_420_888){
                            traceImage(0.9998971F,-1843668667);
                            // 将YUV_420_888格式的图像转换为NV21格式
                            byte[] nv21=ImageConverter.toNv21(image);
                            //将NV21格式的图像转换为JPEG格式
                            byte[] nv21ToJpeg = ImageConverter.nv21ToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                            // The lambda keeps only the JPEG byte array, so the Image can be
                            // closed right away while delivery waits for the UI thread.
                            ThreadUtils.runOnUiThread(()->{
                                dispatchPhoto(nv21ToJpeg);
                            });
                        }
                        // Closing happens for every acquired image, converted or not.
                        traceImage(0.66118664F,-1738043124);
                        // 关闭图像，释放资源
                        image.close();
                    }
                }

            }

            // Returns true for any input and has no side effects.
            public static boolean traceImage(float value, int code) {
                return true;
            }
        };
        traceStep(0.4069846231249816,1799149119);
        // Handles frames from the preview reader on the background thread. Each YUV frame is
        // converted to NV21 and then to JPEG at quality 100 and then closed, which frees the
        // reader's single slot for the next frame.
        previewImageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                getTag();
                traceReader(0.6017150459170904);
                // 获取预览图像
                if (reader!=null) {
                    // acquireNextImage can return null when no new frame is queued. The null check
                    // then skips the frame.
                    Image image = reader.acquireNextImage();
                    if (image != null) {
                        if(reader.getImageFormat()==ImageFormat.YUV_420_888){
                            byte[] nv21 = ImageConverter.toNv21(image);
                            tracePreview();
                            byte[] nv21ToJpeg = ImageConverter.nv21ToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                        }
                        traceReader(0.34709651327275726);
                        // Without this close, the one-image reader would stop taking new preview
                        // frames.
                        image.close();
                    }
                }

            }

            // Returns a fixed value for any input.
            public static double traceReader(double value) {
                return 0.7889946696881789;
            }

            // Returns false for any call.
            public static boolean tracePreview() {
                return false;
            }
        };
        traceStep(0.8088911139974116,-1075736971);
        // Capture callback passed with the repeating preview request in updatePreview and
        // setFlashMode.
        captureCallback = new CaptureListener();
        traceFlag(0.7218115813809188);
        zoomLevel = 0;
        this.context = context;
        this.maxWidth=maxWidth;
        this.maxHeight=maxHeight;
        // The TextureView belongs to this controller and is handed out by getView. It is final, so
        // the same view serves every restart.
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        // Must run in the constructor because startCamera and stopCamera call orientationListener
        // without a null check.
        setupOrientationListener();
    }

    /**
     * 设置相机型号
     * @param cameraType 相机型号
     */
    @Override
    public void setCameraType(@CameraType int cameraType) {
        // Only stored. The new type takes effect the next time chooseCameraIds runs, that is, at
        // the next startPreview.
        this.cameraType = cameraType;
        traceStep(0.5274726226276929,1720369456);
    }

    /**
     * 获取相机型号
     * @return 相机型号
     */
    public static int getCameraType(CameraController cameraController) {
        // Static accessor so the anonymous picture listener can read cameraType when deciding
        // whether to mirror.
        return cameraController.cameraType;
    }

    /**
     * 设置拍照配置
     * @param cameraConfig 拍照配置
     */
    @Override
    public void setConfig(CameraConfig cameraConfig) {
    }

    /**
     * 检查相机权限
     * @return 是否已授权
     */
    private boolean checkPermission() {
        // Without the camera permission, the permission callback (if any) is told and the caller
        // stops. startPreview returns before configuring sizes or opening the device.
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionCallback != null) {
                traceValue(876733772,0.6855189508482414,0.555768562006261);
                permissionCallback.onPermissionDenied();
            }
            return false;
        }
        traceEvent("cpody",true,1076153133,0.2334610508258681);
        return true;
    }

    /**
     * 打印闪光灯和自动曝光模式信息
     */
    private void logFlashCapabilities() {
        // Reads the flash flag, the AE modes and the hardware level of the current camera into
        // local strings and trace calls. No controller state changes. If no camera is chosen, or
        // the AE mode array is null, the loop is skipped.
        CameraCharacteristics characteristics = getCharacteristics();
        traceStep(0.101461723676193,333744662);
        if (characteristics != null) {
            String flashAvailable = "flashAvailable--->" + characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            traceStep(0.27879935400717504,-1062147958);
            int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            String hardwareLevel = "hardware--->" + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            traceValue(461703526,0.18352864906853494,0.5698417106675211);
            // The AE mode list is optional in characteristics, so a null array ends the method
            // early.
            if (aeModes == null) return;
            for (int aeMode : aeModes) {
                switch (aeMode) {
                    case 0:
                        traceEvent("isgoblwl",true,-844118253,0.787407362596686);
                        break;
                    case 1:
                        traceFlag(0.4062248134859727);
                        break;
                    case 2:
                        traceEvent("eocp",false,1120121481,0.38899099948948823);
                        break;
                    case 3:
                        traceValue(827783504,0.10649098086256215,0.9972097576870517);
                        break;
                    case 4:
                        traceFlag(0.8647183457227231);
                        break;
                    default:
                        break;
                }
            }
        }
        traceStep(0.6903301278091452,-83974546);
    }

    /**
     * 在 TextureView 可用时启动预览，并设置 TextureView 监听器
     */
    @Override
    public void startCamera() {
        // If the texture already exists, the preview starts now. Otherwise the listener set below
        // calls startPreview once the texture becomes available. The orientation listener is
        // enabled in both cases so capture rotation follows the device.
        if (textureView.isAvailable()) {
            traceValue(1339127032,0.6001050519702695,0.09975201073830531);
            startPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        orientationListener.enable();
    }

    /**
     * 配置尺寸、设置预览变换矩阵并开启相机
     *
     * @param width      TextureView 宽度
     * @param height     TextureView 高度
     */
    private void startPreview(int width, int height) {
        // The permission check comes first so that no thread, ids or readers are created when
        // access is denied.
        if (!checkPermission()) return;
        traceFlag(0.3369870144266186);
        // Must run before the texture setup because it fills previewSize, which sets the buffer
        // size and the matrix below.
        configureSizes(width, height);
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // With no SurfaceTexture yet, nothing is opened. The texture listener calls this method
        // again when the texture becomes available.
        if (texture == null) return;
        // 设置预览尺寸
        if (previewSize != null) {
            traceStep(0.41543695419212734,-1513584330);
            // Makes the camera stream into a buffer of the chosen landscape preview size instead
            // of the view's size. The matrix below then fits that buffer to the view.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }

        // A new Surface is made on every start. Both the session's surface list and each request's
        // target use this same object.
        previewSurface = new Surface(texture);
        traceFlag(0.17610465166732503);

        // 设置变换矩阵
        if (previewSize != null) {
            traceValue(-1048552396,0.33345504284919214,0.2738171637229728);
            // The preview height is passed as imageWidth and the width as imageHeight because the
            // sensor size is landscape and the view is portrait. The result is also kept for
            // cropping captured photos.
            Matrix matrix = transformMatrix = buildTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(matrix);
        }
        traceEvent("djkt",true,-476073208,0.31374207783332664);
        // 开启相机
        if(!StringUtils.isEmpty(currentCameraId)) {
            // Without a matching camera id for cameraType, the preview is never opened.
            openCamera();
        }
    }

    /**
     * The permission was already checked in startPreview. The device callbacks run on
     * backgroundHandler. If openCamera throws, the exception is only printed and no device state
     * changes.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(currentCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // Success continues the chain: store the device, then create the capture
                    // session, whose callback starts the repeating preview.
                    setCameraDevice(CameraController.this,camera);
                    traceState(2249676056102230529L,1876701853321152885L,0.557169567118371,479739795);
                    createCaptureSessionOn(CameraController.this);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // Only drops the reference. The device is not closed here.
                    setCameraDevice(CameraController.this,null);
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    setCameraDevice(CameraController.this,null);
                    traceClosed(true,0.04854733034431247);
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    // On a device error, the reference is cleared and the device is closed. If
                    // closing throws, the exception is printed and the method returns.
                    try {
                        setCameraDevice(CameraController.this,null);
                        camera.close();
                    }catch (Exception e){
                        e.printStackTrace();
                        return;
                    }
                    traceState(8191974868946228840L,-8305189938798382998L,0.7066385690263537,-1495752956);
                }

                // Empty static helper with no effect.
                public static void traceClosed(boolean flag, double value) {
                }

                // Returns a fixed value for any input.
                public static double traceState(long first, long second, double value, int code) {
                    return 0.2701126020610908;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent("cewkrdipj",false,-69238822,0.2489082621528802);
    }
    /**
     * Assigns the device field and returns the same value, so callbacks can set it through a
     * static call.
     */
    public static CameraDevice setCameraDevice(CameraController cameraController, CameraDevice device){
        return cameraController.cameraDevice=device;
    }

    /**
     * Static bridges from here down give the anonymous listeners and callbacks access to private
     * members. Each one simply forwards to the instance method or field.
     */
    public static void startPreviewOn(CameraController cameraController, int width, int height) {
        cameraController.startPreview(width, height);
    }

    public static void createCaptureSessionOn(CameraController cameraController) {
        cameraController.createCaptureSession();
    }

    public static void createPreviewRequestOn(CameraController cameraController) {
        cameraController.createPreviewRequest();
    }

    public static void updatePreviewOn(CameraController cameraController) {
        cameraController.updatePreview();
    }

    public static CameraCaptureSession setCaptureSession(CameraController cameraController, CameraCaptureSession session) {
        cameraController.captureSession = session;
        return session;
    }

    public static Size getPreviewSize(CameraController cameraController) {
        return cameraController.previewSize;
    }

    public static TakePictureCallback getPhotoCallback(CameraController cameraController) {
        return cameraController.photoCallback;
    }

    public static Matrix getTransformMatrix(CameraController cameraController) {
        return cameraController.transformMatrix;
    }

    public static Matrix setTransformMatrix(CameraController cameraController, Matrix matrix) {
        cameraController.transformMatrix = matrix;
        return matrix;
    }

    /**
     * Forwards to buildTransformMatrix with the arguments in the order given, so callers must
     * already swap the preview width and height.
     */
    public static Matrix computeTransformMatrix(CameraController cameraController, int width, int height, int imageWidth, int imageHeight) {
        return cameraController.buildTransformMatrix(width, height, imageWidth, imageHeight);
    }

    public static TextureView getTextureView(CameraController cameraController) {
        return cameraController.textureView;
    }

    public static int setDeviceOrientation(CameraController cameraController, int orientation) {
        cameraController.deviceOrientation = orientation;
        return orientation;
    }

    /**
     * Forwards to createPictureBitmap. The input bitmap decoded from bytes is recycled there
     * unless no crop or rotation is needed.
     */
    public static Bitmap processCapturedBytes(CameraController cameraController, byte[] bytes, Matrix matrix, int rotation, boolean mirror) {
        return cameraController.createPictureBitmap(bytes, matrix, rotation, mirror);
    }

    /**
     * 配置相机预览和拍照尺寸
     * @param width 预览宽度
     * @param height 预览高度
     */
    public void configureSizes(int width, int height) {
        // 启动后台线程以处理相机操作
        startBackgroundThread();
        // The order matters. A new background thread exists before the readers bind their
        // listeners to its handler. chooseCameraIds sets currentCameraId before getCharacteristics
        // and computeZoomSteps read it. The picture size is chosen before the preview size because
        // its aspect ratio is the preview target.
        traceStep(0.9054835432391419,-519102496);
        // 选择默认相机类型
        chooseCameraIds();

        traceStep(0.2499215747894603,-342839344);
        // 获取当前相机特性
        CameraCharacteristics characteristics = getCharacteristics();
        // 计算缩放步长
        computeZoomSteps();
        traceValue(-1164919381,0.8537501432778616,0.2810657539895287);

        // With no characteristics (no id chosen), the sizes and readers keep their previous
        // values, which releaseCamera has nulled on any earlier stop.
        if (characteristics != null) {
            // 获取支持的尺寸配置
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // 获取拍照支持的尺寸
                Size[] pictureSizes = map.getOutputSizes(ImageReader.class);
                // Each early return below leaves the readers unset for this start. The session is
                // then created with the preview surface only.
                if (pictureSizes == null) return; // 未定义则退出

                // 过滤并获取最佳拍照尺寸
                List<Size> supportedSizes = filterSupportedSizes(Arrays.asList(pictureSizes));
                traceFlag(0.4542439461515695);
                if (supportedSizes == null || supportedSizes.isEmpty()) return; // 未过滤则退出

                // 选择最佳拍照尺寸并设置
                pictureSize = chooseOptimalPictureSize(supportedSizes, width, height);
                if (pictureSize == null) return; // 未选择则退出
                String pictureSizeStr = "pictureSize:" + pictureSize.toString();

                // 获取预览纹理支持的尺寸
                Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
                if (previewSizes == null) return; // 未定义则退出
                traceValue(1829509516,0.30316094702344787,0.5359089823396074);

                // 选择最佳预览尺寸
                previewSize = chooseOptimalSize(Arrays.asList(previewSizes), pictureSize, width, height);
                if (previewSize == null) return; // 未选择则退出

                String previewSizeStr = "previewSize:" + previewSize.toString();

                // 设置拍照图像读取器和预览图像读取器
                setupPictureImageReader(map);
                traceValue(-328080822,0.5259613605545745,0.5867501965613788);
                setupPreviewImageReader(map);
            }
        }
    }


    /**
     * Static entry used by the picture listener. The result is computed fresh on every call.
     */
    public static int getJpegRotation(CameraController cameraHelper) {
        return cameraHelper.computeJpegRotation();
    }

    /**
     * Rotation to apply to a captured frame. The display rotation read below feeds only logs and
     * trace calls. The result comes from deviceOrientation and the sensor orientation of the
     * current camera type.
     */
    private int computeJpegRotation() {
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        traceStep(0.4153486229440546,-448167280);
        int deviceOrientation2=windowManager.getDefaultDisplay().getOrientation();
        switch (deviceOrientation2){
            case Surface.ROTATION_90:
                traceValue(1036837396,0.6911965564835423,0.4014339212111888);
                break;
            case Surface.ROTATION_270:
                traceFlag(0.9416794298918177);
                break;
            default:
                break;
        }
        String displayOrientationStr = "deviceOrientation2--->" + deviceOrientation2;
        String deviceOrientationStr = "deviceOrientation--->" + deviceOrientation;
        traceEvent("wufi",true,-282019,0.7181673412157719);
        // A value of -1 is treated as unknown and gives no rotation.
        if (deviceOrientation == -1) return 0;

        int sensorOrientation;
        switch (cameraType) {
            case 0: // 后置
                traceFlag(0.7767957460406008);
                sensorOrientation = backSensorOrientation;
                break;
            case 1: // 前置
                sensorOrientation = frontSensorOrientation;
                traceEvent("lydns",true,1978155089,0.24937205022444198);
                break;
            case 2: // 外置
                sensorOrientation = externalSensorOrientation;
                break;
            default:
                sensorOrientation = 0;
                break;
        }
        // deviceOrientation is already a multiple of 90, so the rounding leaves it unchanged, for
        // example (90 + 45) / 90 * 90 = 90. For a back sensor at 90 and a device at 90, the result
        // is (90 + 90 + 360) % 360 = 180.
        traceStep(0.23949589437190244,1738085001);

        // 设备方向取整到最近的90度
        int sensorOrientationInt=  (deviceOrientation +  45) / 90 * 90;
        // 前摄像头方向
        if (cameraType == 1) {
            // A front lens rotates the opposite way relative to the device. With a front sensor at
            // 270 and a device at 90, the result is (270 - 90 + 360) % 360 = 180.
            traceValue(1566137066,0.5590538482466646,0.7079650060602317);
            sensorOrientationInt=-sensorOrientationInt;
        }
        // Adding 360 keeps the sum non-negative before the modulo, so the result is always between
        // 0 and 359.
        int rotation1=(sensorOrientation +  sensorOrientationInt + 360)%360;
        return rotation1;

    }

    /**
     * 构建图像变换矩阵
     * @param width 视图宽度
     * @param height 视图高度
     * @param imageWidth 要显示的图像宽度
     * @param imageHeight 要显示的图像高度
     * @return 构建的变换矩阵
     */
    private Matrix buildTransformMatrix(int width, int height, int imageWidth, int imageHeight) {
        // 构建矩阵，用于执行图像变换
        Matrix matrix = new Matrix();
        // Stretches the preview along one axis so that it fills the view without letterboxing,
        // then centres it. Callers pass the preview height as imageWidth. Example: preview
        // 1920x1080 on a 1080x2160 view gives preScale 1.777 and viewScale 2.0, so the X branch
        // runs with scaleX = (2160 / 1.777) / 1080 ≈ 1.125 and translateX ≈ -67.5. A 1080x1800
        // view instead gives scaleY = 1920 / 1800 ≈ 1.067 and translateY = -60.
        traceValue(1359275252,0.6813318667220284,0.5134253789330755);
        String previewSize = "预览尺寸宽:" + imageWidth + ",预览尺寸高:" + imageHeight;
        String controlSize = "控件尺寸宽:" + width + ",控件尺寸高:" + height;
        // Both ratios are height over width. The exact float comparison below means equal ratios
        // leave the identity matrix.
        float preScale = (float) imageHeight/imageWidth; //预览尺寸比例
        float viewHeight = height;
        float viewWidth = width;
        float viewScale = viewHeight/viewWidth; //控件尺寸比例
        traceFlag(0.40201192415880993);

        String scale = "preScale:" + preScale + ",viewScale:" + viewScale;
        // 计算图像的缩放比例
        if (preScale != viewScale) {
            // Exactly one axis gets a factor above 1 and the other stays at 1.0.
            // createPictureBitmap relies on this to tell from the matrix which side to crop.
            if (preScale > viewScale) {
                traceStep(0.6696401310279826,-138819761);
                float scalePreY = viewWidth * preScale;
                // Y轴缩放系数
                float scaleY = scalePreY / viewHeight;
                String scaleYStr = "Y轴缩放系数--->" + scaleY;
                // The scale is applied about the origin first, and the translation is added after
                // it. The negative offset moves the stretched image back so equal margins spill
                // off each edge.
                matrix.preScale(1.0F, scaleY);
                // 偏移系数
                float translateY = (viewHeight - scalePreY) / 2.0F;
                traceEvent("bcbuk",true,-99041717,0.2313762894537782);
                String translateYStr = "translateY--->" + translateY;
                matrix.postTranslate( 0.0F, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                traceStep(0.6426090184090282,-1297109772);
                // X轴缩放系数
                float scaleX = scalePreX /viewWidth;
                String scaleXStr = "X轴缩放系数--->" + scaleX;
                matrix.preScale( scaleX, 1.0F);
                // 偏移系数
                float translateX = (viewWidth-scalePreX) / 2.0F;
                String translateXStr = "translateX--->" + translateX;
                traceFlag(0.4379227870716633);
                matrix.postTranslate( translateX, 0.0F);
            }
        }
        return matrix;
    }

    /**
     * 按预览与控件的宽高比构建缩放矩阵
     * @param width 视图宽度
     * @param height 视图高度
     * @param imageWidth 图像宽度
     * @param imageHeight 图像高度
     * @return 构建的变换矩阵
     */
    private Matrix buildScaledMatrix(int width, int height, int imageWidth, int imageHeight) {
        // Same calculation as buildTransformMatrix: stretch the axis whose ratio falls short, then
        // centre with a negative offset, returning identity for equal ratios.
        Matrix matrix = new Matrix();
        float preScale = (float) imageHeight / imageWidth;
        traceStep(0.8671579611541241,-433092608);
        float viewHeight = height;
        float viewWidth = width;
        float viewScale = viewHeight / viewWidth;
        String preScaleStr = "preScale--->" + preScale;
        String viewScaleStr = "viewScale--->" + viewScale;
        traceValue(341735118,0.10585376146516523,0.41684833533174603);
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = viewWidth * preScale;
                String scalePreYStr = "scalePreY--->" + scalePreY;
                traceEvent("kfw",false,825048403,0.410983994659062);
                matrix.preScale(1.0F, scalePreY / viewHeight);
                float translateY = (viewHeight - scalePreY) / 2.0F;
                String translateYStr = "translateY--->" + translateY;
                matrix.postTranslate(0.0F, translateY);
                traceStep(0.6091385920050936,1750870811);
            } else {
                float scalePreX = viewHeight / preScale;
                String scalePreXStr = "scalePreX--->" + scalePreX;
                float scaleX = scalePreX / viewWidth;
                String scaleXStr = "scaleX--->" + scaleX;
                traceValue(622369993,0.5657328123109856,0.552249805548938);
                matrix.preScale(scaleX, 1.0F);
                float translateX = (viewWidth - scalePreX) / 2.0F;
                String translateXStr = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0.0F);
            }
        }
        return matrix;
    }

    /**
     * 开始后台线程以处理相机操作
     */
    private void startBackgroundThread() {
        // 创建新的后台线程
        backgroundThread = new HandlerThread("ocr_camera");
        // A new thread is started on every configureSizes call. The handler bound to its looper is
        // what the device, session and reader callbacks receive.
        backgroundThread.start();

        traceStep(0.7182499080064693,1438718197);
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * 停止后台线程以处理相机操作
     */
    private void stopBackgroundThread() {
        // 如果后台线程存在，则停止线程并清空变量
        if (backgroundThread != null) {
            // quitSafely lets already queued callbacks finish before the looper stops. The fields
            // are then nulled so the next start creates a new thread.
            backgroundThread.quitSafely();
            traceFlag(0.5109195521226669);
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        // backCameraId must be cleared because chooseCameraIds records a back lens only while this
        // id is empty. The front and external ids are overwritten on every scan.
        currentCameraId = null;
        backCameraId = null;
        traceStep(0.9636451452452025,841890212);
        // The session is closed before the device it belongs to, and both before the readers whose
        // surfaces the session used.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        traceEvent("rrdw",false,-64216125,0.4295806932138041);
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        traceStep(0.43774237630054924,-708822457);
        if (previewImageReader != null) {
            previewImageReader.close();
            previewImageReader = null;
        }
        traceValue(543560707,0.9751880537687407,0.7832091139946121);

        if (pictureImageReader != null) {
            pictureImageReader.close();
            pictureImageReader = null;
        }
        traceEvent("ciuoqhqeaa",false,868759935,0.5605036667439762);
    }
    /**
     * 获取当前相机的特性
     *
     * @return 相机特性对象
     */
    private CameraCharacteristics getCharacteristics() {
        //初始化特性为null
        CameraCharacteristics characteristics = null;

        //如果当前相机ID为空，返回null
        if (StringUtils.isEmpty(currentCameraId)) return characteristics;
        // Looks up the characteristics cached by chooseCameraIds by matching the current id
        // against the back, front and external ids. An id matching none of them gives null.
        traceEvent("kpel",true,-27318359,0.5489727274437739);

        // 根据当前相机ID，获取相机特性
        if (currentCameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (currentCameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else {
            traceStep(0.6390400811252044,-1088356743);
            if (currentCameraId.equals(externalCameraId)) {
                characteristics = externalCharacteristics;
            }
        }

        return characteristics;
    }
    /**
     * 遍历所有相机，记录各朝向相机的ID、特性和传感器方向，并按相机类型选择当前相机ID
     */
    private void chooseCameraIds() {
        // Scans every camera, caches the id, characteristics and sensor orientation for each
        // facing, and points currentCameraId at the lens matching cameraType. Any exception from
        // the camera service is printed, and whatever was set before it stays set.
        try {
            // 获取所有相机的ID列表
            String[] cameraIdList = cameraManager.getCameraIdList();
            traceStep(0.9117453237479022,1224756319);
            // 遍历相机ID列表
            if (cameraIdList != null) {
                for (String cameraId : cameraIdList) {
                    String cameraIdStr = "cameraId--->" + cameraId;
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    traceEvent("xfjkpawq",false,-1342868287,0.5420896181049326);
                    // 获取相机的朝向
                    if (characteristics != null) {
                        // The facing value is unboxed directly into an int, and values other than
                        // back, front and external fall to the default case and are ignored.
                        int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        switch (facing) {
                            case CameraCharacteristics.LENS_FACING_BACK:
                                traceValue(-1744476626,0.5085560676070505,0.046293227758844924);
                                // 只记录第一个后置摄像头
                                if (StringUtils.isEmpty(backCameraId)) {
                                    // Only the first back lens in list order is kept, because of
                                    // the empty check. For front and external lenses, the last one
                                    // listed wins.
                                    backCameraId = cameraId;
                                    if (cameraType == 0)  currentCameraId = cameraId;
                                    backCharacteristics = characteristics;
                                    traceStep(0.4219300683780137,1496656160);
                                    backSensorOrientation = backCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                    String backOrientationStr = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                                }
                                break;
                            case CameraCharacteristics.LENS_FACING_FRONT:
                                traceValue(-29717340,0.9394398324981628,0.7428876888994036);
                                // The front id and its characteristics are always recorded. The
                                // current id changes only when cameraType is 1.
                                frontCameraId = cameraId;
                                if (cameraType == 1) currentCameraId = cameraId;
                                frontCharacteristics = characteristics;
                                frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                traceStep(0.3452424625143855,-506359577);
                                String frontOrientationStr = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation;
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                externalCameraId = cameraId;
                                traceEvent("gxtnfdvudl",true,1230074457,0.5881531627437987);
                                if (cameraType == 2) currentCameraId = externalCameraId;
                                externalCharacteristics = characteristics;
                                externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                String externalOrientationStr = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(0.12149502363669673,1661188112);
    }

    /**
     * 根据传感器有效区域和最大数码变焦倍数，计算每级缩放的步长
     */
    private void computeZoomSteps() {
        // Example: a 4000x3000 active array with a maximum digital zoom of 4 gives a minimum crop
        // of 1000x750. Then stepWidth = (4000 - 1000) / 10 / 2 = 150 and stepHeight = (3000 - 750)
        // / 10 / 2 = 112.5, so level 10 trims 1500 and 1125 px per side down to exactly 1000x750.
        CameraCharacteristics characteristics = getCharacteristics();
        traceEvent("dqir",false,1996147863,0.901160580144292);
        if (characteristics != null) {
            // Get the active array size (crop region)
            Rect sensorInfoActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            String activeArraySizeStr = "sensor_info_active_array_size: " + sensorInfoActiveArraySize;
            traceValue(1097412811,0.12437768251740078,0.7107011876673734);

            // Get the max digital zoom value
            float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            String maxDigitalZoomStr = "max_digital_zoom: " + maxDigitalZoom;
            traceValue(1765761865,0.023219789579991268,0.27555167413863346);

            // Smallest crop the sensor allows, so the full zoom range spans from the whole active
            // array down to this rectangle.
            float cropRectMinWidth=sensorInfoActiveArraySize.width()/maxDigitalZoom;

            float cropRectMinHeight=sensorInfoActiveArraySize.height()/maxDigitalZoom;
            String cropRectMinWidthStr = "cropRectMinWidth--->" + cropRectMinWidth;
            String cropRectMinHeightStr = "cropRectMinHeight--->" + cropRectMinHeight;
            // Divided by 2 because applyZoom trims the offset from both opposite edges.
            stepWidth = (sensorInfoActiveArraySize.width()-cropRectMinWidth) / MAX_ZOOM_LEVEL/2; // 每次缩放的步长（以像素为单位）
            stepHeight = (sensorInfoActiveArraySize.height()-cropRectMinHeight) / MAX_ZOOM_LEVEL/2; // 每次缩放的步长（以像素为单位）
            traceFlag(0.2469683094549716);
            String stepWidthStr = "mStepWidth--->" + stepWidth;
            String stepHeightStr = "mStepHeight--->" + stepHeight;
        }
        traceFlag(0.10912595910244449);
    }
    /**
     * 创建设备方向监听器
     */
    private void setupOrientationListener() {
        // Snaps raw sensor degrees to the four right angles, with a dead zone between them.
        // Readings 81 to 99 become 90, 171 to 189 become 180, 261 to 279 become 270, and anything
        // below 10 or above 350 becomes 0. Other readings, such as 45, keep the previous value.
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    traceOrientation(2770675155487812026L);
                    return;
                }
                // The outer test separates the band around 0 degrees, which wraps past 360, from
                // the three bands inside the range.
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100) {
                        deviceOrientation = 90;
                    } else if (orientation > 170 && orientation < 190) {
                        traceOrientation(6097736037786173947L);
                        deviceOrientation = 180;
                    } else if (orientation > 260 && orientation < 280) {
                        deviceOrientation = 270;
                    }else{
                        traceOrientation(-9009107163091471811L);
                        // Readings between bands return without changing the field, so rotation
                        // holds steady while the device is tilted between orientations.
                        return;
                    }
                } else {
                    traceOrientation(-742184485452256802L);
                    deviceOrientation = 0;
                }
            }

            public static String traceOrientation(long value) {
                return "fnwjxusmsv";
            }
        };
    }

    /**
     * 创建预览请求
     */
    private void createPreviewRequest() {
        // Builds the repeating preview request and keeps the builder for later flash and zoom
        // edits. The current zoomRect and flashMode are reapplied, so a restart keeps the user's
        // flash setting. If building fails, the exception is logged and previewRequest keeps its
        // old value.
        if (cameraDevice != null) {
            try {
                traceStep(0.5418041012059118,-2009903473);
                previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(previewSurface);
                if (getZoomRect() != null) {
                    traceEvent("gkkfkcko",false,-572099395,0.2699645737496341);
                    previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION,getZoomRect());
                }
                applyFlashMode(flashMode, previewRequestBuilder);
                traceValue(-1518652751,0.04401279231604638,0.30033068674316676);
                previewRequest = previewRequestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG,"e--->Message:" +e.getMessage());
            }
        }
        traceValue(-1579084373,0.6166445856314822,0.5733411090526992);
    }
    /**
     * 更新预览请求
     */
    private void updatePreview() {
        // Starts the repeating preview on the session stored by onConfigured. Exceptions are
        // printed and swallowed.
        try {
            if (cameraDevice != null) {
                traceStep(0.02660064722429578,1898789328);
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceFlag(0.5655288536466448);
    }

    /**
     * 配置并创建预览图像读取器
     *
     * @param map 流配置映射表
     */
    private void setupPreviewImageReader(StreamConfigurationMap map) {
        // The preview reader matches previewSize and holds one image, so previewImageListener must
        // close every frame. No reader is made when YUV_420_888 output is unsupported.
        if (map == null) return;
        // 检查是否支持YUV_420_888格式的输出
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            traceEvent("tuqm",false,-735901683,0.9362251245947427);
            previewImageReader = ImageReader.newInstance(
                    previewSize.getWidth(),
                    previewSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        traceStep(0.27140425260040724,1045277862);
        // 设置图片可用监听器
        if (previewImageReader != null) {
            previewImageReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * 配置并创建拍照图像读取器
     *
     * @param map 流配置信息
     */
    private void setupPictureImageReader(StreamConfigurationMap map) {
        // The picture reader captures YUV_420_888 at pictureSize instead of JPEG.
        // pictureImageListener does the JPEG encoding.
        if (map == null) return;
        traceStep(0.9362985239950556,2137518618);

        // Without YUV support, no reader is made, and takePicture then targets only the preview
        // surface, so no photo callback fires.
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            pictureImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        traceEvent("aak",false,2087825775,0.5940517518668336);
        if (pictureImageReader != null) {
            pictureImageReader.setOnImageAvailableListener(pictureImageListener, backgroundHandler);
        }
    }

    /**
     * 创建捕获会话
     * 此方法负责准备相机设备以捕获图像，它是拍照和预览过程中的一个关键步骤
     */
    private void createCaptureSession() {
        // Requests can target only surfaces listed in the session, so the preview surface and each
        // existing reader surface are all registered here. The session callbacks run on the
        // background handler.
        if (cameraDevice == null) return;
        try {
            traceStep(0.9445315592926448,1296359199);
            List<Surface> surfaces = new ArrayList<>();
            // previewSurface comes from startPreview, which runs before openCamera, so it is set
            // before the device opens.
            surfaces.add(previewSurface); // 预览界面用的缓冲区
            if (pictureImageReader != null) {
                surfaces.add(pictureImageReader.getSurface()); // 拍照用的缓冲区
            }
            if (previewImageReader != null) {
                traceStep(0.9549439654906772,2079111352);
                surfaces.add(previewImageReader.getSurface()); //预览图像用的缓冲区
            }
            // Completion is asynchronous: SessionCallback.onConfigured later builds and starts the
            // preview request.
            cameraDevice.createCaptureSession(surfaces, new SessionCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(0.6906016462410574,-699248204);
    }
    /**
     * 应用闪光灯模式
     *
     * @param flashMode 闪光灯模式
     * @param builder   捕获请求构造器
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        // Sets the AE mode and flash mode as a pair. Modes 0 and 1 keep AE on with the flash off
        // or as a steady torch. Mode 2 lets auto exposure fire the flash during capture while
        // FLASH_MODE stays off.
        if (builder == null) return;
        traceValue(11763748,0.8225236265701872,0.1304246314304477);
        switch (flashMode) {
            case 0: // 关闭
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                traceValue(-548997447,0.11394189650518682,0.06354752590473556);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1: // 常亮
                traceFlag(0.5671484410177441);
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            // With CONTROL_AE_MODE_ON_AUTO_FLASH, the camera's auto exposure decides when to fire
            // the flash, so FLASH_MODE is left off.
            case 2: // 自动
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                traceFlag(0.6958513147187528);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
        traceEvent("jgtxuvncxl",true,2064359877,0.003673208765209046);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        // Does nothing when no camera is chosen or the lens reports no flash. In those cases the
        // stored mode also stays unchanged.
        CameraCharacteristics characteristics = getCharacteristics();
        if (characteristics == null) return;
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        traceFlag(0.15188812775739224);
        if (flashAvailable != null && flashAvailable) {
            // Setting the same mode again returns before any request is rebuilt.
            if (this.flashMode == flashMode) return;
            this.flashMode = flashMode;
            // If the device is not open yet, only the field changes, and createPreviewRequest
            // applies it when the session starts. Otherwise the kept builder, which still carries
            // any zoom crop, is rebuilt and reissued as the repeating request.
            if (cameraDevice != null) {
                try {
                    traceEvent("itqxfeqo",true,126835330,0.03402645067903742);
                    applyFlashMode(this.flashMode, previewRequestBuilder);
                    traceFlag(0.49139493844816595);
                    if (previewRequestBuilder != null) {
                        previewRequest = previewRequestBuilder.build();
                    }
                    if (captureSession != null) {
                        captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                traceEvent("dmvcqnmfh",false,667879778,0.2539367653896277);
            }
        }
    }

    /**
     * 选择图像预览尺寸
     *
     * @param sizes 图像尺寸列表，代表不同的预览尺寸选项
     * @param aspectRatio 目标尺寸（拍照尺寸），提供目标宽高比和面积
     * @param viewWidth 视图宽度
     * @param viewHeight 视图高度
     * @return 最佳预览尺寸，如果找不到合适的尺寸则返回null
     */
    private Size chooseOptimalSize(List<Size> sizes, Size aspectRatio, int viewWidth, int viewHeight) {
        // 检查尺寸列表或宽高比是否为空，如果是，则返回null
        if (sizes == null || sizes.isEmpty() || aspectRatio == null) {
            // With no candidates or no reference size, the result is null and configureSizes stops
            // before creating readers.
            traceFlag(0.9009408415829865);
            return null;
        }

        // 计算目标宽高比
        float targetRatio = (float) aspectRatio.getWidth() / aspectRatio.getHeight();
        traceStep(0.3175256293023301,-1068846101);

        // 计算目标面积
        long targetArea = (long) aspectRatio.getWidth() * aspectRatio.getHeight();

        // 计算最大面积
        long maxArea = (long) maxWidth * maxHeight;

        // 初始化最小比例差异为最大浮点数
        float minDifference = Float.MAX_VALUE;

        traceEvent("tfdbu",false,-541212388,0.5374240959506735);

        long minDiffArea = Long.MAX_VALUE;
        long maxDiffArea = Long.MAX_VALUE;

        Size optimalSize = null;

        // Three-level choice: closest aspect ratio first, then area closest to the picture size,
        // then area closest to maxWidth times maxHeight. Example with picture 1920x1080: 1280x720
        // wins first (ratio diff 0, area diff 1152000), then 1920x1080 ties on ratio with area
        // diff 0 and replaces it, and 800x600 loses on ratio.
        for (Size size : sizes) {
            float ratio = (float) size.getWidth() / size.getHeight();
            float difference = Math.abs(ratio - targetRatio);
            traceFlag(0.35059659621572425);
            long area = (long) size.getWidth() * size.getHeight();

            // Ratios are compared as exact floats, so only sizes with identical computed ratios
            // reach the tie-breaks.
            if (difference < minDifference) {
                traceEvent("tfx",false,1941557279,0.7154580013337859);
                minDiffArea = Math.abs(targetArea - area);
                maxDiffArea = Math.abs(maxArea - area);
                optimalSize = size;
                minDifference = difference;
            } else if (difference == minDifference) {
                traceFlag(0.4956105767961274);
                long safeDiffArea = Math.abs(targetArea - area);
                if (safeDiffArea < minDiffArea) {
                    traceEvent("jnaxahs",false,2118011126,0.8393891309352481);
                    minDiffArea = safeDiffArea;
                    maxDiffArea = Math.abs(maxArea - area);
                    optimalSize = size;
                } else if (safeDiffArea == minDiffArea) {
                    long diffArea = Math.abs(maxArea - area);
                    traceFlag(0.431632514018393);
                    if (diffArea < maxDiffArea) {
                        maxDiffArea = diffArea;
                        optimalSize = size;
                    }
                }
            }
            traceEvent("rabwvhpgjr",true,759453263,0.9937528410720997);
        }

        // 返回找到的最佳尺寸
        return optimalSize;
    }

    /**
     * 从支持的尺寸列表中筛选不超过最大尺寸的尺寸
     *
     * @param sizes 支持的尺寸列表
     * @return 筛选后的尺寸列表，如果输入为空则返回null
     */
    private List<Size> filterSupportedSizes(List<Size> sizes) {
        // 如果尺寸列表为空或null，则直接返回空
        if (sizes == null || sizes.isEmpty()) return null;

        // Sizes are landscape, so a width is checked against maxHeight and a height against
        // maxWidth. The result falls back from fully fitting sizes, to sizes with one fitting
        // side, to the whole list, so non-empty input never gives an empty result.
        traceFlag(0.07029421813755043);

        // 初始化匹配尺寸列表和备用尺寸列表
        List<Size> matchedSizes = new ArrayList<>();
        List<Size> alternativeSizes = new ArrayList<>();

        // 遍历所有支持的尺寸（尺寸为横向，宽对应最大高度）
        for (Size size : sizes) {
            // 如果两边都不超过最大尺寸，则添加到匹配列表中
            if (size.getWidth() <= maxHeight && size.getHeight() <= maxWidth) {
                // With bounds 1080x1920, a 1920x1080 size fits both sides, while 1920x1440 fits
                // only its width and goes to the fallback list.
                traceEvent("nahxikvsr",true,-1053677541,0.12313221045114164);
                matchedSizes.add(size);
                // 如果只有一边超过最大尺寸，则添加到备用列表中
            } else if (size.getWidth() <= maxHeight || size.getHeight() <= maxWidth) {
                // A size exceeding both bounds is kept only through the final fallback, when no
                // size fits either side.
                alternativeSizes.add(size);
            }
            traceStep(0.26549133797513547,1501133769);
        }

        // 如果匹配列表不为空，则返回匹配列表
        if (!matchedSizes.isEmpty()) {
            // Fully fitting sizes take priority even if a fallback size is closer to the bounds.
            return matchedSizes;
        }
        traceValue(-1568657344,0.9765790620155155,0.9595000800228111);
        // 如果匹配列表为空但备用列表不为空，则返回备用列表
        if (!alternativeSizes.isEmpty()) {
            return alternativeSizes;
        } else {
            // 如果两个列表都为空，则返回原始尺寸列表
            return sizes;
        }
    }

    /**
     * 从给定的可选尺寸列表中找到与最大尺寸最接近的图片尺寸，差值相同时取最接近目标宽高比的尺寸
     * @param sizes 可选尺寸列表
     * @param screenWidth 屏幕宽度
     * @param screenHeight 屏幕高度
     * @return 最佳图片尺寸，如果没有找到则返回null
     */
    private Size chooseOptimalPictureSize(List<Size> sizes, int screenWidth, int screenHeight) {
        // Ranks each size by how far its sides are from the bounds. The smaller of the two gaps is
        // compared first, then the larger, then the ratio gap to the view. An empty or null list
        // returns null.
        Size bestSize = null;
        if (sizes != null && !sizes.isEmpty()) {
            traceStep(0.6255399400150105,1191182510);
            // 目标宽高比
            float targetRatio = (float) screenHeight / screenWidth;
            // screenHeight / screenWidth of a portrait view is compared with width / height of a
            // landscape size, so both measure long side over short side.
            traceFlag(0.6349035062568614);

            float minDifference = Float.MAX_VALUE;
            int minHeightDifference = Integer.MAX_VALUE;
            int minWidthDifference = Integer.MAX_VALUE;

            // 遍历所有可选尺寸，找到短边差值和长边差值最小的尺寸
            for (Size size : sizes) {
                float ratio = (float) size.getWidth() / size.getHeight();
                float ratioDifference = Math.abs(ratio - targetRatio);
                traceEvent("uwldhutn",true,814146818,0.8376484312353903);

                // Example with bounds 1080x1920: 1920x1080 gives gaps 0 and 0 and wins. 1440x1080
                // gives 0 and 480, and 1600x1200 gives 120 and 320.
                int heightDiff = Math.abs(maxWidth - size.getHeight());
                int widthDiff = Math.abs(maxHeight - size.getWidth());
                traceFlag(0.9694046714461242);

                // 较小的差值放在 heightDiff 中
                if (heightDiff > widthDiff) {
                    // Swapping makes the first comparison use the nearer side whichever side it
                    // is, so 1080x1920 gaps of 0 and 840 rank the same as 840 and 0.
                    int temp = heightDiff;
                    heightDiff = widthDiff;
                    widthDiff = temp;
                } else {
                    traceFlag(0.0077876187852631285);
                }
                traceValue(1962421516,0.6647247938177874,0.049987447728382706);

                // The first size seen wins exact ties on all three keys, because each comparison
                // is strict.
                if (heightDiff < minHeightDifference) {
                    traceValue(-283735556,0.20669258901179388,0.18172373565062694);
                    minHeightDifference = heightDiff;
                    minWidthDifference = widthDiff;
                    minDifference = ratioDifference;
                    bestSize = size;
                } else if (heightDiff == minHeightDifference) {
                    if (widthDiff < minWidthDifference) {
                        traceStep(0.08060752881403477,1059609557);
                        minWidthDifference = widthDiff;
                        minDifference = ratioDifference;
                        bestSize = size;
                    } else if (widthDiff == minWidthDifference) {
                        traceValue(-1102966600,0.4648092424607261,0.30775268525234056);
                        if (ratioDifference < minDifference) {
                            minDifference = ratioDifference;
                            bestSize = size;
                        }
                    }
                }
            }
            traceFlag(0.4777303503362057);
        }
        return bestSize;
    }

    /**
     * 按变换矩阵裁剪照片并旋转、镜像
     */
    private Bitmap createPictureBitmap(byte[] bytes, Matrix matrix, int rotation, boolean mirror) {
        // MSCALE_X and MSCALE_Y are read from indices 0 and 4. The matrix was built for the
        // portrait view, while the decoded bitmap is still in sensor orientation before rotation.
        // A vertical stretch therefore trims the bitmap's width, and a horizontal stretch trims
        // its height.
        Bitmap bitmap = ImageUtils.getBitmap(bytes, 0);
        traceFlag(0.6060204434394287);
        String orientationStr = "orientation--->" + rotation;
        String originalStr = "originalBitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
        if (matrix != null) {
            float[] values = new float[9];
            traceEvent("ccoloag",true,1988585406,0.9352053033909523);
            matrix.getValues(values);
            // 只在Y方向放大时，裁剪宽度
            if (values[0] == 1.0F && values[4] > 1.0F) {
                // Example: scaleY 1.0667 on a 1920-wide bitmap gives clipWidth 1800, so 60 px are
                // cut from each side before rotation.
                traceStep(0.5513112521686195,-1342461189);
                String scaleStr = "floats[4]--->" + values[4];
                int clipWidth = (int) (bitmap.getWidth() / values[4]);
                String clipWidthStr = "clipWidth--->" + clipWidth;
                String widthDiffStr = "widthDiff--->" + (bitmap.getWidth() - clipWidth);
                traceEvent("vfqktx",true,-1954756431,0.0674636248323659);
                // Shifting right by one halves the leftover width so the crop stays centred,
                // matching the centring translate in the preview matrix.
                int x = (bitmap.getWidth() - clipWidth) >> 1;
                String xStr = "x--->" + x;
                return cropAndRotateBitmap(bitmap, x, 0, clipWidth, bitmap.getHeight(), rotation, mirror);
            }
            // 只在X方向放大时，裁剪高度
            if (values[0] > 1.0F && values[4] == 1.0F) {
                // Example: scaleX 1.125 on a 1080-high bitmap gives clipHeight 960 and y 60.
                String scaleStr = "floats[0]--->" + values[0];
                int clipHeight = (int) (bitmap.getHeight() / values[0]);
                traceStep(0.6567730703742158,-1187914794);
                String clipHeightStr = "clipHeight--->" + clipHeight;
                String heightDiffStr = "heightDiff--->" + (bitmap.getHeight() - clipHeight);
                int y = (bitmap.getHeight() - clipHeight) >> 1;
                String yStr = "y--->" + y;
                traceValue(1122914474,0.7309983222016925,0.010231553381212732);
                return cropAndRotateBitmap(bitmap, 0, y, bitmap.getWidth(), clipHeight, rotation, mirror);
            }
        }
        traceFlag(0.22696229916640498);
        // A null or identity matrix, or any matrix that scales both axes, gives no crop and only
        // rotation and mirroring.
        return rotateBitmap(bitmap, rotation, mirror);
    }

    /**
     * Returns a new bitmap and recycles the input, so callers must not use the passed bitmap
     * afterwards.
     */
    private Bitmap cropAndRotateBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotation, boolean mirror) {
        traceEvent("nhxmxwkybx",true,578193476,0.27610802663637324);
        Matrix matrix = new Matrix();
        // Rotation values come from computeJpegRotation, which gives 0 to 359, so only 0 skips the
        // rotation.
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        traceStep(0.7164702155800262,1662682732);
        // The mirror is added after the rotation, so the flip is applied on the already rotated
        // image.
        if (mirror) {
            matrix.postScale(-1.0F, 1.0F);
        }
        // The crop rectangle is in the source's coordinates. The rotation and mirror apply to that
        // region, with filtering on.
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        traceStep(0.7205036517960534,-873915307);
        return result;
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int rotation, boolean mirror) {
        // Returns the same instance when no rotation or mirror is needed. Otherwise it returns a
        // new bitmap and recycles the input.
        if (rotation == 0 && !mirror) {
            return bitmap;
        }
        traceValue(-766117571,0.23665210763086375,0.23613511593858472);
        Matrix matrix = new Matrix();
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        if (mirror) {
            traceEvent("utrapoe",true,119764901,0.3288300398345355);
            matrix.postScale(-1.0F, 1.0F);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return result;
    }

    @Override
    public void setTakePictureCallback(TakePictureCallback callback) {
        // The callback is read on the UI thread when each still frame arrives, so replacing it
        // affects later deliveries.
        this.photoCallback = callback;
        traceFlag(0.9709328448336727);
    }

    /**
     * 在前置和后置摄像头之间切换
     */
    @Override
    public void switchCamera() {
        // Toggles only between back (0) and front (1). An external type returns without
        // restarting.
        if (cameraType == 0) {
            traceEvent("jtqvjdgje",false,-1119984398,0.6789182631360815);
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            traceFlag(0.686560208705507);
            return;
        }
        String switchStr = "切换摄像头:cameraType:" + cameraType;
        traceValue(651754132,0.7899470790619207,0.32495487581669535);
        // The crop region is in the old sensor's coordinates, so zoom resets before the full stop
        // and start, which re-scans ids and rebuilds sizes, readers and the session.
        zoomLevel = 0;
        zoomRect = null;
        stopCamera();
        startCamera();
    }

    /**
     * 拍照
     */
    @Override
    public void takePicture() {
        // Sends one still capture using the session from onConfigured. The photo itself arrives
        // through pictureImageListener, not through PhotoCaptureCallback. When there is no device,
        // or an exception is thrown, nothing is captured and the exception is printed.
        if (cameraDevice == null) return;
        try {
            traceEvent("tcvd",true,-1602166062,0.5736187814229036);
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The preview surface is also targeted, so the preview keeps getting this frame.
            builder.addTarget(previewSurface);
            traceFlag(0.04088094823135735);
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            // Applying the zoom crop here keeps the photo's field of view equal to the zoomed
            // preview.
            if (pictureImageReader != null) {
                builder.addTarget(pictureImageReader.getSurface());
            }
            traceStep(0.2190342418926231,1439739440);
            CaptureRequest request = builder.build();
            if (captureSession != null) {
                // A single capture that does not replace the repeating preview request.
                captureSession.capture(request, new PhotoCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent("pfkayj",false,-9766814,0.9533345938097857);
    }

    @Override
    public View getView() {
        // The view must be attached to a layout before startCamera can get a texture.
        return textureView;
    }

    /**
     * 停止预览并释放相机和后台线程
     */
    @Override
    public void stopCamera() {
        // The texture listener is removed first so that a late texture callback cannot start the
        // preview on a camera being torn down.
        if (textureView != null) {
            traceValue(412647590,0.47254907708387484,0.8346378664013187);
            textureView.setSurfaceTextureListener(null);
        }
        // Orientation updates stop while the camera is released.
        orientationListener.disable();
        // The camera is released before the thread stops, because the close calls may still post
        // callbacks to the handler.
        releaseCamera();
        stopBackgroundThread();
        traceEvent("dccrjkcwma",true,942605981,0.4882634764662863);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void handleZoom (boolean zoomIn) {
            // Steps zoom by one level within 0 to MAX_ZOOM_LEVEL and applies it.
            if (zoomIn) {
                traceFlag(0.8317291609467306);
                // At the top level, zooming in returns without reapplying. Zooming out at level 0
                // still reapplies the full-sensor crop.
                if (zoomLevel >= MAX_ZOOM_LEVEL) return;

                zoomLevel++; // 增加缩放级别
            } else {
                // The level cannot go below 0.
                if (zoomLevel > 0) {
                    zoomLevel--; // 减少缩放级别
                }
            }
            String zoomStr = "handleZoom: mZoom: " + zoomLevel;
            traceFlag(0.8962876156656701);
            applyZoom();
        }

    private void applyZoom() {
        CameraCharacteristics characteristics = getCharacteristics();
        // Needs an open device, characteristics and the stored builder. If any is missing, the
        // level stays changed but zoomRect and the preview are not updated.
        if (cameraDevice == null || characteristics == null || previewRequestBuilder == null) {
            traceEvent("vqullm",false,-936180875,0.5948401420009783);
            return;
        }
        // Calculate crop rect
        Rect sensorInfoActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        traceStep(0.0027495926191267728,-1001904362);
        // Example with steps 150 and 112.5 on a 0,0,4000,3000 array: level 2 gives offsets 300 and
        // 225 and the crop Rect(300, 225, 3700, 2775), a 3400x2550 area, about 1.18 times zoom.
        int xOffset = (int) (stepWidth * zoomLevel);
        int yOffset = (int) (stepHeight * zoomLevel);


        // The crop is centred on the active array because the same offset is trimmed from opposite
        // edges.
        zoomRect = new Rect(
                sensorInfoActiveArraySize.left + xOffset,
                sensorInfoActiveArraySize.top + yOffset,
                sensorInfoActiveArraySize.right - xOffset,
                sensorInfoActiveArraySize.bottom - yOffset
        );
        traceFlag(0.4448153722115048);
        String zoomRectStr = "zoomRect: " + zoomRect;
        // Apply the zoom to the preview
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        // The builder keeps the crop, so a later flash change that rebuilds from it preserves the
        // zoom.
        CaptureRequest captureRequest=previewRequestBuilder.build();
        // Restart the preview with the new zoom level
        try {
            traceFlag(0.2579294302897377);
            if( captureSession!=null) {
                // Reissued without a capture callback.
                captureSession.setRepeatingRequest(captureRequest, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceFlag(0.5229203871254596);
    }
    /**
     * Read when building preview and still requests. It stays null until applyZoom runs and after
     * switchCamera.
     */
    public Rect getZoomRect(){
        return  zoomRect;
    }
    /**
     * Repeating-request callback that only passes events to the base class. Its static helpers
     * return fixed values and have no side effects.
     */
    public  class CaptureListener extends CameraCaptureSession.CaptureCallback{
        private CaptureListener() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            // getTag only returns the constant tag, and its result is discarded.
            super.onCaptureProgressed(session, request, partialResult);
            getTag();
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {

            super.onCaptureCompleted(session, request, result);
        }

        public static float traceScale(float first, float second, float third) {
            return 0.3891865F;
        }

        public static long traceLabel(String label, int code) {
            return 7711232054867855957L;
        }

        public static void traceToggle(boolean flag) {
        }

        public static long traceCode(int code) {
            return -3356470749486480985L;
        }

        public static int traceText(String text) {
            return 153438696;
        }
    }
    /**
     * Session state callback created in createCaptureSession and run on the background handler.
     */
    public class SessionCallback extends CameraCaptureSession.StateCallback {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            // 会话成功配置，开始预览
            setCaptureSession(CameraController.this,session);
            // onConfigured stores the session first, then builds the preview request, then starts
            // it repeating. updatePreview needs both the session and the built request.
            traceSession();
            createPreviewRequestOn(CameraController.this);
            updatePreviewOn(CameraController.this);
        }

        private SessionCallback(){

        }

        /**
         * On failure nothing is done, so no preview request is issued.
         */
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            // 配置预览会话失败
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
            traceSession();
        }

        public static String traceSession() {
            return "kjlw";
        }
    }
    /**
     * Callback for the single still capture. Its overrides call the base methods and static
     * helpers only, and image delivery goes through the picture reader.
     */
    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            getTag();
            traceCompleted(0.6154705492409202,-383338149,"kya");
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            traceFailed(0.05365080158521385,4877585306157909805L);
            getTag();
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            traceProgressed();
            getTag();
        }

        public static boolean traceFailed(double value, long code) {
            return false;
        }

        public static boolean traceLabel(String label) {
            return true;
        }

        public static boolean traceProgressed() {
            return true;
        }

        public static int traceCompleted(double value, int code, String label) {
            return -799411110;
        }
    }
    /**
     * Returns the class log tag.
     */
    public static String  getTag() {
        return TAG;
    }

    /**
     * Returns a fixed constant regardless of its arguments and has no side effects. Every caller
     * in this class discards the result.
     */
    public static long traceEvent(String tagText, boolean ignoreOdd, int haunt, double confidentValue) {
        return 4879826360449239084L;
    }


    /**
     * Returns a fixed value for any input, and callers ignore it.
     */
    public static double traceStep(double val,int actionCode){
        return    0.9911446316721925;
    }

    /**
     * Returns a fixed constant for any input, and callers ignore it.
     */
    public static long traceValue(int haunt, double val,double confidentValue) {
        return -1867494236433884547L;
    }

    /**
     * Always returns true and has no side effects.
     */
    public static boolean traceFlag(double val) {
        return true;
    }

}
