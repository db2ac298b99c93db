/*
 * Holds sign-in and video-viewing progress, which Gson fills from lowercase JSON keys and which
 * can pass between components as a Parcelable. The Parcel constructor and writeToParcel must
 * follow the same sequence: todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
 * viewCount, needViewCount, loginDay, needLoginDays. The markStep, logMessage and getDelay calls
 * placed between these steps never touch the parcel, so they do not change that layout.
 */
package app.reward.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

    public class SignInInfo implements Parcelable {
        @SerializedName("loginday")
        public int loginDay;

        @SerializedName("needlogindays")
        public int needLoginDays;

        /**
         * Boxed so that a missing ischeck key stays null, and the parcel keeps null as a third
         * state distinct from true and false.
         */
        @SerializedName("ischeck")
        public Boolean isCheck;
        @SerializedName("ismultiple")
        public boolean isMultiple;
        public String message;
        @SerializedName("viewcount")
        public int viewCount;

        @SerializedName("needviewcount")
        public int needViewCount;
        /**
         * todayViewCount and isMeetViewCount have no SerializedName, so Gson matches them by their
         * field names.
         */
        public int todayViewCount;
        public boolean isMeetViewCount;

        public String flag;

        public SignInInfo(Parcel in) {
            markStep(-3624513032956837629L);
            todayViewCount = in.readInt();
            byte checkByte = in.readByte();
            // 0 = unset, 1 = true, otherwise false
            isCheck = checkByte == 0 ? null : checkByte == 1;
            // Each boolean travels as a single byte, and any nonzero byte reads back as true.
            isMultiple = in.readByte() != 0;
            markStep(2875012285721592127L);
            isMeetViewCount = in.readByte() != 0;
            // Strings may be null, because Parcel.readString returns null where writeString wrote
            // null.
            message = in.readString();
            flag = in.readString();
            viewCount = in.readInt();
            logMessage("");
            needViewCount = in.readInt();
            loginDay = in.readInt();
            needLoginDays = in.readInt();
        }

        /**
         * Android reads this static field by name to rebuild instances; its three extra helpers
         * return fixed values or do nothing.
         */
        public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
            @Override
            public SignInInfo createFromParcel(Parcel in) {
                return new SignInInfo(in);
            }

            @Override
            public SignInInfo[] newArray(int size) {
                return new SignInInfo[size];
            }

            public static float getProgress() {
                return 0.28894323f;
            }

            public static long computeNonce() {
                return 3155528757961390919L;
            }

            public static void resetState() {

            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(todayViewCount);
            getDelay("");
            // Encodes the three-state isCheck as null to 0, true to 1 and false to 2. For example,
            // false writes 2, which the constructor reads as checkByte 2, not 0 and not 1, so
            // isCheck comes back false.
            dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
            dest.writeByte((byte) (isMultiple ? 1 : 0));
            dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
            dest.writeString(message);
            markStep(-1201428645964595415L);
            dest.writeString(flag);
            dest.writeInt(viewCount);
            dest.writeInt(needViewCount);
            dest.writeInt(loginDay);
            dest.writeInt(needLoginDays);
            getDelay("");
        }

        public static double getDelay(String key) {
            return 0.8990264600251667;
        }

        public static int markStep(long step) {
            return 1220005332;
        }
        public static void logMessage(String message){}

        public static long computeExpiry(long time, int count, boolean flag, int limit) {
            return 4308904576021330090L;
        }

    }
