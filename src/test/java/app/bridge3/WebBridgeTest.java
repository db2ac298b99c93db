package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads2.AdSdkManager;
import app.main.feature.web.BaseWebActivity;
import app.sdk.core.net.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    // The web activity's extras are hidden under one key, so the page config JSON is also its url.
    @Test
    public void webActivityAttachesTheBridgeAndInnerLinksOpenAnotherWebActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class).putExtra("", "{}");
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        assertEquals("{}", shadowOf(activity.getWebViewView()).getLastLoadedUrl());
        Object bridge = shadowOf(activity.getWebViewView()).getJavascriptInterface("");
        assertTrue(bridge instanceof WebBridge);

        ((WebBridge) bridge).openInnerWeb("https://h5.test/rule", "Rules");
        ShadowLooper.idleMainLooper();
        assertEquals(BaseWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedWebActivityKeepsItsPage() {
        // A signed-in session: a recreated page without one closes.
        AdSdkManager.getInstance().setCurrentAd(new Gson().fromJson("{\"ext\":{\"token\":\"t\"}}", UserInfo.class));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class).putExtra("", "{}");
            BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().recreate().get();
            assertFalse(activity.isFinishing());
        } finally {
            AdSdkManager.getInstance().setCurrentAd(null);
        }
    }

    // A page that intercepts the back key: a volume key is left to the system and the page stays as it is.
    @Test
    public void pageInterceptingBackLeavesOtherKeysAlone() {
        String config = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class).putExtra("", config);
        BaseWebActivity activity = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();

        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(config, shadowOf(activity.getWebViewView()).getLastLoadedUrl());
    }
}
