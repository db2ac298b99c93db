/*
 * Routes a home-screen feature, identified by a title string or an integer type, to the screen or
 * page that serves it, and trims the banner list for non-VIP users. navigateByTitle maps titles to
 * type codes and passes them to openFeature. openFeature launches type 1 directly and gates every
 * other type on camera permission. When that permission is missing, one reused MessageDialog is
 * shown, and a positive result re-enters openFeature. launchByType does the dispatch to
 * activities, ScanManager pages, the thermal guide dialog or ThermalGuideManager. The router is a
 * process-wide singleton, so every caller shares the dialog field.
 */
package app.identify2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.adloader.SdkManager;
import ad.loader.DanMuBase;
import app.toolbar.ToolbarConfig;
import app.util7.OnToggleListener;
import com.identify.app.AppResources;
import app.home.model.BannerConfig;
import app.dialog.storage.MessageDialog;
import thermal.ThermalGuideDialog;
import app.module.identify.ui.identify.activity.qrcode.QrCodeIndexActivity;
import app.client.main.ui.main.wallet.redpacket.ScanRedPacketActivity;
import app.scanner.core.module.core.ui.member.VipMemberActivity;
import app.feature.identify.ui.ocr.capture.OcrTakePhotoActivity;
import app.client.core.module.identify.ui.TransformCameraActivity;

import java.util.Iterator;
import java.util.List;

import vch.qqf.common.utils.Base64Utils;

/**
 * 功能路由：根据类型打开对应界面
 * 相机权限提示在此集中处理
 */
public class FeatureRouter {

    /**
     * Created lazily on the first permission tip and reused afterwards. Its callback is replaced
     * on every show, so it always targets the latest activity and type.
     */
    private MessageDialog cameraTipDialog;

    private FeatureRouter() {
    }

    /** 应用内单例，避免每次 new */
    public static class FeatureRouterHolder {
        /**
         * Holder-class idiom: the JVM builds the instance once, thread-safely, when the holder
         * class is first initialised on the first getInstance call.
         */
        private static FeatureRouter instance = new FeatureRouter();

        private FeatureRouterHolder() {
        }

        public static FeatureRouter getInstance() {
            return instance;
        }
    }

    public static FeatureRouter getInstance() {
        return FeatureRouterHolder.getInstance();
    }

