/*
 * Central helper for the scanning and identification features, reached through one shared
 * instance. A numeric feature type is turned into ad placement names, remote ad switches, screen
 * titles and guide keys. The same type number decides which screen opens: identify, count, height
 * measuring, body-part selection or the QR scanner. Images and OCR bodies are posted as
 * form-encoded requests on an IO thread, and parsed results come back through a ResultCallback2.
 * MMKV holds the shared state: startIdentify sets "isFirstUse" when the first-use time is not
 * today, and recordFirstUse later turns that flag into a "firstUseTime" stamp, so later calls that
 * same day go to the tip page.
 */
package app.identify2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.callback.act.MNCustomViewBindCallback;
import com.tencent.mmkv.MMKV;

import ads.model.AdRequest;
import adlistener.AdListeners;
import app.adloader.SdkManager;
import org.greenrobot.eventbus.EventBus;
import callback.ResultCallback2;
import com.obmeren.app.AppResources;
import app.identify.error.IdentifyError;
import app.identify.model.AdConfig;
import app.dialog.storage.StoragePermissionDialog;
import app.scanner.identify.module.identify.activity.ImageIdentifyActivity;
import app.scanner.identify.module.identify.activity.QrCodeResultActivity;
import app.identify.scan.module.scan.ui.count.CountScanActivity;
import scanner.tools.identify.ui.identify.activity.measure.MeasureHeightActivity;
import app.scanner.identify.ui.identify.screen.bodyscan.SelectBodyPartActivity;
import app.identify.dialog.IdentifyTipActivity;
import app.events.EventNames;
import app.helper.Base64Helper;
import app.helper.FileUtil;
import app.helper.HttpUtils;
import app.response.ResponseParser;
import app.util7.OnToggleListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 此文件中文件名为ScanManager.java
 *
 */

public class ScanManager {

    /**
     * Recognition endpoints. recognizeImageAsync picks one of the image-classify URLs by feature
     * type, for example type 5 gives ANIMAL_URL and type 13 gives GENERAL_URL.
     */
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";// 植物
    public static final String GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";// 通用物体和场景识别
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";// 车辆识别
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";// 动物识别
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";// 果蔬识别
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";// 身份证正反面识别
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";// 银行卡正面识别
    public static final String GENERAL_OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";// 通用文字识别
    public static int[] groupIds = new int[]{4,5};
    public static int[] emptyGroupIds = null;
    public static int[] defaultGroupIds = new int[]{5,3,4,6};

    /**
     * Both flags start at false through the MutableLiveData constructor, so an observer gets a
     * non-null value as soon as it subscribes.
     */
    public final MutableLiveData<Boolean> scanFlag = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> permissionFlag = new MutableLiveData<>(false);

    /**
     * Holds the Activity last passed to setActivity. The methods below that need an Activity take
     * it as a parameter instead of reading this field.
     */
    private Activity activity;

    private ScanManager() {
        // Private constructor to prevent instantiation
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Maps a feature type to one ad placement name, with fullScreen choosing the "_fullscreen" or
     * "_reward" variant. For example, type 4 with fullScreen false gives "plant_function_reward".
     * Types with no case, such as 13 or 15, leave the result null.
     */
    private String getAdPlacement(int type, boolean fullScreen) {
        String adPlacement = null;
        switch (type) {
            case 1:
                adPlacement = fullScreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                adPlacement = fullScreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                adPlacement = fullScreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                adPlacement = fullScreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                adPlacement = fullScreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                adPlacement = fullScreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                adPlacement = fullScreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                adPlacement = fullScreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                adPlacement = fullScreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                adPlacement = fullScreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                adPlacement = fullScreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                adPlacement = fullScreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                adPlacement = fullScreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                adPlacement = fullScreen ? "export_fullscreen" : "export_reward";
                break;


        }
        return adPlacement;
    }


    /**
     * Acts only when the ad SDK info exists and reports ready. If startIdentify has set the
     * "isFirstUse" flag, the current time is stored as "firstUseTime" and the flag is cleared, so
     * each setting of the flag produces exactly one stamp.
     */
    private void recordFirstUse() {
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isReady()) {
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirstUse) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }


    /**
     * The instance is created when Holder is first initialised, which happens on the first call
     * here. JVM class initialisation makes that creation happen once, even across threads.
     */
    public static ScanManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder class to hold the Singleton instance
     */
    public static class Holder {
        private static ScanManager instance = new ScanManager();

