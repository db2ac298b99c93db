// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the dislike dialog of a native ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);
}
