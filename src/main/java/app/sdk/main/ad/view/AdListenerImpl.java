package app.sdk.main.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

import app.math2.AdRegistry;

/**
 * Shows a loading spinner over the activity while an ad is fetched for it.
 */
public class AdListenerImpl implements AdRegistry.Listener {

    private final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

    @Override
    public void onLoadStart(Activity activity) {
        if (activity == null || activity.isFinishing() || dialogs.containsKey(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        dialogs.put(activity, dialog);
    }

    @Override
    public void onLoadFinish(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
