package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.web.WebJsBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class BackRequestedTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePageAskingBackGoesBackInTheWebViewThenLeaves() {
        QfqModuleConfig config = new Gson().fromJson("{\"url\":\"https://h5.test/home\"}", QfqModuleConfig.class);
        MyWebViewFragment fragment = MyWebViewFragment.newInstanceWithConfig(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the page went on to a second page (Robolectric's WebView keeps no history of its own)
        shadowOf(fragment.getWebView()).pushEntryToHistory("https://h5.test/home");
        shadowOf(fragment.getWebView()).pushEntryToHistory("https://h5.test/detail");
        WebJsBridge bridge = (WebJsBridge) shadowOf(fragment.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.onKeyBackPress("1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(fragment.getWebView()).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        bridge.onKeyBackPress("1");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
