package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import app.ui.strings.TextViewSetterKt;
import app.ui.strings.StringResolverKt;
import app.ui.strings.TextViewSetter;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

/**
 * NestedScrollView with the same string and text helpers as the layouts, but no attach tracking
 * and no lifecycle owner.
 */
public class HelperScrollView extends NestedScrollView implements TextViewSetter {

    /**
     * The one- and two-argument constructors chain to the three-argument one. The extra static
     * calls return fixed values that are discarded.
     */
    public HelperScrollView(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
        computeOffset(1430775795753639398L);
    }

    public static float computeOffset(long seed) {
        return 0.1386429f;
    }

    public HelperScrollView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale("hmu", 0.03755933f, true);
    }

    public static float computeScale(String name, float ratio, boolean flag) {
        return 0.32661104f;
    }

    /**
     * There is no four-argument constructor, so a defStyleRes cannot be passed to this view.
     */
    public HelperScrollView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildTag(0.961983111301538, -1216808297961291320L, 0.9572945919038977);
    }

    /**
     * Ignores its arguments and returns a fixed tag.
     */
    public static String buildTag(double first, long seed, double second) {
        return "pocy";
    }

    /**
     * The text helpers pass this view to AdLoaderManager and return its TextView unchanged.
     */
    @Override
    public TextView setTextView(int adView, CharSequence charSequence) {
        return TextViewSetterKt.setTextOrNull(this, adView, charSequence);
    }

    @Override
    public TextView setFormattedText(int adViewId, String key, Object... args) {
        return TextViewSetterKt.setFormatted(this, adViewId, key, args);
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
    }

    @Override
    public TextView setTextRes(int adView, int stringRes) {
        return TextViewSetterKt.setTextRes(this, adView, stringRes);
    }

    @Override
    public String chooseString(boolean condition, String obfTrue, String obfFalse) {
        return StringResolverKt.pickDecoded(this, condition, obfTrue, obfFalse);
    }

    @Override
    public Resources getResources2() {
        return StringResolverKt.getAppResources(this);
    }

    @Override
    public String decode(String obfProcedure) {
        return StringResolverKt.decodeText(this, obfProcedure);
    }

    /**
     * T is not checked here. A wrong type fails at the caller's assignment, and an unknown id
     * gives null.
     */
    @Override
    public <T extends View> T findView(int adView) {
        return findViewById(adView);
    }

    @Override
    public TextView setLocalizedText(int adViewId, String obfurKey) {
        return TextViewSetterKt.setDecodedText(this, adViewId, obfurKey);
    }

    @Override
    public String getStringById(@StringRes int i) {
        return StringResolverKt.getStringRes(this, i);
    }
}
