package cn.evrizo.raise_chicken_lib.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.db.ChickenDatabase;
import app.event.AppEvent;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class CreateChickenShackRecordActivityTest {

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

    @Test
    public void savesTodaysRecordAndSyncsTheShackSurvivors() throws Exception {
        ChickenFactoryRecord shack = new ChickenFactoryRecord(null, "East", 50L, (short) 0, System.currentTimeMillis());
        long shackId = ChickenDatabase.getInstance().insertFactory(shack);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChickenShackRecordActivity.class)
                .putExtra("factoryId", shackId).putExtra("factoryName", "East").putExtra("itemPosition", 0);
        CreateChickenShackRecordActivity activity =
                Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_alive_count)).setText("47");
        ((EditText) activity.findViewById(R.id.et_loss)).setText("4.256");
        ((EditText) activity.findViewById(R.id.et_egg)).setText("30");
        ((EditText) activity.findViewById(R.id.et_died)).setText("3");
        activity.findViewById(R.id.tv_commit).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        ChickenBreedRecord record = ChickenDatabase.getInstance().findBreedRecord(shackId);
        assertEquals(Long.valueOf(47), record.getSurvivalCount());
        assertEquals(4.26, record.getFeedAmount(), 0.0001);
        assertEquals(Long.valueOf(47), ChickenDatabase.getInstance().findFactory(shackId).getSurvivalCount());
        assertEquals(AppEvent.UPDATE_FACTORY_ALIVE_COUNT_EVENT, events.get(0).eventName);
        assertEquals(47, ((RefreshFormBean) events.get(0).payload).getAliveCount());
        assertEquals(AppEvent.UPDATE_RECORD_ITEM_EVENT, events.get(1).eventName);
    }
}
