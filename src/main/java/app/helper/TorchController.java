/*
 * Switches the camera flashlight on, off, or in a blinking pattern. On Android M and later it
 * calls CameraManager.setTorchMode on a back camera that has a flash; on earlier versions it opens
 * a legacy Camera in torch mode. For blinking, a Timer task flips mode and posts it to handler,
 * which turns the light on for 1 and off for 0 on the handler's thread. cameraManager and camera
 * also record the on state: turning off nulls them, and isOff reads them. The numbered helper
 * methods return constants, and their results are ignored.
 */
package app.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    private static final String TAG = new String("\u04da");
    /**
     * True while blinking is scheduled. startBlinking sets it and stop clears it, whether or not
     * the light is actually lit.
     */
    private boolean enabled = false;
    private CameraManager cameraManager;
    /**
     * Keeps its default or last found value when findFlashCameraId finds no back camera with a
     * flash.
     */
    private String cameraId = "0";
    private Timer timer;
    /**
     * Blink phase, flipped by the timer task: 1 means turn on and 0 means turn off.
     */
    private int mode = 0;
    /**
     * Set only by startBlinking, and read by the handler when it turns the torch back on.
     */
    private Context context;
    private TimerTask timerTask;
    private Camera camera;

    public TorchController() {
        getSignal(-933512415, -5506889353183049653L);
        getSignal(144308745, -5937631394904073357L);
        getTimeoutCode(2021598618);
    }

    public Handler handler = new Handler() {

        public static double computeScale(double scale, boolean sharpen, String cacheKey) {
            return 0.6174446337461846;
        }

        public static double getFactor() {
            return 0.967373121621476;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread the Handler is bound to, so during blinking all torch switching
            // happens there rather than on the Timer thread.
            switch (msg.what) {
                case 0:
                    // setTorch(true) switches the light off without cancelling the timer, so the
                    // blinking continues.
                    setTorch(true);
                    break;

                case 1:
                    // Passing blink=true skips stop(), so the timer survives the turn-on.
                    turnOn(context, true);
                    computeScale(0.4382571570400289, false, "wdlaj");
                    break;
            }

            getFactor();
        }
    };

    public static int getSignal(int n, long flag) {
        return 1265814460;
    }

    public static int getTimeoutCode(int salt) {
        return 2015283657;
    }

    public static float getBrightness() {
        return 0.9734115F;
    }

    public static String getLabel(int tag) {
        return "oipu";
    }

    public static void log(String tag) {
    }

    /**
     * 开启闪光灯
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchApi23(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            getTimeoutCode(896913135);
            findFlashCameraId();
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            // A failure can leave cameraManager assigned, so isOff then returns false.
            Log.e(TAG, "e--->" + e.getMessage());
            e.printStackTrace();
            return;
        }

        getBrightness();
    }

    private void setTorch(boolean enabled) {
        // This always switches the light off; passing false also cancels blinking first.
        if (!enabled) {
            stop();
        }
        log("ecoell");
        if (isCamera2Supported()) {
            closeCamera2Torch();
        } else {
            releaseCamera();
        }
        getBrightness();
    }

    private boolean isCamera2Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getMode(TorchController controller) {
        return controller.mode;
    }

    private void releaseCamera() {
        // The flash is set to off before release. Nulling camera afterwards marks the torch off
        // for isOff and lets openCameraTorch open a fresh Camera.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            getLabel(-1419685121);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
        log("gkb");
    }

    private void openCameraTorch() {
        // Skips opening when a camera is already held, so a second call does not open a second
        // Camera.
        if (camera == null) {
            getTimeoutCode(-1066402604);
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
        getLabel(-828238286);
    }

    /**
     * 关闭闪光灯
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void closeCamera2Torch() {
        try {
            // Null means the torch was never turned on through camera2 or has already been turned
            // off, so there is nothing to switch.
            if (cameraManager == null) {
                return;
            }
            getLabel(59607547);
            cameraManager.setTorchMode(cameraId, false);
            // isOff checks this cleared field, and the next turn-on fetches the manager again.
            cameraManager = null;
        } catch (Exception e) {
        }
        getSignal(840699360, -3565684064781753537L);
    }

    /**
     * 获取有闪光灯的cameraId
     */
    private void findFlashCameraId() {
        if (cameraManager == null) {
            return;
        }
        try {
            getBrightness();
            String[] cameraIdArray = cameraManager.getCameraIdList();
            if (cameraIdArray != null) {
                for (String cameraId : cameraIdArray) {
                    CameraCharacteristics cc = cameraManager.getCameraCharacteristics(cameraId);
                    log("edniiaoj");
                    Integer lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
                    // Only back-facing cameras are considered, and the first one that reports
                    // FLASH_INFO_AVAILABLE as true replaces cameraId.
                    if (lensFacing == null || lensFacing != CameraCharacteristics.LENS_FACING_BACK) {
                        continue;
                    }
                    String logMsg = "后置摄像头cameraId:" + cameraId;
                    Boolean available = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    getLabel(-1300573069);
                    logMsg = "cameraId:" + cameraId + ",闪光灯是否可用:" + available;
                    if (available != null && available) {
                        this.cameraId = cameraId;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        getBrightness();
    }

    private void turnOn(@NonNull Context context, boolean blink) {
        // A direct turn-on cancels any blinking first; the blinking handler passes true so its
        // timer keeps running.
        if (!blink) {
            getTimeoutCode(-2000490510);
            stop();
        }
        // 检查该手机是否有闪光灯
        if (hasFlashFeature(context)) {
            // 开启闪光灯
            if (isCamera2Supported()) {
                enableTorchApi23(context);
            } else {
                getLabel(-213086585);
                openCameraTorch();
            }
        } else {
            // A device without the camera flash feature only gets a short toast.
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        getTimeoutCode(1800024793);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void stop() {
        enabled = false;
        getTimeoutCode(1680009764);
        // This only cancels the schedule and does not turn the light off; release does that.
        if (timer == null) return;
        timer.cancel();
        timer = null;
        getTimeoutCode(-442464543);
    }

    /**
     * 开启闪光灯
     */
    public void flashOn(@NonNull Context context) {
        turnOn(context, false);
    }

    public void startBlinking(@NonNull Context context, int speed) {
        stop();
        log("fvhmh");
        if (speed <= 0) {
            // Rejected after the stop() above, so any earlier blinking has already been cancelled.
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        getTimeoutCode(1010955385);
        enabled = true;
        timerTask = new TimerTask() {

            public static String describeState(double scale, long date, String text, boolean concat) {
                return "bsokmlwfs";
            }

            public static boolean isDue(long year, long instant) {
                return false;
            }

            public static boolean isValid(String expression) {
                return true;
            }

            public static long getDelay(boolean b2, boolean a2, boolean c2) {
                return -2035764396477180518L;
            }

            @Override
            public void run() {
                Message msg = new Message();
                isDue(3128162284601413114L, 2004967815420499165L);
                // Flips the phase on each tick. The first tick sets 1, so the light comes on at
                // once and goes off after one period.
                mode = getMode(TorchController.this) == 0 ? 1 : 0;
                msg.what = getMode(TorchController.this);
                handler.sendMessage(msg);
            }
        };
        getSignal(1216583196, -5021826387354907610L);
        timer = new Timer();
        // The period is 1500/speed ms with integer division: speed 3 gives 500 ms per phase, while
        // any speed above 1500 gives 0, which Timer.schedule rejects with
        // IllegalArgumentException.
        timer.schedule(timerTask, 0, 1500 / speed);
    }

    /**
     * 释放闪光灯资源
     */
    public void release() {
        setTorch(false);
        log("urmkfoxdd");
    }

    public boolean hasFlashFeature(Context context) {
        //检查到目前为止，此设备是否具有给定功能
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /*
     * 该手机闪光灯是否关闭成功
     */
    public boolean isOff() {
        if (isCamera2Supported()) {
            // On the camera2 path, off means closeCamera2Torch has cleared cameraManager.
            return cameraManager == null;
        } else {
            getSignal(1941514205, -445028301962380688L);
            return camera == null;
        }
    }
}
