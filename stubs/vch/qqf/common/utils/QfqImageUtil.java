// Stand-in for the maker's shared library vch.qqf.common (not served): hands image loads to the app's loader.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        if (imageLoader != null && view != null) {
            imageLoader.load(view, url, width, height, 0, placeholder, error);
        }
    }
}
