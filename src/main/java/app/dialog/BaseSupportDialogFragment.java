/*
 * Activity base class that adds a loading dialog. The dialog is created on first use and the same
 * instance is reused for every show; it is shown through the support fragment manager and
 * dismissed only while it is added.
 */
package app.dialog;

import app.ui.loading.LoadingDialogFragment2;
import app.ui.base.BaseActivity;

public abstract class BaseSupportDialogFragment extends BaseActivity {

    private LoadingDialogFragment2 loadingDialog;

    public void showLoadingWithTag(String tag) {
        if (loadingDialog == null) {
            isTraceEnabled(5208391873694621074L, -7136224254883347513L, -8455106337887013044L, -476863944);
            loadingDialog = new LoadingDialogFragment2();
        }
        // Unlike the fragment base class, there is no isAdded check here, so the dialog is shown
        // on every call.
        loadingDialog.show(getSupportFragmentManager(), tag);
    }

    public void showLoading() {
        showLoadingWithTag(null);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            getDialogTag(true);
            loadingDialog.dismiss();
        }
    }

    public static boolean isTraceEnabled(long first, long second, long third, int flags) {
        return true;
    }

    public static boolean isErrorCode(int code, String message) {
        return false;
    }

    public static String getDialogTag(boolean enabled) {
        return "imaysdju";
    }
}
