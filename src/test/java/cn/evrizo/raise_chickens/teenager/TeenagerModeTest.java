package cn.evrizo.raise_chickens.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    private static void enter(android.app.Activity page, String code) {
        ((EditText) page.findViewById(R.id.code_edit_text)).setText(code);
        page.findViewById(R.id.tv_next).performClick();
        // the next button ignores taps that follow too quickly
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void passwordIsSetAfterBothStepsMatch() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        Intent open = new Intent().putExtra("status", 0);
        TeenagersOpenStatusActivity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, open).setup().get();
        status.findViewById(R.id.tv_next).performClick();
        Intent firstStep = shadowOf(status).getNextStartedActivity();
        assertEquals(1, firstStep.getIntExtra("type", 0));

        TeenagersSetPassWordActivity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, firstStep).setup().get();
        enter(first, "1234");
        Intent secondStep = shadowOf(first).getNextStartedActivity();
        assertEquals(2, secondStep.getIntExtra("type", 0));

        TeenagersSetPassWordActivity confirm = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, secondStep).setup().get();
        enter(confirm, "1234");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(confirm.isFinishing());
        assertTrue(first.isFinishing());
    }

    @Test
    public void mismatchedConfirmationSavesNothing() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        Intent second = new Intent().putExtra("type", 2).putExtra("firstPassWord", "1234");
        TeenagersSetPassWordActivity confirm = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, second).setup().get();
        enter(confirm, "4321");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", ""));
    }

    @Test
    public void rightCodeTurnsTheModeOff() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "5678");
        Intent open = new Intent().putExtra("status", 1);
        TeenagersOpenStatusActivity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, open).setup().get();
        enter(status, "0000");
        assertEquals("5678", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        enter(status, "5678");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(status.isFinishing());
    }
}
