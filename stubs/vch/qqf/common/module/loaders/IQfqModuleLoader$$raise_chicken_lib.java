// Stand-in for the maker's shared library vch.qqf.common (not served): the module loader of the
// raise_chicken_lib part (its feed-chicken tab modules).
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        ModuleLoaderSupport.loadInto(map,
                "app.feed.RaiseChickFeedModule",
                "app.feed.FarmGuideModule");
    }
}
