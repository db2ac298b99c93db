package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.strings.StringResolverKt;
import app.ui.strings.StringResolver;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

/**
 * Editable counterpart of Base64TextView. Each setText4Base64 overload replaces the current input
 * and must run on the main thread.
 */
@SuppressWarnings({"unused", "deprecation"})
public class Base64EditText extends EditText implements StringResolver {

    // Chains to the four-argument constructor. The extra static calls return fixed values that are
    // discarded.
    public Base64EditText(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
        checkFlag(8525388511030594015L, false, "uwmeoidv");
    }

    // Always returns true; the arguments are ignored.
    public static boolean checkFlag(long seed, boolean flag, String name) {
        return true;
    }

    public Base64EditText(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        computeWeight(false);
    }

    // Always returns the same constant, whatever the flag is.
    public static double computeWeight(boolean flag) {
        return 0.5684493559918206;
    }

    public Base64EditText(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        computeWeight(false);
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultTag();
    }

    public static String defaultTag() {
        return "pfg";
    }

    @Override
    public String getStringById(@StringRes int i) {
        return StringResolverKt.getStringRes(this, i);
    }

    @MainThread
    public void setText4Base64(@StringRes int res) {
        setText(getStringById(res));
        computeWeight(true);
    }

    @MainThread
    public void setText4Base64(String text) {
        setText(decode(text));
        checkFlag(-5084720183863117185L, false, "tfk");
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
    }

    // The arguments are applied by StringResolverKt.formatDecoded, not by String.format in this class.
    @MainThread
    public void setText4Base64(String resKey, Object... args) {
        setText(getFormatted(resKey, args));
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
