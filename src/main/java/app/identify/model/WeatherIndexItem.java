package app.identify.model;

import java.io.Serializable;

/**
 * One life index of the weather result (read by Gson from the index map; key is the map key,
 * set after parsing).
 */
public class WeatherIndexItem implements Serializable {

    private String key;
    private String title;
    private String desc;

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
