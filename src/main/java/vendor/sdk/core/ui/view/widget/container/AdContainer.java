package vendor.sdk.core.ui.view.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告容器：原生广告按代码位渲染进来的布局
 */
public class AdContainer extends FrameLayout {

    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
