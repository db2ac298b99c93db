package ads3;

import android.content.Context;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Loads an ad page's image from its address into a view.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, String url) {
        if (view != null && url != null) {
            QfqImageUtil.load(view, url);
        }
    }
}
