/*
 * Shows two tappable entries, one for ID cards and one for bank cards, and turns a tap into a
 * launch of CertificateScanActivity. A tap stores a type code (100 for ID card, 101 for bank card)
 * in a field and asks ScanManager whether that type may still be used today. If it may not, a
 * limit dialog is shown. If it may, a camera permission check either starts the scan at once or
 * shows a permission tip dialog whose positive result starts it later. Because the launch can
 * happen later from a dialog callback, the type travels through the certificateType field rather
 * than as a parameter. View creation also requests an access token for key 1 when the manager
 * reports it missing or expired.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.AppResources;
import com.solmevio.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.dialog.storage.CertificationPermissionDialog;
import app.identify.dialog2.LimitReachedDialog;
import app.ui.base.BaseFragment;

import app.identify2.ScanManager;
import app.identify2.AccessTokenManager;

/**
 * 证件扫描入口 Fragment
 */
public class CertificateScanFragment extends BaseFragment {

    /**
     * Last tapped type code, 100 or 101. startScanActivity reads it when it runs, including from
     * the permission dialog callback, so each click handler sets it before calling
     * checkLimitAndScan.
     */
    private int certificateType;

    // 限次弹框
    private LimitReachedDialog reachedLimitDialog;

    // 权限提示弹框
    private CertificationPermissionDialog permissionTipDialog;

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    public static CertificateScanFragment newInstance() {
        final Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {

        // 银行卡
        bankCardLayout = findViewById(AppResources.id.ll_bank_card);
        // 身份证
        idCardLayout = findViewById(AppResources.id.ll_id_card);

        // Must run after both layouts are found, or setOnClickListener would be called on null.
        bindClick();

        prefetchAccessToken();
    }

    private void bindClick() {
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);
    }

    /**
     * 请求 AccessToken
     */
    private void prefetchAccessToken() {
        // Fetches only when the token is missing or expired, so re-creating the view while a valid
        // token exists makes no request.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
    }

    /**
     * 身份证点击处理
     */
    private void onIdCardClick(View view) {
        // 身份证
        certificateType = 100;
        checkLimitAndScan(certificateType);
    }

    /**
     * 银行卡点击处理
     */
    private void onBankCardClick(View view) {
        // 银行卡
        certificateType = 101;
        checkLimitAndScan(certificateType);
    }

    /**
     * 检查使用次数，未达上限则检查权限，达上限则弹框提示
     */
    private void checkLimitAndScan(int type) {
        // The daily check is made per type code, so ID card and bank card taps are each asked
        // about separately.
        boolean canUse = ScanManager.getInstance().canUseToday(type);

        if (canUse) {
            checkCameraPermission();
        } else {
            // Created once and reused, so repeated taps at the limit share one dialog instance.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new LimitReachedDialog();
            }
            // Skips showing when the child manager is destroyed or the dialog is already added, so
            // fast double taps do not add it twice under the same tag.
            if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * 检查相机权限，有权限启动 Activity，无权限弹框引导授权
     */
    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            startScanActivity();
        } else {
            showPermissionTip();
        }
    }

    /**
     * 弹出权限提示弹框，授权后启动扫描
     */
    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CertificationPermissionDialog();
            // The callback is set only when the dialog is first built. It still launches the right
            // type later because startScanActivity reads the certificateType field at call time,
            // not a captured value.
            permissionTipDialog.setResultCallback(enable -> {
                if (enable) {
                    startScanActivity();
                }
            });
        }

        // isAdded is checked here as well, so a tap arriving after the fragment is detached does
        // not touch the child manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() &&
            !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 启动证件扫描 Activity
     */
    private void startScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        // The receiving activity gets 100 or 101 under this key.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
