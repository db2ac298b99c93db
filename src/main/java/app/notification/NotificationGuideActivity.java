/*
 * Shows a brief overlay with an icon and a line of text, pinned to the bottom-left of the screen
 * and spanning its full width, that closes itself after five seconds. launch starts it in a task
 * kept out of the recent-apps screen. onInitView configures the window before filling the views,
 * and queues closeWindow on the base class handler.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.main.AppResources;
import app.ui.base.BaseActivity;

import app.codec3.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // 窗口靠左下显示，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        computeRatio(0.8726182673396048, 1129481427);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 窗口不获取焦点，窗口外的触摸交给后方窗口
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        computeCode(true, "", 2419197866345357347L);
        // Height wraps the layout's content and width spans the screen, so with the bottom gravity
        // set above the window sits as a strip along the bottom edge.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Changes to the returned attributes only reach the window once they are passed back
        // through setAttributes.
        window.setAttributes(attributes);

        // 加载图标
        ImageView iconView = (ImageView) findViewById(AppResources.id.notification_large_icon);
        computeRatio(0.5965865680319968, -1438449272);
        // The icon's resource id comes from QfqResourceUtil.getMipmapId, which is given this
        // activity and a decoded string rather than an id from AppResources.
        iconView.setImageResource(
                QfqResourceUtil.getMipmapId(this,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 加载文字
        setTextView(AppResources.id.notification_text,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 5秒后自动关闭
        handler.postDelayed(this::closeWindow, 5000L);
        trackEvent(false, 673795816);
    }

    /**
     * Target of the five-second delayed post in onInitView; it only finishes the activity.
     */
    private void closeWindow() {
        finish();
    }

    /**
     * 启动当前Activity
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        computeCode(true, "", -8398876710660201835L);
        // NEW_TASK is added for the start, and EXCLUDE_FROM_RECENTS keeps the resulting task off
        // the recent-apps screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public static int computeCode(boolean flag, String msg, long code) {
        return -1635002640;
    }

    public static double computeRatio(double base, int factor) {
        return 0.3980629387818293;
    }

    public static void trackEvent(boolean success, int code) {
    }

    @Override
    public int getStatusBarColor() {
        // Transparent status bar colour, so the base class does not paint a bar over the screen
        // behind the overlay.
        return Color.TRANSPARENT;
    }
}
