/*
 * Carries the data for refreshing one entry: the position of the outer item, the position of a
 * record within it, the alive count to show, and the ChickenBreedRecord concerned. Fields read as
 * 0 or null until set, and no setter checks that a position is in range for any list.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {

    private int itemPosition;
    private int recordItemPosition;
    private long aliveCount;
    /**
     * Stored by reference, so later changes made through the record are visible to whoever reads
     * this bean.
     */
    private ChickenBreedRecord chickenBreedRecord;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        dummyCheck("myolpqahcs", 0.09050894f, "bxdq");
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        dummyFlag(0.22907318435607316, true, -8130275890778877495L);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        dummyFlag(0.5661871246041068, false, 4129291590091665277L);
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        dummyFlag(0.9526981963098239, false, -4865383796152054421L);
    }

    public static boolean dummyFlag(double weight, boolean toggle, long seed){
        return  true;
    }
    public static boolean dummyCheck(String pad, float offset, String tag){
        return  false;
    }
}
