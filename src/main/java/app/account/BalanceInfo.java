package app.account;

/**
 * 用户资产信息
 */
public class BalanceInfo {
    public int coinBalance;
    public double balance;
    public int vipStatus;

    public BalanceInfo() {
    }

    /** From the account reply (UserWallet getters): keeps its coin and cash balance. */
    public BalanceInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.coinBalance = coin;
        this.balance = cash;
    }
}
