package cn.evrizo.raise_chicken_lib.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
