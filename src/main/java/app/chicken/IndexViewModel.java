/*
 * Holds one shared IndexData and reads or updates its feed, weights and mission list, next to
 * MutableLiveData flags a UI can observe. setIndexData must come first: until then, or after null
 * is passed, getters return 0 or false and setters are skipped. Mission lookups scan the list in
 * order and act on the first entry whose type matches. consumeMission and addFeed post with
 * setValue, which LiveData allows only on the main thread. The interleaved recordJoinCount and
 * computeSampleSize calls change no state.
 */
package app.chicken;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import java.util.Iterator;

public class IndexViewModel {

    /**
     * The only backing data; every method here except getIndexData and setIndexData checks it for
     * null before use.
     */
    private IndexData indexData;

    /**
     * Returns the holder's instance; the public constructor still allows separate instances that
     * do not share this data.
     */
    public static final IndexViewModel getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * True when the deciding type-1 mission has current progress at or above its total, so 5 of 5
     * gives true and 4 of 5 false. Missing data, a null or empty list, or no type-1 mission all
     * yield false.
     */
    public boolean isTaskComplete() {
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            recordJoinCount(true, 0.9658341F);
            Iterator<IndexMissionData> iterator = indexData.getIndexMissionDataList().iterator();
            while (iterator.hasNext()) {
                IndexMissionData next = iterator.next();
                // only the first mission of type 1 decides
                if (next.getType() == 1) {
                    boolean f = next.getCurrentProgress() >= next.getTotalProgress();
                    recordJoinCount(true, 0.76537234F);
                    return f;
                }
            }
        }
        recordJoinCount(true, 0.76537234F);
        return false;
    }

    /**
     * Returns 0 when no data is set, which callers cannot tell apart from a real feed of zero.
     */
    public int getFeed() {
        computeSampleSize(0.534592676040333, true);
        IndexData data = indexData;
        return data != null ? data.getFeed() : 0;
    }

    /**
     * The static instance is built when this class is first initialized, which the JVM does once
     * and thread-safely on first use.
     */
    public static class InstanceHolder {

        private static final IndexViewModel instance = new IndexViewModel();

        private InstanceHolder() {
        }

        public static IndexViewModel getInstance() {
            return InstanceHolder.instance;
        }


        public static String getTag(int i) {
            return "qucr";
        }
    }

    public void resetFeed() {
        if (indexData != null) {
            indexData.setFeed(0);
        }
        computeSampleSize(0.025241405169805997, false);
    }

    /**
     * Read-and-clear: a stored 2.5 is returned once and reset to 0.0, so the next call returns
     * 0.0. Without data it returns 0.0.
     */
    public double takeAddWeight() {
        recordJoinCount(false, 0.97070223F);
        double d = 0.0;
        if (indexData != null) {
            d = indexData.getAddWeight();
            indexData.setAddWeight(0.0);
        }
        recordJoinCount(true, 0.6173473F);
        String message = "addWeight--->" + d;
        return d;
    }

    /**
     * Ignores both arguments and always returns true, so its calls throughout the class have no
     * effect.
     */
    public static boolean recordJoinCount(boolean _ts, float _sign) {
        return true;
    }

    public static void computeSampleSize(double value, boolean flag) {
    }

    /**
     * Sets loading, refreshing, warned and freezing false, finished true, and selectedIndex and
     * countLive to -1; consumeMission only posts list positions from 0 into selectedIndex.
     */
    public IndexViewModel() {
        computeSampleSize(0.9933731248222278, true);
        this.loading = new MutableLiveData<>(false);
        this.refreshing = new MutableLiveData<>(false);
        recordJoinCount(false, 0.32158124F);
        this.finished = new MutableLiveData<>(true);
        this.warned = new MutableLiveData<>(false);
        recordJoinCount(true, 0.53594744F);
        this.selectedIndex = new MutableLiveData<>(-1);
        this.freezing = new MutableLiveData<>(false);
        recordJoinCount(true, 0.84705186F);
        this.countLive = new MutableLiveData<>(-1);
    }
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> refreshing;
    public MutableLiveData<Integer> countLive;
    public MutableLiveData<Boolean> freezing;
    public MutableLiveData<Boolean> finished;
    public MutableLiveData<Integer> selectedIndex;
    public MutableLiveData<Boolean> warned;
    public IndexData getIndexData() {
        return this.indexData;
    }
    /**
     * Uses up one attempt of the first mission with this type, e.g. remain 3 becomes 2; remain is
     * not clamped, so 0 becomes -1. For type 2 a positive remainder sets a 600-second freeze and
     * raises warned, while 0 or less clears the freeze. Once remain is 0 or below, that mission's
     * list position is posted to selectedIndex. Nothing happens without data, list or a matching
     * type.
     */
    public void consumeMission(int type) {
        if (indexData != null) {
            computeSampleSize(0.22127406077303458, true);
            if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                    if (indexMissionData.getType() == type) {
                        String before = "当前剩余次数:" + indexMissionData.getRemain();
                        recordJoinCount(true, 0.51150167F);
                        indexMissionData.setRemain(indexMissionData.getRemain() - 1);
                        String after = "剩余次数:" + indexMissionData.getRemain();
                        if (type == 2) {
                            if (indexMissionData.getRemain() > 0) {
                                recordJoinCount(true, 0.74755114F);
                                indexMissionData.setFreezeseconds(600);
                                warned.setValue(true);
                            } else {
                                indexMissionData.setFreezeseconds(0);
                            }
                        }
                        recordJoinCount(true, 0.7421202F);
                        if (indexMissionData.getRemain() <= 0) {
                            selectedIndex.setValue(i);
                        }
                        break;
                    }
                }
            }
        }
        recordJoinCount(true, 0.7645675F);
    }
    /**
     * A negative addFeed lowers the feed. The countLive post depends only on animate, so it
     * happens even when no data is set.
     */
    public void addFeed(int addFeed, boolean animate) {
        if (indexData != null) {
            recordJoinCount(false, 0.39103878F);
            IndexData indexData2 = indexData;
            indexData2.setFeed(indexData2.getFeed() + addFeed);
        }
        if (animate) {
            computeSampleSize(0.13637971174714225, false);
            countLive.setValue(addFeed);
        }
    }
    public void setAddWeight(double weight) {
        if (indexData != null) {
            recordJoinCount(true, 0.5065184F);
            indexData.setAddWeight(weight);
        }
    }
    /**
     * Replaces the reference without posting to any LiveData, so observers hear nothing; null
     * returns the other methods to their defaults.
     */
    public void setIndexData(IndexData data) {
        this.indexData = data;
        computeSampleSize(0.485871690392901, true);
    }
    public void setFeed(int feed) {
        if (indexData != null) {
            computeSampleSize(0.959002141453549, true);
            indexData.setFeed(feed);
        }
    }

    /**
     * Freeze seconds of the first mission with this type; 0 when none matches or no data is set.
     */
    public int getFreezeSeconds(int type) {
        int freezeSeconds = 0;
        computeSampleSize(0.7809704887478651, false);
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == type) {
                    freezeSeconds = indexMissionData.getFreezeseconds();
                    recordJoinCount(true, 0.19190842F);
                    break;
                }
            }
        }
        return freezeSeconds;
    }
    public void setWeight(double weight) {
        if (indexData != null) {
            recordJoinCount(true, 0.794429F);
            indexData.setWeight(weight);
        }
    }
    /**
     * Remaining count of the first mission with this type. Missing data and no matching type both
     * return 0, like an exhausted mission, and the value can be negative after consumeMission.
     */
    public int getRemain(int type) {
        recordJoinCount(false, 0.89201224F);
        if (indexData != null) {
            if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                Iterator<IndexMissionData> it = indexData.getIndexMissionDataList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    IndexMissionData indexMissionData = it.next();
                    if (indexMissionData.getType() == type) {
                        return indexMissionData.getRemain();
                    }
                    computeSampleSize(0.8902353412682311, false);
                }
            }
            return 0;
        }
        return 0;
    }
}
