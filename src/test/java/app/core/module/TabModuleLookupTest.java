package app.core.module;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.modules.loader.ModuleLoader;
import app.sdk.core.net.model.AdConfig3;
import vch.qqf.common.module.IQfqModule;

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
}
