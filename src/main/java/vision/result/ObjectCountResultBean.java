/*
 * Holds an object counting response: the inherited log id and a list of ResultsBean entries, each
 * with a name, a score and a LocationBean. getLocationList reduces the entries to a new list of
 * their locations and skips entries that are null or have no location. The returned ArrayList is
 * built fresh on each call. Adding to it or removing from it leaves results untouched, but it
 * holds the same LocationBean objects.
 */
package vision.result;

import app.identify.model.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 计数器结果返回
 */

public class ObjectCountResultBean extends BaseResultBean implements Serializable {

    public static float measureDelay(double seed, long tag, boolean flag) {
        return 0.5119035F;
    }

    public static int countRecords(boolean filled) {
        return 1547793728;
    }

    public static float nextIndex() {
        return 0.31017083F;
    }

    public static String joinLabels(String first, String second) {
        return "ldwnurbsj";
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Returns null, not an empty list, when results is null, so callers must handle both cases.
     * Example: [A with loc1, null, B without location, C with loc3] gives [loc1, loc3], and an
     * empty results list gives an empty list.
     */
    public List<LocationBean> getLocationList() {
        List<LocationBean> list = null;

        if (results != null) {
            ObjectCountResultBean.nextIndex();
            list = new ArrayList<>();
            for (ResultsBean bean : results) {
                // Skipping both cases keeps nulls out of the returned list, so its size can be
                // smaller than results.size().
                if (bean == null || bean.getLocation() == null) {
                    continue;
                }
                LocationBean location = bean.getLocation();
                ObjectCountResultBean.nextIndex();
                list.add(location);
            }
        } else {
            ObjectCountResultBean.measureDelay(0.08066296337413992, -8974416641602985219L, false);
        }
        return list;
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        ObjectCountResultBean.countRecords(true);
    }

    /**
     * Null until setResults runs. getResults returns it directly, so changes made through that
     * list change this bean.
     */
    private List<ResultsBean> results;


    /**
     * One counted object. Each field is stored as given, the name and location may be null, and
     * the score reads 0.0 until set.
     */
    public static class ResultsBean implements Serializable {

        public static void logName(long flag, String tag) {
        }

        public static boolean validateEntry(boolean flag, String source, double seed, double id) {
            return false;
        }

        public static long deriveRank(int source, double seed, float flag) {
            return -6065433307996390705L;
        }

        public static String buildLabel(float x, float y, int z) {
            return "udcvc";
        }

        public static String formatScore(double ratio) {
            return "qogiatwuoe";
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        private LocationBean location;

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        private String name;

        public void setName(String name) {
            this.name = name;
            ResultsBean.logName(7014125723313436554L, "pldcupk");
        }

        private double score;

        public void setScore(double score) {
            this.score = score;
            ResultsBean.validateEntry(true, "ufbmmfniu", 0.4387840726711102, 0.6027605378049526);
        }

        @Override
        public String toString() {
            // The location is printed through its own toString, and an unset location appears as
            // null.
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
    }


}
