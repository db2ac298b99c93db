/*
 * Fragment module that shows a web page from its module config. init turns an unset preloading
 * value of -1 into 1. createFragment builds a CommonWebFragment whose arguments carry the url and
 * the config's ext map as JSON, both put together by buildArguments. When the config action is 1,
 * onModuleSelected opens the url instead, either in the class returned by getActivityClass or,
 * when that is null as it is in this class, through IntentLauncher. Subclasses can override
 * getActivityClass to choose a dedicated screen.
 */
package app.modules.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.main.feature.web.CommonWebFragment;

import app.codec3.StringDecoder;

import app.util9.ActivityLauncher;
import app.util9.IntentLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页模块：创建网页 Fragment，或在选中时打开网页页面
 */

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public void init(Context context, QfqModuleConfig model) {
        super.init(context, model);
        // A value of -1 means preloading was left unset; any other value chosen in the config is
        // kept.
        if (model.getSupportPreloading() == -1) {
            logNavigation(0.7936478F, 0.7151892089246417);
            model.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean pointer, boolean extend) {
        super.onModuleSelected(context, pointer, extend);
        if (config.getAction() == 1) {
            reportEvent(0.7079009916524368, "", 2490936804745835722L, true);
            // Both launch paths need an Activity, so a non-Activity context leads to no navigation
            // on selection.
            if (context instanceof Activity) {
                final String params = QfqStringUtil.toJson(config.getExt());
                if (getActivityClass() != null) {
                    Bundle bundle = new Bundle();
                    computeScale(0.5215567811481847);
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityLauncher.startActivity(context, intent);
                    reportEvent(0.4131537253700148, "", -2557535203743269454L, false);
                } else {
                    IntentLauncher.openUrl((Activity) context, 0, config.getUrl(), params);
                }
            }
        }
    }

    public static float computeScale(double confidence) {
        return 0.60316056F;
    }

    /**
     * Returns null in this class, which sends onModuleSelected down the IntentLauncher path.
     */
    public Class getActivityClass() {
        return null;
    }

    public static void logNavigation(float v, double color) {

    }

    public static void reportEvent(double prefix, String tag, long scale, boolean event) {

    }

    @Override
    public Fragment createFragment() {
        final String url = config.getUrl();
        logNavigation(0.33611065F, 0.6760332004739796);
        // Without a url there is nothing to load, so the module supplies no fragment and the
        // caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        trackPage(0.081383705F, 0.56652397F, "", 0.40285881273233215);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        computeScale(0.3351602716331139);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        // Adds the dark-theme flag to ext only when ext already has entries and lacks that key. An
        // empty or null ext is therefore left alone, and a value already set in the config wins.
        // The config's own map is changed in place.
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        String params = QfqStringUtil.toJson(config.getExt());
        reportEvent(0.6321990266444295, "", 1322072137272992081L, true);
        if (!TextUtils.isEmpty(params)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        return bundle;
    }

    public static void trackPage(float width, float normals, String size, double subscript) {

    }
}
