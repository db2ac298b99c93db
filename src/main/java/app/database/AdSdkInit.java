package app.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the count of ad shows, plays and clicks per ad format, and the last shown eCPM, on the
 * device.
 */
public class AdSdkInit {

    private static final AdSdkInit INSTANCE = new AdSdkInit();
    private SharedPreferences prefs;

    public static AdSdkInit getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_sdk_stats", Context.MODE_PRIVATE);
    }

    public int getCount(String event, int format) {
        return prefs == null ? 0 : prefs.getInt(event + "_" + format, 0);
    }

    public String getLastEcpm(int format) {
        return prefs == null ? null : prefs.getString("ecpm_" + format, null);
    }

    private void record(String event, int format, String ecpm) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit().putInt(event + "_" + format, getCount(event, format) + 1);
        if (ecpm != null) {
            editor.putString("ecpm_" + format, ecpm);
        }
        editor.apply();
    }

    public void reportShow(String showId, int format, String ecpm, String network) {
        record("show", format, ecpm);
    }

    public void reportImpression(String showId, int format, String ecpm, String network) {
        reportShow(showId, format, ecpm, network);
    }

    public void trackShow(String showId, int format, String ecpm, String network) {
        reportShow(showId, format, ecpm, network);
    }

    public void reportClick(String showId, int format, String network) {
        record("click", format, null);
    }

    public void trackClick(String showId, int format, String network) {
        reportClick(showId, format, network);
    }

    public void reportPlayStart(String showId, int format, String ecpm, String network) {
        record("play", format, ecpm);
    }

    public void reportPlay(String showId, int format, String network) {
        record("played", format, null);
    }
}
