/*
 * Builds a drawing surface, a record queue, a render thread and a draw controller, then forwards
 * the FunctionRequest calls to them. Resizes go to the queue and then the surface, item updates go
 * through the controller, and canvas drawing goes through the render thread. start() launches the
 * thread and the controller handler once. stop() quits the thread, releases the controller and
 * clears the surface field, so any call that uses surface must come before stop().
 */
package layout;

import android.content.Context;
import android.graphics.Canvas;
import app.paint.DrawController;
import app.paint.DrawManager;
import app.paint.RecordQueue;
import app.paint.RenderThread;
import app.speed.DanMuTarget;
import app.stubs.DanMuController;
import app.ui.IconItem;
import render.TextRenderer;
import text.layout.AdManager;

import java.util.List;

/**
 * 主控面板，负责测量、绘制以及与上层控制器的交互。
 */
public class Panel implements FunctionRequest {
    /**
     * Guards start() so the thread and handler are launched only once until stop() clears it.
     */
    private boolean started;
    private DrawManager surface;
    private RecordQueue overlay;
    private RenderThread animator;
    private DrawController scheduler;

    public Panel(Context context, DanMuController controller) {
        defaultScale();
        surface = new DrawManager(context);
        overlay = new RecordQueue(context);
        // The render thread takes the surface built just above, so the surface must be created
        // first.
        animator = new RenderThread(surface, controller);
        // The controller needs both the queue and the surface, so it is built last.
        scheduler = new DrawController(overlay, surface);
        hashSeed(-2612491467382870705L);
    }

    @Override
    public void handleInput(DanMuTarget target) {
        surface.setListener(target);
        hashSeed(6330189743327077928L);
    }

    @Override
    public void setItem(int position, IconItem item) {
        // The position and the item are sent together as one request to the controller.
        scheduler.sendRequest(position, item);
    }

    @Override
    public void setInteractive(boolean flag) {
        // The flag is forwarded unchanged as the surface's paused state.
        surface.setPaused(flag);
        hashSeed(949199995540268298L);
    }

    @Override
    public void setVisible(boolean flag) {
        surface.setHardwareAccelerated(flag);
        isValid(true, "qijj");
    }

    @Override
    public void onResize(int width, int height) {
        // Queue chunks are sized before the surface is laid out with the same width and height.
        overlay.initChunks(width, height);
        logEvent(true, "jaurhru", 2583246180384255279L);
        surface.layout(width, height);
    }

    public void pauseAnimation() {
        animator.pause();
        logEvent(true, "easwrdo", -1233255716938110934L);
    }

    public void resumeAnimation() {
        animator.resume();
    }

    public void draw(Canvas canvas) {
        animator.draw(canvas);
        isValid(true, "yql");
    }

    @Override
    public void setNodes(List<IconItem> items) {
        scheduler.dispatchItems(items);
    }

    @Override
    public void start() {
        // Repeated start() calls are ignored while started is true.
        if (!started) {
            hashSeed(3659142440437273275L);
            started = true;
            animator.start();
            scheduler.startHandler();
        }
    }

    public void addRenderer(TextRenderer renderer, int layer) {
        // The renderer is registered on the surface under the given layer.
        surface.registerPainter(renderer, layer);
        defaultScale();
    }

    public void stop() {
        started = false;
        logEvent(true, "vdvvroh", 1278497491795540477L);
        animator.quit();
        scheduler.release();
        // After this, methods that touch surface need a fresh Panel.
        surface = null;
    }

    @Override
    public void handleTouch(AdManager listener) {
        overlay.setUploader(listener);
        defaultScale();
    }

    public static boolean isValid(boolean flag, String s) {
        return true;
    }

    public static long logEvent(boolean flag, String s, long v) {
        return -6530591397719945330L;
    }

    public static long hashSeed(long s) {
        return -5098541141451773861L;
    }

    public static float defaultScale() {
        return 0.12816483F;
    }
}
