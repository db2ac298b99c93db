/*
 * Holds one shared loader that turns the app's navigation config into a list of page modules and
 * remembers per-page parameters. init picks a navigation list through loadConfig and
 * selectNavigationList, and converts each entry to a QfqModuleConfig. It builds a module for each
 * entry through createModule, keeps the valid ones and records which one is the default tab.
 * Modules come from IQfqModule.moduleMap, which the two generated loaders fill; if that gives
 * nothing, the optional ModuleFinder's result is used, and failing that one of two built-in
 * modules. saveConfigs fills an in-memory cache on a background thread while also persisting
 * entries to preferences, and findConfig reads that cache afterwards.
 */
package app.modules.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sdk.core.net.model.AdConfig3;

import app.ads.VelmeTro;
import app.ads.AdRegistry;

import ads3.ThreadUtil;

import app.codec3.StringDecoder;

import app.util9.SdkStatus;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleLoader {
    private static final String TAG = "";
    private static final ModuleLoader instance;

    static {
        instance = new ModuleLoader();
    }

    /**
     * Memoized by loadConfig; once non-null it is never refreshed.
     */
    private AdConfig3 cachedConfig;
    /**
     * Set only by setNavigationList or by the first init that finds it null, so a value set before
     * init overrides the config-derived choice.
     */
    private AdConfig3.BottomNavigationList navigationList;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index into modules, not into the config list, of the default tab; it keeps its previous
     * value when no default entry is found.
     */
    private int currentIndex = 0;
    /**
     * Set to true by init when any kept module's config is protruding; nothing here sets it back
     * to false.
     */
    private boolean hasProtruding;
    private boolean forceDefault;

    private final String cachePrefix;
    /**
     * Keyed by cachePrefix plus a url, title or template id; restoreCache fills it and findConfig
     * reads it.
     */
    private HashMap<String, PageParams> cache;
    private ModuleFinder moduleFinder;

    private Method cachedMethod;

    private ModuleLoader() {
        hasProtruding = false;
        cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        cache = new HashMap<>();
    }

    public static ModuleLoader getInstance() {
        return instance;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void init(Context context) {
        // Both generated loaders add name-to-class entries to the shared moduleMap that
        // createModule searches, so they must run before any module is built.
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(IQfqModule.moduleMap);
        // Each call replaces the list, so modules from an earlier init are dropped.
        modules = new ArrayList<>();
        if (navigationList == null) navigationList = selectNavigationList(loadConfig());
        if (navigationList != null) {
            String nav = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(navigationList);
            List<Map<String, Object>> list = navigationList.getList();
            if (list != null && !list.isEmpty()) {
                int defIndex = resolveDefaultIndex(navigationList);
                // Holds the identity hash of the default entry's config object, so that object can
                // be found again after invalid entries are skipped; 0 means no default was
                // recorded.
                int hashCode = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> module = list.get(i);
                    QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(module), QfqModuleConfig.class);
                    if (defIndex == i) hashCode = System.identityHashCode(config);
                    if (config != null) {
                        IQfqModule module2 = createModule(config);
                        if (module2 != null) {
                            module2.init(context, config);
                            if (module2.isValid()) {
                                if (config.isProtruding()) hasProtruding = true;
                                modules.add(module2);
                            }
                        }
                    }
                }
                for (int j = 0; j < modules.size(); j++) {
                    IQfqModule fragmentModule = modules.get(j);
                    QfqModuleConfig config = fragmentModule.getConfig();
                    // Example: with three entries, default index 1 and the entry at 0 invalid,
                    // modules holds two items and the default config sits at j 0, so currentIndex
                    // becomes 0.
                    if (hashCode != 0 && System.identityHashCode(config) == hashCode) currentIndex = j;
                    // Modules that support preloading attach now, and the flag passed is false
                    // only for the default module's config.
                    if (config.isSupportPreloading()) fragmentModule.attachFragment(context, System.identityHashCode(config) != hashCode);
                }
            }
        } else {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int resolveDefaultIndex(AdConfig3.BottomNavigationList navList) {
        List<Map<String, Object>> list = navList.getList();
        int defIndex = navList.getDefaultIndex();
        int defIndexV2 = navList.getDefaultIndexV2();
        // V2 wins when it is positive or when the first index is not positive; for example default
        // 2 with V2 0 keeps 2, while default 0 with V2 3 gives 3.
        if (defIndex <= 0 || defIndexV2 > 0) defIndex = defIndexV2;
        // Out-of-range values fall back to 0: with three entries, both 3 and -1 give 0; a null
        // list only rejects negatives.
        if (defIndex < 0 || (list != null && defIndex >= list.size())) return 0;
        return defIndex;
    }

    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) return null;
        String name = config.getName();
        if (TextUtils.isEmpty(name)) return null;

        IQfqModule module = null;
        // The finder's result is kept only if the registry lookups below do not produce an
        // instance.
        if (moduleFinder != null) module = moduleFinder.findModule(name);
        HashMap ms = IQfqModule.moduleMap;
        l1:
        if (!ms.isEmpty()) {
            Class<?> clazz = (Class<?>) ms.get(name);
            // Backup names are tried in order until one maps to a class; if none does, the labeled
            // break leaves the block without instantiating anything.
            if (clazz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                Iterator<String> iterator = config.getBackupNameList().iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                    String key = iterator.next();
                    clazz = IQfqModule.moduleMap.get(key);
                } while (clazz == null);
            }
            if (clazz != null) {
                try {
                    // Requires an accessible no-argument constructor; any failure is swallowed,
                    // leaving module as the finder's result or null.
                    module = (IQfqModule) clazz.newInstance();
                } catch (Exception ignored) {
                }
            }
        }
        // Built-in modules used when no registered class matches the name
        if (module == null) {
            int index = -1;
            // The hash is checked before the full string; a name matching neither built-in leaves
            // index at -1, so the method returns null.
            int nameHash = name.hashCode();
            if (nameHash != -456473130) {
                if (nameHash == 955115857 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
            if (index == 0) {
                module = new WebFragmentModule();
            } else if (index == 1) {
                module = new DefaultFragmentModule();
            }
        }
        return module;
    }

    public PageParams findConfig(String jumpUrl, String templateId) {
        // Returns null until the background task started by saveConfigs has filled the cache.
        if (cache.isEmpty()) return null;
        PageParams result = null;
        if (!TextUtils.isEmpty(jumpUrl)) {
            // Keeps only the part after the first separator found at or after position 8; when
            // none is found indexOf gives -1, so the whole url is used.
            String url = jumpUrl.substring(jumpUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
            result = cache.get(cachePrefix + url);
        } else if (!TextUtils.isEmpty(templateId)) {
            result = cache.get(cachePrefix + templateId);
        }
        return result;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void saveConfigs(final Context context, final List<PageParams> list) {
        // Runs off the calling thread, so entries reach the cache only once the task finishes.
        ThreadUtil.execute(() -> restoreCache(list, context));
    }

    public void setNavigationList(AdConfig3.BottomNavigationList nav) {
        navigationList = nav;
    }

    public void setModuleFinder(ModuleFinder finder) {
        moduleFinder = finder;
    }

    private void restoreCache(List<PageParams> list, Context context) {
        if (list == null || list.isEmpty()) return;
        for (PageParams config : list) {
            String cacheKey = "";
            // url takes precedence over title; with both empty the key is left unprefixed.
            if (!TextUtils.isEmpty(config.url)) {
                String cacheUrl = config.url;
                cacheKey = cachePrefix + cacheUrl;
            } else if (!TextUtils.isEmpty(config.title)) {
                String cacheUrl = config.title;
                cacheKey = cachePrefix + cacheUrl;
            }
            String oldData = QfqPreferencesUtil.getString(context, cacheKey, "");
            if (!TextUtils.isEmpty(oldData)) {
                PageParams old = QfqStringUtil.fromJson(oldData, PageParams.class);
                if (old != null) {
                    // A changed name replaces the stored copy, while the same or a missing name
                    // copies the stored iconUrl onto the incoming config instead.
                    if (!TextUtils.isEmpty(config.getName())) {
                        if (!config.getName().equals(old.getName())) {
                            QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(config));
                        } else {
                            config.iconUrl = old.iconUrl;
                        }
                    } else {
                        config.iconUrl = old.iconUrl;
                    }
                }
            }
            // The in-memory entry is always the incoming config, possibly carrying the stored
            // iconUrl.
            cache.put(cacheKey, config);
            // Persists only when nothing was stored before; a stored copy whose name is unchanged
            // is left as it was.
            if (TextUtils.isEmpty(oldData)) {
                QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(config));
            }
        }
    }

    public AdConfig3 loadConfig() {
        if (cachedConfig == null) {
            // A null result is not cached, so the next call asks the controller again.
            cachedConfig = AdRegistry.getAdController().getConfig();
        }
        return cachedConfig;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public void setForceDefault(boolean forceDefault) {
        this.forceDefault = forceDefault;
    }

    public interface ModuleFinder {
        IQfqModule findModule(String moduleName);
    }

    public AdConfig3.BottomNavigationList selectNavigationList(AdConfig3 config) {
        if (config == null) return null;
        String json = QfqStringUtil.toJson(config);
        // With consent given and no forced default the main list is used directly; otherwise a
        // channel-specific list is chosen.
        if (SdkStatus.isConsentGiven() && !forceDefault) {
            return config.getBottomNavigationList();
        }
        String userId = VelmeTro.getUserId();
        List<AdConfig3.BottomNavigationList> navigationList = config.getChannelNavigationList();
        if (navigationList != null) {
            // The first list whose channel ids contain the current user id wins, and lists with a
            // null channel list are skipped.
            for (AdConfig3.BottomNavigationList list : navigationList) {
                List<String> channel = list.getChannel();
                if (channel == null || !channel.contains(userId)) {
                    continue;
                }
                return list;
            }
        }
        // Fallback when no channel list matches or the config has none.
        return config.getVerifyBottomNavigationList();
    }
}
