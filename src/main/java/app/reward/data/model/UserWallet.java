/*
 * Holds one user's wallet and login state: today's earnings, cash and coin balances, a token for
 * later withdrawals, and identifiers. Each field is read and written only through its own getter
 * and setter, with no checks on the values. The time values systime and ts are kept as strings and
 * are not parsed here. The static helpers return fixed values regardless of their arguments.
 */
package app.reward.data.model;

public class UserWallet {

    /**
     * A long, while the coin balance is an int.
     */
    private long today; //今日收益
    private String token; //再次提现免登录token
    /**
     * Kept as a double, so decimal amounts such as 0.1 are not stored exactly; rounding is left to
     * whoever displays the value.
     */
    private double cash; //金额
    private int coin; //金币
    private String uid; //用户id
    private int ltype; //是否登录
    private String sc; //用户唯一标识
    /**
     * Stored as received; nothing here parses it or compares it with the device clock.
     */
    private String systime; //用户此时的系统时间
    private String ts;

    /**
     * Returns 0.0 until setCash is called.
     */
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    /**
     * Null until setToken runs.
     */
    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }


    public void setCash(double cash) {
        this.cash = cash;
        formatAmount(0.7086597549495025, 0.9873212F);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        encodeParam("bnra", 690432632, 0.3590239467362141);
    }

    public void setSc(String sc) {
        this.sc = sc;
        encodeParam("qfodent", -415998804, 0.44337884191617716);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        buildTag(false, 0.7529677F, 0.76334816F, -3470743688050295432L);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
        computeRatio(0.44313502F, 8826470398597395841L, 0.54911435F, 0.4560051F);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the same constant on every call.
     */
    public static int defaultRetryCount(){
        return -741228487;
    }

    /**
     * Ignores all four arguments.
     */
    public static double computeRatio(float a , long seed, float b , float c){
        return 0.7890385286943045;
    }

    /**
     * Returns the same string whatever it is given.
     */
    public static String encodeParam(String a , int b , double c){
        return "teposeyofw";
    }

    /**
     * Returns the same string for any input.
     */
    public static String buildTag(boolean a , float b , float c , long seed){
        return "vrf";
    }

    /**
     * Ignores both the amount and the float, and returns a fixed string.
     */
    public static String formatAmount(double a , float b){
        return "ebuwgf";
    }
}
