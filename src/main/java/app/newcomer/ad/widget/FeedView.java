package app.newcomer.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adlistener.AdListeners;

import app.core.ad.view.NativeFeedAdView;

/**
 * 签到页信息流：只关心展示回调的信息流广告位
 */
public class FeedView extends NativeFeedAdView {

    public FeedView(@NonNull Context context) {
        super(context);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.SimpleListener listener) {
        setListener(new AdListeners.FeedAdListener() {
            @Override
            public <T> void onAdShow(T ad) {
                listener.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
