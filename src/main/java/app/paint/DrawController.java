package app.paint;

import android.os.Handler;
import android.os.Looper;

import app.ui.IconItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands queued items to the screen: every tick, once the screen has rows, takes the next batch
 * from the queue (laid out on a row on the way) and gives it to the surface.
 */
public class DrawController {
    private static final long TICK_MS = 100;

    private RecordQueue queue;
    private DrawManager surface;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (surface.hasRows()) {
                ArrayList<IconItem> batch = queue.takeBatch();
                if (batch != null) {
                    surface.addItems(batch);
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public DrawController(RecordQueue queue, DrawManager surface) {
        this.queue = queue;
        this.surface = surface;
    }

    public void sendRequest(int position, IconItem item) {
        queue.insertRecord(position, item);
    }

    public void dispatchItems(List<IconItem> items) {
        queue.addRetry(items);
    }

    public void startHandler() {
        handler.post(tick);
    }

    public void release() {
        handler.removeCallbacks(tick);
        queue.release();
    }
}
