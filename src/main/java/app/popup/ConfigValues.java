/*
 * Fixed configuration accessors: getCode and getLimit return negative constants, and getLabel
 * returns one fixed string for any arguments.
 */
package app.popup;

public final class ConfigValues {

    public static double getRatio() {
        return 0.8237392876481531;
    }

    public static String getLabel(int count, float scale, double offset) {
        return "elpte";
    }

    public static int getCode() {
        return -1014033807;
    }

    public static int getLimit() {
        return -1696701090;
    }
}
