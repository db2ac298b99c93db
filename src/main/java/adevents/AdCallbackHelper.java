package adevents;

/**
 * The default bodies of AdErrorListener's callbacks.
 */
public class AdCallbackHelper extends adcallback.AdCallbackHelper {
}
