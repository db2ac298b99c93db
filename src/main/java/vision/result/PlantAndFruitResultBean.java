/*
 * Holds a combined plant and fruit recognition response: the inherited log id and a list of
 * SearchResultBean candidates. Unlike FruitResultBean it has no separate count field, so the
 * number of candidates can only come from the list itself.
 */
package vision.result;

import app.identify.model.SearchResultBean;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResultBean extends BaseResultBean implements Serializable {


    public static int countEntries() {
        return -91702223;
    }

    public static boolean isMatched(boolean flag, String expected, double actual) {
        return false;
    }


    public List<SearchResultBean> getResult() {
        return result;
    }

    private List<SearchResultBean> result;

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        PlantAndFruitResultBean.countEntries();
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }




}
