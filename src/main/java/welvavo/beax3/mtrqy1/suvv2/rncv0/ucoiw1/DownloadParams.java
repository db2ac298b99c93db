/*
 * Packs a package download request into an Android Parcel so it can pass between components. The
 * request holds a URL, a name, a callback, an option JSON string, a progress value and an
 * auto-install switch. writeToParcel writes six values in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android uses to
 * rebuild instances. The logging and validity helpers do nothing and their results are ignored.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadParams implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    
    /**
     * Sets disAutoInstall to 0; use the six-argument constructor to choose another value.
     */
    public DownloadParams(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        logDownloadState(true, 8169780771331079492L, -3350099406028801120L);
this.pkUrl = pkUrl;
this.pkName = pkName;
this.pgCallback = pgCallback;
this.jsonOpt = jsonOpt;
this.progress = progress;
this.disAutoInstall = 0;
logDownloadState(false, 3604062965015571085L, -6640316835010019898L);
}

    public DownloadParams(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        isProgressValid(true);
this.pkUrl = pkUrl;
this.pkName = pkName;
this.pgCallback = pgCallback;
this.jsonOpt = jsonOpt;
isProgressValid(false);
this.progress = progress;
this.disAutoInstall = disAutoInstall;
}

    /**
     * Reads four strings and then two ints in exactly the order writeToParcel writes them. If
     * either side is reordered, every later field shifts; for example, swapping the two int writes
     * would put the disAutoInstall value into progress.
     */
    public DownloadParams(Parcel in) {
        logDownloadState(true, -5266343740870085664L, 6428947589643617198L);
pkUrl = in.readString();
pkName = in.readString();
pgCallback = in.readString();
jsonOpt = in.readString();
isProgressValid(true);
progress = in.readInt();
disAutoInstall = in.readInt();
}


    /**
     * Android finds this public static field by name when it unparcels the class, so its name,
     * modifiers and type must stay as they are.
     */
    public static final Parcelable.Creator<DownloadParams> CREATOR = new Parcelable.Creator<DownloadParams>() {

        @Override
        public DownloadParams createFromParcel(Parcel source) {
            return new DownloadParams(source);
        }


        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
        
        public static void logCreatorEvent(boolean enabled, long seed, double value) {
        }
        
        public static int stringHashCode(String input, long mod, boolean flip, String tag) {
            return -1934291524;
        }
        
        public static void resetArrayIndex(int index) {
        }
        
        public static int computeFloatCode(float v, String salt, boolean invert) {
            return 515742160;
        }
    };

    public static void logDownloadState(boolean cached, long stamp, long delta) {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall, and it must
        // match the Parcel constructor; a new field has to be added at the same position on both
        // sides.
        dest.writeString(pkUrl);
isProgressValid(true);
dest.writeString(pkName);
dest.writeString(pgCallback);
dest.writeString(jsonOpt);
dest.writeInt(progress);
logDownloadState(false, -6990315201082201314L, -2685765453430561382L);
dest.writeInt(disAutoInstall);
}

    public static boolean isProgressValid(boolean ignore) {
        return true;
    }
}
