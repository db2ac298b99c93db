/*
 * Sends named statistics events, with an optional JSONObject payload, to AnalyticsHelper.track.
 */
package app.sdk.core.loader;

import org.json.JSONObject;

import app.ads.AnalyticsHelper;

import app.codec3.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String name, JSONObject json) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // the log text is built but never emitted
        new StringBuilder().append(StringDecoder.decode(new byte[0], new byte[0])).append(name)
                .append(json == null ? "" : StringDecoder.decode(new byte[0], new byte[0]) + json.toString())
                .toString();

        // 调用库方法   上报数据
        sampleRate(false, -2144431276054508421L, "");
        // Both name and json go to AnalyticsHelper.track exactly as given; a null json is guarded
        // only while building the log text above, not here.
        AnalyticsHelper.track(name, json);
    }

    public static float defaultWeight(boolean resDir) {
      return 0.13206172F;
    }

    public static int digitCode(boolean number, float digit) {
      return 1625049036;
    }

    public static double sampleRate(boolean intensity, long contrast, String quality) {
      return 0.5565683791511563;
    }
}
