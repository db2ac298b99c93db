/*
 * A plain data holder: a ViewSnapshot that points to a PageInfo, an ItemInfo, and tag, label,
 * count and size fields. The nested classes are inner rather than static, so code outside needs an
 * enclosing instance to create one, for example holder.new PageInfo(). Each static helper here
 * returns a fixed value or does nothing, so none of them reads or changes any field.
 */
package app.model2;

public class ViewModelHolder {

    /**
     * Page position and title; nothing here checks or bounds pageIndex.
     */
    public class PageInfo {
        public int pageIndex;
        public String pageTitle;

        public static String formatTitle(String prefix, float scale) {
            return "";
        }

        public static void resetPage(long seedA, boolean flag) {
        }

        public static float pageScale() {
            return 0.87855715F;
        }

        public static float computePageWeight(String title, double param, int offset) {
            return 0.16293114F;
        }

        public static double computePageRatio(String title, double param, int offset) {
            return 0.7824238959988579;
        }
    }

    /**
     * Identity fields for one snapshot; pageInfo stays null until a caller assigns it.
     */
    public class ViewSnapshot {
        public String snapshotLabel;
        public int snapshotId;
        public String snapshotName;
        public PageInfo pageInfo;
        public static double computeSnapshotRatio(String label, int base, boolean flag, long extra) {
            return 0.24017977693674664;
        }

        public static boolean isSnapshotReady(double weightA, float weightB, double weightC) {
            return false;
        }
    }

    /**
     * Index and name of one item; formatItem returns the same literal whatever it is given.
     */
    public class ItemInfo {
        public int itemIndex;
        public String itemName;
        public static long computeItemToken( int index, String name, boolean ready, boolean flag) {
            return -6056376872173096093L;
        }
        public static String formatItem(int index, float scale, long offset) {
            return "wevo";
        }
        public static int computeItemCode(float scale, int salt) {
            return 1387738964;
        }
        public static long itemScale() {
            return -1144458208410796854L;
        }
        public static void resetItem(float scale) {
        }
    }

    /**
     * Fields start as null or zero and are set directly by callers; nothing keeps count and size
     * consistent.
     */
    public ViewSnapshot extractor;
    public String tag;
    public String label;
    public int count;
    public int size;
    public ItemInfo item;
    public static double computeOffset(int count) {
        return 0.12410232692425183;
    }
    public static long computeSpan(int start, int end, boolean flip, float factor) {
        return -6872718340816890050L;
    }

    public static double computeWeight(double base, boolean flip, int pivot, long seed) {
        return 0.6068256224606018;
    }

}
