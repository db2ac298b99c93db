package render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.feed.RaiseChickFeedModule;
import app.ui.IconItem;
import cn.evrizo.raise_chicken_lib.view.danmuku.DanMuView;

/** Nothing in the app shows the danmu yet: the game tab, whose package holds the view, hosts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DanMuViewTest {

    private ActivityController<FragmentActivity> host;
    private DanMuView danMu;
    private final Bitmap frame = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(frame);

    @After
    public void closeTab() {
        danMu.release();
        host.pause().stop().destroy();
    }

    /** Opens the game tab with a danmu view over it, shows one red text item and draws two frames. */
    private IconItem showItemOnGameTab() {
        ShadowChoreographer.setPaused(true); // the tab's red packet drifts without end: frames run as far as the clock goes
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment tab = new RaiseChickFeedModule().createFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        danMu = new DanMuView(host.get(), null);
        ((ViewGroup) tab.getView()).addView(danMu, new FrameLayout.LayoutParams(600, 300));
        danMu.layout(0, 0, 600, 300);

        IconItem item = new IconItem();
        item.title = "Nice chicken!";
        item.pivotY = 30;
        item.posY = Color.RED;
        item.setWidth(IconItem.MODE_FIRST);
        item.setActive(true);
        danMu.addItem(item);
        danMu.start();
        danMu.draw(canvas);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        danMu.draw(canvas);
        return item;
    }

    @Test
    public void addedItemIsDrawnAndMovesLeftFrameByFrame() {
        IconItem item = showItemOnGameTab();
        float enteredAt = item.getTranslateX();
        frame.eraseColor(Color.TRANSPARENT);
        danMu.draw(canvas);

        assertTrue(enteredAt <= 600);
        assertTrue(item.getTranslateX() < enteredAt);
        assertNotEquals(0, countRed(frame));
    }

    @Test
    public void tapOnAnItemGoesToItsCallback() {
        IconItem item = showItemOnGameTab();
        List<IconItem> tapped = new ArrayList<>();
        item.setCallback(tapped::add);
        long now = SystemClock.uptimeMillis();

        danMu.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                item.getTranslateX() + 1, item.getAlpha() + 1, 0));

        assertEquals(1, tapped.size());
        assertEquals(item, tapped.get(0));
    }

    private static int countRed(Bitmap frame) {
        int n = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                int pixel = frame.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.green(pixel) < 80) {
                    n++;
                }
            }
        }
        return n;
    }
}
