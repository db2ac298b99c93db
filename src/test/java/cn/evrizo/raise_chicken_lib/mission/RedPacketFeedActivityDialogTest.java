package cn.evrizo.raise_chicken_lib.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.webview.WebAdActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.record.FarmGuideModuleTest;
import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
public class RedPacketFeedActivityDialogTest {

    @Test
    public void listsTheRedPacketMissionsAndAnOpenOneLeadsToTheGroupPage() throws Exception {
        RedPacketFeedActivityDialog dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_content);
        FarmGuideModuleTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // only types 1 and 2 of the server's six missions
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.ll_btn).performClick();

        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertTrue(next.getStringExtra(WebAdActivity.EXTRA_URL).contains("luckygroup/chat/list"));
        assertTrue(dialog.isFinishing());
    }
}
