package cn.evrizo.raise_chickens.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ads3.UrlConfig;
import app.upgrade.UpgradeDialog;
import app.web.WebJsBridge;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import library.core.main.R;
import net.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void offerNoUpdateAgain() {
        BackendStandIn.register(EventDispatcher.PATH_UPDATE, call -> BackendStandIn.response(null));
    }

    @Test
    public void pageCheckUpdateShowsTheOfferedUpgrade() throws Exception {
        UrlConfig.getBaseUrl();
        BackendStandIn.register(EventDispatcher.PATH_UPDATE, call -> BackendStandIn.response(new JSONObject()
                .put("must", 0).put("content", "new version").put("apk", "http://127.0.0.1/app.apk")));
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class).setup().get();
        WebJsBridge bridge = (WebJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.checkUpdate();

        Dialog dialog = null;
        for (int i = 0; i < 100 && !(dialog instanceof UpgradeDialog); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof UpgradeDialog && dialog.isShowing());
        assertTrue("new version".contentEquals(((TextView) dialog.findViewById(R.id.messageTv)).getText()));
    }
}
