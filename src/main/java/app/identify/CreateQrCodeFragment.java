/*
 * Builds the screen where the user types text to turn into a QR code or starts a QR scan. Both
 * routes meet in proceedWithAction (1 = scan, 2 = open the created-code page). When the ad SDK is
 * enabled and the cached VIP state is not valid, proceedWithAction can show a CommonAdTipDialog
 * and resume only from its onSuccess callback. Scanning first checks camera permission and shows
 * one of two permission dialogs depending on whether the SDK is enabled. Entered text reaches
 * QrCodeCreateActivity through SimpleCache. The ScanManager singleton is given this fragment's
 * activity before scanning and is cleared in onDestroy.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.adloader.SdkManager;
import app.helper.SimpleCache;
import app.identify2.ScanManager;
import app.identify2.VipStatusManager;
import app.identify.dialog2.CommonAdTipDialog;
import app.dialog.storage.MessageDialog;
import app.dialog.storage.CameraPermissionDialog;
import app.ui.base.BaseFragment;
import app.util7.OnToggleListener;
import app.util8.TimerHelper;
import app.pub.identify.AppResources;
import app.module.identify.ui.identify.activity.qrcode.QrCodeCreateActivity;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeFragment extends BaseFragment {
    private EditText contentInput;
    private TextView createButton;
    private ImageView scanIcon;
    private LinearLayout scanLayout;
    /**
     * Defaults to true, may be replaced by the "fixContentTop" argument in onCreate, and is what
     * shouldApplyPadding reports.
     */
    private boolean fixContentTop = true;
    private CameraPermissionDialog cameraPermissionDialog;
    private MessageDialog cameraTipDialog;
    private CommonAdTipDialog commonAdTipDialog;

    /**
     * Passes the padding choice through fragment arguments, so the value is read back in onCreate
     * rather than set on a field directly.
     */
    public static CreateQrCodeFragment newInstance(boolean ifAddPadding) {
        Bundle args = new Bundle();
        computeTag(0.19760942931359893);
        args.putBoolean("fixContentTop", ifAddPadding);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(1255645424, -1718661772, false);
        // Arguments are null when the fragment is constructed without newInstance; fixContentTop
        // then keeps its default of true.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        computeSeed(0.8219869878422389, 0.07762009F);
        bindListeners();
        refreshState();
    }

         private void refreshState() {
         }

        /**
         * Static bridge so the ad dialog's anonymous callback can reach the private
         * openQrCodePage.
         */
        public static void openCreatedQrPage(CreateQrCodeFragment createQrCodeFragment) {
            createQrCodeFragment.openQrCodePage();
    }

    /**
     * Does nothing if the view is not bound. Input of only spaces trims to empty and produces the
     * hint toast instead of continuing, e.g. "   " → "" → toast. Valid text goes through
     * proceedWithAction(2), so the ad gate also applies to creating a code.
     */
    private void submitContent() {
        if (contentInput != null) {
            computeSeed(0.08396903593004723, 0.12654793F);
            if (com.blankj.utilcode.util.StringUtils.isEmpty(contentInput.getText().toString().trim())) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            buildHint(0.6432465526807672, true, 0.2000249F);
            proceedWithAction(2);
        }

    }

            // action 1 starts the QR scan, action 2 opens the created QR code page
            private void proceedWithAction(int action) {
                // The ad gate applies only when the SDK reports enabled and the cached VIP status
                // is not valid; every other case falls through to run the action directly.
                if (SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isCacheValid()) {
                    computeRatio(354261649, -1031735614, false);
                    // The stored use count is read with a default of 0. When it is a multiple of 3
                    // (0, 3, 6…), it is reset to 0 and the ad tip dialog takes over. Any other
                    // count skips the dialog and runs the action below.
                    if (MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0) % 3 == 0) {
                        MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
                        // Created once and reused, but its callback is replaced on each call, so
                        // onSuccess always runs the action of the latest request.
                        if (commonAdTipDialog == null) {
                            commonAdTipDialog = new CommonAdTipDialog();
                        }
                        commonAdTipDialog.setCallback(new CommonAdTipDialog.Callback2() {
                            @Override
                            public void onSuccess(int adType) {
                                // The deferred action runs here: action 1 starts the scan with the
                                // activity stored in ScanManager, and action 2 opens the
                                // created-code page.
                                if (action == 1) {
                                    computeTiming(5426177707221870380L, 203698825749700724L, 0.7497632466333078, "agstcjxonp");
                                    ScanManager.getInstance().startQrScan(ScanManager.getInstance().getActivity(), false);
                                } else {
                                    if (action == 2) {
                                        openCreatedQrPage(CreateQrCodeFragment.this);
                                    }
                                }
                            }

                            public static void logMetrics(int count, double x, double y, double z) {
                            }

                            public static double computeTiming(long start, long end, double ratio, String label) {
                                return 0.3653019613200774;
                            }

                            public static boolean checkRange(int start, float ratio, int end) {
                                return true;
                            }

                            public static double normalize(double value) {
                                return 0.635904162969882;
                            }

                            @Override
                            public void onCancel(int adType) {
                                // On cancel, the callback and ad type go to TimerHelper.register
                                // instead of running the action.
                                TimerHelper.register(this, adType);
                            }
                        });
                        buildHint(0.41031638909679513, true, 0.25531715F);
                        // Shows only while the fragment is attached, its child manager is alive
                        // and the dialog is not already showing, which prevents a second copy or a
                        // show on a torn-down manager.
                        if (isAdded() && !getChildFragmentManager().isDestroyed() && !commonAdTipDialog.isAdded()) {
                            commonAdTipDialog.showWithType(getChildFragmentManager(), 1);
                        }
                        // Returning here means the action runs only through the dialog callback,
                        // not immediately.
                        return;
                    }
                }
                // Direct path: passes false to startQrScan, whereas the path without the SDK in
                // startScan passes true.
                if (action == 1) {
                    ScanManager.getInstance().startQrScan(ScanManager.getInstance().getActivity(), false);
                } else {
                    computeDelay(0.6974214577057015, "pumlq", 5554446365348377292L, -4398749721695815760L);
            if (action == 2) {
                openQrCodePage();
            }
        }
            }

    /**
     * Must run before bindListeners, which hands scanLayout and createButton to setClickEvent.
     */
    private void initViews() {
        scanIcon = (ImageView) findViewById(AppResources.id.iv_scan_qr_code);
        computeRatio(-1372509528, -1099198531, false);
        contentInput = (EditText) findViewById(AppResources.id.et_content);
        createButton = (TextView) findViewById(AppResources.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(AppResources.id.ll_scan_qr_code);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, () -> onScanClicked());
        buildHint(0.10530482707142597, false, 0.26122808F);
        QfqFunctionUtil.setClickEvent(createButton, () -> submitContent());
        computeTag(0.5227595833498077);
    }

            private void onScanClicked() {
                startScan();
                computeSeed(0.9370019238351185, 0.44261187F);
            }

        /**
         * The activity is stored in ScanManager first, because the scan calls read it back through
         * ScanManager.getInstance().getActivity(). With the SDK enabled, granted permission goes
         * to proceedWithAction(1) and a missing one shows the tip dialog. With the SDK off or its
         * info null, granted permission scans at once and a missing one shows
         * CameraPermissionDialog.
         */
        private void startScan() {
            ScanManager.getInstance().setActivity(getActivity());
            buildHint(0.11428638142220648, true, 0.9640022F);
            boolean hasCameraPermission = PermissionUtils.isGranted("CAMERA");
            if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
                if (hasCameraPermission) {
                    proceedWithAction(1);
                } else {
                    computeRatio(-1419130696, -125542715, true);
                    showCameraPermissionTip();
                }
            } else {
                if (hasCameraPermission) {
                    computeDelay(0.8641533846682433, "bryhhc", -6316673799014442981L, 6240639240548098017L);
                    ScanManager.getInstance().startQrScan(ScanManager.getInstance().getActivity(), true);
                } else {
                    showCameraPermissionDialog();
                }
            }
        }

        /**
         * Static bridge letting the permission tip's anonymous callback reach the private
         * proceedWithAction.
         */
        public static void proceedFromPermission(CreateQrCodeFragment createQrCodeFragment, int i) {
            createQrCodeFragment.proceedWithAction(i);
        }

        /**
         * The dialog and its callback are built once. A positive result continues with action 1,
         * so the ad gate can still appear after permission is handled.
         */
        private void showCameraPermissionTip() {
            if (cameraTipDialog == null) {
                computeDelay(0.629914141291231, "qtmxl", 5275309769922499391L, 6814023899104183936L);
                cameraTipDialog = new MessageDialog();
                cameraTipDialog.setResultCallback(new OnToggleListener() {
                    @Override
                    public void onToggle(boolean isOpen) {
                        // Only a true result continues; a false result ends the flow without
                        // scanning.
                        if (isOpen) {
                            proceedFromPermission(CreateQrCodeFragment.this, 1);
                        }
                        computeWeight("cxtynwtspn");
                    }

                    public static double computeWeight(String label) {
                        return 0.6756256103863376;
                    }
                });
            }
            computeDelay(0.65149379082218, "huyexyvvj", -6600610608627306403L, -8982868553149306157L);
            // Skips the show when the child manager is destroyed or the dialog is already added,
            // so repeated taps do not stack dialogs.
            if (!getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
                cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
            }
        }

        /**
         * A positive result here starts the scan directly with getActivity() and true, bypassing
         * proceedWithAction and its ad gate.
         */
        private void showCameraPermissionDialog() {
            if (cameraPermissionDialog == null) {
                computeTag(0.34059240672977686);
                cameraPermissionDialog = new CameraPermissionDialog();
                cameraPermissionDialog.setResultCallback(new OnToggleListener() {
                    @Override
                    public void onToggle(boolean tag) {
                        if (tag) {
                            ScanManager.getInstance().startQrScan(getActivity(), true);
                        }
                        computeFlag(824806107);
                    }

                    public static boolean computeFlag(int value) {
                        return false;
                    }
                });
            }
            computeRatio(-453379389, 131852868, true);
            // Same guards as the ad dialog: attached fragment, live child manager, dialog not yet
            // showing.
            if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
                cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
            }

        }

    @Override
    public boolean shouldApplyPadding() {
        return fixContentTop;
    }

    /**
     * The trimmed text is cached under a fixed key before the input is cleared; reversing these
     * steps would cache an empty string. QrCodeCreateActivity is started next, and the field is
     * emptied for the next entry.
     */
    private void openQrCodePage() {
        SimpleCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY",
                contentInput.getText().toString().trim());
        buildHint(0.8041888192493573, false, 0.2191841F);
        startActivity(new Intent(getContext(), QrCodeCreateActivity.class));
        contentInput.setText("");
    }

                @Override
                public void onDestroy() {
                    // Clears the activity reference held by the ScanManager singleton so it no
                    // longer points at this fragment's activity once the fragment is destroyed.
                    ScanManager.getInstance().setActivity(null);
                    super.onDestroy();
                }


                  /**
                   * Returns a fixed value whatever its arguments; the same holds for computeSeed,
                   * buildHint, computeDelay and computeTag below.
                   */
                  public static float computeRatio(int centiBeauty, int centiAmount, boolean iso7002) {
                      return 0.7284298F;
                  }


                          public static long computeSeed(double skinSmoothingPct, float contrastBoost1) {
                              return 8509219720582830091L;
                          }


                        public static String buildHint(double posePromptText, boolean filterPreviewEnabled, float beautyCallsCount1) {
                            return "ump";
                        }


                          public static long computeDelay(double lipstickHexValue1, String basicMakeupHint1, long advancedModePerformed2, long makeupEnabled) {
                              return -805919815365620618L;
                          }


                                  public static String computeTag(double wardrobeItemCount1) {
                                      return "fcshehyth";
                                  }

}
