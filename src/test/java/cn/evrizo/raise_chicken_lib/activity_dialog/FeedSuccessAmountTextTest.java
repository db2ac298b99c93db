package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chicken.IndexViewModel;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class FeedSuccessAmountTextTest {

    @Test
    public void showsTheCashGainedAndTheWithdrawProgress() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // What ChickenPresenter.feedChick stores from the server's answer before it opens the dialog.
        IndexData fed = new IndexData();
        fed.setWeight(240);
        fed.setAddWeight(45);
        fed.setAwardweight(1000);
        IndexViewModel.getInstance().setIndexData(fed);

        FeedSuccessActivityDialog dialog = Robolectric.buildActivity(FeedSuccessActivityDialog.class).setup().get();

        assertEquals("+4.50 yuan", ((TextView) dialog.findViewById(R.id.tv_add_money)).getText().toString());
        String progress = ((TextView) dialog.findViewById(R.id.tv_withdraw_progress)).getText().toString();
        assertTrue(progress, progress.contains("24.00/100"));
    }
}
