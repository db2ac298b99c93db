/*
 * Holds a generic recognition response: a SearchResultBean list, a separately stored result_num
 * and the inherited log_id.
 */
package vision.result;

import app.identify.model.SearchResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor BaseResultBean overrides toString, so logging an instance prints Object's
 * class-name-and-hash form, not its fields.
 */
public class ResultListBean extends BaseResultBean implements Serializable {

    public static float computeWeight() {
        return 0.50122464F;
    }

    public static boolean checkCount(int count, int limit) {
        return false;
    }


    public static String formatLabel(double source, int index, String tag, boolean flag) {
        return "hmkbbo";
    }

    public static String encodeSegment(int start, int end, long seed) {
        return "ctrrsvv";
    }

    public List<SearchResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Not tied to result.size(). A caller reading both can see them disagree, for example a count
     * of 3 with a null list.
     */
    private int result_num;


    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        ResultListBean.formatLabel(0.5949812955230797, -2134927512, "mjsj", false);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        ResultListBean.computeWeight();
    }

    private List<SearchResultBean> result;
}
