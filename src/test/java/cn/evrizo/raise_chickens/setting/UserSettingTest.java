package cn.evrizo.raise_chickens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @Test
    public void teenagerItemOpensStatusPageWithStoredState() {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        UserSettingFragmentV2 fragment = (UserSettingFragmentV2) settings.getSupportFragmentManager().findFragmentById(R.id.container);

        assertTrue(fragment.onMenuItemClick("teenagers_mode"));
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("status", -1));
    }
}
