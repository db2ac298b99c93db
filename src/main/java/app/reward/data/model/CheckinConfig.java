/*
 * Holds the check-in and newcomer reward settings as plain fields with getters and setters, plus a
 * few checks derived from them. getCountdown chooses the close-button countdown: the check-in
 * value first, then the newcomer value, then 8. The two video-type codes are read only through
 * boolean helpers that each test for specific values. No field has an initial value here, so ints
 * start at 0, booleans at false, and lists and strings at null until a setter or direct write
 * fills them.
 */
package app.reward.data.model;

import java.util.List;

public class CheckinConfig {

    private int checkinCloseAble; //签到悬浮框关闭按钮是否可见
    /**
     * Public with no accessor, so callers read and write it directly; it stays false until set.
     */
    public boolean checkinCloseAD; //签到奖励成功后悬浮框广告是否可以关闭： 可关闭：true；不可关闭：false
    private int checkinRemain; //当天是否余此次签到机会：（1有0没有）
    private int checkinTimes; //当天已签到的次数
    /**
     * Stays null until setCheckinCoinList runs; callers must handle a missing list.
     */
    private List<Integer> checkinCoinList; //不同天的签到金币数
    private boolean ischeckin; //是否次签到并领取奖励
    private boolean isautocheckin;


    private int checkinCountdown; //签到奖励提示页面停留时间 => 单位 S

    private boolean isAutoEjectWindow;// 是否自动弹窗
    private boolean isAutoGetVideo;

    private int firstStatus; //首次奖励状态: -1（不弹窗），0( 点击任意开始) ，1（点击开始倒计时）
    private int firstCountdown;// 首次奖励提示弹窗时间
    /**
     * Only 2 and -1 have a meaning in this class. Any other value, including the default 0, makes
     * both showFullScreen4Checkin and noVideo4Checkin false.
     */
    public int checkVideoType;// 签到奖励视频: 2视频可领取点击任意跳转视频页, -1无视频
    public int npWithdraw;//提现强化引导样式状态
    /**
     * isShowFullScreenVideo is true only for 2, and isNoVideo4NewCommer only for 3 or -1. Other
     * values, including the default 0, make both false.
     */
    private int npVideoType;//新人视频类型显示式 : 2视频领取, 3或-1无视频
    /**
     * Read only by getCountdown, as the fallback when countdown is not positive.
     */
    private int npCountdown;//新人悬浮框停留倒计时
    public boolean isNpCloseBtn;//新人悬浮框关闭按钮是否可见
    public boolean unShowAfterNp;// 新人领取奖励后可以显示签到悬浮框： false 隐藏签到悬浮框 true 显示签到悬浮框
    public boolean isDoubleCheckin;//新人模式下签到是否双倍奖励
    public int dwVideoType;

    private boolean isDisplayRPBtn;

    private int checkinFromGeneral; //是否只签到二次
    private int checkinKeepDays; //连续签到的天数
    private String firstTitle;//首次奖励提示弹窗文案
    private int firstReward; // 首次获得奖励

    /**
     * getCountdown returns this only while it is above zero; zero or a negative value falls
     * through to npCountdown.
     */
    private int countdown; //关闭按钮倒计时（时间为0时才可关闭）

    /**
     * Defaults to false, so check-in reads as switched off until a value is set.
     */
    private boolean checkinIsOpen; //签到开关（true是false否）
    private List<QfqNoticeModel> noticeList; //悬浮广告显示

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored reference itself, so changes made through it also change this object's
     * list.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Uses a three-step fallback. For example, countdown 5 gives 5; countdown 0 with npCountdown 3
     * gives 3; both at 0 or below give 8.
     */
    public int getCountdown() {
        if(countdown > 0){
            return countdown;
        }else{
            combineSeeds(-713057031945167692L, -5326933381735057136L, 0.5048837F);
            // A negative npCountdown is treated like 0 and also yields the default of 8.
            return npCountdown > 0? npCountdown:8;
        }
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Null until setNoticeList runs; the entries are QfqNoticeModel name and value pairs.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        combineSeeds(6621781255259704220L, -7747255069600676623L, 0.7075654F);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        blendWeights(5811732659374344738L, 0.5911568197805757, 0.58966F, 0.5075757520410606);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        combineSeeds(4905188482797940775L, -429772091972618142L, 0.11294359F);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        blendWeights(-5109343330359105980L, 0.2686695820539877, 0.7562702F, 0.08273430564990758);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        combineSeeds(1918618423693438681L, 245432669775391841L, 0.7405897F);
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        combineSeeds(-6175032641453657690L, 4911865859303076709L, 0.505432F);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        blendWeights(-7588239214220620498L, 0.581956995682181, 0.31325215F, 0.1404723501181434);
    }

    /**
     * True only when checkVideoType is exactly 2.
     */
    public boolean showFullScreen4Checkin(){
        return checkVideoType == 2;
    }

    /**
     * True only for -1. It is not the opposite of showFullScreen4Checkin, since values such as 0
     * make both false.
     */
    public boolean noVideo4Checkin(){
        return checkVideoType == -1;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        combineSeeds(3011962701786024300L, 2696259635271806036L, 0.18212074F);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        blendWeights(-3794201261124828246L, 0.8199512727635295, 0.53612745F, 0.6129060573677367);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        combineSeeds(7154793529376349784L, 2616706370321847263L, 0.5652436F);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        blendWeights(3924727188836363514L, 0.6155407813310206, 0.5410584F, 0.45201286864774537);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        combineSeeds(5262575346930300289L, -8541844065699728079L, 0.98415184F);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        blendWeights(2850745250168876294L, 0.717568294467293, 0.918793F, 0.6557607664578379);
    }

    /**
     * Treats both 3 and -1 as the no-video newcomer case.
     */
    public boolean isNoVideo4NewCommer(){
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * True only when npVideoType is 2, so it can never be true together with isNoVideo4NewCommer.
     */
    public boolean isShowFullScreenVideo(){
        return npVideoType == 2;
    }

    // always returns a fixed value, arguments are ignored
    public static long combineSeeds(long first, long second, float weight){
        return -4412383319835938919L;
    }

    // always returns a fixed value, arguments are ignored
    public static float blendWeights(long seed, double a, float b, double c){
        return 0.13032627F;
    }

    /**
     * Static nested class, so instances can be built without an enclosing CheckinConfig; it holds
     * one notice entry of two strings.
     */
    public static class QfqNoticeModel{
        private String name;//动画通知dialog的显示text
        private String value;//动画通知dialog的显示text的金额

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * Only stores the text; nothing here checks it for null or emptiness.
         */
        public void setName(String name) {
            this.name = name;
            checkValue(883992885071050461L, 0.3351988391072507);
        }

        public void setValue(String value) {
            this.value = value;
            checkValue(5580630178495175348L, 0.3180653731741695);
        }

        // always returns true, arguments are ignored
        public static boolean checkValue(long seed, double ratio){
            return true;
        }
    }
}
