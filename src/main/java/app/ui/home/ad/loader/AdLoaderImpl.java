package app.ui.home.ad.loader;

import android.content.Context;

import app.ads.JsCallback;
import app.ads.JsHandler;
import app.net.factory.AdLoader;
import app.net.factory.ImageLoader;

/**
 * The app's loader of one page's image requests.
 */
public class AdLoaderImpl implements AdLoader {

    public AdLoaderImpl(ImageLoader imageLoader, JsHandler jsHandler, JsCallback jsCallback, Context context) {
    }
}
