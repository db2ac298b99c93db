package ui.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundCornerViewTest {

    // a radius set on all four corners is the one the outline rounds with
    @Test
    public void outlineUsesTheRadiusSetLater() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        RoundCornerView corners = new RoundCornerView(view, RuntimeEnvironment.getApplication(), null);
        corners.setCornerRadius(20f);
        corners.applyOutline(null);

        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(20f, outline.getRadius(), 0.01f);
    }

    // a pill whose height is just the two corner radii is clipped, as a width of two radii is
    @Test
    public void pillAsHighAsTwoRadiiIsClipped() {
        View view = new View(RuntimeEnvironment.getApplication());
        RoundCornerView corners = new RoundCornerView(view, RuntimeEnvironment.getApplication(), null);
        corners.setCornerRadius(20f);
        corners.setBounds(true, 0, 0, 100, 40, 100f, 40f);
        boolean[] clipped = {false};
        corners.clipCanvas(new Canvas() {
            @Override
            public boolean clipPath(Path path) {
                clipped[0] = true;
                return true;
            }
        });
        assertTrue(clipped[0]);
    }
}
