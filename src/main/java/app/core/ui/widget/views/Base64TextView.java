package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.strings.StringResolverKt;
import app.ui.strings.StringResolver;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

/**
 * TextView whose setText4Base64 overloads run text through AdManager3 before showing it. Like
 * setText, they must run on the main thread.
 */
@SuppressWarnings("unused")
public class Base64TextView extends TextView implements StringResolver {

    /**
     * Chains to the four-argument constructor. warmUp and isReady are static and have no effect on
     * the view.
     */
    public Base64TextView(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
        warmUp();
    }

    public Base64TextView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        warmUp();
    }

    public Base64TextView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Base64TextView(Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        isReady();
    }

    public static void reset() {
    }

    /**
     * Ignores all arguments and returns a fixed tag.
     */
    public static String buildTag(double ratio, float scale, long seed, String name) {
        return "jqimnlfl";
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public String getStringById(@StringRes int i) {
        return StringResolverKt.getStringRes(this, i);
    }

    @MainThread
    public void setText4Base64(@StringRes int res) {
        setText(getStringById(res));
        warmUp();
    }

    @MainThread
    public void setText4Base64(String text) {
        // The argument goes through decode first. What is shown is whatever StringResolverKt.decodeText
        // returns.
        setText(decode(text));
        warmUp();
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
    }

    /**
     * resKey is the format string passed to getFormatted, not a resource id.
     */
    @MainThread
    public void setText4Base64(String resKey, Object... args) {
        setText(getFormatted(resKey, args));
        isReady();
    }

    public static void warmUp() {
    }

    @Override
    public String chooseString(boolean condition, String obfTrue, String obfFalse) {
        return StringResolverKt.pickDecoded(this, condition, obfTrue, obfFalse);
    }

    @Override
    public String decode(String obfProcedure) {
        return StringResolverKt.decodeText(this, obfProcedure);
    }

    @Override
    public Resources getResources2() {
        return StringResolverKt.getAppResources(this);
    }

}
