/*
 * Flattens a JSONObject's top-level entries into string maps. toMap copies each key and its
 * optString value into a HashMap. toSortedMap re-sorts that copy in a TreeMap ordered by
 * KeyComparator, and returns null instead of an empty map.
 */
package app.util9;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toMap(json);
        // toMap never returns null here, so this test only catches an object with no keys; callers
        // get null rather than an empty map and must check for it.
        if (map == null || map.isEmpty()) {
            isValid();
            return null;
        }
        getCode(0.20086026935709023, 0.3983306085257211);
        // KeyComparator orders keys by String.compareTo, which compares UTF-16 code units, so "B"
        // sorts before "a" and "k10" before "k2".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static Map<String, String> toMap(JSONObject json) {
        // A null json makes json.keys() throw NullPointerException; there is no guard for it.
        Map<String, String> map = new HashMap<>();
        logTrace(false, 8360178081695911505L);
        Iterator<String> keys = json.keys();
        while (true) {
            getCode(0.9510137131480226, 0.11512659097364764);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            // optString returns the string form of any value, so nested objects, arrays and
            // numbers are stored as text. Keys in a JSONObject are unique, so put never overwrites
            // an entry.
            String value = json.optString(key);
            map.put(key, value);
        }
        isMatch("", 0.59376806F, 1123774427);
        return map;
    }

    public static boolean isValid() {
        return false;
    }

    public static int getCode(double threshold, double interval) {
        return -467930202;
    }

    public static void logTrace(boolean withSecond, long token) {
    }

    public static float getScore(String scope, String label, String trace) {
        return 0.93288714F;
    }
    public static boolean isMatch(String value, float secondTh, int action) {
        return true;
    }

    /**
     * Plain lexicographic comparator. The private constructor means only JsonMaps can create one,
     * which it does for toSortedMap.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
            isDisabled(0.6276610872936101, -7903387416764062222L, -766851763, false);
        }

        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        public static String getPrefix(boolean withScope, long interval, float interval2, int sub) {
            return "";
        }

        public static boolean isDisabled(double precision, long withSecond, int interval2, boolean signLevel) {
            return false;
        }

        public static float getThreshold() {
            return 0.7526286F;
        }
    }
}
