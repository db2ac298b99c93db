package app.rewards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evrizo.lucky_group.share.ShareBoardActivity;

import vch.qfq.red_packet_group_lib.R;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardActivityTest {

    @Test
    public void copyLinkChannelCopiesTheShareTextAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_URL", "http://127.0.0.1/s");
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();

        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();

        ClipboardManager cm = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(cm.getPrimaryClip());
        assertTrue(board.isFinishing());
    }
}
