package app.account;

/**
 * 用户资产信息
 */
public class BalanceInfo {
    public int coinBalance;
    public double balance;
    public int vipStatus;
}
