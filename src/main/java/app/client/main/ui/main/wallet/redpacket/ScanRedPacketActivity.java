/*
 * Runs a scan-for-red-packet screen: the user photographs or picks an image, it is compressed,
 * recognised, and the recognised item is posted to a server whose coin amount is handed to
 * RedPacketResultActivity. A capture or album pick flows through compressAndUpload into
 * compressedFile, and then showSearchLoading, whose dialog callback counts uses in MMKV and either
 * plays a reward ad first or goes straight to refreshAfterReward. Refreshing shows loading,
 * ensures an access token in checkScanPermission, runs recognizeImage, and recognizeImage
 * classifies the keyword and calls submitScanResult, which ends in showReward. The shared state is
 * compressedFile, the mIsProcessing debounce that hideLoading clears, and the screen location
 * recorded by a layout listener. The public static methods at the end only forward to private
 * members or fields.
 */
package app.client.main.ui.main.wallet.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.module.identify.R;
import app.dialog.storage.StoragePermissionDialog;
import app.identify.dialog3.AwardSuccessDialog;
import app.identify.dialog3.BindAlipayDialog;
import app.identify.dialog3.RareBoxDialog;
import app.identify.dialog3.CommonItemDialog;
import app.identify.dialog3.RareItemDialog;
import app.identify.dialog3.RareTipDialog;
import app.identify.dialog3.SearchLoadingDialog;
import app.identify.error.IdentifyError;
import app.module.identify.bean.scan.ScanAwardResult;
import vision.result.GeneralDataBean;
import vision.result.MaxDataResultBean;
import app.idcard.camera.view.CameraPreviewView;
import app.dialog.BaseSupportDialogFragment;

import ads.model.AdRequest;
import ads3.UrlConfig;
import app.identify2.AccessTokenManager;
import app.identify2.HistoryStore;
import app.identify2.IdentifyFunctionConfig;
import app.identify2.ImagePickerHelper;
import app.identify2.ScanManager;
import app.response.SortedResultParser;
import app.helper.DisplayUtils;
import app.helper.FileUtil;
import app.helper.PictureLoader;
import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.dao.RareBean;
import app.checkin2.ApiUrls;
import app.checkin2.WalletManager;
import app.util11.RequestBuilder;
import camera2.CameraCallbacks;
import annotation.NullableParam;

import callback.AdListener2;
import callback.ResultCallback2;

import adcallback.AdListeners;

import app.client.home.BaseSdkApplication;
import app.ads4.UserManager;

import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫一扫抽红包
 */
public class ScanRedPacketActivity extends BaseSupportDialogFragment {

    /**
     * Log tag for the recognition and reward callbacks; getTag exposes it to other code.
     */
    private static final String TAG = ScanRedPacketActivity.class.getSimpleName();

    /**
     * Live camera preview; the callback installed in setTakePictureCallback receives each captured
     * bitmap.
     */
    private CameraPreviewView cameraView;
    /**
     * 主体布局
     */
    private ConstraintLayout parentLayout;
    /**
     * 关闭
     */
    private ImageView closeView;
    /**
     * 扫一扫
     */
    private LinearLayout scanLayout;
    /**
     * 访问相册
     */
    private LinearLayout albumLayout;
    /**
     * 文字内容
     */
    private TextView contentText;
    /**
     * 红包部分布局
     */
    private ConstraintLayout redPacketLayout;
    /**
     * 金钱
     */
    private TextView moneyText;
    /**
     * 拍摄的照片文件
     */
    private File imageFile;
    /**
     * 压缩后的图片文件
     */
    private File compressedFile;
    /**
     * 提示框
     */
    private RareTipDialog tipDialog;
    /**
     * The result, award and bind dialogs below are created lazily on first use and reused, so
     * their listeners are attached only once; every show is guarded by isAdded and a live fragment
     * manager.
     */
    private RareItemDialog rareItemDialog;
    private RareTipDialog rareTipDialog;
    private AwardSuccessDialog awardDialog;
    private BindAlipayDialog bindAlipayDialog;
    private CommonItemDialog commonItemDialog;
    /**
     * 访问相册权限提示
     */
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * 宝箱弹窗
     */
    private RareBoxDialog chestDialog;

