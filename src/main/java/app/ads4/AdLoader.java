/*
 * Contract for loading an ad for an Activity, with load failures and dialog closing reported
 * through AdLoadListener.
 */
package app.ads4;

import android.app.Activity;

public interface AdLoader {

    void loadAd(Activity activity, int locationFlag, String adSource, AdLoadListener listener);

    void release();

    interface AdLoadListener {
        void onLoadFailed(String reason);
        void onDialogClose();
    }
}
