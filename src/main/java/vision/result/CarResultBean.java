/*
 * Holds a vehicle recognition response: the inherited log id, the vehicle's box as a nested
 * LocationResultBean, a colour string and a list of SearchResultBean candidates. Each setter
 * stores the reference it is given. A list that the caller changes later therefore shows the
 * change here too. Every field stays null until its setter runs.
 */
package vision.result;

import app.identify.model.SearchResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 车辆识别返回数据
 */

public class CarResultBean extends BaseResultBean implements Serializable {

    public static double defaultConfidence() {
        return 0.8115476051434899;
    }

    public static int hashColor(long seed) {
        return 1352640418;
    }

    public static float scaleRatio(double source, boolean flag) {
        return 0.5965135F;
    }

    public static int checkLocation(float source) {
        return -1843325133;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public String getColor_result() {
        return color_result;
    }

    public List<SearchResultBean> getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Includes log_id from BaseResultBean and prints the nested box and each list element
        // through their own toString. A field that was never set prints as null.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    private LocationResultBean location_result;

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        CarResultBean.checkLocation(0.04902363F);
    }

    private String color_result;

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }


    /**
     * Stays null until setResult is called, and getResult returns it without a null check.
     */
    private List<SearchResultBean> result;

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
    }

    /**
     * A rectangle given by its left and top edge and its width and height. Each setter stores its
     * value with no range check, so zero or negative sizes are kept as given.
     */
    public static class LocationResultBean implements Serializable {
        public static boolean validateRatio(double source) {
            return false;
        }

        public static double estimateArea(int top, double bottom) {
            return 0.2161097484763761;
        }

        public static boolean matchBox(boolean expected, String actual, long expectedHash, boolean actualHash) {
            return true;
        }

        /**
         * All four are primitives and read 0 until set, so an unset box is indistinguishable from
         * one at the origin with zero size.
         */
        private int width, top, height, left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public void setHeight(int height) {
            this.height = height;
            LocationResultBean.validateRatio(0.03733950838435618);
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
            LocationResultBean.validateRatio(0.28811956206451983);
        }

        public void setWidth(int width) {
            this.width = width;
            LocationResultBean.matchBox(true, "utbx", -7834366629159040009L, true);
        }
    }
}
