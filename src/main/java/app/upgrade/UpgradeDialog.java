/*
 * Non-cancelable update prompt built from an UpdateModel: it shows the update content and, on
 * confirm, starts DownloadService with the APK value as an extra. A must value of 1 makes the
 * update forced: the cancel button is hidden, and after confirming the dialog stays open and its
 * button changes text and background instead of showing a toast. upgradeStarted is set only at the
 * end of a successful start, so later clicks skip starting the service again.
 */
package app.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import library.core.main.R;
import library.core.main.service.DownloadService;

import com.sdk.core.ads.net.update.UpdateModel;

import app.codec3.StringDecoder;

import app.util9.ToastHelper;

public class UpgradeDialog extends Dialog {
    public Context appContext;
    private boolean upgradeStarted;
    private UpdateModel updateInfo;

    public static int getLogCode() {
        return -828092303;
    }

    public UpgradeDialog(Context context, UpdateModel updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        getLogCode();
        this.upgradeStarted = false;
        getLogCode();
        // Not cancelable, so back presses and outside touches do not close it; only the button
        // handlers call dismiss.
        this.setCancelable(false);
        this.appContext = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLogCode();
        this.setContentView(R.layout.qfq_dialog_update);
        // Only a must value of exactly 1 forces the update; any other value, such as 0 or 2, lets
        // the user cancel.
        final boolean isForceUpdate = updateInfo.getMust() == 1;
        TextView title = findViewById(R.id.titleTv);
        TextView content = findViewById(R.id.messageTv);
        getLogCode();
        final Button ensure = findViewById(R.id.positiveButton);
        View cancel = findViewById(R.id.negativeButton);
        // Hiding the view leaves its listener in place; handleCancelClick still covers the forced
        // case by broadcasting.
        if (isForceUpdate) {
            cancel.setVisibility(View.GONE);
        }
        title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLogCode();
        content.setText(updateInfo.getContent());
        ensure.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ensure.setOnClickListener(v -> handleUpdateClick(isForceUpdate, ensure, v));
        cancel.setOnClickListener(v -> handleCancelClick(isForceUpdate, v));
    }

    private void handleUpdateClick(boolean isForceUpdate, Button ensure, View view) {
        // Optional updates close the dialog before the download starts; forced ones keep it open
        // so the changed button stays visible.
        if (!isForceUpdate) {
            dismiss();
        }
        getLogCode();
        if (!upgradeStarted) {
            try {
                Intent intent = new Intent(appContext, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getLogCode();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        updateInfo.getApk());
                // The service receives the APK value from updateInfo under a decoded extra key and
                // is started from the constructor's context.
                appContext.startService(intent);
                if (isForceUpdate) {
                    ensure.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getLogCode();
                    ensure.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastHelper.showAtBottom(getContext(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                upgradeStarted = true;
            } catch (Exception ex) {
                getLogCode();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ex.getMessage());
            }
        }
    }

    private void handleCancelClick(boolean isForceUpdate, View view) {
        // With an optional update, cancel only closes the dialog; with a forced update the dialog
        // stays open and instead sends a broadcast with a decoded action.
        if (!isForceUpdate) {
            dismiss();
        } else {
            getLogCode();
            getContext().sendBroadcast(new Intent(StringDecoder.decode(
                    new byte[]{}, new byte[]{})));
        }
    }
}
