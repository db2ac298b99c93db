/*
 * SearchResultBean is a serializable result entry with a name, a year, a score and optional
 * encyclopedia details, which sit in the nested BaikeInfoBean.
 */
package app.identify.model;

import java.io.Serializable;

public class SearchResultBean implements Serializable {
    private BaikeInfoBean baike_info;
    /**
     * The score is a double with no range check here; if it is never set it reads as 0.0.
     */
    private double score;
    private String name;
    /**
     * year is held as a String, so any text, including an empty string, passes through unchanged.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Nested output comes from BaikeInfoBean.toString, and a missing baike_info prints as null.
     */
    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * BaikeInfoBean holds the link, the image link and the description text. It implements
     * Serializable because the outer bean keeps it as a field, and Java serialization of the outer
     * object would throw NotSerializableException if it did not.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
