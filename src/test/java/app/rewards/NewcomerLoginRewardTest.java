package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.CheckinInfo;
import app.gate.SplashGate;
import app.main.newcomer.R;
import app.newcomer.reward.NewcomerRewardDialog2;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

@RunWith(RobolectricTestRunner.class)
public class NewcomerLoginRewardTest {

    @Test
    public void firstLoginRewardShowsTheAmountThenGoesOnToTheMainPage() {
        // The user info the gate fetched after login: a first-login reward of 3000 (0.30).
        CheckinInfo info = new Gson().fromJson("{\"firstStatus\":1,\"reservedInt1\":3000}", CheckinInfo.class);
        SplashGate.getUserData(SplashGate.getInstance()).setValue(info);

        NewcomerRewardDialog2 dialog = Robolectric.buildActivity(NewcomerRewardDialog2.class).setup().get();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_money)).getText().toString().startsWith("0.3"));

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        Intent main = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RaiseChickenMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
