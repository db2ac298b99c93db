// Stand-in for the Baidu Mobads ad SDK (not served): loads native ads at once.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        MAIN.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse())));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        MAIN.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }
}
