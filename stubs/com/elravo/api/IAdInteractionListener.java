// Stand-in for the Noah ad SDK (com.elravo, not served): native ad events.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onDownloadStatusChanged(int status);

    void onAdEvent(int what, Object ext);
}
