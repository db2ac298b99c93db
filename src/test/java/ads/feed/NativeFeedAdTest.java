package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ads.ShadowAdLoaderFactory;
import adsdk.core.module.splash.PrivacyActivity;
import app.chicken.IndexViewModel;
import app.client.core.manager.SdkManager;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import vch.qfq.raise_chicken_lib.R;

/**
 * Logged in (the server's signed SDK config lets ads show), a game dialog's native feed ad view
 * asks the ad manager for its ad, which the GroMore native
 * adapter loads; the feed renderer lays the ad's material into the view's large-picture layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class NativeFeedAdTest {

    @Test
    public void dialogsNativeFeedViewShowsTheAdsMaterial() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        ((CheckBox) privacy.findViewById(vch.qfq.raise_chickens.R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(vch.qfq.raise_chickens.R.id.tv_positive).performClick(); // agreed at the first start
        SdkManager.getInstance().init(RuntimeEnvironment.getApplication()); // logged in: the server's signed SDK config lets ads show
        for (int i = 0; i < 50 && !SdkManager.getInstance().isLoginSuccess(); i++) {
            Thread.sleep(100); // the answers come from the stand-in server on another thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("not logged in", SdkManager.getInstance().isLoginSuccess());
        IndexViewModel.getInstance().setIndexData(new IndexData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraRPAccountActivityDialog.class).putExtra("missionType", 1);
        ExtraRPAccountActivityDialog dialog = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ViewGroup feed = dialog.findViewById(R.id.native_feed_ad);
        String large = dialog.getString(AppResources.string.qfq_tag_gm_native_type_large);
        assertNotNull("no large-picture ad laid out", feed.findViewWithTag(large));
        TextView title = feed.findViewWithTag(dialog.getString(AppResources.string.qfq_tag_gm_native_title));
        assertEquals("Ad", title.getText().toString());
    }
}