    /**
     * Created once, so its callback (use counting and ad-or-refresh choice) is set once; each
     * dismissal of this dialog drives the next recognition step.
     */
    private SearchLoadingDialog loadingDialog3;
    /**
     * 布局圆心坐标
     */
    private int[] location;
    /**
     * 设置ConstraintSet
     */
    private ConstraintSet constraintSet;
    /**
     * 缩放动画
     */
    private ObjectAnimator scaleAnimator;
    /**
     * 防抖，当前是否正在压缩图片
     */
    private boolean mIsProcessing = false;

    @Override
    public int getLayoutRes() {
        // Layout holding the camera view, scan and album buttons, content text and the red packet
        // area looked up in initViews.
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void onInitView(@Nullable @NullableParam Bundle savedInstanceState) {
        // Order matters: initViews must run first because setClickListeners and init both
        // dereference the views it finds.
        initViews();
        setClickListeners();
        //初始化
        init();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        redPacketLayout = findViewById(R.id.cl_red_packet);
        moneyText = findViewById(R.id.tv_money);
        // Cloning snapshots parentLayout's constraints as they are right after inflation.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setClickListeners() {
        //设置照片回调
        setTakePictureCallback();
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanButtonClicked);
        QfqFunctionUtil.setClickEvent(redPacketLayout, this::onRedPacketClicked);
    }

    private void init() {
        // Balance is shown in units of 10000 coins, floored to two decimals; for example 12345
        // coins gives 1.2345, floored to 1.23.
        double coin = WalletManager.getInstance().getCoin();
        String moneyStr = DisplayUtils.formatDecimal(coin / 10000, 2, RoundingMode.FLOOR);
        // Text of more than three characters is drawn at size 14, shorter text at 21.
        moneyText.setTextSize(moneyStr.length() > 3 ? 14 : 21);
        moneyText.setText(moneyStr);
        //观察用户信息变化
        WalletManager.getInstance().observeUserInfo(this, response -> {
            if (response != null && response.ext != null) {
                double v = response.ext.getCoin();
                String s = DisplayUtils.formatDecimal(v / 10000, 2, RoundingMode.FLOOR);
                moneyText.setTextSize(s.length() > 3 ? 14 : 21);
                moneyText.setText(s);
            }
        });
        //照片存放的文件
        imageFile = FileUtil.getPicFile(this);
        //显示稀有物品提示
        showRareTip();
        //播放扫一扫缩放的动画
        playScanAnimation();
        //设置内容
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
        //监听视图树
        redPacketLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Zero width means the view has not been laid out yet, so its screen position
                // would be meaningless.
                if (redPacketLayout.getWidth() <= 0) {
                    return;
                }
                // Posted so the screen position is read after the current layout pass has
                // finished.
                redPacketLayout.post(this::getLayoutLocation);
            }

