// Stand-in for the maker's shared library vch.qqf.common (not served): one ad request's settings.
package vch.qqf.common.ad;

public class AdConfig {

    android.app.Activity activity;
    String adCode;
    boolean vertical;
    boolean autoCache;
    boolean autoBackup;
    android.view.ViewGroup container;
    String adCode2;
    int dialogType;
    int adType;
    String preDesc;
    int number;
    String unit;
    String text1;
    String text2;
    boolean loadMixVideo;
    boolean loadFullScreenVideo;

    /** No activity or no ad code: nothing can be loaded. */
    public boolean isInvalid() {
        return activity == null || adCode == null || adCode.isEmpty();
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public android.view.ViewGroup getContainer() {
        return container;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getAdType() {
        return adType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }
}
