package ads3;

import java.lang.reflect.Field;

/**
 * 反射读取字段
 */
public class ReflectHelper {

    /** 读取对象（或其父类）中名为 name 的字段；对象为空、没有该字段时为 null */
    public static Object getValue(Object target, String name) {
        if (target == null || name == null || name.isEmpty()) {
            return null;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
