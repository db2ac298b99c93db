package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.project.identify.AppResources;
import com.project.identify.ui.identify.page.withdraw.RedPacketWithDrawDialog;
import app.checkin2.WalletManager;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/** Nothing in the app opens the red-packet withdraw dialog: shown on the main page as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketWithDrawDialogTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    private static final String LIST = "Withdraw/WithdrawList2";
    private BackendStandIn.Handler gameList;

    @After
    public void serveTheGameListAgain() {
        if (gameList != null) {
            BackendStandIn.register(LIST, gameList);
        }
    }

    @Test
    public void showsTheServersAmountsAndRefusesOneAboveTheBalance() throws Exception {
        RaiseChickenMainActivity main = RewardsTestSupport.startToMainPage();
        assertNotNull(main);
        // this dialog's list model reads the withdraw flag as a number (the game's reads a word): the test's server
        gameList = BackendStandIn.handler(LIST);
        BackendStandIn.register(LIST, call -> BackendStandIn.model(new JSONObject().put("list", new JSONArray()
                .put(amount(3000, 1)).put(amount(50000, 1)).put(amount(100000, 0)))));
        RedPacketWithDrawDialog dialog = new RedPacketWithDrawDialog();
        dialog.show(main.getSupportFragmentManager(), "withdraw");

        RecyclerView list = dialog.getDialog().findViewById(AppResources.id.rv_content);
        assertNotNull("no amounts from the server", RewardsTestSupport.await(() -> list.getAdapter().getItemCount() > 0 ? list : null));
        assertEquals(2, list.getAdapter().getItemCount()); // the one with none left is dropped

        // no coins on this account yet: the first amount (0.3) is refused before any withdraw request
        assertTrue(WalletManager.getInstance().getCoin() < 3000);
        int callsBefore = BackendStandIn.getCalls().size();
        dialog.getDialog().findViewById(AppResources.id.tv_withdraw).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(BackendStandIn.getCalls().subList(callsBefore, BackendStandIn.getCalls().size()).stream()
                .anyMatch(c -> c.path.equals("Withdraw/Withdraw2")));
    }

    private static JSONObject amount(int coin, int remain) throws org.json.JSONException {
        return new JSONObject().put("coin", coin).put("remain", remain).put("text", String.valueOf(coin / 10000.0))
                .put("additional", new JSONObject().put("flag", 1));
    }
}
