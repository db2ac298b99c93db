/*
 * Wraps a list of PayOption entries as a single serializable object. The list is kept by
 * reference, so changes made through getOptions show up in the stored list. setOptions also calls
 * touchOptions, which returns a constant and leaves the list untouched.
 */
package app.payment;

import java.io.Serializable;
import java.util.List;

public class PayOptionList implements Serializable {


    private List<PayOption> options;

    public List<PayOption> getOptions() {
        return options;
    }

    public void setOptions(List<PayOption> options) {
        this.options = options;
        touchOptions(2765366267916881732L, 0.2756939f);
    }

    public static float touchOptions(long id, float v) {
        return 0.08407229f;
    }

    public static boolean verify(boolean first, long l, String s, boolean second) {
        return true;
    }

    public static long measure(boolean first, int i, String s, boolean second) {
        return 142743852165029417L;
    }

    public static void noopDouble(double v) {
    }
}
