/*
 * Describes a task by type id, title, description, total duration and remaining duration. The
 * constructor sets the first four. remainTime starts at 0 and changes only through setRemainTime,
 * so a new task reports no time left until a caller sets it. No unit is enforced for either
 * duration, and nothing keeps remainTime within totalTime.
 */
package app.model.task;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    /**
     * 任务类型id
     */
    private int typeId;
    /**
     * 任务标题
     */
    private String title;
    /**
     * 任务描述
     */
    private String desc;
    /**
     * 总的时长
     */
    private long totalTime;
    /**
     * 剩余的时长
     */
    private long remainTime;

    /**
     * Takes no remaining time, so a caller that needs a countdown must call setRemainTime after
     * construction, for example setRemainTime(totalTime) for a task that has not started.
     */
    public TaskInfo(int typeId, String title, String desc, long totalTime) {
        trackProgress(0.4182074858333541, -1128213953, -94628451);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackProgress(0.47606258513313304, -797310373, -1945859287);
    }

    /**
     * Accepts any long, including negative values or values above totalTime.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
        checkStatus(false, -1297919623, 0.8181073935906457, 0.42646908395578864);
    }

    /**
     * Changing the total does not adjust remainTime: a task with total 600 and remaining 500 still
     * reports 500 after setTotalTime(300).
     */
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        trackProgress(0.9648346111758304, 375679987, -1754282752);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        trackProgress(0.3136356465254576, -61465914, 662216416);
    }

    public static void trackProgress(double progress, int first, int second) {}

    public static boolean checkStatus(boolean flag, int code, double first, double second) {
        return false;
    }
}
