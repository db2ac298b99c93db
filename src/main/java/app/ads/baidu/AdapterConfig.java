/*
 * Holds compile-time build constants for the Baidu adapter, plus static helpers that return fixed
 * numbers or do nothing, whatever their arguments.
 */
package app.ads.baidu;

public final class AdapterConfig {
    /**
     * Static final primitives and strings are inlined at each use site, so callers must be
     * recompiled after a change.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "2.0.0";
    public static final String ADAPTER_ID = "com.example.bd_adapter";

    public static long hash(int a,int b,String c,double d){
        return -3103413579654792381L;
    }

    public static long checksum(double d,long l , int c, long t){
        return 5264491703994065612L;
    }

    public static long seed(){
        return  383618404504409642L;
    }

    public static void warmUp(float f) {

    }
    public static void logEvent(boolean flag,String s) {
    }
}
