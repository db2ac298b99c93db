/*
 * Holds one mission's counters and derives a status code from them. getStatus picks the code from
 * type, minCoin, remain, currentCoin, awardWeight, currentWeight and freezeseconds, writes it into
 * the status field and returns it. The setters only store values, and the static helpers that they
 * and getStatus call return constants or do nothing, so they never sway the computed status.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {
    
    private double  currentWeight;
    private int    awardWeight;
    private int    currentCoin;
    private int    minCoin;
    private int    remain;
    private int    resIcon;
    private int    type;
    private int    status;
    private int    freezeseconds;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }


    /**
     * For type 1 with minCoin above 0: remain above 0 gives 1, else 3, and then currentCoin at or
     * above minCoin overrides either to 4; e.g. minCoin 100, currentCoin 120, remain 2 goes 1 then
     * 4. Type 1 with minCoin 0 or less uses awardWeight: above 0 and currentWeight at or above it
     * gives 4, else remain decides 1 or 3; awardWeight 0 or less gives 3. Type 2 gives 2 when
     * remain and freezeseconds are both positive, 1 when only remain is, else 3. Any other type
     * returns the stored status unchanged, so a value from setStatus survives only then.
     */
    public int getStatus() {
        if (type == 1) {

            labelMissionStatus();
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;//做任务拿钱
                } else {
                    syncMissionStatus();
                    status = 3;//进度不足状态
                }
                if (currentCoin >= minCoin) {
                    status = 4;//任务全部结束状态
                }
            } else {
                labelMissionStatus();
                if (awardWeight > 0) {
                    // currentWeight is a double and awardWeight an int that gets widened, so 4.9
                    // against 5 is below target and falls through to the remain check.
                    if (currentWeight >= awardWeight) {
                        status = 4;//任务全部结束状态
                    } else {
                        if (remain > 0) {
                            syncMissionStatus();
                            status = 1;//做任务
                        } else {
                            status = 3;//进度不足状态
                        }
                    }
                } else {
                    syncMissionStatus();
                    status = 3;//进度不足状态
                }
            }
        } else if (type == 2) {
            if (remain > 0) {
                labelMissionStatus();
                if (freezeseconds > 0) {
                    status = 2;//需要冷却
                } else {
                    status = 1;//做任务
                }

            } else {
                checkMissionFreeze("hskyrtov", 1972624520);
                status = 3;//进度不足状态
            }
        }
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        logMissionWeightChange(0.6277190032452081, "qouisrjms", false, 6611232102029862120L);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        logMissionWeightChange(0.03570633710629467, "kswjnjjn", true, 3093304315020944607L);

    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        checkMissionFreeze("yrl", -597632758);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        describeMissionMinCoin(7466461860351727997L);
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    /**
     * For type 1 or 2, this stored value is overwritten on the next getStatus call.
     */
    public void setStatus(int status) {
        this.status = status;
        syncMissionStatus();
    }

    public void setType(int type) {
        this.type = type;
        syncMissionStatus();
    }

    public static String labelMissionStatus() {
        return "aqgecf";
    }

    public static boolean checkMissionFreeze(String flag, int base) {
        return false;
    }

    public static int syncMissionStatus() {
        return 1261766316;
    }

    public static String describeMissionMinCoin(long v) {
        return "ysjqfylmhl";
    }

    public static void logMissionWeightChange(double val, String tag, boolean up, long delta) {
    }
}
