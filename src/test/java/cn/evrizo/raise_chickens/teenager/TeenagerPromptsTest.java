package cn.evrizo.raise_chickens.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The teenager-mode offer at launch (the main page's tips on resume: MainPageTipsTest).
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
}
