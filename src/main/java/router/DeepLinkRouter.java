package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util4.AppContext;

/**
 * Opens a deep link (a uri such as scheme://host/path) that the main tabs did not handle, inside
 * this app's own pages.
 */
public class DeepLinkRouter {

    private static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    public static DeepLinkRouter getInstance() {
        return INSTANCE;
    }

    /** @return true when a page of this app was opened for the link */
    public boolean route(String link) {
        Context context = AppContext.getAppContext();
        if (context == null || TextUtils.isEmpty(link) || TextUtils.isEmpty(Uri.parse(link).getScheme())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
