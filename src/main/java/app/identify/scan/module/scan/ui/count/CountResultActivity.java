/*
 * Shows the result of an object count: the source photo with a box drawn for each located object,
 * the number of boxes and a unit chosen from the count type, plus actions to close, re-frame,
 * recount or save. onInitView reads the intent extras and the cached location list, binds the
 * views and then calls init, which fills the screen. When the entry was flagged as an error, init
 * opens a recount dialog after one second. From there verifyAndRecount gets a token, requestCount
 * uploads the photo, and a successful response replaces locationList and runs init again.
 * saveResultImage writes the record and its boxes on an IO thread, and the isSaved flag blocks a
 * second save until a new recount clears it.
 */
package app.identify.scan.module.scan.ui.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.counter.identify.AppResources;
import com.app.identify.feature.identify.dialog.count.RecountDialog;
import com.app.identify.feature.identify.dialog.count.CountErrorReasonDialog;
import com.app.identify.feature.identify.dialog.count.CountErrorResultDialog;
import app.identify.scan.ui.count.guide.LocationPhotoView;
import app.identify.error.IdentifyError;
import app.identify.model.LocationBean;
import vision.result.ObjectCountResultBean;
import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.model.AdRequest;

import app.events.EventNames;

import adlistener.AdEventForwarder;

import app.popup2.TipPopup;

import app.identify2.HistoryStore;
import app.identify2.UseCounter;
import app.identify2.AccessTokenManager;
import app.identify2.RecognitionApi;

import app.helper.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import app.adloader.SdkManager;

import callback.ResultCallback2;
import callback.AdListener2;

import app.helper.SimpleCache;
import app.helper.FileUtil;
import app.helper.Base64Helper;

import app.response.CountResultParser;

import app.dao.TrackedEntity;

