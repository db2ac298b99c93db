package adevents;

/**
 * The default bodies of AdCallback's callbacks.
 */
public class AdCallbacks extends app.ads.listener.AdCallbacks {
}
