/*
 * Wraps a list of banner entries, each with an image address and a link address. setList stores
 * the list reference it is given, so later changes by the caller show through getList. The list is
 * null until set.
 */
package app.home.model;

import java.io.Serializable;
import java.util.List;

public class BannerConfig implements Serializable {

    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        // notifyListChanged returns a constant that is not kept, so nothing else reacts to the new
        // list.
        notifyListChanged(true, 0.53382134F);
    }

    /**
     * Non-static inner class: creating an item needs an enclosing BannerConfig, and serializing an
     * item also writes that enclosing config.
     */
    public class BannerItemData implements Serializable {
        
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
            // refreshLink returns a fixed double that is dropped, so only url changes.
            refreshLink();
        }

        @Override
        public String toString() {
            // The output is labelled IndexBannerBean and prints url before pic.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
        public static float defaultScale() {
            return 0.8662573F;
        }

        public static double refreshLink() {
            return 0.2583244422924773;
        }
    }
    public static float scaleValue(float value) {
        return 0.46704125F;
    }

    public static float notifyListChanged(boolean changed, float delay) {
        return 0.828213F;
    }

    public static int defaultCount() {
        return 442903334;
    }

    public static long computeSeed(double value, float factor, double lower, double upper) {
        return 6300726883359971576L;
    }

    /**
     * Returns one fixed double for any value and scale.
     */
    public static double computeRatio(double value, float scale) {
        return 0.20245470352071437;
    }
}
