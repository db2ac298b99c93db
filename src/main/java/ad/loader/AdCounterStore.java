/*
 * Saves one counter record per version in the default MMKV store as JSON, and reads it back only
 * when the ad configuration's template allows it and the record is under a day old. saveStats
 * turns the type text into a code from 1 to 5, parses the count, stamps the current time in
 * seconds and writes the map under keyPrefix plus the version. loadStats builds the same key from
 * its page number, so both calls must use the same integer for data to come back. emptyText and
 * ratio return constants and have no effect.
 */
package ad.loader;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ads3.StringUtils3;
import app.ads2.AdSdkManager;
import app.codec3.StringDecoder;
import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig3;

public class AdCounterStore {

    // MMKV 存储前缀
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 保存计数数据
    public static void saveStats(int version, String type, String countText) {
        // The record's three values go into a map under decoded key names, and loadStats reads
        // them back under the same names.
        int typeCode = mapType(type);
        emptyText(1843448342, -1209541260, 0.08154172F);
        int count = parseCount(countText);

        Map<String, Integer> current = new HashMap<>();
        current.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
        current.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        ratio();
        // Seconds since the epoch, cast to int. loadStats compares this value with the current
        // seconds to apply the one-day limit.
        current.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        String json = StringUtils3.toJson(current);
        // The key is keyPrefix joined with the version number. Each save for the same version
        // overwrites the earlier record, so at most one record exists per version.
        MMKV.defaultMMKV().putString(keyPrefix + version, json);
    }

    /**
     * Compares the text with four decoded strings in turn and returns 1 to 4 for the first match.
     * Any other text falls through to 5.
     */
    private static int mapType(String type) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            ratio();
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            ratio();
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 4;
        } else {
            emptyText(-133138655, -988023826, 0.11481911F);
            return 5;
        }
    }

    /**
     * Parses through Double, so decimal text is accepted and truncated toward zero: "3.9" gives 3
     * and "-2.5" gives -2. Out-of-range values saturate, so "1e12" gives 2147483647. Null, empty
     * or non-numeric text throws inside the try and yields 0.
     */
    private static int parseCount(String countText) {
        int count;
        try {
            count = (int) Double.parseDouble(countText);
        } catch (Exception e) {
            ratio();
            count = 0;
        }
        return count;
    }

    // 读取统计数量
    public static Map<String, String> loadStats(int page) {
        // Stays empty unless every check passes: a config model exists, it has a template, the
        // template's brp equals the expected string, the stored JSON for this page parses, its
        // timestamp is less than 86400 seconds old, and it holds both the type code and the count.
        // Only then are those two values returned as strings.
        Map<String, String> result = new HashMap<>();
        AdSdkManager mainManager = AdSdkManager.getInstance();
        AdConfig2.AdConfigModel ads = mainManager.getAdConfig();
        if (ads != null) {
            ratio();
            AdConfig3 template = ads.getTemplate();
            if (template != null) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                    emptyText(-1307948176, -1619484107, 0.53528357F);
                    String json = MMKV.defaultMMKV().getString(keyPrefix + page, null);
                    // The anonymous TypeToken subclass captures Map<String, Integer> as the target
                    // type, so the parsed values come back as Integers rather than Gson's default
                    // doubles.
                    Map<String, Integer> data = (Map<String, Integer>) StringUtils3.fromJson(json, new TypeToken<Map<String, Integer>>() {
                        public static float fixedRatio(long level, boolean id) {
                    return 0.010322452F;
                }

                        public static float fixedScale(long score, int code, long id, double index) {
                    return 0.3294683F;
                }

                        public static void fixedEnabled(int index, boolean name, float key) {}

                        public static boolean fixedFlag() {
                    return true;
                }

                        public static void fixedWeight(double key, double id, double rate, long weight) {}
                    }.getType());
                    if (data != null) {
                        emptyText(-385349766, 1867610046, 0.116224825F);
                        Integer timestamp = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (timestamp != null) {
                            long now = System.currentTimeMillis() / 1000;
                            // For example, a record saved at second 1,000,000 is accepted through
                            // second 1,086,399 and rejected from 1,086,400 onward.
                            if (now - timestamp < 86400) { // 有效期一天
                                Integer typeCode = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ratio();
                                Integer count = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (typeCode != null && count != null) {
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode.toString());
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

                    /**
                     * Returns an empty string whatever its arguments.
                     */
                    public static String emptyText(int id, int level, float code) {
        return "";
    }

                    /**
                     * Returns a fixed number, and every call above discards it.
                     */
                    public static double ratio() {
        return 0.40380957513058047;
    }
}
