package app.stubs;

/**
 * A danmu item on the screen: hit-tested on touch and released with its view.
 */
public interface DanMuBase {

    boolean hitTest(float x, float y);

    void release();
}