        private Holder() {}

        /**
         * Get the Singleton instance
         *
         * @return the Singleton instance
         */
        public static ScanManager getInstance() {
            return instance;
        }
    }

    /**
     * Static entry point that takes the instance explicitly and only runs recordFirstUse on it.
     */
    public static void onResumeScan(ScanManager _this) {
        _this.recordFirstUse();
    }

    /**
     * Returns a two-element array with the reward placement at index 0 and the fullscreen
     * placement at index 1. Unlike getAdPlacement, this switch also covers type 15. Any unmapped
     * type returns two nulls, and showRewardAd checks for those before requesting an ad.
     */
    private String[] getAdPlacementKeys(int type) {
        String[] keys = new String[2];
        switch (type) {
            case 1:
                keys[0] = "code_function_reward";
                keys[1] = "code_function_fullscreen";
                break;
            case 2:
                keys[0] = "word_function_reward";
                keys[1] = "word_function_fullscreen";
                break;
            case 3:
                keys[0] = "fruits_function_reward";
                keys[1] = "fruits_function_fullscreen";
                break;
            case 4:
                keys[0] = "plant_function_reward";
                keys[1] = "plant_function_fullscreen";
                break;
            case 5:
                keys[0] = "animal_function_reward";
                keys[1] = "animal_function_fullscreen";
                break;
            case 6:
                keys[0] = "car_function_reward";
                keys[1] = "car_function_fullscreen";
                break;
            case 7:
                keys[0] = "ranging_function_reward";
                keys[1] = "ranging_function_fullscreen";
                break;
            case 8:
                keys[0] = "view_results_reward";
                keys[1] = "view_results_fullscreen";
                break;
            case 9:
                keys[0] = "changeface_result_reward";
                keys[1] = "changeface_result_fullscreen";
                break;
            case 10:
                keys[0] = "animation_reward";
                keys[1] = "animation_fullscreen";
                break;
            case 11:
                keys[0] = "measureTemp_reward";
                keys[1] = "measureTemp_fullscreen";
                break;
            case 12:
                keys[0] = "begincount_reward";
                keys[1] = "begincount_fullscreen";
                break;
            case 14:
                keys[0] = "thermalimage_reward";
                keys[1] = "thermalimage_fullscreen";
                break;
            case 15:
                keys[0] = "AIdraw_reward";
                keys[1] = "AIdraw_fullscreen";
                break;
            case 99:
                keys[0] = "export_reward";
                keys[1] = "export_fullscreen";
                break;

        }
        return keys;
    }

    /**
     * 读取功能的广告配置
     *
     * @param type 功能类型
     * @return 返回值如下，boolean[0]为true则表示广告开关是开的，boolean[1]是否全屏，true 为全屏，false为激励视频
     */
    private boolean[] getAdSwitches(int type, AdConfig adConfigIds) {
        // The defaults (ad on, reward video) apply when the config is null, when its map is null,
        // when the type has no key (for example 13, 15 or 99), or when the map has no entry for
        // the key.
        boolean _onOff = true;
        boolean _fullScreen = false;
        if (adConfigIds != null) {
            AdConfig adConfigInfo = adConfigIds;
            if (adConfigInfo.getAdConfig() != null) {
                String key = null;
                if (type == 1) {
                    key = "codeFunction";
                } else if (type == 2) {
                    key = "wordFunction";
                } else if (type == 3) {
                    key = "fruitsFunction";
                } else if (type == 4) {
                    key = "plantFunction";
                } else if (type == 5) {
                    key = "animalFunction";
                } else if (type == 6) {
                    key = "carFunction";
                } else if (type == 7) {
                    key = "rangingFunction";
                } else if (type == 8) {
                    key = "xRayFunction";
                } else if (type == 9) {
                    key = "changeAgeFunction";
                } else if (type == 10) {
                    key = "cartoonFunction";
                } else if (type == 11) {
                    key = "measureTempFunction";
                } else if (type == 12) {
                    key = "countFunction";
                } else if (type == 14) {
                    key = "thermalImageFunction";
                }

                if (!StringUtils.isEmpty(key)) {
                    AdConfig.AdFunctionBean bean = adConfigInfo.getAdConfig().get(key);
                    if (bean != null) {
                        _onOff = bean.isOnOff();
                        // The match is exact and case-sensitive, so only "fullscreen" selects
                        // fullscreen; any other or empty adType means a reward video. For example,
                        // an entry with onOff false and adType "fullscreen" yields {false, true}.
                        _fullScreen = !StringUtils.isEmpty(bean.getAdType()) && bean.getAdType().equals("fullscreen");
                    }
                }
            }
        }

        return new boolean[]{_onOff, _fullScreen};
    }

