package cn.evrizo.raise_chicken_lib.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.ShadowAdManager2;
import app.ads5.VideoShowListener;
import app.chicken.IndexViewModel;
import backend.BackendStandIn;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.record.FarmGuideModuleTest;
import vch.qfq.raise_chicken_lib.R;

/** Starts behind the signed ad-config check: the test answers the double-reward video as the ad loader would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdManager2.class, instrumentedPackages = "app.core.ads.manager")
public class ExtraRPAccountActivityDialogTest {

    private static final String AWARD = "game/chick/ad-award/ad-award";

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        IndexData data = new IndexData();
        data.setAddWeight(10);
        IndexViewModel.getInstance().setIndexData(data);
    }

    @Test
    public void doubleVideoAddsTheServersAwardAndTheTotalGoesToTheReward() throws Exception {
        int coinBefore = ChickGameRoutes.state().coin;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraRPAccountActivityDialog.class)
                .putExtra("missionType", 1);
        ExtraRPAccountActivityDialog dialog = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class, intent).setup().get();
        TextView money = dialog.findViewById(R.id.tv_money);
        assertEquals("1.0", money.getText().toString());

        dialog.findViewById(R.id.iv_click_double).performClick();
        assertEquals("chicken_extdouble_reward", ShadowAdManager2.placementId);
        ((VideoShowListener) ShadowAdManager2.listener).onVideoShow("show-1");
        ShadowAdManager2.listener.onResponse(true, "video-1");
        FarmGuideModuleTest.waitFor(() -> "3.0".equals(money.getText().toString()));

        assertEquals("3.0", money.getText().toString());
        assertEquals(coinBefore + 100, ChickGameRoutes.state().coin);
        dialog.findViewById(R.id.iv_accept).performClick();
        Intent reward = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), reward.getComponent().getClassName());
        assertEquals(30.0, reward.getDoubleExtra("addWeight", 0), 0.001);
    }

    @Test
    public void doubleTapWhileTheAwardIsPendingLeavesNoLoadingDialog() throws Exception {
        BackendStandIn.Handler award = BackendStandIn.handler(AWARD);
        CountDownLatch secondTap = new CountDownLatch(1);
        BackendStandIn.register(AWARD, call -> {
            try {
                secondTap.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return award.handle(call);
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraRPAccountActivityDialog.class)
                    .putExtra("missionType", 1);
            ExtraRPAccountActivityDialog dialog = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class, intent).setup().get();
            TextView money = dialog.findViewById(R.id.tv_money);

            dialog.findViewById(R.id.iv_click_double).performClick();
            ((VideoShowListener) ShadowAdManager2.listener).onVideoShow("show-1");
            ShadowAdManager2.listener.onResponse(true, "video-1");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            dialog.findViewById(R.id.iv_click_double).performClick();
            secondTap.countDown();
            FarmGuideModuleTest.waitFor(() -> "3.0".equals(money.getText().toString()));
            ShadowLooper.idleMainLooper();

            assertEquals("3.0", money.getText().toString());
            assertNull(dialog.getSupportFragmentManager().findFragmentByTag("coinLoading"));
        } finally {
            BackendStandIn.register(AWARD, award);
        }
    }
}
