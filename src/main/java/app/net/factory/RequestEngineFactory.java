/*
 * Supplies ad loaders through AdFactory.AdTracker: each create call builds a new AdLoaderImpl from
 * the four dependencies it is given, and isEnabled ignores its arguments and returns true.
 */
package app.net.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.home.ad.loader.AdLoaderImpl;

import app.ads.AdFactory;
import app.ads.JsCallback;
import app.ads.JsHandler;

public final class RequestEngineFactory implements AdFactory.AdTracker {
    public static boolean isEnabled(float fromA, boolean fromB, long fromC, long fromD) {
        return true;
    }

    @NonNull
    @Override
    public AdLoader create(@NonNull ImageLoader imageLoader, @NonNull JsHandler jsHandler, @NonNull JsCallback jsCallback, @NonNull Context context) {
        return new AdLoaderImpl(imageLoader, jsHandler, jsCallback, context);
    }
}
