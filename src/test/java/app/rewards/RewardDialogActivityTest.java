package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.velnelin.sdk.core.ui.activity.RewardDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import welvavo.beax3.mtrqy1.suvv2.tornkotlug2.browser.QfqWebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogActivityTest {

    @Test
    public void webPagesRewardPopupShowsItsTextAndClosesAfterItsTime() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        QfqWebViewFragment web = new QfqWebViewFragment();
        Bundle args = new Bundle();
        args.putString("", "{}");
        web.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();

        // the page's reward pop-up (code 2) with its texts and a 2 s display time
        web.onFailure(2, "{\"text1\":\"+0.30\",\"text2\":\"Reward sent\",\"adConfig\":{\"time\":2,\"adType\":1,\"adCode\":\"code2\"}}");
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), open.getComponent().getClassName());
        long opened = SystemClock.uptimeMillis();
        RewardDialogActivity dialog = Robolectric.buildActivity(RewardDialogActivity.class, open).setup().get();

        assertEquals("+0.30", ((TextView) dialog.findViewById(com.velnelin.sdk.AppResources.id.qfq_pull_dialog_title_tv)).getText().toString());
        // (its spinning light animation moves the test clock on while it shows)
        for (int i = 0; i < 30 && !dialog.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(dialog.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - opened >= 2000);
    }
}