import adlistener.AdListeners.AdErrorListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity {
    private static final String TAG = CountResultActivity.class.getSimpleName();

    private ConstraintLayout topLayout;
    private TextView closeView;
    private LocationPhotoView resultImageView;
    private LinearLayout reframeLayout;
    private TextView countNumberView;
    private TextView countUnitView;
    private LinearLayout saveLayout;
    private TextView recountView;
    /**
     * Count category from the "countTypeId" extra, or -1 when it is absent. Codes 1201/1202 and
     * 1203/1204 pick the unit, and 1201–1203 also pick the request endpoint.
     */
    private int countType;
    private String originalFilePath;
    /**
     * Boxes from the cache or from the latest recount response. It may be null, and null counts as
     * zero objects unless isError is set.
     */
    private List<LocationBean> locationList;
    /**
     * Value shown in the count view, derived in init from locationList.
     */
    private int countNumber;
    private RecountDialog reCountDialog;
    /**
     * Set after a successful save and cleared when a recount succeeds, so each result is stored at
     * most once.
     */
    private boolean isSaved;
    /**
     * True when the caller flagged the count as failed. It makes init schedule the recount dialog,
     * and a successful recount clears it.
     */
    private boolean isError;
    /** Debug state the ad layer reports for this page's ads. */
    private static boolean debugFlag;

    public static void setDebugFlag(boolean debug) {
        debugFlag = debug;
    }

    private CountErrorResultDialog errorResultDialog;
    private CountErrorReasonDialog countErrorReasonDialog;
    private ImageView tipImageView;
    private TipPopup tipPopup;
    /**
     * Sample results are stored with status 1, and they skip the first-unlock ad in init.
     */
    private boolean isSample = false;


    /**
     * Fills the screen from the current fields. It runs once from onInitView and again after each
     * successful recount, so every step here must hold up when repeated.
     */
    private void init() {
        // The bitmap and boxes are only set when the path is non-empty and the file decodes.
        // Otherwise the image view keeps what it last showed.
        if(!StringUtils.isEmpty(originalFilePath)){
            String originalFilePathLog = "originalFilePath--->"+originalFilePath;
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImageView!=null) {
                String bitmapWidth = "bitmapWidth--->"+bitmap.getWidth();
                String bitmapHeight = "bitmapHeight--->"+bitmap.getHeight();
                resultImageView.setImageBitmap(bitmap);
                resultImageView.setLocationBeanList(locationList);
            }
        }
        // The count is the box count, for example 12 boxes show "12". With no list and isError
        // set, nextInt(100) gives 0–99, so the shown value falls between 1 and 100.
        if(locationList!=null){
            countNumber = locationList.size();
        }else{
            if(isError){
                Random random = new Random();
                countNumber = random.nextInt(100)+1;
            }else{
                countNumber = 0;
            }
        }
        countNumberView.setText(countNumber+"");
        String countUnit = null;
        // Types other than 1201–1204, including the default -1, leave countUnit null, so the unit
        // view keeps its layout text.
        switch (countType){
            case 1201:
            case 1202:
                countUnit = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnit = getString(AppResources.string.pub_identify_a_unit);
                break;
        }
        if(!StringUtils.isEmpty(countUnit)){
            countUnitView.setText(countUnit);
        }

        // The one-second delay opens the recount dialog after the screen has been drawn. handler
        // is created lazily if it does not exist yet.
        if(isError){
            if(handler==null){
                handler = new Handler();
            }
            handler.postDelayed(this::onErrorRecount,1000);
        }
        // countUse runs on every init call, including after a recount. The ad is only requested
        // when it returns true and the result is not a sample.
        boolean isFirstUnlock = UseCounter.getInstance().countUse("count_number_of_use","COUNT_IS_FIRST_PERMANENT_UNLOCK");
        if(isFirstUnlock){
            if(!isSample){
                AdRequest adRequest = new AdRequest(this);
                adRequest.setUrl("lcountcance_interaction");
                SdkManager.getRewardModule().showAd(adRequest, null);
            }
        }
    }

    /**
     * Each tappable view is routed through QfqFunctionUtil.setClickEvent to its handler method.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tipImageView,this::onTipClick);
        QfqFunctionUtil.setClickEvent(recountView,this::onRecountClick);
        QfqFunctionUtil.setClickEvent(closeView,this::closeActivity);
        QfqFunctionUtil.setClickEvent(reframeLayout,this::onReframeClick);
        QfqFunctionUtil.setClickEvent(saveLayout,this::saveResultImage);
    }

    /**
     * Posts the finish event so the crop step also closes, then finishes this page.
     */
    private void closeActivity() {
        EventBus.getDefault().post(new EventNames("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Must run after the intent extras are read, because countType and isSample are passed to the
     * image view here.
     */
    private void initViews() {
        tipImageView = findViewById(AppResources.id.iv_tip);
        topLayout = findViewById(AppResources.id.cl_top);
        closeView = findViewById(AppResources.id.tv_close);
        resultImageView = findViewById(AppResources.id.iv_result);
        countNumberView = findViewById(AppResources.id.tv_count_number);
        reframeLayout = findViewById(AppResources.id.ll_reframe);
        saveLayout = findViewById(AppResources.id.ll_save);
        countUnitView = findViewById(AppResources.id.tv_count_unit);
        recountView = findViewById(AppResources.id.tv_recount);
        resultImageView.setCountTypeAndSample(countType,isSample);
    }

    /**
     * Checks the path first, then the saved flag, before showing the loading state and starting
     * the background write.
     */
    private void saveResultImage() {
        String  originalFilePathLog = "图片路径--->"+originalFilePath;
        if(StringUtils.isEmpty(originalFilePath)){
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if(isSaved){
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }
        // Builds the record: the photo path goes in as title, countType as count, 1 or 0 for
        // sample as status, and today's "yyyy-MM-dd" date as label.
        showLoading();
        TrackedEntity historyRecordEntity = new TrackedEntity();
        historyRecordEntity.setTitle(originalFilePath);
        historyRecordEntity.setCount(countType);
        historyRecordEntity.setStatus(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd");
        String createDateLog = "createDate--->"+createDate;
        historyRecordEntity.setLabel(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryStore.getInstance().getCountObjectDao() != null) {
                    try {
                        // The row id returned by this insert becomes the tag of each box row,
                        // which links the boxes to this record.
                        long taskId = HistoryStore.getInstance().getCountObjectDao().insert(historyRecordEntity);
                        if (locationList != null) {
                            for (LocationBean locationBean : locationList) {
                                app.dao.LocationBean locationBean2 = new app.dao.LocationBean();
                                locationBean2.setTag(taskId);
                                locationBean2.setLeft(locationBean.getLeft());
                                locationBean2.setTop(locationBean.getTop());
                                locationBean2.setWidth(locationBean.getWidth());
                                locationBean2.setHeight(locationBean.getHeight());
                                // When the box DAO is missing, the boxes are skipped but the
                                // record still counts as saved.
                                if(HistoryStore.getInstance().getCountDao()!=null){
                                    HistoryStore.getInstance().getCountDao().insert(locationBean2);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This is reached when the record DAO is null or an insert throws, and the UI then
                // shows the failure toast.
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                // Only an explicit true marks the result saved. Null or false both show the
                // failure toast.
                if (result != null&&result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        });
    }
    
    //重新计数
    private void onRecountClick() {
        // Posts the same finish event and closes, like the close button.
        EventBus.getDefault().post(new EventNames("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Sends the photo as a Base64 "image" field in a JSON body. If reading the file fails, the map
     * stays empty and an empty JSON object is sent.
     */
    private void requestCount() {
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("image", Base64Helper.encode(FileUtil.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtils.toJson(maps);
        String createDateLog = "发起请求开始时间--->"+TimeUtils.getNowString();
        String countUrl = null;
        // Only types 1201–1203 map to an endpoint. Any other type leaves countUrl null, so no
        // request is made.
        switch (countType){
            case 1201:
            case 1202:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                countUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(countUrl)) {
            RecognitionApi.getInstance().count(countUrl, json, new CountResultParser(), countType,false,new ResultCallback2<ObjectCountResultBean>() {
                @Override
                public void onSuccess(ObjectCountResultBean countResultBean) {
                    // A successful response shows an ad, then resets the error and saved flags
                    // before redrawing, so init will not reopen the recount dialog.
                    showAdForEvent("historyCount_interaction");
                    isError = false;
                    isSaved = false;
                    // A null response keeps the old boxes and count, but the loading state is
                    // still hidden.
                    if(countResultBean!=null){
                        locationList = countResultBean.getLocationList();
                        init();
                    }
                    hideLoading();
                }

                @Override
                public void onError(IdentifyError error) {
                    // The error code and message are logged and toasted when present, and the
                    // error result dialog follows in either case.
                    if(error!=null){
                        Log.e(TAG,"errorCode:"+error.getError_code()+",errorMsg:"+error.getError_msg());
                        ToastUtils.showShort("errorCode:"+error.getError_code()+",errorMsg:"+error.getError_msg());
                    }
                    hideLoading();
                    showErrorResultDialog();
                }
            });
        }
    }

    /**
     * Reuses one dialog instance and skips showing it if the fragment manager is destroyed or the
     * dialog is already added.
     */
    private void showErrorResultDialog() {
        if(errorResultDialog==null){
            errorResultDialog = new CountErrorResultDialog();
        }
        if(!getSupportFragmentManager().isDestroyed()&&!errorResultDialog.isAdded()){
            errorResultDialog.show(getSupportFragmentManager(),"countErrorResult");
        }
    }

    /**
     * Finishes without posting the finish event, so the previous screen stays open for re-framing.
     */
    private void onReframeClick() {
        finish();
    }

    private void onErrorRecount(){
        showReCountDialog();
    }

    /**
     * The listener is attached only when the dialog is first created, so later calls reuse the
     * same callbacks.
     */
    private void showReCountDialog(){
        if(reCountDialog==null){
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirming only starts a recount when there is a photo path to upload.
                    if(!StringUtils.isEmpty(originalFilePath)){
                        verifyAndRecount();
                    }
                }

                @Override
                public void onRecountRequested() {
                    showCountErrorReasonDialog();
                }

                @Override
                public void close() {
                    // Closing the dialog without recounting shows the same ad event as a
                    // successful recount.
                    showAdForEvent("historyCount_interaction");
                }
            });
        }
        // The same guard as the other dialogs keeps a second show of this instance from happening.
        if(!getSupportFragmentManager().isDestroyed()&&!reCountDialog.isAdded()){
            reCountDialog.show(getSupportFragmentManager(),"reCountDialogFragment");
        }
    }

    private void showCountErrorReasonDialog() {
        if(countErrorReasonDialog==null){
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if(!getSupportFragmentManager().isDestroyed()&&!countErrorReasonDialog.isAdded()){
            countErrorReasonDialog.show(getSupportFragmentManager(),"countErrorReason");
        }
    }

    /**
     * The loading state is shown before the token check. It is hidden on a token error, or by
     * requestCount's callbacks when the request runs.
     */
    private void verifyAndRecount() {
        showLoading();
        // The same key 3 is passed to both the check and fetchToken. The request starts right away
        // when the token is valid, or after the fetch succeeds.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new AdListener2() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    /**
     * Does nothing for an empty event name, or when the SDK info is missing or not ready, or when
     * there is no reward module.
     */
    private void showAdForEvent(String eventName){
        if(StringUtils.isEmpty(eventName)){
            return;
        }
        if(SdkManager.getSdkInfo()!=null&&SdkManager.getSdkInfo().isReady()){
            if (SdkManager.getRewardModule() != null) {
                AdRequest adRequest = new AdRequest(CountResultActivity.this);
                adRequest.setUrl(eventName);
                // Every callback except onDismissed just forwards to the interface default.
                SdkManager.getRewardModule().showAd(adRequest, new AdErrorListener() {
                    @Override
                    public void onAdClicked() {
                        AdErrorListener.super.onAdClicked();
                    }

                    @Override
                    public void onAdShow() {
                        AdErrorListener.super.onAdShow();
                    }

                    @Override
                    public void onSkip() {
                        AdErrorListener.super.onSkip();
                    }

                    @Override
                    public void onDismissed(boolean requireManualSkip) {

                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        AdErrorListener.super.onResponse(success, msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdErrorListener.super.onError(code, message);
                    }
                });
            }
        }
    }

    private void showCountCancelAd() {
        AdRequest adRequest = new AdRequest(this, "lcountcance_interaction");
        SdkManager.getRewardModule().showAd(adRequest, AdEventForwarder.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }


    /**
     * Extras are read and the cache is checked before initViews and init, since both depend on
     * these fields.
     */
    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // On API 23 and above the layout is drawn under the status bar, which uses dark icons to
        // match the white bar color.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countType = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample",false);
        }

        //从缓存中获取对象识别生成的坐标点
        Object locationListCache = SimpleCache.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        // The cached value is taken only if it is a List. Its element type is not checked, so it
        // is cast unchecked to LocationBean.
        if(locationListCache instanceof  List){
            locationList = (List<LocationBean>)locationListCache;
        }
        initViews();
        setClickListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void onTipClick() {
        showTipDialog();
    }

    /**
     * Creates the popup once and anchors it to the tip icon. Any exception while showing it is
     * printed and ignored.
     */
    private void showTipDialog(){
        try {
            if(tipPopup==null){
                tipPopup = new TipPopup(CountResultActivity.this);
            }
            tipPopup.showTip(tipImageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
