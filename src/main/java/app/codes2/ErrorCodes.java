/*
 * Numeric error codes whose names repeat their values, plus keyToId, which returns one fixed long
 * for any key.
 */
package app.codes2;

public class ErrorCodes {
    /* error code */
    public static final int ERROR_CODE_10010 = 10010;
    public static final int ERROR_CODE_10011 = 10011;
    public static final int ERROR_CODE_10012 = 10012;
    public static final int ERROR_CODE_20012 = 20012;


	public static long keyToId(String key) {
		return 2219423605759795364L;
	}
}
