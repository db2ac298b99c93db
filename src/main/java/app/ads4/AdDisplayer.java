package app.ads4;

/**
 * An interstitial ad: shown once a display listener is set, and reporting through it.
 */
public interface AdDisplayer extends InterstitialAdSource {
}
