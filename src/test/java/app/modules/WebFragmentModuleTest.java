package app.modules;

import static org.junit.Assert.assertEquals;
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

import app.main.feature.web.CommonWebFragment;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentModuleTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theWebModulesPageLoadsItsUrl() {
        app.modules.loader.WebFragmentModule module = new app.modules.loader.WebFragmentModule();
        module.init(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"url\":\"https://h5.test/tab\"}", QfqModuleConfig.class));
        CommonWebFragment fragment = (CommonWebFragment) module.getFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("https://h5.test/tab", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }
}
