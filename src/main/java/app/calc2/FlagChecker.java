/*
 * isEnabled ignores its arguments and always returns true, because the constant is nonzero.
 */
package app.calc2;

public final class FlagChecker {
    public static boolean isEnabled(float a,boolean b) {
        
        
        return ((Long) (5408829646252909111L)) != 0;
    }
}
