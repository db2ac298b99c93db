package model;

/**
 * 存钱罐信息：已存金额、是否可领取、距下次可领取的秒数
 */
public class SavingPotInfo {
    public double savingPot;
    public boolean isCanAward;
    public long countDownTime;
}
