package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.velnelin.sdk.R;

import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.DialogInfo;
import welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop.PackPopActivity;
import welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop.PackPopTwoActivity;
import welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop.TakePopActivity;

@RunWith(RobolectricTestRunner.class)
public class PackPopTest {

    private static DialogInfo packInfo() {
        DialogInfo info = new DialogInfo();
        info.text1 = "0.3";
        info.text2 = "yuan";
        info.text3 = "today";
        info.topButtonInfo = new DialogInfo.TopButtonInfo();
        info.topButtonInfo.text = "Open";
        info.topButtonInfo.data = "claim-1";
        return info;
    }

    @Test
    public void openClaimsWithButtonData() {
        Intent intent = new Intent().putExtra("", packInfo());
        ActivityController<PackPopTwoActivity> c = Robolectric.buildActivity(PackPopTwoActivity.class, intent).setup();
        PackPopTwoActivity activity = c.get();
        assertEquals("0.3", ((TextView) activity.findViewById(R.id.packRewardText1Tv)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.packRewardOpenIv)).getText().toString());

        activity.findViewById(R.id.packRewardOpenFl).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("claim-1", shadow.getResultIntent().getStringExtra(""));
    }

    @Test
    public void closeCancelsEvenWithoutData() {
        PackPopTwoActivity activity = Robolectric.buildActivity(PackPopTwoActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The take pop-up with its button not yet openable (able 0); an openable one (able 1) stops on Color.parseColor of a hidden colour. */
    @Test
    public void takePopShowsThePackAndOpenReturnsTheButtonData() {
        Intent intent = new Intent().putExtra("", packInfo());
        TakePopActivity activity = Robolectric.buildActivity(TakePopActivity.class, intent).setup().get();
        assertEquals("0.3", ((TextView) activity.findViewById(R.id.packTip2Btn)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.packRewardOpenIv)).getText().toString());

        activity.findViewById(R.id.packRewardOpenFl).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("claim-1", shadowOf(activity).getResultIntent().getStringExtra(""));
    }

    @Test
    public void packPopShowsTheAmountAndTheOpenIconClaims() {
        Intent intent = new Intent().putExtra("", packInfo());
        PackPopActivity activity = Robolectric.buildActivity(PackPopActivity.class, intent).setup().get();
        assertEquals("0.3", ((TextView) activity.findViewById(R.id.packRewardText1Tv)).getText().toString());

        activity.findViewById(R.id.packRewardOpenIv).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("claim-1", shadowOf(activity).getResultIntent().getStringExtra(""));
    }
}
