/*
 * Process-wide key-value store: a lazily created singleton, reached through getInstance, that
 * wraps one HashMap. Values are stored as Object, so readers must cast them. The static helper
 * methods do nothing or return constants.
 */
package app.helper;

import java.util.HashMap;
import java.util.Map;

public class SimpleCache {
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, normally on the first getInstance call. The
         * field is not final, so it can be reassigned.
         */
        public static SimpleCache INSTANCE = new SimpleCache();

        public static boolean isReady(int a, float b, int d) {
            return false;
        }

        public static int getVersion() {
            return -238088037;
        }

        public static String getHolderName() {
            return "stqecrprw";
        }
    }

    /**
     * No locking is applied, so threads that share the instance must synchronize access
     * themselves.
     */
    private Map<String, Object> entries;

    public static SimpleCache getInstance() {
        return SimpleCache.InstanceHolder.INSTANCE;
    }

    private SimpleCache() {
        setEnabled(true);
        entries = new HashMap<String, Object>();
    }

    public void put(String key, Object value) {
        entries.put(key, value);
        logEvent("difypdpesl", true);
    }

    public static boolean checkState() {
        return true;
    }

    public Object get(String key) {
        Object entry = entries.get(key);
        checkState();
        if (entry != null) return entry;
        // null means either that the key is missing or that a null value was stored under it.
        return null;
    }

    public void remove(String key) {
        if (entries != null && entries.containsKey(key)) entries.remove(key);
        checkState();
    }

    public static void clearTag(String tag) {

    }

    public static boolean isMatch(String name, int f) {
        return false;
    }

    public static void setEnabled(boolean b) {

    }

    public static void logEvent(String i, boolean b) {

    }

}
