package cn.evrizo.raise_chicken_lib.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.record.FarmGuideModuleTest;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class NewComerActivityTest {

    @Test
    public void doubleClaimOpensTheRemittanceWithTwiceTheMoney() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class)
                .putExtra("chick_np_money", 0.3);
        NewComerActivity activity = Robolectric.buildActivity(NewComerActivity.class, intent).setup().get();

        activity.findViewById(R.id.ll_double).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.60", next.getStringExtra("money"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownDoesNotResumeOnceBackHasClaimed() throws Exception {
        ChickGameRoutes.state().newcomerTaken = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class)
                .putExtra("chick_np_money", 0.3);
        ActivityController<NewComerActivity> controller = Robolectric.buildActivity(NewComerActivity.class, intent).setup();
        NewComerActivity activity = controller.get();

        activity.onBackPressed(); // claims the reward
        controller.pause().resume();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertNull(shadowOf(activity).getNextStartedActivity());
        // the claim's answer comes in this test, not in the next one's set-up
        FarmGuideModuleTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult") != null);
    }
}
