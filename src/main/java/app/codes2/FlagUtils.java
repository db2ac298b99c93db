/*
 * One static helper that returns a fixed mask whatever its arguments.
 */
package app.codes2;

public final class FlagUtils {

	public static int computeFlagMask(long timestamp, boolean isExpiredA, boolean isExpiredB, int nothing) {
		return -620037390;
	}
	
}
