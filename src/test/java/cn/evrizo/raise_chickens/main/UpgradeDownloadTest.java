package cn.evrizo.raise_chickens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sdk.core.ads.net.update.UpdateModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads3.UrlConfig;
import app.upgrade.UpgradeDialog;
import backend.BackendStandIn;
import library.core.main.R;
import library.core.main.service.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloadTest {

    /** FileProvider keeps each authority's roots for the process: an earlier test's start left them under its own data folder. */
    @org.junit.Before
    public void forgetEarlierFileRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void confirmedUpgradeIsDownloadedAndHandedToTheInstallerThroughTheFileProvider() throws Exception {
        BackendStandIn.register("app.apk", call -> new JSONObject().put("apk", "bytes"));
        UpdateModel update = new UpdateModel();
        update.setContent("fixes");
        update.setApk(UrlConfig.getBaseUrl() + "app.apk");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeDialog dialog = new UpgradeDialog(host, update);
        dialog.show();
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = shadowOf(host).getNextStartedService();

        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);

        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(100);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no installer opened", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://vch.qfq.raise_chickens.fileprovider/cache/upgrade.apk", install.getData().toString());
    }
}
