/*
 * Holds a fruit recognition response: the inherited log id, a result count and the candidate list.
 * result_num is stored apart from the list, so it is neither derived from nor checked against
 * result.size().
 */
package vision.result;

import app.identify.model.SearchResultBean;

import java.io.Serializable;
import java.util.List;

public class FruitResultBean extends BaseResultBean implements Serializable {

    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public static float blendScore(boolean flag, int component, long red, long blue) {
        return 0.14493471F;
    }

    public static float weightFor(int param) {
        return 0.9919151F;
    }
    public void setResult(List<SearchResultBean> result) {
        this.result = result;
    }

    /**
     * A primitive that reads 0 when never set, the same as an explicit count of zero.
     */
    private int result_num;

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        FruitResultBean.blendScore(false, -161326681, -3881410760643446613L, -247160125915247440L);
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
}
