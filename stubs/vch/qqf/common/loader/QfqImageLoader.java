// Stand-in for the maker's shared library vch.qqf.common (not served): the app's image loader.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView view, int resId);

    void preload(Context context, String url, int maxSide);

    void load(ImageView view, Drawable drawable);

    void load(Context context, int tag, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholder, int error);
}
