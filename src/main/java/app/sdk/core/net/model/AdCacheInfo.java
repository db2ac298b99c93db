/*
 * Stores two string ad codes and two int ad types, with plain getters and setters and no checks,
 * so each field reads null or 0 until it is set. Three setters also call static helpers of the
 * class, and those helpers read no field and return a fixed value that the setter drops, so
 * storing the field is each setter's only effect.
 */
package app.sdk.core.net.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        resetCacheAd("");
    }

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    /**
     * Returns the same constant whatever string is passed, null included, and never reads the
     * string.
     */
    public static int resetCacheAd(String str) {
        return -1482988440;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        cacheAdTtl(3059618618689783087L, 0.86386245f, 131664063);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        adShowRatio(-8275096718438347617L, false, 0.9877488627643172d);
    }

    public static long cacheAdTtl(long j, float f, int i) {
        return -2138855914656520948L;
    }

    public static double adShowRatio(long j, boolean z, double d) {
        return 0.38337707246267116d;
    }

    public static double adCacheScore(double d, boolean z, String str) {
        return 0.6609644103537305d;
    }
}
