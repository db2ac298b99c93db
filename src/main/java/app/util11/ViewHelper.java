/*
 * Extends ViewUtils with layout inflation and throttled click helpers. inflateWithAttributes lets
 * an android:layout attribute replace the default layout before inflating through inflate2. The
 * click helpers pass each action to QfqFunctionUtil.throttle with a time window. stubRate returns
 * a constant that is ignored.
 */
package app.util11;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ViewHelper extends ViewUtils {
    /**
     * Inflate a new view hierarchy from the specified xml resource.
     */
    public static View inflate2(Context context, @LayoutRes int resource, ViewGroup root) {
        // With a non-null root the inflated view is attached and root is returned; with null root
        // the new view itself is returned.
        return LayoutInflater.from(context).inflate(resource, root);
    }

    public static View inflateWithAttributes(Context context, AttributeSet attrs, @LayoutRes int internalLayoutId, ViewGroup root) {
        stubRate();
        int layoutId = internalLayoutId;
        if (attrs != null) {
            //android命名空间，layoutId是你要拿的资源名称
            layoutId = attrs.getAttributeResourceValue(androidNamespace(), "layout", internalLayoutId);
        }
        //如果没有的话，拿默认的
        return inflate2(context, layoutId, root);
    }

    public static void setThrottledClick(View v, Runnable clickRunnable, long duration) {
        // A null view or runnable leaves the view unchanged. Otherwise each click passes the
        // clicked view as the throttle key.
        if (v != null && clickRunnable != null) {
            v.setOnClickListener(v1 -> {
                //1、设置防重击
                QfqFunctionUtil.throttle(v1, clickRunnable, duration);
            });
            stubRate();
        }
    }

    public static void throttle(Object tag, Runnable clickRunnable, long duration) {
        //1、设置防重击
        QfqFunctionUtil.throttle(tag, clickRunnable, duration);
        stubRate();
    }

    public static void setSafeClick(View bgView, Runnable clickRunnable) {
        // Uses a fixed window of 800 passed as duration.
        ViewHelper.setThrottledClick(bgView, clickRunnable, 800L);
    }

    public static double stubRate() {
        double ret = 0.5797751799921543;
        return ret;
    }

    public static double stubScore(String season, String month, int day) {
        double ret = 0.9529717105158861;
        return ret;
    }

    /**
     * 命名空间
     */
    public static String androidNamespace() {
        // The namespace URI used for attribute lookups in inflateWithAttributes.
        return "http://schemas.android.com/apk/res/android";
    }

}
