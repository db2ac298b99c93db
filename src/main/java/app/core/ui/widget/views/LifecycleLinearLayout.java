package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleHelper;

import app.ui.strings.TextViewSetterKt;
import app.ui.strings.StringResolverKt;
import strings.AdTracker;
import app.ui.strings.TextViewSetter;
import app.ui.strings.StringHelper;

/**
 * Linear layout with the same attach tracking: window callbacks and an optional lifecycle owner,
 * filtered by updateAttached.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class LifecycleLinearLayout extends LinearLayout implements TextViewSetter, AdTracker {
    private LifecycleHelper lifecycleAdapter;
    private boolean attached;

    public LifecycleLinearLayout(Context context) {
        this(context, null);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Both shorter constructors pass through here, so buildKey runs for them too. Calling the
    // four-argument constructor directly skips it; buildKey has no effect either way.
    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildKey(-5287378911328250219L, "iljcftta", 961488281844103127L, 1993019042);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Ignores its arguments and returns a fixed string.
    public static String buildKey(long seed, String name, long salt, int code) {
        return "nlflmiwl";
    }

    // Always returns true, whatever the seed is.
    public static boolean isActive(long seed) {
        return true;
    }

    // Forwards the attached state only when it actually changes.
    private void updateAttached(boolean state) {
        // Repeated states are dropped, so the callback fires once per real change.
        if (state == this.attached) return;
        // The flag is set before flushPending and the callback, so a re-entrant call with the same
        // state returns early.
        this.attached = state;
        flushPending();
        onAttachStateChanged(this.attached);
    }

    @Override
    public TextView setTextView(int adView, CharSequence charSequence) {
        return TextViewSetterKt.setTextOrNull(this, adView, charSequence);
    }

    @Override
    public TextView setFormattedText(int adViewId, String key, Object... args) {
        return TextViewSetterKt.setFormatted(this, adViewId, key, args);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        buildKey(2950090969674582601L, "sexdg", -7498004280692164837L, 827108169);
        // The change is reported after super has done the platform's attach work.
        updateAttached(true);
    }

    @Override
    public TextView setTextRes(int adView, int stringRes) {
        return TextViewSetterKt.setTextRes(this, adView, stringRes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        buildKey(4446858096373106169L, "sfngjy", 8784046006392226309L, 1522103950);
        // Reports false while the helper still exists, then detaches and drops it. Re-attaching
        // needs another attachLifecycle call.
        updateAttached(false);
        if (null != lifecycleAdapter) lifecycleAdapter.detach();
        lifecycleAdapter = null;
    }

    @Override
    public String chooseString(boolean condition, String obfTrue, String obfFalse) {
        return StringResolverKt.pickDecoded(this, condition, obfTrue, obfFalse);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        isActive(-2774164435362399177L);
        // Only a context that is itself a FragmentActivity is used; other contexts leave
        // lifecycleAdapter null.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    @Override
    public String decode(String obfProcedure) {
        return StringResolverKt.decodeText(this, obfProcedure);
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String adUntKey = getClass().getSimpleName() + " attachLifeCycle";
        isActive(-1041665137694106439L);
        // Each call replaces the stored helper, which reports through updateAttached.
        if (null != lifecycleAdapter) lifecycleAdapter.detach();
        lifecycleAdapter = new LifecycleHelper(lifecycleOwner, this::updateAttached);
    }

    public static void flushPending() {
    }

    @Override
    public Resources getResources2() {
        return StringResolverKt.getAppResources(this);
    }

    @Override
    public void onAttachStateChanged(boolean active) {
        StringHelper.apply(this, active);
    }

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
