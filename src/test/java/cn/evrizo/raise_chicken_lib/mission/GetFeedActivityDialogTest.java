package cn.evrizo.raise_chicken_lib.mission;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.event.AppEvent;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.record.FarmGuideModuleTest;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class GetFeedActivityDialogTest {

    @Test
    public void freeTaskClaimsFeedAndShowsTheFeedTip() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChickGameRoutes game = ChickGameRoutes.state();
        int feedBefore = game.feed;
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        FarmGuideModuleTest.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);

        // The no-ad task (type 4) is always listed first.
        tasks.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        FarmGuideModuleTest.waitFor(() -> dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null);

        assertEquals(feedBefore + 2, game.feed);
        FeedTipDialogFragment tip = (FeedTipDialogFragment) dialog.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("Feed 2", ((android.widget.TextView) tip.getView().findViewById(R.id.tv_feed_count)).getText().toString());
    }

    @Test
    public void guideStepSevenPointsAtTheVideoTask() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        FarmGuideModuleTest.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);

        // What the feed tip posts when its countdown ends on a guide step that is not the last.
        EventBus.getDefault().post(new AppEvent("NEXT_GUIDE_STEP", 7));
        ShadowLooper.idleMainLooper();

        View guide = dialog.findViewById(android.R.id.content).findViewWithTag("GuideView2");
        assertEquals("点击看视频领1份", ((TextView) guide.findViewById(R.id.tv_guide_content)).getText().toString());
    }
}
