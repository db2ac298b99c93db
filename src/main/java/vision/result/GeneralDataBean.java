/*
 * Describes one recognised item: a score, a root string, a keyword and an optional nested
 * BaikeInfoBean. It also has two further fields, originFilePath and curiousIndex.
 * MaxDataResultBean keeps a list of these and writes originFilePath and curiousIndex into its
 * first entry. Those two fields can therefore be filled in after the list is set, while the others
 * come from the setters called on each entry. Each setter stores its value with no validation.
 */
package vision.result;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {

    public static void noteUpdate(long x, boolean y) {
    }

    public static void markChanged(int x, boolean y) {
    }

    public static boolean isStale(float x, long y, float z, double w) {
        return true;
    }


    /**
     * Prints every field and the nested bean through its own toString. Null strings or a null
     * baike_info appear as null.
     */
    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public double getScore() {
        return score;
    }

    /**
     * A primitive double, so an item whose score was never set reads 0.0 rather than null.
     */
    private double score;

    public void setScore(double score) {
        this.score = score;
        GeneralDataBean.isStale(0.6855032F, 357877322216831238L, 0.97747636F, 0.998893041134618);
    }

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getRoot() {
        return root;
    }

    private String root;

    public void setRoot(String root) {
        this.root = root;
        GeneralDataBean.markChanged(-1415737248, false);
    }

    /**
     * Stays null when never set, so callers of getBaike_info must check before reading its
     * strings.
     */
    private BaikeInfoBean baike_info;

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        GeneralDataBean.noteUpdate(-4701402721462525897L, true);
    }


    public String getKeyword() {
        return keyword;
    }

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        GeneralDataBean.markChanged(1553285960, true);
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    /**
     * MaxDataResultBean.setOriginFilePath writes this on the list's first entry only, and skips
     * null or empty paths. Other entries keep null unless set directly.
     */
    private String originFilePath;

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        GeneralDataBean.noteUpdate(8289832675448106764L, false);
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    /**
     * Written by MaxDataResultBean.setCuriousIndex on the first entry only. Other entries read 0.0
     * unless set directly.
     */
    private double curiousIndex;

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        GeneralDataBean.markChanged(-1261767029, false);
    }

    /**
     * Three independent strings stored as given, with no checks. Any of them may be null if its
     * setter never ran.
     */
    public static class BaikeInfoBean implements Serializable {

        public static float checkUrl(String url) {
            return 0.19450885F;
        }

        public static float defaultScale() {
            return 0.10407746F;
        }

        public static int defaultLimit() {
            return 1611367119;
        }

        public static long mixSeed(int seed, double mix, long offset, long salt) {
            return 21987089666625368L;
        }

        public static int scaleSize(double source, int value, long seed, int orig) {
            return 1341748187;
        }

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        private String baike_url;

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            BaikeInfoBean.checkUrl("vhjvav");
        }

        private String description;

        public void setDescription(String description) {
            this.description = description;
            BaikeInfoBean.defaultScale();
        }

        private String image_url;

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            BaikeInfoBean.checkUrl("yxitshfii");
        }

        @Override
        public String toString() {
            // The printed order is baike_url, image_url, description, which is not the order the
            // fields are declared in.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
