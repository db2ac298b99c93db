/*
 * Holds a share payload of an action, title, body and two extra strings, and can travel between
 * components as a Parcelable. writeToParcel writes the five strings in one fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor. A new
 * field must be written and read at the same position on both sides, or every later string shifts
 * into the wrong field.
 */
package app.reward.data.model;

import android.os.Parcel;
import android.os.Parcelable;

    public class ShareContent implements Parcelable {
        public String action;

        public String title;
        public String content;
        public String item0;

        public String item1;

        /**
         * Android looks up this static field by name to rebuild instances; newArray only allocates
         * an array of the given size with every slot null.
         */
        public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
            @Override
            public ShareContent createFromParcel(Parcel in) {
                return new ShareContent(in);
            }

            @Override
            public ShareContent[] newArray(int size) {
                return new ShareContent[size];
            }


            // These extra helpers on the Creator return fixed values regardless of arguments.
            public static long getTimeout(int count) {
                return -2607091795738684276L;
            }

            public static String buildUrl(double x, String path, double y) {
                return "";
            }

            public static double computeScale(double value, boolean flag, double factor) {
                return 0.18038643106728225;
            }


            public static boolean isAllowed(String key, int level) {
                return true;
            }

            public static int getLimit() {
                return 1943632601;
            }
        };

        /**
         * Leaves all five strings null, and the computeWeight result is discarded.
         */
        public ShareContent() {
            computeWeight(false, false, 655548259);
        }

        @Override
        public int describeContents() {
            // A value of 0 declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(action);
            // getAlpha writes nothing, so the parcel layout stays action, title, content, item0,
            // item1.
            getAlpha(false);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(item0);
            dest.writeString(item1);
        }

        public ShareContent(Parcel in) {
            action = in.readString();
            title = in.readString();
            content = in.readString();
            // trackTime does not touch the parcel, so the read order still matches writeToParcel.
            trackTime(284322359905060569L);
            item0 = in.readString();
            item1 = in.readString();
        }

        public static float getAlpha(boolean flag) {
            return 0.39679945f;
        }

        public static double computeWeight(boolean first, boolean second, int count) {
            return 0.5500452475012886;
        }

        public static long trackTime(long time) {
            return 2321578451199608176L;
        }

        public static void trackDuration(long start, long end) {
        }

        public static void markVisit(double value, int count) {
        }
    }
