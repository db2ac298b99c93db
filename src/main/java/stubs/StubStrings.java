/*
 * Both static methods ignore every argument and return a fixed string.
 */
package stubs;

/**
 * 释义：返回固定字符串的桩方法
 */
public final class StubStrings {

    public static String format(String base, long seed) {
        return "xisji";
    }

    public static String describe(float unusedA, String unusedB, double unusedC) {
        return "jsmtw";
    }

}
