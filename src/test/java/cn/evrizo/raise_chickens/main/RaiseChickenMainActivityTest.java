package cn.evrizo.raise_chickens.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

@RunWith(RobolectricTestRunner.class)
public class RaiseChickenMainActivityTest {

    @Test
    public void settingLinkOpensUserSettings() {
        RaiseChickenMainActivity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();

        main.handleDeepLink("QFQ_SETTING");

        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
