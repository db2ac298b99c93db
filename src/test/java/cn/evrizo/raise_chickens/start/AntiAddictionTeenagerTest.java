package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTeenagerTest {

    @Test
    public void antiAddictionDialogSavesTheIdNumber() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        splash.goToNextPage();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("anti-addiction");
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog.getView().findViewById(R.id.et_id_card)).setText("11010519491231002X");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        // no teenager password yet, so the teenager-mode entry follows
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("teenager_entry"));
    }

    @Test
    public void teenagerPasswordIsSetInTwoSteps() {
        TeenagersSetPassWordActivity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.code_edit_text)).setText("1234");
        first.findViewById(R.id.tv_next).performClick();
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(2, second.getIntExtra("type", 0));

        TeenagersSetPassWordActivity confirm = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, second).setup().get();
        ((EditText) confirm.findViewById(R.id.code_edit_text)).setText("1234");
        confirm.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertEquals(true, confirm.isFinishing());
    }
}
