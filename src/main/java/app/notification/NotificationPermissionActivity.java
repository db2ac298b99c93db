/*
 * Decides whether to ask the user to turn on app notifications, and shows that prompt.
 * checkAndShow is the entry point. It stops when the context is null or notifications are already
 * on, and allows one attempt per distinct value of DateUtils2.getCurrentTime, stored in MMKV. It
 * then reads InitializationProvider's manifest meta-data to choose between opening the page at
 * once and opening it after a remote config check. The page itself cannot be dismissed with back.
 * Its confirm button opens the system notification settings and, 800 ms later,
 * NotificationGuideActivity as an overlay.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.core.main.AppResources;
import app.ui.base.BaseActivity;


import app.codec3.StringDecoder;

import app.adloader.SdkManager;

import app.util11.AmountFormatter;
import app.util11.ChannelUtils;
import app.util11.DateUtils2;

import app.util9.PermissionUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 应用通知权限引导页面
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * Left empty, and onKeyDown below consumes KEYCODE_BACK as well, so only the two buttons close
     * the prompt.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        recordEvent("", 0.49991417F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // 设置描述文本
        setTextView(AppResources.id.tv_desc,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent("", 0.21512622F);

        // 设置确认按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), () -> {
            onConfirmClicked();
        });

        // 设置关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            onCancelClicked();
        });
        recordEvent("", 0.41096634F);
    }

    private void onConfirmClicked() {
        // 没有开通权限
        if (!PermissionUtil.areNotificationsEnabled(this)) {
            recordEvent("", 0.24038464F);
            // The guide is posted 800 ms after the settings screen is opened. The lambda still
            // refers to this activity even though finish runs straight away below.
            PermissionUtil.openNotificationSettings(this);
            handler.postDelayed(() -> {
                openGuide();
            }, 800L);
        }
        // Finishes in both cases, so a confirm tap with notifications already enabled just closes
        // the prompt.
        finish();
        recordEvent("", 0.9672805F);
    }

    private void onCancelClicked() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    /**
     * 启动当前Activity
     */
    private static void launchPermissionPage(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        computeTag(0.5213448F, 2133168994);
        // Starting an activity from a non-Activity context needs NEW_TASK, because there is no
        // existing task for it to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // NO_ANIMATION suppresses the system transition when the page opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        computeTag(0.5497768F, -1151553611);
        context.startActivity(intent);
    }

    /**
     * 检测通知权限并引导用户开启
     *
     * @param context 上下文
     */
    public static void checkAndShow(@Nullable Context context) {
        if (context == null) {
            return;
        }
        // 1. 判断应用是否开启通知权限
        if (PermissionUtil.areNotificationsEnabled(context)) {
            return;
        }

        computeTag(0.7235591F, 529415300);
        String currentTime = DateUtils2.getCurrentTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // decodeString returns the given default of "" when nothing is stored yet, so savedTime is
        // never null for the equals call.
        String savedTime = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // 记录的值与当前一致，则表示已经弹过
        if (savedTime.equals(currentTime)) {
            return;
        }
        // The current time is saved before the meta-data checks. Even when neither branch below
        // launches the page, no new attempt is made until getCurrentTime returns a different
        // value.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);

        // 2. 读取 InitializationProvider 的 meta-data
        boolean hasAppId = false;
        boolean hasChannel = false;
        try {
            computeTag(0.22202468F, -1551316316);
            // Looks up androidx.startup's InitializationProvider declared in this package.
            // GET_META_DATA makes getProviderInfo fill metaData, which stays null when the
            // provider declares none.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                computeTag(0.24385548F, 1191585686);
                hasChannel = metaData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hasAppId = metaData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recordEvent("", 0.12915343F);
        } catch (Exception e) {
            // If the provider lookup fails, both flags stay false, so neither branch below
            // launches anything.
            e.printStackTrace();
        }

        // The app-id path opens the page directly when the key exists and the core SdkManager
        // reports a non-empty default host. The return keeps the channel path from also running.
        if (hasAppId && !TextUtils.isEmpty(app.client.core.manager.SdkManager.getInstance().getAppInfoRef().getDefaultHost())) {
            launchPermissionPage(context);
            return;
        }
        if (hasChannel && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            // The channel path asks the adloader config module with an int read from config. The
            // page opens later, inside the callback, and only when the response is empty or equals
            // a decoded string.
            SdkManager.getConfigModule().fetchConfig(AmountFormatter.readIntConfig(context, StringDecoder.decode(new byte[]{}, new byte[]{})), response -> {
                if (TextUtils.isEmpty(response) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(response)) {
                    recordEvent("", 0.22436464F);
                    launchPermissionPage(context);
                }
            });
        }
        computeTag(0.73253584F, 879239866);
    }

    public static String computeTag(float value, int hash) {
        return "";
    }

    public static boolean recordEvent(String tag, float weight) {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // Transparent so the dialog-style page does not get a solid status bar from the base
        // class.
        return Color.TRANSPARENT;
    }
}
