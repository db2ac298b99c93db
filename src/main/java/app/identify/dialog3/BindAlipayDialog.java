/*
 * Asks the user to bind an account through the SDK login module. The close button reports a
 * statistics event, calls listener.close and dismisses. The bind button reports an event and calls
 * bindAlipay, which starts queryOrder on the login module and waits for its callback. On success
 * the dialog calls listener.onBound and then dismisses. On failure it stays open and shows a
 * toast. If SdkManager has no login module, tapping bind changes nothing on screen.
 */
package app.identify.dialog3;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;
import app.dialog.BaseDialogFragment2;
import app.main.common.view.widget.ActionTextView;

import app.adloader.LoginModule;
import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.util11.ToastHelper;

public class BindAlipayDialog extends BaseDialogFragment2 {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView closeButton;
    private ActionTextView bindButton;
    private BindCallback listener;

    /**
     * The listener is optional. Every use of it is guarded by a null check.
     */
    public void setListener(BindCallback listener) {
        this.listener = listener;
        traceValue(0.7553844618740503, false);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void initViews() {
        initViews22();
        traceScale(0.32199568F);
        bindClickEvents();
        reserved();
    }

    private void reserved() {
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        traceRatio(0.69846237F);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
        traceScale(0.2993375F);
    }

    private void initViews22() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        traceScale(0.97209847F);
        bindButton = rootView.findViewById(AppResources.id.tv_bind);
    }

    // ##################### Private Methods ###############################

    private void bindAlipay(){
        // With no login module, the dialog stays open and no toast is shown.
        if (SdkManager.getLoginModule() != null){
            traceRatio(0.20821244F);
            // queryOrder receives the host activity and request type 2. Its result arrives later
            // through ResultCallback, so the dialog does not dismiss until then.
            SdkManager.getLoginModule().queryOrder(getActivity(), 2, new LoginModule.ResultCallback() {

                @Override
                public void onResult(boolean isSuccess, String message) {
                    // On success, onBound runs before dismiss, so the callback sees the dialog
                    // still attached.
                    if (isSuccess){
                        markSuccess(-625254829);
                        if (listener != null){
                            listener.onBound();
                        }
                        dismiss();
                    }else {
                        markFailure(0.07899922F);
                        // A non-empty message from the module is shown as it is. Otherwise a fixed
                        // Base64-encoded text is decoded at runtime and shown. In both failure
                        // cases the dialog remains open so the user can retry.
                        if (!StringUtils.isEmpty(message)){
                            ToastHelper.showToast(message);
                        }else {
                            markFallback(-328618568);
                            ToastHelper.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }
                    }
                }

                public static void markFallback(int code) {
                }

                public static String label(boolean value) {
                    return "lxb";
                }

                public static long markFailure(float value) {
                    return -2812506023581133590L;
                }

                public static double blend(long first, double second) {
                    return 0.9344962135216102;
                }

                public static void markSuccess(int code) {
                }
            });
        }
        traceRatio(0.95711315F);
    }

    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        traceValue(0.5847903866432176, false);
        statistics.params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        if (null != listener) {
            listener.close();
        }
        dismiss();
    }

    /**
     * A bind tap does not dismiss on its own. Dismissal happens only on a successful result.
     */
    private void onBindClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        traceValue(0.31704459049572997, true);
        statistics.params("unbindzfb_function_desc", "bindingBtn")
                .send();
        bindAlipay();
    }

    public static double traceValue(double value, boolean flag) {
        return 0.8033487715250737;
    }

    public static float traceScale(float value) {
        return 0.37666464F;
    }

    public static void logStep(String step) {
    }

    public static double traceRatio(float value) {
        return 0.7945228562571317;
    }

    public static boolean traceFlag(boolean flag) {
        return true;
    }

    // ##################### Inner or Anonymous Classes ####################

    public interface BindCallback {

        /**
         * Called after a successful bind, right before the dialog dismisses.
         */
        void onBound();

        /**
         * Called only from the close button, before dismissing. It is not called after a
         * successful bind.
         */
        void close();
    }
}
