/*
 * A transparent view that holds danmu items and drives a DanMuRenderer, which it creates with
 * itself as the controller. waitFrame and onDraw form a handshake over a shared lock: waitFrame
 * asks for a redraw and blocks until onDraw has pruned invisible items, let the renderer draw and
 * signalled. A touch-up is hit-tested against the items and fires the first matching item
 * callback; otherwise it tells the parent callback whether any items remain.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.stubs.DanMuBase;
import app.stubs.DanMuController;
import stubs.FunctionRequest;

import render.DanMuRenderer;
import app.speed.DanMuTarget;
import app.ui.IconItem;

public class DanMuView extends View implements DanMuController {
    /**
     * Told after every prune in removeExpired whether any items remain.
     */
    public ExistListener existListener;
    /** all the danmu is hear **/
    private volatile ArrayList<DanMuBase> danMus;
    /**
     * Guards frameReady and is the monitor that waitFrame waits on and notifyFrame notifies.
     */
    private Object lock = new Object();
    /**
     * Set by notifyFrame and cleared by waitFrame. A frame drawn before waitFrame checks it is
     * therefore not waited for a second time.
     */
    private boolean frameReady = false;
    private DanMuRenderer renderer;

    /** parent view touch callback **/
    private FunctionRequest parentTouchCallback;
    /** record add danmu set **/
    private boolean addDanMu = false;
    /** record all the danmu whether add current parent view **/
    public List<IconItem> allDanMus = new ArrayList<>();

    public DanMuView(Context c, AttributeSet a) {
        super(c, a);
        init(c);
    }

    public DanMuView(Context c, AttributeSet a, int s) {
        super(c, a, s);
        init(c);
    }

    public void setOnDanMuExistListener(ExistListener l) {
        existListener = l;
    }

    public void setOnDanMuParentViewTouchCallBackListener(FunctionRequest cback) {
        this.parentTouchCallback = cback;
    }

    @Override
    public void start() {
        renderer.start();
    }

    @Override
    public void addItem(IconItem item) {
        // The addDanMu flag set here stays true until setAddDanMu(false) is called.
        item.setEnabled(true);
        addDanMuItem(item);
        setAddDanMu(true);
    }

    @Override
    public void setRunning(boolean running) {
        renderer.setRunning(running);
    }

    @Override
    public void addAll(List<IconItem> items) {
        // Items added here reach neither the renderer nor allDanMus.
        danMus.addAll(items);
    }

    @Override
    public void removeItem(IconItem item) {
        this.danMus.remove(item);
    }

    @Override
    public void insertItem(int index, IconItem item) {
        renderer.insertItem(index, item);
    }

    @Override
    public void reset() {
        renderer.reset();
    }

    public void resetDanMu() {
        setTarget(null);
    }

    public void setTarget(DanMuTarget target) {
        if(renderer != null) {
            renderer.setTarget(target);
            renderer.refresh();
        }
    }

    public boolean isAddDanMu() {
        return addDanMu;
    }

    public void removeExpired() {
        // Every element must be an IconItem or the cast throws. After a removal, i steps back so
        // the element shifted into slot i is checked. For example, with two hidden items, A is
        // removed at 0 and then B, now at 0, is removed too.
        for(int i = 0; i < danMus.size(); i++) {
            if(!((IconItem) danMus.get(i)).isVisible() ) {
                danMus.remove(i);
                i--;
            }
        }
        // The listener is called on every pass, even when the count has not changed.
        if (danMus.size() == 0) {
            if (existListener != null) {
                existListener.onExistChanged(false);
            }
        } else {
            if (existListener != null) {
                existListener.onExistChanged(true);
            }
        }
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    @Override
    public void setSuspended(boolean is) {
        renderer.setSuspended(is);
    }

    @Override
    public void replaceItems(List<IconItem> items) {
        renderer.replaceItems(items);
    }

    @Override
    public boolean hasItems() {
        return danMus.size() > 0;
    }

    /** requests a redraw and blocks until onDraw signals the frame **/
    @Override
    public void waitFrame() {
        // Returns at once, without waiting, when the renderer is not running.
        if(!renderer.isRunning()) {
            return;
        }
        synchronized(lock) {
            // postInvalidateOnAnimation exists only from API 16. It schedules the redraw for the
            // next animation frame, while postInvalidate requests it as soon as possible.
            if(Build.VERSION.SDK_INT >= 16)
                postInvalidateOnAnimation();
            else
                postInvalidate();

            // lock.wait releases the lock, so notifyFrame in onDraw can take it. An interrupt ends
            // the wait early, and the signal is then cleared all the same.
            if(!frameReady) {
                try {
                    lock.wait();
                } catch(InterruptedException ex) {}
            }
            // Uses up the signal, so the next call waits for a new draw.
            frameReady = false;
        }
    }

    private void init(Context c) {
        setBackgroundColor(Color.TRANSPARENT);
        danMus = new ArrayList<>();

        if(renderer == null) {
            renderer = new DanMuRenderer(this);
        }
    }

    private void addDanMuItem(IconItem item) {
        if (item == null) {
            return;
        }
        if(renderer != null) {
            // Inactive items still reach the renderer and allDanMus. They stay out of danMus, so
            // they are neither pruned nor hit-tested.
            if(item.isActive()) {
                danMus.add(item);
            }
            allDanMus.add(item);
            renderer.insertItem(-1, item);
        }
    }

    private void notifyFrame() {
        synchronized(lock) {
            frameReady = true;
            // notifyAll wakes every thread blocked in waitFrame, not just one.
            lock.notifyAll();
        }
    }

    @Override
    public void clear() {
        danMus.clear();
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning runs before drawing, so the existence listener fires once per frame. The signal
        // is sent only after the danmu and the overlay are drawn.
        removeExpired();
        if(renderer != null) {
            renderer.drawDanMu(canvas);
            renderer.drawOverlay(canvas);
        }
        notifyFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasItems()) {
            // While items exist, the parent is asked not to intercept, so the gesture stays with
            // this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The mask removes the pointer-index bits, so a second finger's down event matches
        // ACTION_POINTER_DOWN whatever its index.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch(action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:

                break;

            case MotionEvent.ACTION_UP:
                int size = danMus.size();
                // The first item in list order that both passes hitTest and has a callback wins,
                // and the parent callback is skipped. An item that is hit but has no callback is
                // passed over.
                for (int i = 0; i < size; i++) {
                    DanMuBase base = danMus.get(i);
                    boolean intersectVector = base.hitTest(event.getX(), event.getY());
                    IconItem item = (IconItem) base;
                    if (item.getCallback() != null && intersectVector) {
                        item.getCallback().onClick(item);
                        return true;
                    }
                }
                if (!hasItems()) {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.onTouchNoDanMu();
                    }
                } else {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.onTouchWithDanMu();
                    }
                }
                break;

            default:
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture,
        // including ACTION_UP, coming to this view.
        return true;
    }

    @Override
    public void release() {
        // The listeners are cleared first, so no callbacks fire while the items and the renderer
        // are torn down.
        existListener = null;
        parentTouchCallback = null;
        clear();
        if (renderer != null) {
            renderer.release();
        }
        renderer = null;
        // Releases every item ever passed to addItem, inactive ones included, because allDanMus is
        // never pruned.
        for (IconItem item : allDanMus) {
            item.release();
        }
    }

    public interface ExistListener {
        void onExistChanged(boolean current);
    }
}
