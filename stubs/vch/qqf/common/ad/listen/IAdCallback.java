// Stand-in for the maker's shared library vch.qqf.common (not served): ad callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String code);

        void onVideoShow(String code);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String code);

        void onAdShow(String code);

        void onAdClicked();

        void onSkip();
    }
}