    /**
     * 检查相机权限是否已授权
     *
     * @return true 已授权，可直接进入；false 未授权
     */
    private boolean isCameraGranted() {
        // The result decides whether openFeature launches at once or shows the tip dialog first.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 显示相机权限提示对话框
     * @param activity 当前 Activity
     * @param type 功能类型
     */
    private void showCameraPermissionTip(final FragmentActivity activity, final int type) {
        if (null == cameraTipDialog) {
            cameraTipDialog = new MessageDialog();
        }

        // The callback captures this call's activity and type. On a positive result it calls
        // openFeature again, which re-checks the permission. If the permission is still missing,
        // the tip is shown again rather than the feature being launched.
        cameraTipDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean isOpen) {
                if (isOpen) {
                    openFeature(activity, type);
                }
            }
        });

        // 使用 isAdded 避免重复添加
        if (!activity.getSupportFragmentManager().isDestroyed()
                && !cameraTipDialog.isAdded()) {
            // Showing on a destroyed FragmentManager would throw, so a tip requested after the
            // activity is torn down is dropped without any feedback.
            cameraTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }


    /**
     * 根据标题进行路由
     *
     * @param activity Fragment 的 Activity
     * @param title  标题
     */
    public void navigateByTitle(FragmentActivity activity, String title) {
        // Empty titles and a null activity are rejected before routing, so the String switch below
        // never sees null, which would throw NullPointerException.
        if (StringUtils.isEmpty(title)) {
            return;
        }

        if (null == activity) {
            return;
        }

        // Fixed titles map to feature types: text recognition to 2, animal recognition to 5,
        // height/distance measuring to 7, photo counting to 12. The member-center title opens the
        // VIP page directly, with no camera check.
        switch (title) {
            case "文字识别":
                openFeature(activity, 2);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                break;
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            default:
                // Titles not in the switch are first compared with the decoded red-envelope
                // resource string, which opens type 13. Failing that, a title DanMuBase accepts
                // opens an ad-module toolbar page with the title as subtitle and refresh disabled.
                // Any other title does nothing.
                if (Base64Utils.decodeStr(activity.getString(AppResources.string.pub_identify_take_photos_brought_a_red_envelope)).equals(title)) {
                    openFeature(activity, 13);
                } else if(DanMuBase.isSupportedTitle(title)){
                    ToolbarConfig config = new ToolbarConfig();
                    config.setSubtitle(title);
                    config.setHasRefresh(false);
                    SdkManager.getAdModule().openToolbarPage(activity, config);
                }
                break;
        }
    }

    /**
     * 过滤 Banner 数据
     *
     * @param context    上下文
     * @param bannerData Banner 数据源
     */
    public void filterBanners(Context context, List<BannerConfig.BannerItemData> bannerData) {
        // A null or empty list, or a null context, leaves the list untouched.
        if (bannerData == null || bannerData.isEmpty()) {
            return;
        }

        if (null == context) {
            return;
        }

        // Filtering happens only when SDK info is missing or reports non-VIP, so VIP users keep
        // every banner.
        if (null == SdkManager.getSdkInfo() ||
                !SdkManager.getSdkInfo().isVip()) {
            // Example for a non-VIP user with the member button closed, and the list
            // [member-center URL, "AI绘画", empty URL, other]: the member-center item goes through
            // the else branch, the AI item is removed, and the empty-URL and other items stay.
            Iterator<BannerConfig.BannerItemData> iterator = bannerData.iterator();
            while (iterator.hasNext()) {
                BannerConfig.BannerItemData item = iterator.next();

                // Items with an empty URL are never removed.
                if (StringUtils.isEmpty(item.getUrl())) {
                    continue;
                }

                // An item is kept when its URL is not the member-center resource or the
                // member button is open. Otherwise it is removed. The caller's list is changed in
                // place, so it must be mutable.
                if (!context.getString(AppResources.string.pub_identify_member_center).equals(item.getUrl())
                        || IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
                    // Among items that pass the member-center rule, the red-envelope item is
                    // removed, and so is the "AI绘画" item when the user is not VIP.
                    if (Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_take_photos_brought_a_red_envelope)).equals(item.getUrl())) {
                        iterator.remove();
                    } else if ("AI绘画".equals(item.getUrl())
                            && (null == SdkManager.getSdkInfo() || !SdkManager.getSdkInfo().isVip())) {
                        iterator.remove();
                    }
                } else {
                    // iterator.remove() 是推荐的安全删除方式，避免 ConcurrentModificationException
                    iterator.remove();
                }
            }
        }
    }


    /**
     * A null activity is ignored. Type 1 (QR code) skips the permission check. Every other type,
     * including unknown ones, launches only with camera permission; otherwise the tip dialog keeps
     * the type for a retry.
     */
    public void openFeature(FragmentActivity activity, int type) {
        if (null == activity) {
            return;
        }

        if (type == 1) {
            // 点二维码直接进入
            launchByType(activity, type);
            return;
        }


        if (isCameraGranted()) {
            launchByType(activity, type);
        } else {
            showCameraPermissionTip(activity, type);
        }
    }

    /**
     * Performs no permission check of its own, so it relies on openFeature or its caller for
     * camera access. Types without a case fall to default and do nothing.
     */
    public void launchByType(FragmentActivity activity, int type) {
        switch (type) {
            case 1: // 二维码
                Intent intent = new Intent(activity, QrCodeIndexActivity.class);
                activity.startActivity(intent);
                break;
            case 2: // 文字识别
                OcrTakePhotoActivity.startCamera(activity);
                break;
            case 3:
            case 4:
            case 5:
            case 6: {
                // Types 3 to 6 share one identify page; the type is passed through together with
                // ScanManager.defaultGroupIds.
                ScanManager.getInstance().openIdentifyPageWithIds(activity, type, ScanManager.defaultGroupIds);
                break;
            }
            case 7: { //测高测距
                ScanManager.getInstance().startGroundMode(activity,true);
                break;
            }
            case 1201:
            case 1202:
            case 1203: {
                // Each counting subtype (1201 to 1203) is stored in MMKV under COUNT_TYPE before
                // the same camera page that type 12 opens. Type 12 itself writes nothing.
                if (type != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                ScanManager.getInstance().openCameraPage(activity);
                break;
            }
            case 12: { //拍照计数
                ScanManager.getInstance().openCameraPage(activity);
                break;

            }
            case 9:
            case 10: {
                // Types 9 and 10 share TransformCameraActivity, which receives the type.
                TransformCameraActivity.launch(activity, type);
                break;
            }
            case 13: {//拍红包
                Intent intent2 = new Intent(activity, ScanRedPacketActivity.class);
                activity.startActivity(intent2);
                break;
            }
            case 14: {//图片测温
                // While the MMKV guide flag is still true, the guide dialog is shown. Otherwise
                // showThermalGuide opens the image page directly with needLoadInterAd set to true.
                if (ThermalGuideManager.getInstance().isGuideNeeded()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed()
                            && !dialog.isAdded()) {
                        dialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideManager.getInstance().showThermalGuide(activity,true);
                }
                break;
            }
            default:
                break;
        }
    }

}
