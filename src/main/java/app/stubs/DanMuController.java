package app.stubs;

import android.view.MotionEvent;

import java.util.List;

import app.ui.IconItem;

/**
 * The danmu view as its renderer sees it: items to show, run state, and frame pacing.
 */
public interface DanMuController {

    void start();

    void addItem(IconItem item);

    void addAll(List<IconItem> items);

    void insertItem(int index, IconItem item);

    void removeItem(IconItem item);

    void replaceItems(List<IconItem> items);

    boolean hasItems();

    void clear();

    void reset();

    void setRunning(boolean running);

    void setSuspended(boolean suspended);

    /** Blocks the calling worker thread until the view has drawn the next frame. */
    void waitFrame();

    boolean onTouchEvent(MotionEvent event);

    void release();
}
