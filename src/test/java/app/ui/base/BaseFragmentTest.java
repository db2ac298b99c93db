package app.ui.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class QueueFragment extends BaseFragment {
        @Override
        public int getContentLayoutId() {
            return R.layout.junk9_xwc8_pblsrj102_activity_jkdsiym4;
        }

        @Override
        public void onCreateView(Bundle args) {
        }
    }

    /** Queued popups run one at a time: the next waits until the shown one calls scheduleQueueRun. */
    @Test
    public void queuedTasksRunOneAfterAnotherWhileVisible() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        QueueFragment fragment = new QueueFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        List<String> shown = new ArrayList<>();

        fragment.postTask(() -> shown.add("first"));
        fragment.postTask(() -> shown.add("second"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("first"), shown);

        fragment.scheduleQueueRun();
        controller.pause();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("first"), shown);

        controller.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("first", "second"), shown);
    }
}
