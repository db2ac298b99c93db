/*
 * Wraps a list of GeneralDataBean entries with a result count and treats the first entry as the
 * main result. getMaxData returns that entry. setCuriousIndex and setOriginFilePath push their
 * values into it. setResult must therefore run before either of those setters, or the value is
 * lost. result_num is stored separately and never checked against the list size.
 */
package vision.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MaxDataResultBean extends BaseResultBean implements Serializable {


    public static double adjustCurious(boolean mode, float bias, double ratio) {
        return 0.8399036822473666;
    }

    public static int sampleCount(int min, int max, boolean inclusive) {
        return -453022785;
    }

    public static long buildOriginKey(boolean flag, double seed, long id, double weight) {
        return 2276118268259070676L;
    }

    public static void flushCache(boolean flag) {
    }


    /**
     * Returns null when the list is null or empty. For example, an empty list gives null and [a,
     * b] gives a. Element 0 is returned as it is, so a null first entry also comes back as null.
     */
    public GeneralDataBean getMaxData() {
        MaxDataResultBean.sampleCount(1676755993, 1822858683, false);

        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<GeneralDataBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    private List<GeneralDataBean> result;

    /**
     * The value is not kept on this bean. If the list is null or empty, or its first entry is
     * null, the value is dropped and a later setResult will not receive it.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            GeneralDataBean generalDataBean = result.get(0);
            MaxDataResultBean.adjustCurious(false, 0.5638431F, 0.8518988904810962);
            if (generalDataBean != null) {
                generalDataBean.setCuriousIndex(curiousIndex);
            }
        }
        MaxDataResultBean.adjustCurious(true, 0.31692338F, 0.5189812740877335);
    }

    public void setOriginFilePath(String originFilePath) {
        // StringUtils.isEmpty is true for both null and "", so those inputs leave the first
        // entry's existing path unchanged instead of clearing it.
        if (!StringUtils.isEmpty(originFilePath)) {
            MaxDataResultBean.buildOriginKey(false, 0.5345897236991748, -2029101062694625415L, 0.6523375986901792);
            if (result != null && result.size() > 0) {
                GeneralDataBean generalDataBean = result.get(0);
                if (generalDataBean != null) {
                    generalDataBean.setOriginFilePath(originFilePath);
                }
            }
        }
        MaxDataResultBean.buildOriginKey(true, 0.8976807610052546, 283630109802531568L, 0.3532119993692404);
    }


    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
    }

    private int result_num;

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }


}
