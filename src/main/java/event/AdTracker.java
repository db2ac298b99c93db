package event;

import ad.interaction.AdInteraction;

import app.util.LoadListener;

/**
 * 网页容器回调（JS 桥接调用）
 */
public interface AdTracker extends LoadListener {

    void onClosing();

    void onPageStart();

    void onNoop();

    void onRefresh();

    void onBackRequested();

    void onFinishWithToken(String token, String text);

    void onAdEvent(AdInteraction evt);

    void evaluateScript(String jsCode);

    void onVideoClosed(String token, boolean completed);

    @Override
    default void onStart() {
        onClosing();
    }

    @Override
    default void onFinish() {
        onRefresh();
    }

    @Override
    default void onLoaded(AdInteraction adInteraction) {
        onAdEvent(adInteraction);
    }

    @Override
    default void onError(String jsCode) {
        evaluateScript(jsCode);
    }
}
