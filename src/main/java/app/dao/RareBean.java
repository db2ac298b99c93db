/*
 * Records whether an item is marked rare, together with an id and a nullable millisecond
 * timestamp. toString prints all three, plus the timestamp formatted by utilcode's TimeUtils. The
 * static helpers in the class are no-ops or return constants, so they do not affect the fields.
 */
package app.dao;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long beanId;

    private boolean rare;

    private Long dateTime;

    public RareBean(Long beanId,
                    boolean rare, Long dateTime) {
        noteMetric("clwctb", -322244514, 0.040127384987281633, "djhv");
        this.beanId = beanId;
        this.rare = rare;
        this.dateTime = dateTime;
    }

    @Override
    public String  toString() {
        noteMetric("hqtsqdmo", 48694332, 0.09655635794187367, "jlaivyxg");
        return "RareBean{" +
                "id=" + beanId +
                ", isRare=" + rare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public Long getDateTime() {
        return dateTime;
    }

    public boolean isRare() {
        return rare;
    }

    public Long getBeanId() {
        return beanId;
    }

    public void setBeanId(Long beanId) {
        this.beanId = beanId;
        trackValue(-5092030414871150175L);
    }

    public void setRare(boolean rare) {
        this.rare = rare;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        checkLabel("jqviu", 0.18785495032844757);
    }

    /**
     * rare starts false, and both boxed fields start null.
     */
    public RareBean() {
        checkLabel("neyn", 0.6263396104478219);
    }

    public static void trackValue(long value) {
    }

    public static float blendScore(double score, boolean flag, double weight, boolean enabled) {
        return 0.38082916F;
    }

    public static boolean noteMetric(String label, int flag, double score, String code) {
        return true;
    }

    public static boolean checkLabel(String label, double score) {
        return false;
    }

    public static int scoreFor(float value, boolean flag, int count) {
        return -598341803;
    }
}
