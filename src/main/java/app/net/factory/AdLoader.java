package app.net.factory;

/**
 * The image requests of one page.
 */
public interface AdLoader {
}
