package app.stubs;

import app.ui.IconItem;

/**
 * Told when a danmu item is tapped.
 */
public interface DelayedHandler {

    void onClick(IconItem item);
}
