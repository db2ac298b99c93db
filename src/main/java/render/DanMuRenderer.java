package render;

import android.graphics.Canvas;

import app.speed.DanMuTarget;
import app.ui.IconItem;
import cn.evrizo.raise_chicken_lib.view.danmuku.DanMuView;
import layout.Panel;
import text.layout.TextLayouter;

import java.util.List;

/**
 * Runs the danmu engine (layout.Panel) for a DanMuView: queues the items the view is given, lays
 * the rows out at the view's size and moves and draws the items on each frame.
 */
public class DanMuRenderer {
    private DanMuView view;
    private Panel panel;
    private DanMuTarget target;
    private boolean running;
    private int width;
    private int height;

    public DanMuRenderer(DanMuView view) {
        this.view = view;
        panel = newPanel();
    }

    private Panel newPanel() {
        Panel engine = new Panel(view.getContext(), view);
        engine.handleTouch(new TextLayouter(view.getContext()));
        engine.handleInput(target);
        return engine;
    }

    public void start() {
        panel.start();
        running = true;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    public void insertItem(int index, IconItem item) {
        panel.setItem(index, item);
    }

    /** The items go ahead of every item still waiting. */
    public void replaceItems(List<IconItem> items) {
        panel.setNodes(items);
    }

    public void setSuspended(boolean suspended) {
        panel.setInteractive(suspended);
    }

    public void setTarget(DanMuTarget target) {
        this.target = target;
        panel.handleInput(target);
    }

    /** Lays the rows out again at the current size, so a new speed target takes effect. */
    public void refresh() {
        if (width > 0) {
            panel.onResize(width, height);
        }
    }

    /** Drops every waiting and shown item: a new engine, started if this one ran. */
    public void reset() {
        panel.stop();
        panel = newPanel();
        width = 0;
        height = 0;
        if (running) {
            panel.start();
        }
    }

    public void drawDanMu(Canvas canvas) {
        if (view.getWidth() != width || view.getHeight() != height) {
            width = view.getWidth();
            height = view.getHeight();
            panel.onResize(width, height);
        }
        panel.draw(canvas);
    }

    /** Nothing is drawn above the danmu. */
    public void drawOverlay(Canvas canvas) {
    }

    public void release() {
        running = false;
        panel.stop();
    }
}
