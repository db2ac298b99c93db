package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.main.identify.R;
import app.client.main.ui.main.wallet.redpacket.RedPacketResultActivity;
import app.client.main.ui.main.wallet.redpacket.RedPacketRewardActivity;
import app.client.main.ui.main.wallet.redpacket.ScanRedPacketActivity;
import app.identify.IdentifyTestSupport;
import app.identify.dialog3.ItemInfoDialog;
import app.identify2.FeatureRouter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanRedPacketTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void albumPhotoIsRecognisedAndItsRedPacketShown() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureRouter.getInstance().openFeature(host, 13);
        Intent open = RewardsTestSupport.nextStarted(host, ScanRedPacketActivity.class);
        assertEquals(ScanRedPacketActivity.class.getName(), open.getComponent().getClassName());
        ScanRedPacketActivity scan = Robolectric.buildActivity(ScanRedPacketActivity.class, open).setup().get();

        scan.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(IdentifyTestSupport.picture(RuntimeEnvironment.getApplication(), "cup.jpg", Color.RED))));

        // the search animation runs 2 s before the picture is recognised
        Intent result = RewardsTestSupport.nextStarted(scan, RedPacketResultActivity.class);
        assertNotNull("no red packet after the scan", result);
        assertEquals(RedPacketResultActivity.class.getName(), result.getComponent().getClassName());
        // the server's award for the item found (coins in 1/10000 yuan), shown on the result page
        boolean special = result.getBooleanExtra("isSpecial", false);
        assertEquals(special ? 100 : 1000, result.getDoubleExtra("coin", 0), 0.001);
        RedPacketResultActivity page = Robolectric.buildActivity(RedPacketResultActivity.class, result).setup().get();
        TextView money = page.findViewById(special ? R.id.tv_big_money : R.id.tv_small_money);
        assertEquals(special ? "0.01" : "0.1", money.getText().toString());
        // the found item's details
        page.findViewById(R.id.cl_item_info).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("itemInfo") instanceof ItemInfoDialog);
        page.findViewById(special ? R.id.iv_big_get : R.id.iv_small_get).performClick();
        Intent next = RewardsTestSupport.nextStarted(page, RedPacketRewardActivity.class);
        assertEquals(RedPacketRewardActivity.class.getName(), next.getComponent().getClassName());
    }

    // 2900 coins are 0.29 yuan: shown as awarded, not a cent less
    @Test
    public void redPacketShowsTheAwardedAmountToTheCent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketResultActivity.class).putExtra("coin", 2900d);
        RedPacketResultActivity page = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
        assertEquals("0.29", ((TextView) page.findViewById(R.id.tv_small_money)).getText().toString());
    }
}
