// Stand-in for the maker's shared library vch.qqf.common (not served): the module loader of the app part
// (its annotated tab modules).
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        ModuleLoaderSupport.loadInto(map,
                "app.modules.SettingModule",
                "app.modules.RedPacketGroupModule",
                "app.modules.WebFragmentModule");
    }
}
