package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    @Test
    public void idCardIsSavedAndTheTeenagerChoiceFollows() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        splash.goToNextPage();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("anti-addiction");
        assertNotNull("no anti-addiction dialog", dialog);

        ((EditText) dialog.getDialog().findViewById(R.id.et_name)).setText("\u5f20\u4e09");
        ((EditText) dialog.getDialog().findViewById(R.id.et_id_card)).setText("11010519491231002X");
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("anti-addiction"));
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("teenager_entry"));
    }
}
