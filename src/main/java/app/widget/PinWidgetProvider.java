/*
 * Home-screen widget provider with five shortcut buttons that open ShortcutRedirectActivity, plus
 * helpers that ask the launcher to pin the widget and record whether one is placed. requestPin
 * hands over a broadcast PendingIntent whose action is the package name plus ".PIN_WIDGET". When
 * the launcher fires it, onReceive matches that action, shows a toast and sends a statistics
 * event. onEnabled, onDisabled and isWidgetAdded share the IS_ADDED_WIDGET preference flag stored
 * through SPUtils.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scan.identify.AppResources;
import app.scanner.identify.module.identify.activity.ShortcutRedirectActivity;

import vch.qqf.common.QfqStatistics;

public class PinWidgetProvider extends AppWidgetProvider {

    private final String logTag = "ScanAppWidget";
    /**
     * widgetViews and widgetComponent are rebuilt on every onUpdate, and pinAction is filled
     * lazily in onReceive.
     */
    private RemoteViews widgetViews;
    private ComponentName widgetComponent;
    private String pinAction;

    /**
     * 强制添加AppWidget
     */
    public static void requestPin(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 and a launcher that supports it; otherwise a toast tells the
            // user to add the widget by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                boolean supportWidget = appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName myProvider = new ComponentName(context, PinWidgetProvider.class);
                // The PendingIntent is the success callback, sent only once the widget has
                // actually been pinned.
                appWidgetManager.requestPinAppWidget(myProvider, null, buildPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure is only logged, and the caller gets no result back.
            e.printStackTrace();
            Log.e("TAG", "e" + e.getMessage());
        }
    }

    /**
     * 构造添加AppWidget成功后回调的广播PendingIntent
     */
    public static PendingIntent buildPinIntent(Context context) {
        // 构造一个PendingIntent
        String packName = context.getPackageName();
        // This action must equal the string onReceive builds, and the explicit component routes
        // the broadcast to this provider.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        ComponentName componentName = new ComponentName(context, PinWidgetProvider.class);
        intent.setComponent(componentName);
        if (context == null) {
            return null;
        }
        // FLAG_IMMUTABLE is added from API 31, where PendingIntents must declare mutability. The
        // fixed request code 300 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent
        // across calls.
        return PendingIntent.getBroadcast(context, 300, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 创建跳转代理
     */
    private PendingIntent createJumpIntent(Context context, int rqCode, int jumpType, int identify) {
        // Every button targets the same activity and differs only in extras. Extras do not tell
        // PendingIntents apart, so each button needs its own request code, or FLAG_UPDATE_CURRENT
        // would overwrite another button's extras.
        Intent intent = new Intent(context, ShortcutRedirectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identify);
        // jumpType and IDENTIFY_TYPE travel inside the nested "dataBundle" extra, while "source"
        // sits directly on the intent.
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        if (context == null) {
            return null;
        }
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, rqCode, intent, flags);
    }

    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            ComponentName myProvider = new ComponentName(context,
                    PinWidgetProvider.class);
            // Any placed instance sets the flag to true. No ids leaves the stored value unchanged,
            // so the method returns whatever was last recorded.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(myProvider);
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Runs when the last instance of this widget is removed, so the flag is cleared here.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first instance of this widget is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; only the custom pin action is handled below.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        widgetViews = new RemoteViews(context.getPackageName(), AppResources.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, PinWidgetProvider.class);
        // Request codes 100, 200, 201, 202 and 300 differ so that each button keeps its own
        // extras. For example, ll_word opens with jumpType 2 and IDENTIFY_TYPE 2.
        PendingIntent burdenIntent = createJumpIntent(context, 100, 1, -1);
        widgetViews.setOnClickPendingIntent(AppResources.id.ll_measure, burdenIntent);
        PendingIntent recruitIntent = createJumpIntent(context, 200, 2, 2);
        widgetViews.setOnClickPendingIntent(AppResources.id.ll_word, recruitIntent);
        PendingIntent goldRepeatIntent = createJumpIntent(context, 201, 2, 4);
        widgetViews.setOnClickPendingIntent(AppResources.id.ll_plant, goldRepeatIntent);
        PendingIntent goldSynIntent = createJumpIntent(context, 202, 2, 5);
        widgetViews.setOnClickPendingIntent(AppResources.id.ll_animal, goldSynIntent);
        PendingIntent parentingIntent = createJumpIntent(context, 300, -1, -1);
        widgetViews.setOnClickPendingIntent(AppResources.id.ll_parent, parentingIntent);
        // The same RemoteViews is applied to every id in appWidgetIds.
        appWidgetManager.updateAppWidget(appWidgetIds, widgetViews);
    }
}
