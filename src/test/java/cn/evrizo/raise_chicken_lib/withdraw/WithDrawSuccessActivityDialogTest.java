package cn.evrizo.raise_chicken_lib.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ads.ShadowAdapterFactory;
import app.chicken.IndexViewModel;
import app.rewards.RewardsTestSupport;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class WithDrawSuccessActivityDialogTest {

    @Test
    public void showsTheMoneyHidesTheBannerAndRefusesMoreRewardsWhenNoneAreLeft() {
        IndexViewModel.getInstance().setIndexData(new IndexData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawSuccessActivityDialog.class)
                .putExtra("money", "0.30").putExtra("isUpdateExtraDrawMissionTimer", true);
        WithDrawSuccessActivityDialog dialog = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, intent).setup().get();
        assertEquals("0.30", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cl_notification).getVisibility());
        dialog.findViewById(R.id.iv_make_money).performClick();
        ShadowLooper.idleMainLooper();
        // no withdraw mission left today: no reward is asked for (its loading dialog stays away)
        assertNull(dialog.getSupportFragmentManager().findFragmentByTag("coinLoading"));
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.iv_close).performClick();
        assertEquals(Boolean.FALSE, IndexViewModel.getInstance().finished.getValue());
        assertTrue(dialog.isFinishing());
    }

    /** Starts behind the signed ad-config check: the test answers the reward video as the ad loader would. */
    @Test
    @Config(shadows = ShadowAdapterFactory.class, instrumentedPackages = "app.ads6")
    public void makeMoneyClaimsTheAdAwardAfterTheVideoAndOpensTheExtraReward() throws Exception {
        IndexMissionData mission = new IndexMissionData();
        mission.setType(1);
        mission.setRemain(2);
        IndexData data = new IndexData();
        data.setIndexMissionDataList(Collections.singletonList(mission));
        IndexViewModel.getInstance().setIndexData(data);
        int coinBefore = ChickGameRoutes.state().coin;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawSuccessActivityDialog.class).putExtra("money", "0.30");
        WithDrawSuccessActivityDialog dialog = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, intent).setup().get();

        dialog.findViewById(R.id.iv_make_money).performClick();
        assertEquals("chicken_ext_reward", ShadowAdapterFactory.adCode);
        ShadowAdapterFactory.playThrough("video-1");
        Intent next = RewardsTestSupport.nextStarted(dialog);

        assertEquals(ExtraRPAccountActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(coinBefore + 100, ChickGameRoutes.state().coin);
        assertEquals(1, mission.getRemain());
        assertTrue(dialog.isFinishing());
    }
}