    /**
     * Returns the localized title for types 1 to 8. Any other type, or a null context, gives null.
     */
    public String getIdentifyTitle(Context context, int identifyType) {

        String imageTitle = null;
        if (context != null) {
            switch (identifyType) {
                case 1:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_qr_code);
                    break;
                case 2:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_word);
                    break;
                case 3:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_fruit);
                    break;
                case 4:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_plant);
                    break;
                case 5:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_animal);
                    break;
                case 6:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_car);
                    break;
                case 7:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_ranging);
                    break;
                case 8:
                    imageTitle = context.getResources().getString(AppResources.string.pub_identify_X_ray);
                    break;

            }
        }
        return imageTitle;
    }

    /**
     * Enforces a limit of 10 uses per day for type 100 (ID card) and type 101 (bank card). For any
     * other type useCount stays at its preset 10, so the check below returns false. For a listed
     * type, a count of 9 returns true and a count of 10 returns false.
     */
    public boolean canUseToday(int type) {
        int useCount = 10;
        if (type == 100) {
            // When no time is stored, the default is now, which counts as today, so the counter is
            // not reset. A stored time from another day writes -1 as the time and 0 as the count;
            // -1 is not today, so later calls reset again until a current time is stored.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt yields 0 for a key that was never written.
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (useCount < 10) {
            return true;
        }
        return false;
    }

    public void openIdentifyPage(Context context, int type) {
        // A null ids array is forwarded as the "typeIds" extra.
        startIdentifyActivity(context, type,null);
    }


    public void openIdentifyPageWithIds(Context context, int type,int[] ids) {
        // A type of -1 returns without opening anything.
        if (type == -1) {
            return;
        }

        startIdentifyActivity(context, type,ids);
    }


    /**
     * Both an accelerometer and a magnetic-field sensor must exist. startGroundMode uses this
     * result to decide between opening the measuring screen and showing an error toast.
     */
    public boolean hasMotionSensors(Context context) {
        SensorManager mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        //判断该设备是否同时拥有加速度传感器TYPE_ACCELEROMETER和磁场传感器TYPE_MAGNETIC_FIELD
        if (mSensorManager != null) {
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor sensor2 = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (sensor != null && sensor2 != null) {
                return true;
            }
        }


        return false;

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * A null activity returns without calling the callback. An unmapped type gives null keys, so
     * no ad is requested and the callback is never reached either. The request carries the reward
     * key first and the fullscreen key second.
     */
    public void showRewardAd(int type, Activity activity, AdListeners.AdCallback callback) {
        if (activity == null) {
            return;
        }
        String[] keys = getAdPlacementKeys(type);
        boolean isEmpty = false;
        for (String key : keys) {
            if (StringUtils.isEmpty(key)) {
                isEmpty = true;
            }
        }
        if (!isEmpty) {
            AdRequest adRequest = new AdRequest(activity);
            adRequest.withUrl(keys[0], keys[1]);
            SdkManager.getRewardModule().show(adRequest, callback);
        }
    }

    /**
     * Logs a "scan_use_function" event with the type-8 title when that title is non-empty, then
     * opens the body-part selection screen.
     */
    public void openFunctionList(Context context) {
        String imageTitle = getIdentifyTitle(context, 8);
        if (!StringUtils.isEmpty(imageTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", imageTitle)
                    .send();
        }

        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }



    /**
     * Only three position keys are mapped. Any other key, an empty key or a null context gives
     * null.
     */
    public String getPositionName(Context context, String key) {
        String position = null;
        if (!StringUtils.isEmpty(key) && context != null) {
            switch (key) {
                case "RIGHT_HAND":
                    position = context.getResources().getString(AppResources.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    position = context.getResources().getString(AppResources.string.pub_identify_right_foot);
                    break;
                case "LEFT_HAND":
                    position = context.getResources().getString(AppResources.string.pub_identify_left_hand);
                    break;
            }
        }
        return position;
    }

    /**
     * Guide flag keys exist only for types 2 to 6. resetGuide uses this mapping and skips types
     * that map to null.
     */
    public String getGuideKey(int type) {
        String guideKey = null;
        switch (type) {
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
        }
        return guideKey;
    }


    /**
     * Trace with the SDK ready. If "firstUseTime" is today, the tip screen opens with the type and
     * the method returns. Otherwise, including a time never stored (decodeLong then yields 0,
     * which is not today), a "fristFree" event is logged, "isFirstUse" is set, and a free QR scan
     * starts. When the SDK is not ready, the QR scan starts directly.
     */
    public void startIdentify(Activity activity, int type) {
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isReady()) {
            if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                if (SdkManager.getSdkInfo().isReady()) {
                    Intent intent = new Intent(activity, IdentifyTipActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        startQrScan(activity, false);
    }

    /**
     * 解析","分隔的int数组，没有可解析的数字时返回null
     */
    public  int[] parseIntArray(String str) {
        // Empty pieces are skipped, so "4,,5" gives {4, 5}. Input that splits into no pieces, such
        // as ",", gives null. A single unparsable piece, such as " 5" with its leading space,
        // throws NumberFormatException, which is caught here. The whole result is then null rather
        // than partial.
        int[] result = null;
        try {
            if(!StringUtils.isEmpty(str)){
                String[] groups = str.split(",");
                List<Integer> listIds = new ArrayList<>();
                if(groups!=null){
                    for(String group:groups){
                        if(!StringUtils.isEmpty(group)){
                            listIds.add(Integer.parseInt(group));
                        }
                    }
                }
                if(listIds.size()>0){
                    result = new int[listIds.size()];
                    for (int i = 0; i < listIds.size(); i++) {
                        result[i] = listIds.get(i);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Posts the caller's form body to requestUrl with the token for kind 1 on the IO pool.
     * ThreadUtils delivers onSuccess and onFail on the main thread. A null error in onError means
     * the request itself failed; a non-null IdentifyError comes from the parser rejecting the
     * response.
     */
    public <T> void recognizeOcrAsync(final String requestUrl, final String requestBody, final ResponseParser<T> parser, final ResultCallback2 callback) {

        try {

            // 使用ThreadUtils进行异步操作
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Network errors thrown here go to onFail below, which passes them to the
                    // callback.
                    return HttpUtils.postFormEncoded(requestUrl, AccessTokenManager.getInstance().getToken(1), requestBody);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T data = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (IdentifyError error) {
                        // Codes 100, 110 and 111 start a refresh of the kind-1 token. The refresh
                        // is not awaited and the request is not retried, so the caller still
                        // receives the error and must issue the request again.
                        if (error.getError_code() == 100 ||
                                error.getError_code() == 110 ||
                                error.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            Log.e("TAG", "errorMessage--->" + errorMessage);
            if (callback != null) {
                callback.onError(null);
            }
        }

    }

    /**
     * A null context is ignored; otherwise the counting scan screen opens.
     */
    public void openCameraPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountScanActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Reads the current remote config on every call. getAdSwitches returns two elements, so the
     * result is the fullscreen flag at index 1.
     */
    public boolean isFullscreenAd(int type) {
        boolean[] booleans = getAdSwitches(type, IdentifyFunctionConfig.getInstance().getConfig());
        return booleans.length == 2 ? booleans[1] : false;
    }

    /**
     * Type -1 always reports ads off. Any other type reports on unless the config turns it off;
     * for example, type 13 has no config key and returns true.
     */
    public boolean isAdOn(int type) {

        boolean isOn = false;
        if (type != -1) {
            boolean[] booleans = getAdSwitches(type, IdentifyFunctionConfig.getInstance().getConfig());
            isOn = booleans.length > 0 ? booleans[0] : true;
        }
        return isOn;
    }


    /**
     * resetGuide runs first, so the guide flag is cleared even when the type turns out to be
     * unsupported. Only types 3, 4, 5, 6 and 13 map to a URL. Any other type calls onError
     * synchronously with code -1 and sends no request.
     */
    public <T> void recognizeImageAsync(int type, String imagePath, final ResponseParser<T> parser, final ResultCallback2 callback) {
        resetGuide(type);
        String url = null;
        switch (type) {
            //动物
            case 5:
                url = ANIMAL_URL;
                break;
            //果蔬
            case 3:
                url = INGREDIENT_URL;
                break;
            //植物
            case 4:
                url = PLANT_URL;
                break;
            case 13:
                url = GENERAL_URL;
                break;
            case 6:
                url = CAR_URL;
                break;
        }
        // The switch reassigns url, so the anonymous task below needs this effectively final copy
        // to capture it.
        String _url = url;
        if (StringUtils.isEmpty(_url)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // 将图片文件转换为字节数组
            byte[] data = FileUtil.readBytes(imagePath);
            // 将字节数组进行Base64编码，并进行UTF-8的URL编码处理
            String imgStr = URLEncoder.encode(Base64Helper.encode(data), "UTF-8");
            // 创建一个可变的String类型对象
            final StringBuilder requestBody = new StringBuilder();
            // 将编码后的图片字符串添加到请求体中
            requestBody.append("image=" + imgStr);
            // 如果识别类型不是植物识别，则添加返回结果数目的参数
            if (type != 4) {
                // Worked bodies: type 5 sends "image=…&top_num=7&baike_num=7", type 4 drops
                // top_num, and type 3 drops baike_num, sending "image=…&top_num=7".
                requestBody.append("&top_num=7");
            }
            if (type != 3) {
                requestBody.append("&baike_num=7");
            }

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Uses the token for kind 2, while recognizeOcrAsync uses kind 1. Error
                    // handling below refreshes that same kind 2.
                    return HttpUtils.postFormEncoded(_url, AccessTokenManager.getInstance().getToken(2), requestBody.toString());
                }

                @Override
                public void onSuccess(String response) {
                    // With a null parser the response is dropped, and the callback receives
                    // neither success nor error.
                    if (parser != null) {
                        try {
                            T data = parser.parse(response);
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } catch (IdentifyError error) {
                            if (error.getError_code() == 100 ||
                                    error.getError_code() == 110 ||
                                    error.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchToken(2, null);
                            }

                            if (callback != null) {
                                callback.onError(error);
                            }
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            Log.e("TAG", "errorMessage--->" + errorMessage);
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * The ids array may be null. After the start request, a CLOSE_COUNT_LIMIT_ACTIVITY event is
     * posted on the default EventBus for any subscriber to act on.
     */
    public void startIdentifyActivity(Context context, int type,int[] ids) {
        // 使用Intent方式
        Intent intent = new Intent(context, ImageIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", ids);
        context.startActivity(intent);
        EventBus.getDefault().post(new EventNames("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    public void startGroundMode(Context context, boolean isGroundMode) {
        boolean support = hasMotionSensors(context);
        if (support) {
            Intent intent = new Intent(context, MeasureHeightActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // FLAG_ACTIVITY_NEW_TASK lets this start succeed when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // The error text is stored Base64-encoded in resources and is decoded before it is
            // shown.
            ToastUtils.showShort(Base64Utils.decodeStr(context.getResources().getString(AppResources.string.pub_identify_senor_error_message)));
        }
    }


    /**
     * Builds a scanner config with a custom overlay that has three controls: close, torch toggle
     * and album pick. It then starts the scan and handles the result codes. The config is built
     * before the null check, so a null activity returns without scanning. showResPage chooses
     * which result screen opens after a decode.
     */
    public void startQrScan(Activity activity, boolean showResPage) {

        MNScanConfig.Builder builder = new MNScanConfig.Builder()
                .isShowVibrate(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanHintTextColor("#ffffff")
                .isShowBeep(false)
                .setCustomShadeViewLayoutID(AppResources.layout.mn_scan_action_menu, new MNCustomViewBindCallback() {

                    @Override
                    public void onBindView(final View scanView) {
                        // The overlay may not be inflated; in that case no button listeners are
                        // attached.
                        if (scanView == null) {
                            return;
                        }
                        //关闭扫码页
                        LinearLayout btn_close = (LinearLayout) scanView.findViewById(AppResources.id.btn_close);
                        btn_close.setOnClickListener(v -> {
                            MNScanManager.closeScanPage();
                        });

                        //手电筒
                        LinearLayout btn_scan_light = scanView.findViewById(AppResources.id.btn_scan_light);
                        ImageView iv_scan_light = scanView.findViewById(AppResources.id.iv_scan_light);
                        TextView tv_scan_light = scanView.findViewById(AppResources.id.tv_scan_light);
                        // The torch state is read from the scanner on each click. The icon and
                        // label switch to the opposite state, and the label names the next action,
                        // such as "打开手电筒" while the light is off.
                        btn_scan_light.setOnClickListener(v -> {
                            if (MNScanManager.isLightOn()) {
                                iv_scan_light.setImageResource(AppResources.drawable.mn_icon_scan_flash_light_off);
                                tv_scan_light.setText("打开手电筒");
                                MNScanManager.closeScanLight();
                            } else {
                                iv_scan_light.setImageResource(AppResources.drawable.mn_icon_scan_flash_light_on);
                                tv_scan_light.setText("关闭手电筒");
                                MNScanManager.openScanLight();
                            }
                        });

                        LinearLayout btn_photo = scanView.findViewById(AppResources.id.btn_photo);
                        // One dialog instance is created per bound overlay and reused on every
                        // album click. The isAdded check below stops it from being shown twice.
                        StoragePermissionDialog storageDialog = new StoragePermissionDialog();

                        btn_photo.setOnClickListener(v -> {

                            String[] permissions;
                            // From Android 13 (TIRAMISU), gallery access uses READ_MEDIA_IMAGES
                            // instead of the older storage permission group.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                            } else {
                                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                            }
                            // The top activity is looked up at click time because the dialog needs
                            // that screen's fragment manager.
                            Activity topActivity = ActivityUtils.getTopActivity();
                            if (PermissionUtils.isGranted(permissions)) {
                                MNScanManager.openAlbumPage();
                            } else {
                                // 未授权时先弹出存储权限说明框
                                if (storageDialog != null) {
                                    // The album opens only when the dialog reports on = true; a
                                    // false result leaves the scan page as it is.
                                    storageDialog.setListener(new OnToggleListener() {

                                        @Override
                                        public void onToggle(boolean on) {
                                            if (on) {
                                                MNScanManager.openAlbumPage();
                                            }

                                        }
                                    });

                                    // When the top activity is not an AppCompatActivity, the
                                    // permission dialog is not shown and the click has no effect.
                                    if (topActivity instanceof AppCompatActivity) {
                                        AppCompatActivity activity1 = (AppCompatActivity) topActivity;
                                        // Showing a fragment on a destroyed manager would fail,
                                        // and adding the same dialog twice would duplicate it.
                                        if (!activity1.getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
                                            storageDialog.showIn(activity1.getSupportFragmentManager());
                                        }
                                    }
                                }
                            }

                        });
                    }
                });

        MNScanConfig config = builder.builder();
        if (activity == null) {
            return;
        }
        MNScanManager.startScan(activity, config, new MNScanCallback() {
            @Override
            public void onActivityResult(int code, Intent data) {

                // Code 0 carries a list of decoded results, code 1 carries an error text, and code
                // 2 has no action.
                switch (code) {
                    case 0:
                        if (data != null) {
                            ArrayList<String> resultList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (resultList != null && resultList.size() > 0) {
                                // The first-use stamp is written only after a non-empty decode, so
                                // a cancelled or failed scan does not use up the free scan.
                                recordFirstUse();
                                // 只处理第一条结果
                                for (String result : resultList) {
                                    String text = "result--->" + result;
                                    // In both branches the raw text goes under
                                    // "IDENTIFY_QR_CODE_RESULT_DATA". Only the false branch logs
                                    // the "showResult" event, and the two branches open different
                                    // result activities.
                                    if (showResPage) {
                                        Intent intent = new Intent(activity, app.module.identify.ui.identify.activity.qrcode.QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);

                                    }
                                    // This return leaves onActivityResult, so the break below and
                                    // any further results are skipped.
                                    return;
                                }
                            } else {
                                // Reached when the result list is missing or empty. A null data
                                // intent shows nothing at all.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            // Only a non-empty error text is shown as a toast.
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:
                        break;
                }

            }
        });
    }


    /**
     * Stores false under the type's guide key. Types without a key, such as 13, are left
     * untouched.
     */
    public void resetGuide(int type) {
        String key = getGuideKey(type);
        if (!StringUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, false);
        }
    }


}
