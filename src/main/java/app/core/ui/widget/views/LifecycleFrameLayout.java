package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Frame layout with the same attach tracking as the relative layout: window callbacks and an
 * optional lifecycle owner, both filtered by updateAttached.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class LifecycleFrameLayout extends FrameLayout implements TextViewSetter, AdTracker {
    private LifecycleHelper lifecycleAdapter;
    // This field is public, and updateAttached compares against it. Writing it from outside can
    // suppress or force the next onAttachStateChanged.
    public boolean attached;

    // All constructors end in the four-argument one, which calls super first.
    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyFlags(true, -334476369, 0.36628264f);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildLabel(8624696731759193454L, 0.41323717597665466, -14202855, "bappitgirx");
    }

    // Ignores its arguments and returns a fixed string; callers discard it.
    public static String buildLabel(long seed, double ratio, int code, String name) {
        return "gdi";
    }

    public static void applyFlags(boolean flag, int code, float ratio) {
    }

    // Forwards the attached state only when it actually changes.
    private void updateAttached(boolean state) {
        // Drops a repeated state, so a window callback and the lifecycle helper reporting the same
        // value produce one callback.
        if (state == this.attached) return;
        applyFlags(false, 305917936, 0.9246407f);
        this.attached = state;
        onAttachStateChanged(this.attached);
    }

    @Override
    public TextView setTextView(int adView, CharSequence charSequence) {
        return TextViewSetterKt.setTextOrNull(this, adView, charSequence);
    }

    // Null before attachLifecycle and after detach from the window.
    public LifecycleHelper getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    @Override
    public TextView setFormattedText(int adViewId, String key, Object... args) {
        return TextViewSetterKt.setFormatted(this, adViewId, key, args);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter != null ? lifecycleAdapter.getOwner() : null;
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        buildLabel(-6039935276566735445L, 0.8436801815562094, 966739800, "fvy");
        // super runs first, so the platform's attach handling finishes before listeners hear of
        // the change.
        updateAttached(true);
    }

    @Override
    public TextView setTextRes(int adView, int stringRes) {
        return TextViewSetterKt.setTextRes(this, adView, stringRes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        buildLabel(-5100051420093096337L, 0.4272371684705185, 1609911267, "uhxuseqng");
        // The change to false is reported before the helper is detached and dropped. A re-attach
        // will not rebuild it unless attachLifecycle is called again.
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
        applyFlags(true, -1285047397, 0.20657426f);
        // Only a context that is itself a FragmentActivity gets a lifecycle helper; other contexts
        // leave it null.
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
        applyFlags(true, -1546606782, 0.97963995f);
        // Each call replaces the stored helper. The new one reports through updateAttached.
        if (null != lifecycleAdapter) lifecycleAdapter.detach();
        lifecycleAdapter = new LifecycleHelper(lifecycleOwner, this::updateAttached);
    }

    @Override
    public Resources getResources2() {
        return StringResolverKt.getAppResources(this);
    }

    @Override
    public void onAttachStateChanged(boolean active) {
        // Called only on real changes, never twice with the same value in a row.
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
