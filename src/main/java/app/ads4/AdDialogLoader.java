/*
 * Shows a dialog of a given type for a user over an activity and can cancel it; the listener hears
 * the close and a status string with result details.
 */
package app.ads4;

import android.app.Activity;

/**
 * 弹窗接口
 */
public interface AdDialogLoader {

    /**
     * 显示弹窗
     */
    void showDialog(Activity activity, int dialogType, String userId, DialogListener listener);

    /**
     * 取消弹窗
     */
    void cancel();

    /**
     * 弹窗回调
     */
    interface DialogListener {
        /**
         * 弹窗关闭
         */
        void onDialogClose();

        void onResult(String status, String resultInfo);
    }
}
