package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin2.WalletManager;
import app.reward.data.model.UserWallet;
import backend.ChickGameRoutes;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class WithDrawBalanceTipTest {

    private final UserWallet walletBefore = WalletManager.getInstance().getOrCreateUserInfo().ext;
    private final int coinBefore = ChickGameRoutes.state().coin;

    private ActivityController<WithDrawActivityDialog> controller;

    @After
    public void restoreWallet() {
        controller.pause().stop().destroy(); // left open, it would withdraw on the next test's sign-in
        WalletManager.getInstance().setExtInfo(walletBefore);
        ChickGameRoutes.state().coin = coinBefore;
    }

    @Test
    public void coinOptionBeyondTheBalanceShowsTheTipInsteadOfTheWithdrawButton() throws Exception {
        ChickGameRoutes.state().coin = 100;
        UserWallet wallet = new UserWallet();
        wallet.setCoin(100);
        WalletManager.getInstance().setExtInfo(wallet);
        WalletManager.getInstance().loggedIn.setValue(true);
        // The chicken page opens the dialog with this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class)
                .putExtra("isUpdateExtraDrawMissionTimer", false);
        controller = Robolectric.buildActivity(WithDrawActivityDialog.class, intent).setup();
        WithDrawActivityDialog dialog = controller.get();
        RecyclerView options = dialog.findViewById(R.id.rv_withdraw);
        for (int i = 0; i < 100 && (options.getAdapter() == null || options.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);

        options.getChildAt(1).performClick(); // the cash option comes first, the coin option (3000 coins) next

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_balance_tips).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_balance).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ll_wechat_withdraw).getVisibility());
    }
}
