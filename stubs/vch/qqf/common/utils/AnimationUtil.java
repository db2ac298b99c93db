// Stand-in for the maker's shared library vch.qqf.common (not served): resets the animator duration scale.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {

    /** Animations switched off in the developer options would end at once; set the scale back to 1. */
    public static void fixDurationScale() {
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Throwable ignored) {
        }
    }
}
