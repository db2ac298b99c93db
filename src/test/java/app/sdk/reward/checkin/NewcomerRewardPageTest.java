package app.sdk.reward.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin2.WalletManager;
import app.reward.data.model.CheckinConfig;
import app.sdk.reward.AppResources;

@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardPageTest {

    @Test
    public void newcomerRewardPageShowsItsCloseButtonAndClaimsTheReward() {
        // The page reads the check-in answer that the check-in manager keeps; it is started as that manager starts its pages.
        CheckinConfig config = new CheckinConfig();
        config.setFirstReward(500);
        config.isNpCloseBtn = true;
        ((MutableLiveData<CheckinConfig>) WalletManager.getInstance().getPaymentData()).setValue(config);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerRewardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, page.findViewById(AppResources.id.iv_close).getVisibility());
        assertEquals(page.getString(AppResources.string.component_4_np_reward_tips),
                ((TextView) page.findViewById(AppResources.id.tv_tips)).getText().toString());

        page.findViewById(AppResources.id.ll_action).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
