/*
 * Contract for an interstitial ad source that reports show, click, dismiss and error events to one
 * listener annotated for the main thread.
 */
package app.ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdSource {

    void setAdListener(@NonNull AdDisplayListener listener);

    interface AdDisplayListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
        @MainThread void onError(int code, String msg);
    }
}
