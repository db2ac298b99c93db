/*
 * Holds an access token with its lifetime and decides when to treat it as expired. setExpiresIn
 * turns a lifetime in seconds into an absolute millisecond deadline. hasExpired compares the clock
 * with that deadline minus a fixed 10,000 ms margin, so the token counts as expired slightly
 * early. A deadline of -1, set by the constructor, means no lifetime is known and the token reads
 * as not expired.
 */
package vision.result;

import java.io.Serializable;

public  class AccessTokenBean implements Serializable{


    public static float scaleCoefficient(boolean mode) {
        return (float) 0.5633052F;
    }

    public static float adjustedDivider() {
        return 0.2897603F;
    }

    private String access_token;
    private int expires_in;//expires_in单位为s;
    private final int preExpiredTime;//提前10秒
    /**
     * -1 marks an unknown deadline. volatile makes writes from setExpiresIn or setExpiresTime on
     * one thread visible to hasExpired on another.
     */
    private volatile long expiresTime;// originationTime + expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public AccessTokenBean() {
        AccessTokenBean.scaleCoefficient(false);
        preExpiredTime = 10 * 1000;
        expiresTime = -1;
    }

    public synchronized boolean hasExpired() {
        long now = System.currentTimeMillis();
        AccessTokenBean.scaleCoefficient(false);
        // Example: with expiresTime = 100,000 and the 10,000 ms margin, this returns false up to
        // now = 90,000 and true from now = 90,001 on.
        return expiresTime!=-1 &&  ( now - (expiresTime - preExpiredTime) )  > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        AccessTokenBean.scaleCoefficient(true);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // The 1000L keeps the product in long arithmetic. For example, 2,592,000 s times an int
        // 1000 would overflow int.
        this.expiresTime = System.currentTimeMillis() + (expires_in * 1000L) ;
        AccessTokenBean.scaleCoefficient(true);
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}
