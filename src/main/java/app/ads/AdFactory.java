package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import app.net.factory.AdLoader;
import app.net.factory.ImageLoader;

/**
 * Hands out the loader that holds one page's image requests.
 */
public interface AdFactory {

    interface AdTracker {
        @NonNull
        AdLoader create(@NonNull ImageLoader imageLoader, @NonNull JsHandler jsHandler, @NonNull JsCallback jsCallback, @NonNull Context context);
    }
}
