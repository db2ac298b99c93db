/*
 * Serves all the listed web module ids with one web view fragment built from the module config.
 * createFragment returns null when the configured URL is null or empty. Otherwise it passes the
 * whole config to MyWebViewFragment, so the page comes from that config.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

@ModuleInfo(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
        "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard",
        "qfq_web_idiom", "qfq_web_coinminer"}) // 标识元数据信息
public class WebFragmentModule extends app.modules.loader.WebFragmentModule {

    @Override
    public Fragment createFragment() {
        // Without a URL there is nothing to load, so no fragment is created.
        if (TextUtils.isEmpty(config.getUrl())) {
            getVersion();

            return null;
        }
        String message = "url--->" + config.getUrl();
        describe(true, 0.9153277416186578, false);

        return MyWebViewFragment.newInstanceWithConfig(config);
    }

    public static boolean isVisible(long id, int status, double ratio) {
        return true;
    }

    public static long getVersion() {
        return -7906973855458206101L;
    }

    public static double measure(double x, long y, double z, long seed) {
        return 0.9591536851621353;
    }

    public static double computeScale(String text, long id, float factor) {
        return 0.12083414303678919;
    }

    public static String describe(boolean flag, double threshold, boolean c) {
        return "";
    }
}
