package app.provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 网页宿主（Activity 或 Fragment），供 JS 桥接回调页面
 */
public interface ActivityProvider {

    /**
     * 回调页面中的 JS 事件
     */
    void callJs(String eventName, int eventCode);

    Activity getCurrentActivity();

    Fragment getFragment();
}
