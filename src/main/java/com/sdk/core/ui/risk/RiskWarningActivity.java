/*
 * Shows a full-screen risk notice for a numeric level, records an analytics event for it, and can
 * load a banner ad below the text. The static startTypeN methods choose the flags for each level,
 * and all of them go through launchIntent, which packs the flags as Intent extras that onCreate
 * reads back. While an instance is alive, it watches every activity created in the application and
 * launches the notice again at level 7, so other screens do not stay in front, with the web
 * browser page as the exception. Closing the page runs the overridden finish, which starts a
 * decoded intent and then ends the app's processes unless the launch turned killOnFinish off.
 */
package com.sdk.core.ui.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.sdk.core.AppResources;
import app.sdk.core.net.model.SplashAdConfig;
import adsdk.core.app.feature.activity.WebBrowserActivity;
import com.adsdk.core.feature.activity.base.BaseActivity;

import app.ads.VelmeTro;
import app.ads.AnalyticsHelper;

import app.codec2.StringFogDecoder;

import app.display.DisplayUtils;
import ads3.UrlConfig;

import app.ads2.AdSdkManager;

import app.ads4.AdManager2;
import app.ads4.BannerAd;

/**
 * 自定义风险提示页
 */
public class RiskWarningActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Level codes sent as the riskLevel extra. There is no constant for 6, and onCreate treats
     * level 0 as no risk.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    private static final int TYPE_10 = 10;
    private static final int TYPE_11 = 11;
    private static final int TYPE_12 = 12;

    /**
     * These defaults match the getExtra fallbacks in onCreate, so an intent that lacks these
     * extras still shows the ad and still kills the app on finish.
     */
    private boolean showAd = true;    // 是否显示广告
    /**
     * If the extra is null or empty, onCreate replaces it with a built-in text.
     */
    private String tips;              // 文案
    private String info;
    /**
     * Read with a default of 0, and a value of 0 makes onCreate close the page at once.
     */
    private int riskLevel;            // 风险等级

    private boolean killOnFinish = true; // 页面关闭时是否杀进程退出

    /**
     * 通用启动方法
     * @param context
     * @param showAd  是否显示广告
     * @param tips    主文本内容
     * @param riskLevel 风险等级
     * @param killOnFinish 关闭时是否退出进程
     */
    private static void launchIntent(Context context, boolean showAd, String tips, int riskLevel, boolean killOnFinish) {
        // If the context is null, nothing is started and no error is raised.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
        // The event code is made once as a random UUID and stored in the default MMKV store. Every
        // later launch, even after a restart, reports that same code.
        String eventCode = MMKV.defaultMMKV().decodeString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(eventCode)) {
            eventCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringFogDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        }
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), killOnFinish);
        context.startActivity(intent);
    }

    /**
     * 启动1级风险页面
     * @param context
     */
    public static void startType1(Context context) {
        // Level 1 is the only launcher that turns on the banner ad. Every launcher except level 10
        // also kills the app on finish.
        launchIntent(context, true, null, TYPE_1, true);
    }

    /**
     * 启动2级风险页面
     * @param context
     */
    public static void startType2(Context context) {
        launchIntent(context, false, null, TYPE_2, true);
    }

    /**
     * 启动3级风险页面
     * @param context
     */
    public static void startType3(Context context) {
        launchIntent(context, false, null, TYPE_3, true);
    }

    /**
     * 启动4级风险页面
     * @param context
     */
    public static void startType4(Context context) {
        launchIntent(context, false, null, TYPE_4, true);
    }

    /**
     * 启动5级风险页面
     * @param context
     */
    public static void startType5(Context context) {
        launchIntent(context, false, null, TYPE_5, true);
    }

    /**
     * 启动7级风险页面
     * @param context
     */
    public static void startType7(Context context) {
        launchIntent(context, false, null, TYPE_7, true);
    }

    /**
     * 启动8级风险页面
     * @param context
     */
    public static void startType8(Context context) {
        launchIntent(context, false, null, TYPE_8, true);
    }

    /**
     * 启动9级风险页面
     * @param context
     */
    public static void startType9(Context context) {
        // Levels 9, 10 and 11 pass their own text. The other launchers pass null, so onCreate uses
        // its fallback text instead.
        launchIntent(context, false, StringFogDecoder.decode(new byte[]{}, new byte[]{}), TYPE_9, true);
    }

    /**
     * 启动10级风险页面
     * @param context
     */
    public static void startType10(Context context) {
        // Level 10 is the only launcher with killOnFinish set to false. Closing it just finishes
        // the page, and its feedback link is hidden.
        launchIntent(context, false, StringFogDecoder.decode(new byte[]{}, new byte[]{}), TYPE_10, false);
    }

    /**
     * 启动11级风险页面
     * @param context
     */
    public static void startType11(Context context) {
        launchIntent(context, false, StringFogDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11, true);
    }

    /**
     * 启动11级风险页面
     * @param context
     */
    public static void startType11Reminder(Context context) {
        // Takes the same level and flags as startType11.
        launchIntent(context, false, StringFogDecoder.decode(new byte[]{}, new byte[]{}), TYPE_11, true);
    }

    /**
     * 启动12级风险页面
     * @param context
     */
    public static void startType12(Context context) {
        launchIntent(context, false, null, TYPE_12, true);
    }

    @Override
    public void finish() {
        // super.finish runs first, so the page is closed before the rest of this method can end
        // the process.
        super.finish();
        if (killOnFinish) {
            // Before the exit, an intent with a decoded action and category is started in a new
            // task, which clears any activities above an existing instance of its target.
            Intent intent = new Intent(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null && !runningAppProcessInfoList.isEmpty()) {

                    // Every listed process of the app is killed. If this process is in the list,
                    // it can end here, and System.exit below covers the case where it is not.
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {
            // Each fallback matches the field defaults: the ad is shown, the level is 0, and the
            // app is killed on finish.
            showAd = intent.getBooleanExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            info = intent.getStringExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            riskLevel = intent.getIntExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
            killOnFinish = intent.getBooleanExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        if (TextUtils.isEmpty(tips)) {
            tips = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The payload holds the stored event code, info, the level and the level's text.
        // getLevelText returns null for level 11, and put with a null value leaves that key out.
        // An exception is swallowed, so the event is still sent with whatever fields were added
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), info);
            jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
            jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), getLevelText(riskLevel));
        } catch (Exception e) {

        }
        AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        // The action button goes through the overridden finish, so pressing it ends the app unless
        // killOnFinish is false.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tipsTextView = findViewById(AppResources.id.tv_tips);
        tipsTextView.setText(tips);

        // 加载广告
        if (showAd) {
            // The ad width is the screen width less 76 dp, with height 0. For example, on a 1080
            // px screen where 76 dp comes to 228 px, the width is 852.
            int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            SplashAdConfig splashAdConfig = new SplashAdConfig.Builder()
                    .adCode(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(VelmeTro.getAppId())
                    .build();
            // If createBanner returns null, the ad container stays empty. The listener callbacks
            // do nothing, so a failed load leaves the page as it is.
            BannerAd bannerAd = AdManager2.getAdFactory().createBanner(splashAdConfig, this);
            if (bannerAd != null) {
                bannerAd.loadBanner((ViewGroup) findViewById(AppResources.id.ad_container), new BannerAd.BannerAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }, false);
            }
        }

        // 显示风险提示文案
        TextView infoView = findViewById(AppResources.id.tv_info);
        // Java string concatenation turns a null info into the text "null".
        infoView.setText(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + riskLevel + StringFogDecoder.decode(new byte[]{}, new byte[]{}) + info);

        // 反馈入口
        TextView feedbackView = findViewById(AppResources.id.tv_feedback);
        // Hiding the view turns off the feedback entry even though its click listener is still set
        // below.
        if (!killOnFinish) {
            feedbackView.setVisibility(View.GONE);
        }
        feedbackView.setOnClickListener((View v)-> {
            onFeedbackClick(v);
        });

        // From here until onDestroy, this instance sees every activity created in the application.
        // Each live instance registers on its own, so with two instances open, one new activity
        // causes two launches.
        getApplication().registerActivityLifecycleCallbacks(this);
        // At level 0 the page closes at once, and because killOnFinish defaults to true, this also
        // ends the app.
        if (riskLevel == 0) {
            finish(); // 风险等级为0时，不提示，直接关闭
        }
    }

    private void onFeedbackClick(View v) {
        // Builds the feedback address from UrlConfig's base URL plus a decoded suffix. It passes
        // that address, a second decoded string and this activity to VelmeTro.launchPage.
        VelmeTro.launchPage(0, UrlConfig.getBaseUrl() + StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Gives each level constant except 11 its label. Level 11, level 0 and any other value return
     * null.
     */
    private String getLevelText(int level) {
        String text = null;
        switch (level) {
            case TYPE_1:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_2:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_3:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_4:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_5:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_7:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_8:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_9:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_10:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case TYPE_12:
                text = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return text;
    }


    // 其他页面（网页页面除外）被打开时，重新拉起风险提示页

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Comparing class names skips this page itself, so a launch does not set off another one.
        // WebBrowserActivity is also skipped, so it can open without the notice coming back.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // The launch uses the SDK manager's stored context, not the new activity, at level
                // 7, which shows no ad and kills the app on finish.
                startType7(AdSdkManager.getInstance().getContext());
            }
        }

    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Unregistering stops this instance from launching the notice again. Without it, the
        // Application would keep calling back into a destroyed page.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
