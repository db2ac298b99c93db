/*
 * Gson model of daily check-in settings and state, with helpers that turn raw codes into yes/no
 * checks. The countdown arrives in seconds; startCountdown records a monotonic start time, and
 * getCheckinCountdown then subtracts the whole seconds elapsed. isCheckinReady combines that
 * countdown with the remaining check-in count. Video-type codes are compared against -1, 2 and 3,
 * and npCountdown falls back to 3 when unset.
 */
package app.checkin;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签到信息
 */
public class CheckinInfo {
    public static final int NP_VIDEO_TYPE_NONE = -1;
    public static final int NP_VIDEO_TYPE_TWO = 2;
    public static final int NP_VIDEO_TYPE_THREE = 3;
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;// 签到倒计时
    @SerializedName("checkVideoType")
    public int checkVideoType; // 签到弹看视频框类型
    @SerializedName("checkinRemain")
    public int checkinRemain;// 剩余签到数量
    @SerializedName("ischeckin")
    public boolean isCheckin; // 当天是否签到
    @SerializedName("dwVideoType")
    public int dwVideoType;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn; // 签到成功是否展示按钮界面
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;
    @SerializedName("activate")
    public boolean activate;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;//签到增加看视频，双倍领取
    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;//签到自动拉起
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("npVideoType")
    private int npVideoType;// 墙纸或解锁 非解锁提现类型
    @SerializedName("npWithdraw")
    private int npWithdraw;//墙纸或解锁提现弹窗
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;//墙纸自动拉起是否拉起墙纸页面
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;//解锁看视频后是否不展示签到弹窗
    @SerializedName("npCountdown")
    private int npCountdown;//墙纸解锁提现类型弹框倒计时计数器
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName("npshowSplash")
    public boolean npShowSplash; // 解锁视频完弹出开屏bidding广告模式
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    @SerializedName("firstReward")
    public int firstReward;//首次签到领取金币
    @SerializedName("firstTitle")
    public String firstTitle;//首次签到标题
    @SerializedName("firstStatus")
    private int firstStatus;//首次签到开关  0：不开启，1开启
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    public int reservedInt1;
    public int reservedInt2;
    public boolean adEnabled; // 新手奖励页是否先看激励视频
    private long countdownStartTime;


    /**
     * 签到倒计时可用
     */
    public boolean isCheckinReady() {
        // Needs both an expired countdown and at least one check-in left; before startCountdown
        // the raw value is used, so only a value of 0 or less counts as expired.
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }


    /**
     * 无解锁视频
     */
    public boolean isNoNpVideo() {
        return NP_VIDEO_TYPE_NONE == npVideoType;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public long getCheckinCountdown() {
        long countdown = checkinCountdown;
        // Without a start time, or with a non-positive countdown, the stored value is returned as
        // is.
        if (checkinCountdown > 0 && countdownStartTime > 0) {
            refreshState();
            // Example: a 60 s countdown started 25.5 s ago gives 60 - 25500/1000 = 35, since
            // integer division drops the part second; after 70 s the result is -10, with no
            // clamping.
            countdown = checkinCountdown - (SystemClock.elapsedRealtime() - countdownStartTime) / 1000;
        }
        return countdown;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * 签到倒计时结束 是否可以关闭
     */
    public boolean isCheckinCloseAble() {
        // Only the code 1 allows closing; 0 or any other value does not.
        return checkinCloseAble == 1;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public void startCountdown() {
        // elapsedRealtime counts from boot including deep sleep and ignores wall-clock changes;
        // calling this again restarts the count from the stored value.
        countdownStartTime = SystemClock.elapsedRealtime();
        refreshState();
    }

    /**
     * 解锁提现类型弹框计数器
     */
    public int getNpCountdown() {
        // A missing or non-positive value yields 3, so 0 becomes 3 while 5 stays 5.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public boolean isNpVideoTypeThree() {
        return NP_VIDEO_TYPE_THREE == npVideoType;
    }


    public boolean hasFirstStatusReward() {
        // Same switch as hasFirstReward but gated on reservedInt1 instead of firstReward; without
        // a serialized name, Gson fills reservedInt1 only from a key spelled exactly that way.
        return firstStatus == 1 && reservedInt1 > 0;
    }

    public boolean isNpVideoTypeTwo() {
        return NP_VIDEO_TYPE_TWO == npVideoType;

    }

    public static void refreshState() {
    }

    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public boolean hasFirstReward() {
        return firstStatus == 1 && firstReward > 0;
    }

}
