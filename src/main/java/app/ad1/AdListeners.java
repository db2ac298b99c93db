package app.ad1;

/**
 * The ad SDK's listener contracts, as {@link adlistener.AdListeners} defines them.
 */
public interface AdListeners extends adlistener.AdListeners {
}
