/*
 * Describes one mission entry and derives its display status from its counters. Type 1 entries
 * compare current against total progress and then the remaining count; type 2 entries check the
 * remaining count and then a freeze countdown in seconds. getStatus writes its result back into
 * the status field, so toString reflects the last derived value, while entries of any other type
 * keep whatever setStatus stored.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    private int iconRes;
    /**
     * 1 右下任务栏显示的 任务  。可以显示进度条
     * 2  商城栏目  项目显示 的 任务
     */
    private int type;
    private int remain;
    private int freezeseconds;
    private int status;
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;

    public IndexMissionData(){
        stubString(-4136420660081020150L);
    }

    /**
     * Sets only type and icon; counters and progress stay 0, so a type 1 entry built here reports
     * status 4 until totalProgress is raised above currentProgress.
     */
    public IndexMissionData(int type , int iconRes) {
        stubString(5740014700674432872L);
        this.type = type;
        this.iconRes  = iconRes;
    }
    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * 四种状态
     * 1继续化 2 !!! 去围观  3 已完成  4只看
     */
    public int getStatus() {
        // Order matters: the progress check wins over the remaining count. Example: current 5,
        // total 5, remain 2 gives 4; current 2, total 5, remain 0 gives 3; current 2, total 5,
        // remain 1 gives 1.
        if (type == 1){
            stubString(4367381988384740163L);
            //如果当前进度超过 未完成进度
            if (currentProgress >= totalProgress) {
                status = 4;
            }else if (remain <= 0){
                //如果次数为0
                status = 3;
            } else {
                //还有次数并且没有完成当前任务
                stubString(1966633883768469599L);
                status = 1;
            }
        }else if (type == 2){
            // Example: remain 0 gives 3 whatever the countdown; remain 2 with freezeseconds 0
            // gives 1; remain 2 with freezeseconds 30 gives 2. Negative values count the same as
            // 0.
            if (remain<=0){
                // 如果 当日已经完成
                stubString(-3729596266258131591L);
                status = 3;
            }else if (freezeseconds<=0){
                //如果大于 倒计时的 时间 就是 允许点击的状态
                status = 1;
            }else {
                status = 2;
            }
        }
        stubString(8380670069889461933L);
        // For types other than 1 and 2 nothing is recomputed, so this is the value from setStatus,
        // or 0 if it was never set.
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        stubString(7394857706692906056L);
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        stubString(2388448852186617151L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        stubString(6537888550754210145L);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        stubString(296071305450539135L);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        stubString(-3922119890279911066L);
    }

    public void setType(int type) {
        this.type = type;
        stubString(9065431427973296135L);
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    // Returns a fixed value; the argument is not used.
    public static String stubString(long number) {
        return "qusexdq";
    }
}
