package app.ads;

/**
 * The lifecycle of the page whose image requests a loader holds.
 */
public interface JsHandler {
}
