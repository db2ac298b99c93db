package cn.evrizo.raise_chickens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.main.R;
import com.app.main.ui.user.UserCenterFragment;
import com.app.main.ui.user.UserSettingActivity2;
import com.app.main.ui.user.UserSettingFragment;
import com.mirezo.identify.ui.tool.fragment.MeasureToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.checkin2.UserInfo;
import app.checkin2.WalletManager;
import app.main.common.provider.AppInitProvider;
import com.app.main.ui.user.UserSettingV2Activity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Test
    public void measureToolSettingsOpenTheSettingPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeasureToolFragment tools = MeasureToolFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();

        tools.getView().findViewById(com.mirezo.identify.AppResources.id.iv_setting).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(UserSettingActivity2.class.getName(), opened.getComponent().getClassName());
        UserSettingActivity2 settings = Robolectric.buildActivity(UserSettingActivity2.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserSettingFragment);
    }

    @Test
    public void userCentreShowsTheUserAndItsWithdrawButtonOpensThePage() {
        Robolectric.setupContentProvider(AppInitProvider.class);
        UserInfo user = new UserInfo();
        user.nickname = "Tom";
        WalletManager.getInstance().setSession(user);

        UserSettingV2Activity centre = Robolectric.buildActivity(UserSettingV2Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        UserCenterFragment fragment = (UserCenterFragment) centre.getSupportFragmentManager().findFragmentById(R.id.container);
        View page = fragment.getView();
        assertEquals("Tom", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_money).getVisibility());

        page.findViewById(R.id.btn_withdraw).performClick();

        assertEquals(MyWebViewActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
