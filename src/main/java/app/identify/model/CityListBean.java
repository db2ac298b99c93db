/*
 * CityListBean is a serializable wrapper that holds a list of CityItem entries under a single
 * result field.
 */
package app.identify.model;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements Serializable {
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
    }

    /**
     * The list part comes from List.toString, which calls toString on each CityItem.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}
