// Stand-in for the Baidu Mobads ad SDK (not served): the view a native video plays in: a plain view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse v) { item = v; }

    public void setVideoMute(boolean v) {
    }

    public void setShowProgress(boolean v) {
    }

    public void setProgressBarColor(int v) {
    }

    public void setProgressBackgroundColor(int v) {
    }

    public void setProgressHeightInDp(int v) {
    }

    public void setNativeVideoListener(INativeVideoListener l) { listener = l; }

    public void render() {
        if (listener != null && item != null) post(listener::onRenderingStart);
    }
}
