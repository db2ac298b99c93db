package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sdk.core.ads.net.update.UpdateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.codec3.StringDecoder;
import library.core.main.R;
import library.core.main.service.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    private UpgradeDialog show(Activity host, int must) {
        UpdateModel update = new UpdateModel();
        update.setMust(must);
        update.setContent("fixes");
        update.setApk("http://127.0.0.1/app.apk");
        UpgradeDialog dialog = new UpgradeDialog(host, update);
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        return dialog;
    }

    @Test
    public void confirmStartsTheDownloadOfTheApk() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeDialog dialog = show(host, 0);
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent service = shadowOf(host).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", service.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateHidesCancelAndStaysOpen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeDialog dialog = show(host, 1);
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue(dialog.isShowing());
    }
}
