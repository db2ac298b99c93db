package cn.evrizo.raise_chicken_lib.dialog_fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chicken.ChickenPresenter;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class FeedTipCountTextTest {

    @Test
    public void theTipShowsHowMuchFeedWasGot() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new ChickenPresenter(null, game).showFeedTip(12);
        ShadowLooper.idleMainLooper();

        FeedTipDialogFragment tip = (FeedTipDialogFragment) game.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment");
        assertEquals("Feed 12", ((TextView) tip.getView().findViewById(R.id.tv_feed_count)).getText().toString());
    }
}
