package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chicken.ChickenPresenter;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class GetRPMissionTipTextTest {

    @Test
    public void tellsHowManyRedPacketsAreStillToGet() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", 1);
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ChickenPresenter(null, game).openWithdraw(false);

        Intent tip = shadowOf(game).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(GetRPMissionTipActivityDialog.class, tip).setup().get();

        assertEquals("Join the group to get 2 red packets",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }
}
