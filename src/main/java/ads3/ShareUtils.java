package ads3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.ApiCallParams;

/**
 * Shares what a web page asks to share: its text, to the app it names if any.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(ApiCallParams config, Activity activity) {
        if (config == null || activity == null || TextUtils.isEmpty(config.opt)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, config.opt);
        if (!TextUtils.isEmpty(config.pkgName)) {
            intent.setPackage(config.pkgName);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
