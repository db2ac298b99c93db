package app.webbridge2;

import adlistener.AdListeners;

import event.AdTracker;

/**
 * 混合视频广告结束后通知网页
 */
public class MixVideoCallback implements AdListeners.AdCallback {

    private final WebJsBridge<?> bridge;

    public MixVideoCallback(WebJsBridge<?> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (bridge.view instanceof AdTracker) {
            ((AdTracker) bridge.view).onVideoClosed(message, success);
        }
    }
}
