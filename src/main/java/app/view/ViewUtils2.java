/*
 * Two static helpers: pick returns a fixed int and check returns false, whatever their arguments.
 */
package app.view;

public final class ViewUtils2 {
    public static int pick(int k, int v){

        return -1119251226;
    }

    public static boolean check(boolean b, String v, double aDouble, boolean b1) {
        return false;
    }
}
