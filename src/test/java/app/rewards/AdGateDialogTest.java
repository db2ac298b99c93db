package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.identify.dialog2.CommonAdTipDialog;
import app.identify.dialog2.VipTipDialog;
import app.identify2.VipStatusManager;
import app.main.identify.AppResources;
import app.scanner.core.module.core.ui.member.VipMemberActivity;

/** The two gates in front of a paid feature: the VIP-or-ad tip and the common ad countdown. */
@RunWith(RobolectricTestRunner.class)
public class AdGateDialogTest {

    @Test
    public void vipTipOpensMembershipAndClosesOnceTheUserIsVip() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> vipChanges = new ArrayList<>();
        VipTipDialog dialog = new VipTipDialog();
        dialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void close() {
            }

            @Override
            public void onVipChanged(boolean vip) {
                vipChanges.add(vip);
            }

            @Override
            public void onExperienceClicked() {
            }
        });
        dialog.showWithType(host.getSupportFragmentManager(), 2);
        ShadowLooper.idleMainLooper();

        dialog.rootView.findViewById(AppResources.id.ll_vip).performClick();
        Intent membership = shadowOf(host).getNextStartedActivity();
        assertEquals(VipMemberActivity.class.getName(), membership.getComponent().getClassName());
        assertTrue(dialog.isAdded());

        VipStatusManager.getInstance().vipLiveData.setValue(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, vipChanges.size());
        assertFalse(dialog.isAdded());
        VipStatusManager.getInstance().vipLiveData.setValue(false);
    }

    @Test
    public void commonAdTipNamesTheFeatureAndThinkAgainCancelsIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> cancelled = new ArrayList<>();
        CommonAdTipDialog dialog = new CommonAdTipDialog();
        dialog.setCallback(new CommonAdTipDialog.Callback2() {
            @Override
            public void onSuccess(int adType) {
            }

            @Override
            public void onCancel(int adType) {
                cancelled.add(adType);
            }
        });
        dialog.showWithType(host.getSupportFragmentManager(), 2);
        ShadowLooper.idleMainLooper();
        String feature = host.getString(AppResources.string.pub_identify_word_identify);
        assertTrue(((TextView) dialog.rootView.findViewById(AppResources.id.tv_tip_content)).getText().toString().contains(feature));

        dialog.rootView.findViewById(AppResources.id.tv_think_again).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(2), cancelled);
        assertFalse(dialog.isAdded());
    }
}
