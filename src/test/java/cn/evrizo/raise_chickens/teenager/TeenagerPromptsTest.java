package cn.evrizo.raise_chickens.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The teenager-mode offer at launch and the two tips of the main page. The main page shows its tips
 * on resume only behind the signed ad-config consent check (it stays in force here), so those two
 * tests show the tip on the main page as its onResume would.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerPromptsTest {

    @Test
    public void launchOfferOpensTheFirstPasswordStep() {
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "11010519491231002X");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity(); // the privacy screen
        splash.goToNextPage();
        ShadowLooper.idleMainLooper();
        DialogFragment entry = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("teenager_entry");
        assertNotNull("no teenager-mode offer", entry);

        entry.getDialog().findViewById(R.id.tv_enter_teenagers_mode).performClick();

        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(TeenagersSetPassWordActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", 0));
    }

    private static RaiseChickenMainActivity mainWith(DialogFragment tip) {
        RaiseChickenMainActivity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        tip.show(main.getSupportFragmentManager(), "tip");
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void teenagerTipOpensTheStatusPageWhenAPasswordIsStored() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        TeenagerModeTipsDialogFragment tip = new TeenagerModeTipsDialogFragment();
        RaiseChickenMainActivity main = mainWith(tip);

        tip.getDialog().findViewById(R.id.tv_close_teenager_mode).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("status", 0));
    }

    @Test
    public void antiAddictionTipAsksTheAppToExit() {
        AntiAddictionTipsDialogFragment tip = new AntiAddictionTipsDialogFragment();
        mainWith(tip);

        tip.getDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("EXIT_APP", sent.get(sent.size() - 1).getAction());
        assertFalse(tip.isAdded());
    }
}
