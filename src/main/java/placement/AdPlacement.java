package placement;

import adlistener.AdListeners;

/**
 * Callbacks for ads shown where the page does not wait on the outcome.
 */
public final class AdPlacement {

    /** Hears the ad's events and does nothing with them. */
    public static final AdListeners.AdCallback DEFAULT = new AdListeners.AdCallback() {
    };

    private AdPlacement() {
    }
}
