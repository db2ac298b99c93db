package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.sdk.core.AppResources;
import app.sdk.core.ui.widget.loading.LoadingView;

@RunWith(RobolectricTestRunner.class)
public class ProgressOverlayTest {

    // after a success is hidden, the next loading shows loading again, as the first one did
    @Test
    public void loadingAfterAHiddenSuccessShowsLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        activity.setContentView(parent);
        ProgressOverlay overlay = new ProgressOverlay();
        overlay.attachTo(parent);

        overlay.show(BaseOverlay.STATE_SUCCESS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        overlay.hide();
        ShadowLooper.idleMainLooper();
        overlay.show(BaseOverlay.STATE_LOADING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        LoadingView progress = overlay.contentView.findViewById(AppResources.id.progress);
        assertEquals(LoadingView.Status.Loading, progress.getStatus());
    }
}
