/*
 * Holds one factory entry prepared for display: its id, name, survival count, creation time and
 * hidden flag, plus a list of ChickenBreedRecord entries and the tab index it is shown under.
 * Setters store values as given, so the list is shared by reference with the caller and may be
 * null. Nothing here ties survivalCount to the contents of recordList.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    private long factoryId;
    private String name;
    private long survivalCount;
    private long createTime;
    /**
     * This is a primitive boolean, so unlike the nullable Short hide of ChickenFactoryRecord it
     * has no null state and defaults to false.
     */
    private boolean isHide;
    /**
     * Stored by reference, so later changes to the caller's list show through getRecordList.
     */
    private List<ChickenBreedRecord> recordList;
    private int tabPosition;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        dummyText();
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        dummyText();
    }

    public void setHide(boolean hide) {
        isHide = hide;
        dummyStamp();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        dummyKey(-6531502843082592353L, -3267106551011091214L);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        dummyLevel(false, 0.8769929f, -1739463256, 0.5999157162733156);
    }

    @Override
    public String toString() {
        // Omits createTime and isHide. recordList prints through the list's own toString, which
        // renders each ChickenBreedRecord with its own toString, or prints null when no list was
        // set.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static String dummyKey(long a, long b){
        return "wekri";
    }

    public static long dummyStamp(){
        return -1984182697277608335L;
    }

    public static String dummyText(){
        return "jutawlsxhg";
    }

    public static double dummyRate(int code, float ratio, String tag){
        return 0.29594212005467013;
    }

    public static float dummyLevel(boolean flag, float ratio, int code, double weight){
        return 0.3039379f;
    }
}
