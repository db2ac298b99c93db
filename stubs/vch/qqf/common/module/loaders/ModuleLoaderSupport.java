// Stand-in for the maker's shared library vch.qqf.common (not served): fills the module map from module
// classes named by their loaders, under the ids their annotation (ids = {...}) gives.
package vch.qqf.common.module.loaders;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

import vch.qqf.common.module.IQfqModule;

final class ModuleLoaderSupport {

    private ModuleLoaderSupport() {
    }

    static void loadInto(Map<String, Class<? extends IQfqModule>> map, String... classNames) {
        for (String className : classNames) {
            Class<?> clazz;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!IQfqModule.class.isAssignableFrom(clazz)) {
                continue;
            }
            for (String id : idsOf(clazz)) {
                map.put(id, clazz.asSubclass(IQfqModule.class));
            }
        }
    }

    private static String[] idsOf(Class<?> clazz) {
        for (Annotation annotation : clazz.getDeclaredAnnotations()) {
            try {
                Method ids = annotation.annotationType().getMethod("ids");
                Object value = ids.invoke(annotation);
                if (value instanceof String[]) {
                    return (String[]) value;
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return new String[0];
    }
}
