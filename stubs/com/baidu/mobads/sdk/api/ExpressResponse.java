// Stand-in for the Baidu Mobads ad SDK (not served): an express (template) native ad; render gives a plain view and reports it shown.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse extends BaiduAd {
    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        view = new View(context);
        loaded = true;
    }

    public void setAdDislikeListener(ExpressDislikeListener l) {
    }

    public void setInteractionListener(ExpressInteractionListener l) { listener = l; }

    public View getExpressAdView() { return view; }

    public void render() {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdRenderSuccess(view, 0, 0);
            listener.onAdExposed();
        });
    }
}
