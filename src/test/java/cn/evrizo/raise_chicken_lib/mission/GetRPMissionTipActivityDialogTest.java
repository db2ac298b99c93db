package cn.evrizo.raise_chicken_lib.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.webview.WebAdActivity;
import app.chicken.ChickenPresenter;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import androidx.fragment.app.FragmentActivity;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class GetRPMissionTipActivityDialogTest {

    @Test
    public void withdrawBeforeThreeRedPacketsSendsThePlayerToTheRedPacketPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", 1);
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new ChickenPresenter(null, game).openWithdraw(false);

        Intent tip = shadowOf(game).getNextStartedActivity();
        assertEquals(GetRPMissionTipActivityDialog.class.getName(), tip.getComponent().getClassName());
        assertEquals(2, tip.getIntExtra("count", 0));
        Activity dialog = Robolectric.buildActivity(GetRPMissionTipActivityDialog.class, tip).setup().get();
        assertEquals("Join the group to get 2 red packets",
                ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_operation).performClick();

        Intent page = shadowOf(dialog).getNextStartedActivity();
        assertTrue(page.getStringExtra(WebAdActivity.EXTRA_URL).contains("luckygroup/envelope/home"));
        assertTrue(dialog.isFinishing());
    }
}
