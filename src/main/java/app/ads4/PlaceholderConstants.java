/*
 * Argument-free static accessors that each return a fixed constant; flagValue always returns
 * false.
 */
package app.ads4;

public final class PlaceholderConstants {

    public static String textValue() {
        return "jvunx";
    }

    public static double doubleValueA() {
        return 0.2001065122032507;
    }

    public static boolean flagValue() {
        return false;
    }

    public static double doubleValueB() {
        return 0.20312636414063512;
    }
}
