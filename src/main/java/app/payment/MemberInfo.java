/*
 * Holds membership status read by Gson, with the JSON keys isvip and surplus mapped onto isVip and
 * validTime, plus a raw vipTime timestamp string. getFormatVipTime reshapes that timestamp for
 * display and returns null instead of throwing when the string is missing or cannot be parsed.
 */
package app.payment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemberInfo implements Serializable {

    private String vipTime;
    @SerializedName("isvip")
    private boolean isVip;
    @SerializedName("surplus")
    private long validTime;

    public String getFormatVipTime() {
        // A null or empty vipTime returns null at once, with no parse attempted.
        if (StringUtils.isEmpty(vipTime)){
            return null;
        }
        try {
            markAccess();
            // parse reads only as much of the string as the pattern matches, so trailing text such
            // as fractional seconds or a zone suffix is ignored. A string whose start does not
            // match throws ParseException. Both patterns use the default time zone, so the shown
            // wall-clock time is unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = simpleDateFormat.parse(vipTime);
            if (null != date) {
                sample(0.8372159f, 0.6827558666268027);
                return TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
            } else {
                return null;
            }
        } catch (Exception e) {
            markAccess();
            e.printStackTrace();
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        markAccess();
    }

    public void setVip(boolean vip) {
        isVip = vip;
        markAccess();
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static void markAccess() {
    }

    public static int sample(float t, double ratio) {
        return -1320515098;
    }
}
