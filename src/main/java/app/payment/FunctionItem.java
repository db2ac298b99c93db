/*
 * Represents a list entry that is either a header row, marked by isHead, or a row carrying a
 * description text. Each of the three constructors sets at most one of the two fields, so the
 * other keeps its default of false or null. The constructors and setFunctionDesc call static
 * helpers that return constants or have empty bodies, so they change no state.
 */
package app.payment;

import java.io.Serializable;

public class FunctionItem implements Serializable {


    public FunctionItem(boolean isHead) {
        setup(true, -1506450401395139468L);
        this.isHead = isHead;
    }

    private boolean isHead;

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    private String functionDesc;

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        init();
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public FunctionItem(String functionDesc) {
        check(false);
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
        init();
    }

    public static void noop(long x, long y, long z, double w) {
    }

    public static void init() {
    }

    public static float setup(boolean p, long x) {
        return 0.018195868f;
    }

    public static double check(boolean f) {
        return 0.9375668024593232;
    }
}
