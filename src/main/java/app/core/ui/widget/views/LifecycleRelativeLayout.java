package app.core.ui.widget.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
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
 * Relative layout that tracks whether it is attached, from the window callbacks or from a
 * lifecycle owner, and reports each change through onAttachStateChanged.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class LifecycleRelativeLayout extends RelativeLayout implements TextViewSetter, AdTracker {
    private boolean attached;
    private LifecycleHelper lifecycleAdapter;

    // The shorter constructors chain down to the four-argument one, so the super constructor
    // always runs first. The calls after this() only reach static methods that change no state.
    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        computeCode(0.34818726696600066, 0.8572547707777332, true);
    }

    // Returns a fixed value whatever the arguments are; every caller discards it.
    public static int computeCode(double first, double second, boolean flag) {
        return 1636789597;
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        buildLabel(0.5905110210894828, 0.3437966002405286, true);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checksum("tvkfdvqrbu");
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDensity(0.71953976f);
    }

    public static void applyDensity(float density) {
    }

    // Forwards the attached state only when it actually changes.
    private void updateAttached(boolean state) {
        // The early return stops a repeated state, from either the window callbacks or the
        // lifecycle helper, from firing onAttachStateChanged twice.
        if (state == attached) return;
        describeState(-83448269);
        // The field is set before the callback, so a re-entrant call with the same state returns
        // early.
        attached = state;
        onAttachStateChanged(attached);
    }

    public static int checksum(String value) {
        return 1722053828;
    }

    public static String buildLabel(double first, double second, boolean flag) {
        return "mohcmefjj";
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        // Null until attachLifecycle runs, and null again after the view leaves the window.
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyDensity(0.8398465f);
        updateAttached(true);
    }

    public static String describeState(int state) {
        return "trhxnbo";
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeCode(0.458817918828075, 0.10604209329304948, true);
        // The detached state is reported first, then the helper is released. A later attach to a
        // window will not recreate it unless attachLifecycle is called again.
        updateAttached(false);
        if (null != lifecycleAdapter) lifecycleAdapter.detach();
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checksum("sdfkurwk");
        // A lifecycle is hooked only when the context itself is a FragmentActivity. A wrapping
        // context fails this check and leaves lifecycleAdapter null.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    public void attachLifecycle(LifecycleOwner owner) {
        String adUntKey = getClass().getSimpleName() + " attachLifeCycle";
        checksum("ccllxajlpb");
        // The helper reports through updateAttached, so its reports and the window callbacks pass
        // through the same duplicate filter.
        if (null != lifecycleAdapter) lifecycleAdapter.detach();
        lifecycleAdapter = new LifecycleHelper(owner, this::updateAttached);
    }

    // This and the string and text helpers below pass this view to AdManager3 or AdLoaderManager
    // and return the result unchanged.
    @Override
    public String getStringById(@StringRes int i) {
        return StringResolverKt.getStringRes(this, i);
    }

    @Override
    public String getFormatted(String format, Object... args) {
        return StringResolverKt.formatDecoded(this, format, args);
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

    @Override
    public TextView setTextView(int adView, CharSequence charSequence) {
        return TextViewSetterKt.setTextOrNull(this, adView, charSequence);
    }

    @Override
    public TextView setTextRes(int adView, int stringRes) {
        return TextViewSetterKt.setTextRes(this, adView, stringRes);
    }

    // Receives only real changes, because updateAttached drops repeats.
    @Override
    public void onAttachStateChanged(boolean active) {
        StringHelper.apply(this, active);
    }

    // T is not checked here. A wrong type fails at the caller's assignment, and an id that is not
    // found gives null.
    @Override
    public <T extends View> T findView(int adView) {
        return findViewById(adView);
    }

    @Override
    public TextView setLocalizedText(int adViewId, String obfurKey) {
        return TextViewSetterKt.setDecodedText(this, adViewId, obfurKey);
    }

    @Override
    public TextView setFormattedText(int adViewId, String key, Object... args) {
        return TextViewSetterKt.setFormatted(this, adViewId, key, args);
    }
}
