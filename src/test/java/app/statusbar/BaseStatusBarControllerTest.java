package app.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cutout.BaseCutoutHandler;
import app.device.CutoutUtils;

@RunWith(RobolectricTestRunner.class)
public class BaseStatusBarControllerTest {

    // hiding the status bar reports the theme's status-bar colour, not its height
    @Test
    public void hideReportsTheStatusBarColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarInfo[] reported = new StatusBarInfo[1];
        new BaseCutoutHandler().hideStatusBar(activity, info -> reported[0] = info);
        assertEquals(CutoutUtils.getDefaultColor(activity), reported[0].getStatusBarColor());
    }
}
