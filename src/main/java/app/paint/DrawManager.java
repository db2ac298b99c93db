package app.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.util.SparseArray;

import app.display.DisplayUtils;
import app.speed.DanMuTarget;
import app.ui.IconItem;
import layout.Arranger;
import render.ScrollLeftRenderer;
import render.ScrollRightRenderer;
import render.TextRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The items on screen. Each waits on the row the layouter chose for it (its color holds the row
 * index) until the row takes it, then the painter of its direction (its width: 1 to the left,
 * 2 to the right) moves and draws it on every frame, until it has left the screen.
 */
public class DrawManager {
    private static final int ROW_DP = 40;

    private Context context;
    private SparseArray<TextRenderer> painters = new SparseArray<>();
    private List<IconItem> items = new ArrayList<>();
    private Arranger[] rows;
    private DanMuTarget listener;

    public DrawManager(Context context) {
        this.context = context.getApplicationContext();
        painters.put(IconItem.MODE_FIRST, new ScrollLeftRenderer());
        painters.put(IconItem.MODE_SECOND, new ScrollRightRenderer());
    }

    /** Speed source of the rows laid out from now on; without one a row keeps its own speed. */
    public void setListener(DanMuTarget listener) {
        this.listener = listener;
    }

    public void registerPainter(TextRenderer painter, int layer) {
        painters.put(layer, painter);
    }

    /** Hides the items of normal priority; they go on moving. */
    public void setPaused(boolean paused) {
        for (int i = 0; i < painters.size(); i++) {
            painters.valueAt(i).setSelected(paused);
        }
    }

    /** Hides every item; they go on moving. */
    public void setHardwareAccelerated(boolean hidden) {
        for (int i = 0; i < painters.size(); i++) {
            painters.valueAt(i).setHidden(hidden);
        }
    }

    /** Rows of the same height as the queue's, so the row index the layouter picked stands here. */
    public synchronized void layout(int width, int height) {
        int rowSize = DisplayUtils.dpToPx(context, ROW_DP);
        rows = new Arranger[height / rowSize];
        for (int i = 0; i < rows.length; i++) {
            Arranger row = new Arranger();
            row.cursor = width;
            row.minSize = rowSize;
            row.padding = i * rowSize;
            if (listener != null) {
                row.scale = listener.getSpeed();
            }
            rows[i] = row;
        }
    }

    public synchronized boolean hasRows() {
        return rows != null && rows.length > 0;
    }

    public synchronized void addItems(List<IconItem> batch) {
        items.addAll(batch);
    }

    public synchronized void draw(Canvas canvas) {
        if (rows == null) {
            return;
        }
        Iterator<IconItem> it = items.iterator();
        while (it.hasNext()) {
            IconItem item = it.next();
            TextRenderer painter = painters.get(item.getWidth());
            if (!item.isVisible() || painter == null || item.getColor() >= rows.length) {
                it.remove();
                continue;
            }
            Arranger row = rows[item.getColor()];
            row.place(item);
            if (item.isFocusable()) {
                painter.draw(canvas, item, row);
            }
        }
    }
}
