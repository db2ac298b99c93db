package cn.evrizo.raise_chicken_lib.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.event.AppEvent;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class CreateChickenShackActivityTest {

    private final List<AppEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AppEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        FarmDatabase.open();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private CreateChickenShackActivity commit(String name, String count) throws InterruptedException {
        CreateChickenShackActivity activity = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_shack_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_chick_count)).setText(count);
        activity.findViewById(R.id.tv_commit).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void refusesADuplicateName() throws Exception {
        assertTrue(commit("South", "10").isFinishing());
        events.clear();

        CreateChickenShackActivity second = commit("South", "20");

        assertFalse(second.isFinishing());
        assertTrue(events.isEmpty());
    }
}
