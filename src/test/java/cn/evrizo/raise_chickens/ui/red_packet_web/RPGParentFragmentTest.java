package cn.evrizo.raise_chickens.ui.red_packet_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vch.qfq.raise_chickens.R;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class RPGParentFragmentTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstResumeLoadsTheWebPageAndTheMoneyBoxOpensItsPage() {
        QfqModuleConfig config = new Gson().fromJson("{\"url\":\"https://h5.test/group\"}", QfqModuleConfig.class);
        RPGParentFragment fragment = RPGParentFragment.newInstance(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("rpgFragment") instanceof MyWebViewFragment);
        fragment.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
