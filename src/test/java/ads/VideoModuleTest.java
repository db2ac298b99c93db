package ads;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.checkin.CheckinInfo;
import app.gate.SplashGate;
import app.newcomer.reward.CheckInResultActivity;

/**
 * The VideoModule the start registers (bridge2.VideoCacheHelper) plays a page's video through the
 * ad manager's reward video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdManager2.class, instrumentedPackages = "app.core.ads.manager")
public class VideoModuleTest {

    @Test
    public void checkInResultPagePlaysItsVideoThroughTheAdManager() {
        // The check-in state asks for the video to play by itself once the result shows.
        CheckinInfo info = new CheckinInfo();
        info.checkinCloseAd = true;
        SplashGate.getUserData(SplashGate.getInstance()).setValue(info);

        CheckInResultActivity page = Robolectric.buildActivity(CheckInResultActivity.class).setup().get();

        assertSame(page, ShadowAdManager2.activity);
    }
}
