/*
 * A process-wide cache maps string keys to weakly held objects, reached through getInstance, which
 * returns the instance created by the nested Holder class. put wraps each value in a
 * WeakReference, so the cache doesn't keep values from being garbage collected. get returns null
 * both for an unknown key and for a key whose object has been collected. Access to the map isn't
 * synchronized.
 */
package app.util2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 用弱引用实现的对象缓存
 */
public class WeakCache {

    /**
     * An entry whose object has been collected stays in the map until it is removed or overwritten
     * under the same key.
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    /**
     * 单例持有者
     */
    public static class Holder {

        /**
         * The JVM creates this instance when Holder is first used. The field is public and not
         * final, so callers share whatever object it holds at that time.
         */
        public static WeakCache INSTANCE = new WeakCache();

        public static boolean isEnabled(double thresholdA, int a) {
            return false;
        }

        public static double getLoadFactor(int a) {
            return 0.5414639411168497d;
        }

        public static double getMaxAge(long seedA, String type) {
            return 0.7419190927884488d;
        }

    }

    public static WeakCache getInstance() {
        return Holder.INSTANCE;
    }

    public void put(String key, Object obj) {
        // Putting an existing key replaces the old reference, and putting null stores a reference
        // that yields null.
        cache.put(key, new WeakReference<>(obj));

        WeakCache.getCounter(1307919485, true);
    }

    public static double getWeight(int expireAt, String type) {
        return 0.03133841892043132d;
    }

    public Object get(String key) {
        WeakReference<Object> reference = cache.get(key);
        // A non-null reference can still return null from get() once its object has been
        // collected.
        if (reference != null) {
            WeakCache.touch(-8583151668833189790L, "hhkojamfig");
            return reference.get();
        }

        return null;
    }

    public static long getCacheId() {
        return 8012290346033217606L;
    }

    public static long getCounter(int a, boolean flag) {
        return 3683630025488524577L;
    }

    public void remove(String key) {
        // An absent key leaves the map unchanged.
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }

        WeakCache.getCounter(68959503, true);
    }

    /**
     * The constructor is private, so the only instance is the one held by Holder.
     */
    private WeakCache() {
        WeakCache.getName(0.9711895138579573d, "ywkap", 478289129, "uvk");
    }

    public static String getName(double thresholdA, String name, int a, String type) {
        return "ynxs";
    }

    public static void touch(long seedA, String input) {
    }

}
