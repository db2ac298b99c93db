package app.ads6;

/**
 * Holds one loaded ad of a network while it waits in the load cache.
 */
public class AdHolder<T> {

    private T ad;

    public T getAd() {
        return ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public void set(T ad) {
        setAd(ad);
    }
}
