/*
 * Forces portrait orientation on the SDK's activities, except on API 26 when a theme flag read by
 * reflection is true. In that case, onCreate resets the activity's stored orientation to
 * unspecified through reflection before super.onCreate. setRequestedOrientation then drops every
 * request, including the portrait request that onCreate makes.
 */
package com.adsdk.core.feature.activity.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.adsdk.core.AppResources;

import app.codec3.StringDecoder;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //Android 8.0 下主题标志成立时先重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasThemeFlag()) {
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        // This goes through the override below, so on API 26 with the flag set it has no effect.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 通过反射将屏幕方向重置为未指定状态
     */
    private boolean resetScreenOrientation() {
        try {
            // Reads a private field of Activity and casts it to ActivityInfo; any reflective
            // failure is printed and reported as false, and onCreate ignores that result.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 通过反射读取当前主题的属性标志
     *
     * @return 读取失败时为 false
     */
    private boolean hasThemeFlag() {
        boolean themeFlag = false;
        try {
            // Loads an int array of style attributes from a class found by name, then passes the
            // styled attributes to a static method of ActivityInfo; any failure leaves the flag
            // false.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray ta = this.obtainStyledAttributes(styleableRes);
            Class<?> activityInfoClass = ActivityInfo.class;
            Method flagMethod = activityInfoClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            flagMethod.setAccessible(true);
            themeFlag = (boolean) flagMethod.invoke(null, ta);
            flagMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return themeFlag;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //Android 8.0 下主题标志成立时不设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && hasThemeFlag()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Only sets the exit transition; it does not finish the activity itself.
     */
    public void exitWithAnim() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }


}
