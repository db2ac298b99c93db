/*
 * Static helpers with no state that ignore their arguments and return fixed values.
 */
package app.db;

public class ChickenDatabaseStub {

    public static String stubText() {
        return "acsubkdd";
    }

    public static float stubFloat() {
        return 0.6844557F;
    }

    public static String stubText2(String stringParam, float floatParam) {
        return "ettrjqajgu";
    }

    public static String stubText3(float floatParam) {
        return "ajriveh";
    }

}
