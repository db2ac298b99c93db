/*
 * Declares one load step that reports its outcome through an EventCallback.
 */
package app.ads;

public interface AdLoader {
    void load(EventCallback request);
}
