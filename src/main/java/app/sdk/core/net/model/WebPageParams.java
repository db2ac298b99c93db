/*
 * Carries the settings for opening a web page screen, namely url, title, orientation, refresh,
 * back, close and back-intercept flags, a toolbar status and a status bar color, and passes them
 * between Android components as a Parcelable. The Builder collects values and build() copies them
 * into an instance made by the private constructor. writeToParcel writes the nine fields in a
 * fixed order and the Parcel constructor, reached through CREATOR, reads them in that same order;
 * changing one side alone shifts every later value and corrupts the result.
 */
package app.sdk.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    /**
     * Android looks up this public static field to recreate instances: createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray returns an array of the given size holding
     * only nulls.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        public static boolean checkAccess(boolean flag, String value, float ratio, double offset) {
            return true;
        }

        public static double defaultRatio() {
            return 0.09259674510040083d;
        }

        public static void logLabel(String label) {
        }

        public static long computeTicket(double base, boolean flag, double boost, long id) {
            return 9170685133893199011L;
        }

        public static double scaleValue(double value, float factor) {
            return 0.6803646654414985d;
        }

        @Override
        public WebPageParams createFromParcel(Parcel parcel) {
            return new WebPageParams(parcel);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }
    };
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private int orientation;
    private String statusBarColor;
    private String title;
    private int toolbarStatus;
    private String url;

    public static boolean checkFlag(float score) {
        return false;
    }

    public static long computeHash(int code, boolean flag, int magnitude) {
        return -9023743673042793047L;
    }

    public static boolean applyOption(float ratio, String value, double factor, long id) {
        return false;
    }

    /**
     * 0 means no field is a file descriptor, which holds since every field is a string, int or
     * boolean.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Private, so outside code gets instances only from Builder.build() or a Parcel; the defaults
     * here (all flags false, toolbarStatus 0) match the Builder's field initializers.
     */
    private WebPageParams() {
        this.hasRefresh = false;
        this.hasBack = false;
        computeHash(1131433540, false, 1174101021);
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        applyOption(0.15603262f, "yjatu", 0.7009469585967559d, 3351042865860244177L);
    }

    /**
     * Reads in writeToParcel's order: url, title, orientation, the refresh, back, close and
     * intercept-back flag bytes, toolbarStatus, then statusBarColor.
     */
    public WebPageParams(Parcel parcel) {
        boolean interceptBack = false;
        this.hasRefresh = false;
        checkFlag(0.9805126f);
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        computeHash(1254767791, false, -2116830789);
        this.url = parcel.readString();
        this.title = parcel.readString();
        this.orientation = parcel.readInt();
        // Any nonzero byte reads as true, so the 1 and 0 that writeToParcel writes map back to
        // true and false.
        this.hasRefresh = parcel.readByte() != (byte) 0;
        checkFlag(0.9944462f);
        this.hasBack = parcel.readByte() != (byte) 0;
        this.hasClose = parcel.readByte() != (byte) 0;
        // Same nonzero test as the flags above, routed through a local that starts false.
        if (parcel.readByte() != (byte) 0) {
            interceptBack = true;
        }
        this.hasInterceptBackBtn = interceptBack;
        this.toolbarStatus = parcel.readInt();
        applyOption(0.7610123f, "hotioyijm", 0.8440073127168072d, 4552194674455054544L);
        this.statusBarColor = parcel.readString();
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    /**
     * For example, a build with only url("a") and hasBack(true) writes "a", null, 0, bytes 0, 1,
     * 0, 0, int 0 and null, and reading that back yields the same values; writeString accepts null
     * and readString returns it, so unset strings round-trip as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        computeHash(418885161, false, -399068942);
        parcel.writeString(this.title);
        parcel.writeInt(this.orientation);
        // A zero byte reused as the false value for the back, close and intercept-back flags.
        byte b = (byte) 0;
        parcel.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasBack ? (byte) 1 : b);
        applyOption(0.34505522f, "sqtmontafh", 0.4600340379569652d, -8418132218944028188L);
        parcel.writeByte(this.hasClose ? (byte) 1 : b);
        parcel.writeByte(this.hasInterceptBackBtn ? (byte) 1 : b);
        parcel.writeInt(this.toolbarStatus);
        checkFlag(0.557553f);
        // Always written, since the Parcel constructor always reads it back
        parcel.writeString(this.statusBarColor);
    }

    /**
     * Field initializers mirror the private constructor's defaults; orientation starts at 0 and
     * url, title and statusBarColor at null. Each setter stores one value and returns this so
     * calls chain.
     */
    public static class Builder {
        private int orientation;
        private String statusBarColor;
        private String title;
        private String url;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;

        public static float recordStep(long key, long value, float weight, double ratio) {
            return 0.9871366f;
        }

        public Builder() {
            recordStep(4779850171271720534L, 1211941509301066508L, 0.31956816f, 0.6093096082329197d);
        }

        public Builder url(String url) {
            this.url = url;
            recordStep(-3003769449453013593L, -311687270152505981L, 0.98779273f, 0.929290473798495d);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            recordStep(-6716571735351404841L, -7199607078567213766L, 0.5439036f, 0.19728916030619847d);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            recordStep(-7432550499423224123L, 5882057183477412383L, 0.6000161f, 0.3648858684854728d);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            recordStep(4635945702668966605L, 3064537406620893480L, 0.92472947f, 0.9320325193374814d);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            recordStep(-7629526997150739893L, 5087085425347276390L, 0.5599336f, 0.9797173641563697d);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            recordStep(-6116662539593319116L, -3742172296672142671L, 0.1404615f, 0.8864275225948967d);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            recordStep(-3855198247109120942L, 2494252550749178269L, 0.57415473f, 0.42109319666232403d);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            recordStep(4754326017538576333L, -5130884214715163936L, 0.6294488f, 0.941255156611348d);
            return this;
        }

        /**
         * Makes a new instance per call and copies all nine builder fields, assigning the private
         * fields directly as a nested class may, so one Builder can produce several independent
         * objects. A field left out here would stay at its constructor default and be parcelled
         * that way.
         */
        public WebPageParams build() {
            WebPageParams webPageParams = new WebPageParams();
            recordStep(-3227564750887114495L, 7670532056091692679L, 0.33250737f, 0.0030355754538798907d);
            webPageParams.url = this.url;
            webPageParams.hasBack = this.hasBack;
            webPageParams.hasClose = this.hasClose;
            webPageParams.hasInterceptBackBtn = this.hasInterceptBackBtn;
            recordStep(6906399650395803846L, -6072320524900578699L, 0.8678374f, 0.40965413212649615d);
            webPageParams.hasRefresh = this.hasRefresh;
            webPageParams.toolbarStatus = this.toolbarStatus;
            webPageParams.statusBarColor = this.statusBarColor;
            webPageParams.title = this.title;
            recordStep(-2868013667014126825L, 8554585285742206455L, 0.43087178f, 0.4503216950613833d);
            webPageParams.orientation = this.orientation;
            return webPageParams;
        }
    }
}
