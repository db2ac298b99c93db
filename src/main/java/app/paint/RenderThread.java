package app.paint;

import android.graphics.Canvas;
import android.os.SystemClock;

import app.stubs.DanMuController;

/**
 * Keeps the danmu moving: on its own thread asks the view for the next frame and waits until it
 * is drawn, at most once a frame time, until quit. The view draws the items through draw.
 */
public class RenderThread implements Runnable {
    private static final long FRAME_MS = 16;

    private DrawManager surface;
    private DanMuController controller;
    private Thread thread;
    private volatile boolean quit;
    private boolean paused;

    public RenderThread(DrawManager surface, DanMuController controller) {
        this.surface = surface;
        this.controller = controller;
    }

    public void start() {
        thread = new Thread(this, "danmu-render");
        thread.start();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                synchronized (this) {
                    while (paused && !quit) {
                        wait();
                    }
                }
                long begin = SystemClock.uptimeMillis();
                controller.waitFrame();
                long rest = FRAME_MS - (SystemClock.uptimeMillis() - begin);
                if (rest > 0) {
                    Thread.sleep(rest);
                }
            } catch (InterruptedException e) {
                // quit interrupts a wait
            }
        }
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public void quit() {
        quit = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void draw(Canvas canvas) {
        surface.draw(canvas);
    }
}
