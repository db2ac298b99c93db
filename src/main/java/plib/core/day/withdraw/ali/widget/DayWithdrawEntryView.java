/*
 * Shows a withdraw entry that starts hidden, appears when DayWithdrawManager reports an open app
 * state, and hides again when the manager asks it to dismiss. The view is its own LifecycleOwner,
 * so the dismiss observer is bound to the view's attachment and window visibility. Attaching moves
 * the lifecycle to CREATED and adds the state listener, and detaching removes both callbacks
 * before marking it DESTROYED. Clicks go to the manager's onEntryClick.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.common.service.PubService;
import plib.core.day.withdraw.ali.R;

import marker.NonNullMarker;

import app.codec3.StringDecoder;

import withdraw.DayWithdrawManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {

    private LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Held in a field so that removeAppStateListener gets the same object that was added; a new
     * method reference would be a different instance.
     */
    private final DayWithdrawManager.AppStateListener stateListener = this::onAppStateChanged;

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final LayoutInflater inflate = LayoutInflater.from(getContext());
        // The layout comes from an XML attribute, and the default entry layout is used when attrs
        // is null or the attribute is absent.
        final int id = attrs != null
                ? attrs.getAttributeResourceValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.layout.pub_day_withdraw_4_view_entry)
                : R.layout.pub_day_withdraw_4_view_entry;
        inflate.inflate(id, this);
        // Stays hidden until onAppStateChanged reports an open app.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(this, () -> DayWithdrawManager.getInstance().onEntryClick(context));
    }

    private void onDismissRequested(Boolean enable) {
        // The value is null-checked before unboxing, and only true dismisses the view.
        if (enable != null && enable) {
            setVisibility(GONE);
            unregisterAppCallback();
        }
    }

    private void onAppStateChanged(boolean isOpen, int from, String resultCode) {
        // Both the callback flag and the service's own open state must be true before the view is
        // shown.
        if (isOpen && PubService.getInnerApiService().isAppOpen()) {
            registerAppCallback();
            setVisibility(VISIBLE);
        }
    }

    private void registerAppCallback() {
        DayWithdrawManager.getInstance().observeDismiss(this, this::onDismissRequested);
    }

    private void unregisterAppCallback() {
        DayWithdrawManager.getInstance().removeDismissObserver(this);
    }

    @NonNull
    @Override
    @NonNullMarker
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registry.setCurrentState(Lifecycle.State.CREATED);
        DayWithdrawManager.getInstance().addAppStateListener(true, stateListener);
    }

    @Override
    public void onDetachedFromWindow() {
        // The callbacks are removed before super and before the lifecycle becomes DESTROYED, so
        // the manager keeps no reference to a detached view.
        unregisterAppCallback();
        DayWithdrawManager.getInstance().removeAppStateListener(stateListener);
        super.onDetachedFromWindow();
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window moves the registry up through START and RESUME, and any other
        // visibility moves it down through PAUSE and STOP.
        if (visibility == VISIBLE) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
