/*
 * Acts as a pass-through screen for a single ad. onCreate reads the interaction type, ad code,
 * action id and task id from the launching Intent, or from the saved-state bundle when the
 * activity is recreated, and then calls launchAd. launchAd builds a SplashAdConfig from those
 * fields and asks the ad factory for an express feed displayer. onSaveInstanceState writes the
 * same four fields so that a recreated activity requests the same ad. The activity finishes itself
 * when no displayer is created, or when the listener reports a click, a dismissal or an error.
 */
package com.velnelin.sdk.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velnelin.sdk.AppResources;
import app.sdk.core.net.model.SplashAdConfig;

import app.codec3.StringDecoder;

import app.ads4.AdManager2;
import app.ads4.AdDisplayer;
import app.ads4.InterstitialAdSource;

/**
 * 广告中转activity
 */
public class AdJumpActivity extends Activity {
    /**
     * Passed to the ad config as is. Reading from the Intent defaults it to 1 when the extra is
     * absent, but restoring from a bundle yields 0 for a missing key.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置进入和退出动画
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        nextSeed(-7751074339242300773L, false);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the parameters come from the Intent; otherwise
        // the values stored by onSaveInstanceState are restored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            ratioOf(6147368832078346393L);
            // 获取 interactionType
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 直接从 Intent 获取字符串参数
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            nextSeed(-5768749513550199881L, false);
        } else {// 支持 Activity 因系统原因重建时候的数据恢复
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ratioOf(1077859505340021098L);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both branches, so a recreated activity asks for the ad again instead of keeping
        // an earlier one.
        launchAd();
        nextSeed(7068308819980810771L, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the four fields that onCreate's restore branch reads back.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        nextSeed(-4851147926606885792L, false);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        ratioOf(8239017005637992476L);
    }

    /**
     * Requires the four fields to be set already, which onCreate guarantees by calling this only
     * after both of its branches.
     */
    private void launchAd() {
        // 获取广告参数
        nextSeed(2939136977477736715L, true);
        ratioOf(-2736044458787741793L);
        SplashAdConfig adParams = new SplashAdConfig.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // 加载广告
        AdDisplayer adSource = AdManager2.getAdFactory()
                .createExpressFeed(adParams, this);

        // With no displayer, no listener is ever attached to close the screen, so it finishes here
        // at once.
        if (adSource == null) {
            scoreOf(0.06386833902497968, "", "");
            finish();
            return;
        }

        scoreOf(0.7684052937068031, "", "");
        // Ties the activity's lifetime to the ad: a click, a dismissal or an error each finish it,
        // while onAdShow keeps it open.
        adSource.setAdListener(new InterstitialAdSource.AdDisplayListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                label("", 0.033652578580883774, 4941844490150213909L);
            }

            @Override
            public void onDismiss() {
                finish();
                label("", 0.7413209387236204, 5250684175125626672L);
            }

            // retry and reason are ignored; every error simply closes the screen.
            @Override
            public void onError(int retry, String reason) {
                finish();
                weight();
            }

            public static String formatTag(int count, double ratio, int offset, double factor) {
                return "";
            }

            public static void reset() {}

            public static double weight() {
                return 0.6086949442214035;
            }

            public static String label(String text, double ratio, long seed) {
                return "";
            }
        });
        nextSeed(8776638842230810800L, false);
    }

    public static long nextSeed(long seed, boolean flag) {
        return -8877212600871233459L;
    }

    public static double scoreOf(double value, String key, String tag) {
        return 0.8283372461041276;
    }

    public static double ratioOf(long seed) {
        return 0.8208376786121526;
    }
}
