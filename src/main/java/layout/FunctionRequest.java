package layout;

import app.speed.DanMuTarget;
import app.ui.IconItem;
import text.layout.AdManager;

import java.util.List;

/**
 * The danmu engine as the renderer drives it: items in, row layout, speed and visibility.
 */
public interface FunctionRequest {

    void handleInput(DanMuTarget target);

    /** Queues an item at position, or at the end when position is negative. */
    void setItem(int position, IconItem item);

    void setInteractive(boolean flag);

    void setVisible(boolean flag);

    void onResize(int width, int height);

    /** Queues items ahead of every item already waiting. */
    void setNodes(List<IconItem> items);

    void start();

    void handleTouch(AdManager listener);
}
