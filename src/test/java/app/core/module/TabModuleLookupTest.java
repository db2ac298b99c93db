package app.core.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.modules.loader.ModuleLoader;
import app.sdk.core.net.model.AdConfig3;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class TabModuleLookupTest {

    @Test
    public void tabCodesOfTheNavigationListPickTheirModules() {
        AdConfig3 config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"QFQ_SETTING\"},"
                + "{\"name\":\"RED_PACKET_GROUP\"},"
                + "{\"name\":\"NO_SUCH_TAB\",\"backupNameList\":[\"QFQ_FEEDCHICK_FARM\"]}]}}", AdConfig3.class);
        ModuleLoader loader = ModuleLoader.getInstance();
        loader.setNavigationList(config.getBottomNavigationList());

        loader.init(RuntimeEnvironment.getApplication());

        List<IQfqModule> modules = loader.getModules();
        assertEquals(3, modules.size());
        assertEquals("app.modules.SettingModule", modules.get(0).getClass().getName());
        assertEquals("app.modules.RedPacketGroupModule", modules.get(1).getClass().getName());
        assertEquals("app.feed.FarmGuideModule", modules.get(2).getClass().getName());
        assertEquals("NO_SUCH_TAB", modules.get(2).getConfig().getName());
        assertEquals(1, loader.getCurrentIndex());
    }

    @Test
    public void onlyTheDefaultTabIsPreloadedAsShownWhenAnotherPreloadingTabComesFirst() {
        AdConfig3 config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"PRELOADED_NEWS\",\"supportPreloading\":1},"
                + "{\"name\":\"PRELOADED_HOME\",\"supportPreloading\":1}]}}", AdConfig3.class);
        ModuleLoader loader = ModuleLoader.getInstance();
        ModuleLoader.ModuleFinder finder = ReflectionHelpers.getField(loader, "moduleFinder");
        ReflectionHelpers.setField(loader, "currentIndex", 0); // a new process: no tab chosen yet
        Map<String, Boolean> attachedHidden = new HashMap<>();
        loader.setModuleFinder(name -> new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }

            @Override
            public void attachFragment(Context context, boolean hidden) {
                attachedHidden.put(getConfig().getName(), hidden);
            }
        });
        loader.setNavigationList(config.getBottomNavigationList());
        try {
            loader.init(RuntimeEnvironment.getApplication());
        } finally {
            loader.setModuleFinder(finder);
        }

        assertEquals(1, loader.getCurrentIndex());
        assertEquals(Boolean.TRUE, attachedHidden.get("PRELOADED_NEWS"));
        assertEquals(Boolean.FALSE, attachedHidden.get("PRELOADED_HOME"));
    }
}
