package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ads.ShadowAdLoaderFactory;
import app.chicken.IndexViewModel;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chickens.ShadowSdkStatus;
import vch.qfq.raise_chicken_lib.R;

/**
 * A game dialog's native feed ad view asks the ad manager for its ad, which the GroMore native
 * adapter loads; the feed renderer lays the ad's material into the view's large-picture layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAdLoaderFactory.class, ShadowSdkStatus.class}, instrumentedPackages = "ad.loader")
public class NativeFeedAdTest {

    @Test
    public void dialogsNativeFeedViewShowsTheAdsMaterial() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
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
