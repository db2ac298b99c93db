package cn.evrizo.raise_chicken_lib.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRewardActivityDialogTest {

    @Test
    public void showsTheWeightAsMoneyAndClosesWhenTheCoinsHaveFlown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketRewardActivityDialog.class)
                .putExtra("addWeight", 30.0);
        RedPacketRewardActivityDialog dialog = Robolectric.buildActivity(RedPacketRewardActivityDialog.class, intent).setup().get();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_money)).getText().toString().startsWith("+3.00"));
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        for (int i = 0; i < 40 && !dialog.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertTrue(dialog.isFinishing());
    }
}
