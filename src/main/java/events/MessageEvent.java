package events;

import vch.qqf.common.module.IQfqModule;

/**
 * 页面 key 与模块类的注册入口
 */
public class MessageEvent {

    public static void register(String key, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(key, moduleClass);
    }
}
