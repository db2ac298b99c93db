package cn.evrizo.raise_chicken_lib.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin2.WalletManager;
import app.rewards.RewardsTestSupport;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityDialogTest {

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void loggedInPlayerWithdrawsTheNewcomerCashAndSeesTheSuccessPage() throws Exception {
        // The home page marks the player logged in once the account has loaded.
        WalletManager.getInstance().loggedIn.setValue(true);
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        idle(100);

        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        Intent next = RewardsTestSupport.nextStarted(dialog);

        assertEquals(WithDrawSuccessActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals("0.30", next.getStringExtra("money"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void coinOptionWithdrawsCoinsFromTheBalance() throws Exception {
        ChickGameRoutes.state().coin = 5000;
        WalletManager.getInstance().loggedIn.setValue(true);
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        idle(100);
        RecyclerView options = dialog.findViewById(R.id.rv_withdraw);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);

        options.getChildAt(1).performClick(); // the cash option comes first, the coin option next
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        Intent next = RewardsTestSupport.nextStarted(dialog);

        assertEquals(WithDrawSuccessActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals("0.30", next.getStringExtra("money"));
        assertEquals(2000, ChickGameRoutes.state().coin);
    }

    @Test
    public void ruleLinkShowsTheWithdrawRules() throws Exception {
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        idle(20);

        dialog.findViewById(R.id.tv_withdraw_rule).performClick();
        idle(5);

        assertTrue(dialog.getSupportFragmentManager().findFragmentByTag("withdraw_rule") instanceof WithDrawRuleDialogFragment);
    }
}
