package cn.evrizo.raise_chicken_lib.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chicken.IndexViewModel;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class FeedSuccessActivityDialogTest {

    @Test
    public void showsTheWeightGainedAndHandsItToTheRedPacketReward() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // What ChickenPresenter.feedChick stores from the server's answer.
        IndexData fed = new IndexData();
        fed.setWeight(130);
        fed.setAddWeight(30);
        fed.setAwardweight(1000);
        IndexViewModel.getInstance().setIndexData(fed);

        FeedSuccessActivityDialog dialog = Robolectric.buildActivity(FeedSuccessActivityDialog.class).setup().get();
        assertEquals("+30.0g", ((TextView) dialog.findViewById(R.id.tv_add_weight)).getText().toString());
        assertEquals("+3.00 yuan", ((TextView) dialog.findViewById(R.id.tv_add_money)).getText().toString());
        String progress = ((TextView) dialog.findViewById(R.id.tv_withdraw_progress)).getText().toString();
        assertTrue(progress, progress.contains("13.00/100")); // the withdraw progress
        dialog.findViewById(R.id.iv_ok).performClick();

        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RedPacketRewardActivityDialog.class.getName(), next.getComponent().getClassName());
        assertEquals(30.0, next.getDoubleExtra("addWeight", 0), 0.001);
        assertTrue(dialog.isFinishing());
    }
}
