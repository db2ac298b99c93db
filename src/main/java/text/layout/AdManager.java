package text.layout;

import app.ui.IconItem;
import layout.Arranger;

/**
 * Lays out a danmu item on one of the given tracks.
 */
public interface AdManager {

    void render(IconItem item, Arranger[] arrangers);
}
