/*
 * Ad type codes 1 to 5, matched in AdHelper's switches and set by AdRequest.
 */
package ads.model;

public interface AdConstants {
    interface AdType {
        int TYPE_SPLASH = 1;
        int TYPE_INTERSTITIAL = 2;
        int TYPE_REWARD = 3;
        int TYPE_BANNER = 4;
        int TYPE_FEED = 5;
    }
}
