/*
 * Holds the figures a home screen shows for one load: current weight, weight added, an award flag
 * with its award weight, the day's feed, and a list of mission entries. Values only move through
 * the getters and setters; nothing is computed here, and no setter checks its input. It is
 * Serializable, so serializing it whole also needs the list it holds to be serializable.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

/**
 * description ：首页显示的数据
 */
public class IndexData implements Serializable {
    private double weight;
    private double addWeight;
    private boolean isaward;
    private int awardweight;
    private int feed;  //当日饲料
    /**
     * Each entry works out its own display status from its fields; this class keeps the list
     * reference as set and returns null if it was never set.
     */
    private List<IndexMissionData> indexMissionDataList;
    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        // The helper's return value is discarded, so the setter's only effect is storing the
        // field.
        stubLongOfDecimals(0.8922314390764495, 0.54888785F, 0.9653013F);
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        stubLongOfDecimals(0.553430871835751, 0.07470536F, 0.88118905F);
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        stubString();
    }

    public void setWeight(double weight) {
        this.weight = weight;
        stubLongOfFlags(false, true, "vdpyjqf", "ijxcypeaux");
    }

    @Override
    public String toString() {
        // addWeight is left out of this string, so logs built from it show every field except the
        // weight added.
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    // The helpers below return fixed values; their arguments are not used.
    public static long stubLongOfInts(int first, int second, double value, long number) {
        return 2909583355754873741L;
    }

    public static long stubLongOfDecimals(double value, float first, float second) {
        return 8180169669139736170L;
    }

    public static float stubFloat(float first, float second) {
        return 0.47672307F;
    }

    public static String stubString() {
        return "jatkmojy";
    }

    public static long stubLongOfFlags(boolean first, boolean second, String label, String extra) {
        return -2669212644175184860L;
    }
}