            // Adds the view's pivot to its screen origin, giving the on-screen scale centre; for
            // example origin (100, 500) with pivot (60, 40) stores (160, 540). The result feeds
            // showReward through setLocation.
            private void getLayoutLocation() {
                int[] location2 = new int[2];
                redPacketLayout.getLocationOnScreen(location2);
                //位置横坐标+缩放中心横坐标
                location2[0] = (int) (location2[0] + redPacketLayout.getPivotX());
                //位置纵坐标+缩放中心纵坐标
                location2[1] = (int) (location2[1] + redPacketLayout.getPivotY());
                setLocation(ScanRedPacketActivity.this, location2);
            }
        });
    }

    /**
     * 视图点击事件
     */
    private void onCloseClicked() {
        // Records the close button tap before the screen finishes.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();

    }

    /**
     * 红包点击事件
     */
    private void onRedPacketClicked() {
        // Tapping the red packet area only opens the rare-item tip dialog.
        showTipDialog();
    }

    /**
     * 扫一扫点击事件
     */
    private void onScanButtonClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        if (cameraView != null) {
            // takePicture is asynchronous; the bitmap arrives later in the callback from
            // setTakePictureCallback, while the search loading dialog is shown right away.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    /**
     * 访问相册
     */
    private void onAlbumClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        String[] permission;
        // On API 33 and later only READ_MEDIA_IMAGES is needed; below that the STORAGE permission
        // group is used.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
        }
        // With no permission to check, the tap does nothing.
        if (permission == null || permission.length <= 0) {
            return;
        }
        // Without the permission an explanation dialog is shown first; with it the picker opens at
        // once and its result arrives in onActivityResult.
        if (!PermissionUtils.isGranted(permission)) {
            showAlbumPermissionTips();
        } else {
            ImagePickerHelper.getInstance().pickImageFromActivity(this);
        }
    }

    /**
     * 展示访问相册权限提示
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // The picker opens only when the dialog reports that the user agreed; otherwise
            // nothing further happens.
            albumPermissionDialog.setListener(open -> {
                if (open) {
                    ImagePickerHelper.getInstance().pickImageFromActivity(ScanRedPacketActivity.this);
                }
            });
        }
        // Guards against showing the same fragment twice or on a destroyed fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册结果
        if (requestCode == 4000) {
            // Cancelled picks or a missing intent are ignored.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                String path = imageUri.getPath(); //图片在的路径
                File file = UriUtils.uri2File(imageUri); //把uri转化为file对象
                // When the URI cannot be turned into a file, the pick is dropped without a
                // message.
                if (file != null) {
                    //压缩并且上传
                    compressAndUpload(file);
                }
            }
        }
    }

    /**
     * 照片回调
     */
    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int type) {
                    // A null bitmap is dropped; the type argument is not used.
                    if (bitmap != null) {
                        // The bitmap is written as JPEG to the picture file, and compression
                        // starts only if that save succeeds.
                        if (ImageUtils.save(bitmap, FileUtil.getPicFile(ScanRedPacketActivity.this), Bitmap.CompressFormat.JPEG)) {
                            startImageCompression(ScanRedPacketActivity.this, FileUtil.getPicFile(ScanRedPacketActivity.this));
                        }
                    }
                }
            });
        }
    }

    /**
     * 在后台关闭和打开相机
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    /**
     * 在前台关闭和开启相机
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scale loop so no delayed restart keeps running after the screen is destroyed.
        cancelAnimator();
    }

    private void playScanAnimation() {
        // Posted so scanLayout has been measured before its size is used for the pivot.
        scanLayout.post(ScanRedPacketActivity.this::startScanAnimation);
    }

    /**
     * 扫一扫按钮动画
     */
    private void startScanAnimation() {
        //缩放中心点为底部中心
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        // Pivot at bottom centre makes the button squash toward its base.
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            // Created once and reused; the values go 1 → 0.9 → 1, a single squeeze and release.
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1, 0.9f, 1);
        }
        scaleAnimator.setDuration(800);
        // One repeat means each run plays two 800 ms cycles, about 1600 ms, before onAnimationEnd
        // fires.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    // Created lazily on the first end; the no-argument constructor binds to the
                    // looper of the thread that creates it.
                    handler = new Handler();
                }
                //重新执行动画
                handler.postDelayed(() -> {
                    // After cancelAnimator clears the field, a pending restart finds null and the
                    // loop stops.
                    if (scaleAnimator != null) {
                        scaleAnimator.start();
                    }
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    /**
     * 取消动画播放
     */
    private void cancelAnimator() {
        if (scaleAnimator != null) {
            // cancel also dispatches onAnimationEnd, which posts a restart; clearing the field
            // afterwards makes that posted task find null and skip.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void showRareTip() {
        // The flag is read with a default of false, so a fresh install shows the tip.
        boolean showed = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!showed) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // The flag is written even when the dialog could not be shown, so the tip is attempted
            // only once.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * 显示宝箱类型对话框
     */
    @Deprecated
    private void showChestDialog() {
        if (chestDialog == null) {
            chestDialog = new RareBoxDialog();
            // Closing the chest dialog starts the reward video, whose response leads into
            // recognition.
            chestDialog.setCloseListener(() -> {
                //开始加载激励视频
                showRewardVideo();
            });
        }
        if (!chestDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            //数据统计
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup")
                    .send();
            //打开宝箱弹窗次数统计
            int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (count <= 4) {
                count++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", count)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount", count);
            }
            chestDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * 展示奖励弹窗
     *
     * @param money 金钱
     */
    private void showReward(double money, boolean isCommon, GeneralDataBean rare) {
        // location is whatever the layout listener last stored, and is null until that listener
        // has run once.
        RedPacketResultActivity.start(ScanRedPacketActivity.this, money, isCommon, rare, location);
    }

    /**
     * 显示搜索加载弹窗
     */
    private void showSearchLoading() {
        if (loadingDialog3 == null) {
            loadingDialog3 = new SearchLoadingDialog();
            loadingDialog3.setCallback(() -> {
                // Counts uses of the scan across sessions in MMKV, starting from 0 when the key is
                // absent.
                int usedCount = MMKV.defaultMMKV().decodeInt("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                usedCount++;
                // Every scanTime-th use plays a reward ad before recognition; with scanTime 3,
                // uses 1 and 2 are stored and refresh directly, use 3 resets the count to 0 and
                // shows the ad. A scanTime of 0 or less never shows the ad.
                if (IdentifyFunctionConfig.getInstance().getScanTime() > 0 &&
                        usedCount % IdentifyFunctionConfig.getInstance().getScanTime() == 0) {
                    MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);
                    //显示开启宝箱广告
                    showRewardAd();
                } else {
                    MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", usedCount);
                    //刷新
                    refreshAfterReward();
                }
            });
        }
        // The dialog is shown only if it is not already showing and the fragment manager is alive.
        if (!loadingDialog3.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog3.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * 压缩并上传
     */
    private void compressAndUpload(File file) {
        // Debounce: a second capture or pick while one is being compressed is dropped; the flag is
        // cleared by the hideLoading override.
        if (mIsProcessing) {
            return;
        }
        mIsProcessing = true;
        showLoading();
        // Compressed output goes into a tmpImg folder under the app's internal files directory,
        // which is created if missing.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean b = FileUtils.isFileExists(fileDir);
        if (!b) {
            FileUtils.createOrExistsDir(fileDir);
        }
        PictureLoader.loadPicture(this, file, fileDir, new PictureLoader.LoadCallback() {

            @Override
            public void onLoaded(File afterFile) {
                // hideLoading here also clears mIsProcessing, allowing the next capture.
                hideLoading();
                // A null output leaves the previous compressedFile in place and shows no dialog.
                if (afterFile != null) {
                    ScanRedPacketActivity.this.compressedFile = afterFile;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                // Clearing the file makes a later recognizeImage stop with a toast instead of
                // using an older image.
                ScanRedPacketActivity.this.compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * 开始识别图片
     */
    private void recognizeImage() {

        // Without a compressed image there is nothing to recognise, so the user is told to scan
        // again and loading is hidden.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            hideLoading();
            return;
        }
        try {
            SortedResultParser parser = new SortedResultParser();
            ResultCallback2<MaxDataResultBean> callback = new ResultCallback2<MaxDataResultBean>() {
                @Override
                public void onSuccess(MaxDataResultBean result) {
                    // Only results whose best match has a non-empty keyword go on; anything else
                    // just hides the loading dialog with no message.
                    if (result != null && result.getMaxData() != null &&
                            !StringUtils.isEmpty(result.getMaxData().getKeyword())) {
                        // The compressed file path is attached to the result as its origin image.
                        if (ScanRedPacketActivity.this.compressedFile != null) {
                            result.setOriginFilePath(ScanRedPacketActivity.this.compressedFile.getAbsolutePath());
                        }
                        Log.e(TAG, "result---->" + result.getMaxData().toString());
                        GeneralDataBean rare = result.getMaxData();
                        boolean isCommon = false;
                        // isCommon becomes true when the keyword contains any configured entry as
                        // a substring; for example the list ["cup"] matches the keyword "paper
                        // cup". An empty or missing list leaves it false.
                        List<String> keywordList = IdentifyFunctionConfig.getInstance().getKeywordList();
                        if (keywordList != null && !keywordList.isEmpty()) {
                            for (String keywords : keywordList) {
                                if (rare.getKeyword().contains(keywords)) {
                                    isCommon = true;
                                    break;
                                }
                            }
                        }
                        // Submission posts type 3 for isCommon and type 2 otherwise, and loading
                        // stays visible until that request answers.
                        notifyScanResult(ScanRedPacketActivity.this, isCommon, rare);
                    } else {
                        //扫描结果为空
                        hideLoading();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    hideLoading();
                    if (error != null) {
                        // The toast shows the server's error code and message when an error object
                        // is present.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            };
            // Runs asynchronously with the parser and mode 13; exceptions thrown while setting up
            // the call are only printed.
            ScanManager.getInstance().recognizeImageAsync(13, compressedFile.getAbsolutePath(), parser, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private double randomBetween(double minZ, double maxZ) {
        // Returns a value in [minZ, maxZ] rounded to two decimals; for example minZ 0.6, maxZ 1
        // and nextDouble 0.5 give 0.8.
        Random random = new Random();
        // 在区间内取随机小数，四舍五入保留两位小数
        return Math.round((minZ + random.nextDouble() * (maxZ - minZ)) * 100.0) / 100.0;
    }

    /**
     * 检测扫描权限
     */
    private void checkScanPermission() {
        // When isTokenMissingOrExpired(2) is true, a token is fetched before recognition. Otherwise
        // recognition starts at once. If the fetch fails, loading is only hidden and no
        // recognition runs.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(
                    2, new AdListener2() {
                        @Override
                        public void error() {
                            hideLoading();
                        }

                        @Override
                        public void success() {
                            recognizeImage();
                        }
                    });
        } else {
            recognizeImage();
        }
    }

    @Deprecated
    private void handleScanResult(boolean mirror, MaxDataResultBean result) {
        // With mirror set, the item stays common and gets an index between the rare limit and 1.
        // Otherwise a rare item already today forces a non-common index in [0, limit], two
        // consecutive rares force a common index in [limit, 1], and in the remaining case the
        // first result's score decides.
        boolean common = true;
        if (mirror) {
            double rareGoodsLimit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
            double randomBetween = randomBetween(rareGoodsLimit, 1);
            result.setCuriousIndex(randomBetween);
        } else {
            //当前是否已有稀有物品
            if (HistoryStore.getInstance().hasRareToday()) {
                double zero = 0;
                double rareGoodsLimit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                double randomBetween = randomBetween(zero, rareGoodsLimit);
                result.setCuriousIndex(randomBetween);
                common = false;
            } else if (HistoryStore.getInstance().hasTwoContinuousRare()) {
                double rareGoodsLimit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                double randomBetween = randomBetween(rareGoodsLimit, 1);
                result.setCuriousIndex(randomBetween);
            } else {
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    GeneralDataBean resBean = result.getResult().get(0);
                    RareBean rareBean = new RareBean();
                    long nowMills = TimeUtils.getNowMills();
                    rareBean.setDateTime(nowMills);
                    // BigDecimal of a double takes its exact binary value, so HALF_UP rounding to
                    // two places applies to 1 minus that exact score.
                    BigDecimal scanScore = new BigDecimal(resBean.getScore());
                    BigDecimal one = BigDecimal.ONE;
                    BigDecimal subtract = one.subtract(scanScore);
                    resBean.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                    double rareGoodsLimit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();
                    // An index at or below the limit marks the item non-common; for example score
                    // 0.85 gives 0.15, which with limit 0.2 gives common false.
                    if (subtract.compareTo(new BigDecimal(rareGoodsLimit)) <= 0) {
                        common = false;
                    }
                } else {
                    // An empty or missing result list is treated as non-common.
                    common = false;
                }
            }
        }
        // Every outcome is stored, and the stored history feeds hasRareToday and
        // hasTwoContinuousRare on later scans.
        saveScanRecord(common);
        if (common && !mirror) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }
        showResultDialog(result == null ? null : result.getMaxData(), common);
    }


    private void saveScanRecord(boolean common) {
        RareBean rareBean = new RareBean();
        // The record's rare flag is set from common as it stands, with the current time.
        rareBean.setRare(common);
        long nowMills = TimeUtils.getNowMills();
        rareBean.setDateTime(nowMills);
        try {
            // Insert failures are printed and otherwise ignored, so the scan continues without a
            // record.
            HistoryStore.getInstance().getRareDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAfterReward() {
        //刷新
        showLoading();
        checkScanPermission();
    }

    private void showResultDialog(GeneralDataBean rare, boolean common) {
        if (common) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // Accepting leads to the award request when a valid session exists, otherwise to
                // the bind dialog whose onBound also requests the award.
                rareItemDialog.setAcceptListener(() -> {
                    if (isRewardAvailable()) {
                        requestScanAward();
                    } else {
                        showBindAlipayDialog();
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                //数据统计
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)))
                        .send();
                //稀有物品弹窗次数统计
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (count <= 4) {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", Base64Utils.decodeStr(getString(R.string.pub_identify_find_rate_item))) //稀有物品弹窗
                            .params("popupTimes_desc", count)
                            .send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }
                rareItemDialog.showWithData(getSupportFragmentManager(), "rareItem", rare);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                //数据统计
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", Base64Utils.decodeStr(getString(R.string.pub_identify_not_exist_rare_item)))
                        .send();
                //普通物品弹窗
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (count <= 4) {
                    count++;
                    //开奖弹窗次数统计
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", count)
                            .send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }
                commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", rare);
            }
        }
    }

    /**
     * 判断是否有可用的奖励
     */
    private boolean isRewardAvailable() {
        // A missing session counts as no reward available.
        if (WalletManager.getInstance().getSession() != null) {
            return WalletManager.getInstance().getSession().isValid();
        }
        return false;
    }

    /**
     * 显示奖励视频
     */
    private void showRewardVideo() {
        // Without a reward module no video is requested and recognition does not start from here.
        if (SdkManager.getRewardModule() != null) {
            AdRequest request = new AdRequest(this);
            request.setUrl("openbox_fullscreen");
            SdkManager.getRewardModule().requestVideoAd(request, new AdListeners.AdCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    showLoading();
                    checkScanPermission();
                }
            });
        }
    }

    private void loadRewardAd(String reward) {
        // Skipped when there is no reward module or the placement id is empty; the load status is
        // ignored.
        if (SdkManager.getRewardModule() != null && !StringUtils.isEmpty(reward)) {
            AdRequest request = new AdRequest(this, reward);
            SdkManager.getRewardModule().requestAd(request, new AdListeners.AdErrorListener() {
                @Override
                public void onStatusChanged(boolean isLoaded) {

                }
            });
        }
    }

    /**
     * 显示绑定支付宝对话框
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindCallback() {
                @Override
                public void close() {
                    loadRewardAd("bindzfb_interaction");
                }

                @Override
                public void onBound() {
                    // The user is refreshed before requesting the award, so the award request
                    // follows a bind.
                    UserManager.getInstance().updateUser(null);
                    requestScanAward();
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * 显示领取奖励弹窗
     */
    private void showAward(long award) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            awardDialog.setCloseListener(() -> {
                // Closing the award dialog preloads an interaction ad.
                loadRewardAd("gethbao_interaction");
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            //数据统计
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();
            //展示几次弹窗领取成功
            int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (count <= 4) {
                count++;
                //开奖弹窗次数统计
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", count)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", count);
            }
            awardDialog.show5(getSupportFragmentManager(), "awardSuccess", award);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every path that hides loading also releases the compression debounce.
        mIsProcessing = false;
    }

    private void requestScanAward() {
        showLoading();
        RequestBuilder
                .newSyncWithUrl(UrlConfig.buildUrl(BaseSdkApplication.instance,
                        ApiUrls.isVip() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                        !ApiUrls.isVip()), "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .request(new AdRequestModule.RequestCallback<ScanAwardResult>() {
                    @Override
                    public void onSuccess(ScanAwardResult result) {
                        if (result != null && result.isResult()) {
                            // The coin value is cast to long, dropping any fraction.
                            showAward((long) result.getCoin());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Loading is hidden whether the request succeeded or not.
                        hideLoading();
                    }

                    @Override
                    public Class<ScanAwardResult> getClazz() {
                        return ScanAwardResult.class;
                    }
                });
    }

    private void submitScanResult(boolean common, GeneralDataBean rare) {
        RequestBuilder
                .newSyncWithUrl(UrlConfig.buildUrl(BaseSdkApplication.instance,
                        ApiUrls.isVip() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                        !ApiUrls.isVip()), "scan/scan-hong-bao-award")
                .addParam("type", common ? 3 : 2)
                .request(new AdRequestModule.RequestCallback<ScanAwardResult>() {
                    @Override
                    public void onSuccess(ScanAwardResult result) {
                        // Loading is hidden before checking the body, so a result that is not
                        // accepted ends silently.
                        hideLoading();
                        if (result != null && result.isResult()) {
                            Log.e(TAG, "result.Coin--->" + result.getCoin());
                            // The coin amount is passed as a double, unlike requestScanAward which
                            // truncates it.
                            notifyReward(ScanRedPacketActivity.this, result.getCoin(), common, rare);
                        }
                    }

                    @Override
                    public void onErrorExt(int errorCode, String errorMsg, JSONObject json) {
                        hideLoading();
                        // Server errors are shown as a raw code and message toast.
                        ToastUtils.showShort("errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                    }

                    @Override
                    public Class<ScanAwardResult> getClazz() {
                        return ScanAwardResult.class;
                    }
                });
    }

    /**
     * 观看广告
     */
    private void showRewardAd() {
        int type = IdentifyFunctionConfig.getInstance().getHongbaoAdType();
        AdRequest request = new AdRequest(this);
        request.setUrl(IdentifyFunctionConfig.getInstance().getHongbaoText());
        // Ad type 2 enables the dialog option on the request; type 3 uses requestAd, and every
        // other type plays a video.
        if (type == 2) {
            request.setDialogEnabled(true);
        }
        if (type == 3) {
            SdkManager.getRewardModule().requestAd(request, new AdListeners.AdErrorListener() {
                @Override
                public void onStatusChanged(boolean isLoaded) {
                    // Recognition continues on any status change, loaded or not.
                    refreshAfterReward();
                }
            });
        } else {
            SdkManager.getRewardModule().loadVideoAd(request, new AdListeners.AdCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    // Recognition continues whatever the video's outcome.
                    refreshAfterReward();
                }
            });
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            // A separate instance from rareTipDialog, so the tap-triggered tip and the one-time
            // tip do not share state.
            tipDialog = new RareTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * Static forwarders: each takes an instance and calls its private member, so callers outside
     * the instance's own methods can reach them.
     */
    public static void notifyScanResult(ScanRedPacketActivity instance, boolean common, GeneralDataBean rare) {
        instance.submitScanResult(common, rare);
    }

    public static void notifyReward(ScanRedPacketActivity instance, double money, boolean isCommon, GeneralDataBean rare) {
        instance.showReward(money, isCommon, rare);
    }

    public static void loadRewardAdFor(ScanRedPacketActivity instance, String flagId) {
        instance.loadRewardAd(flagId);
    }

    public static void startImageCompression(ScanRedPacketActivity activity, File file) {
        activity.compressAndUpload(file);
    }

    /**
     * Assigns and returns the same file; passing null makes the next recognition stop with the
     * missing-image toast.
     */
    public static File setCompressedFile(ScanRedPacketActivity activity, File compressedFile) {
        return activity.compressedFile = compressedFile;
    }

    /**
     * Returns the array it stores, which showReward later forwards.
     */
    public static int[] setLocation(ScanRedPacketActivity activity, int[] location) {
        return activity.location = location;
    }

    public static void recognizeImageStatic(ScanRedPacketActivity activity) {
        activity.recognizeImage();
    }

    public static boolean checkRewardAvailable(ScanRedPacketActivity activity) {
        return activity.isRewardAvailable();
    }

    public static void checkScanPermissionStatic(ScanRedPacketActivity activity) {
        activity.checkScanPermission();
    }

    public static void triggerRefresh(ScanRedPacketActivity activity) {
        activity.refreshAfterReward();
    }

    public static void triggerSearchLoading(ScanRedPacketActivity activity) {
        activity.showSearchLoading();
    }

    public static void triggerRewardAd(ScanRedPacketActivity activity) {
        activity.showRewardAd();
    }

    public static void triggerScanAward(ScanRedPacketActivity activity) {
        activity.requestScanAward();
    }

    public static void triggerAward(ScanRedPacketActivity activity, long award) {
        activity.showAward(award);
    }

    public static void triggerRewardVideo(ScanRedPacketActivity activity) {
        activity.showRewardVideo();
    }

    /**
     * Returns null after cancelAnimator has run.
     */
    public static ObjectAnimator getScaleAnimator(ScanRedPacketActivity activity) {
        return activity.scaleAnimator;
    }

    /**
     * Null until compression succeeds, and null again after a compression error.
     */
    public static File getCompressedFile(ScanRedPacketActivity activity) {
        return activity.compressedFile;
    }

    public static ConstraintLayout getRedPacketLayout(ScanRedPacketActivity activity) {
        return activity.redPacketLayout;
    }

    public static String getTag() {
        return TAG;
    }

    public static TextView getMoneyText(ScanRedPacketActivity activity) {
        return activity.moneyText;
    }
}
