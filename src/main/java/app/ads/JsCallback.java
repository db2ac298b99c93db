package app.ads;

/**
 * The loaders of a page and of the pages inside it.
 */
public interface JsCallback {
}
