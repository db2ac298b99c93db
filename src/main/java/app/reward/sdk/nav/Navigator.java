package app.reward.sdk.nav;

import android.app.Activity;
import android.content.Context;

import app.util9.IntentLauncher;

/**
 * 奖励 SDK 页面入口
 */
public class Navigator {

    /**
     * 打开金币页（奖励 SDK 页面）
     */
    public static void openCoinPage(Context context) {
        if (context instanceof Activity) {
            IntentLauncher.openSdkPage((Activity) context);
        }
    }
}
