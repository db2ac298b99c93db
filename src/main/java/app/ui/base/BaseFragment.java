/*
 * Base class for screens that inflates a layout, pads the toolbar below the status bar, tracks
 * visibility and runs queued work one item at a time. Subclasses supply the layout id and a setup
 * hook, and onCreateView calls that hook after creating the handler, so setup code may already
 * post tasks. The queue runs only while the fragment is visible and, when needsLoginCheck is true,
 * while the MessageBus is enabled. A bus observer restarts the queue once a true value arrives.
 * Lifecycle callbacks feed updateVisible, which filters repeats before onFragmentVisible resumes
 * the queue.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.app.R;
import toolbar.ToolbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.bus.MessageBus;

import app.ui.strings.TextViewSetter;
import app.ui.strings.StringResolverKt;
import app.ui.strings.TextViewSetterKt;

import app.util11.ScreenUtils2;

public abstract class BaseFragment extends Fragment implements TextViewSetter {

    public View contentView;
    public SwipeRefreshLayout swipeRefresh;
    public Handler handler;

    /**
     * Tasks run from the head; a task stays in the list while it runs and is removed only by
     * runDelayedTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle and 1 means a run is scheduled or in progress; processQueue starts a run only
     * from 0.
     */
    private int loadState;
    public boolean visible;

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle args);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle state) {

        // Inflated without attaching, because the framework adds the returned view itself.
        contentView = inflater.inflate(getContentLayoutId(), root, false);

        // Runs before the subclass hook, so the padding is applied once to the freshly inflated
        // layout.
        applyToolbarPadding();

        handler = new Handler();

        onCreateView(state);

        observeLogin();

        return contentView;
    }

    public boolean shouldApplyPadding() {

        return true;
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            // A null token removes every pending message, so delayed queue runs and removals
            // cannot fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Cleared after super so that later findViewById calls return null instead of views from
        // the old layout.
        contentView = null;
    }

    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        int paddingTop = ScreenUtils2.getStatusBarHeight(getActivity());
        // The status bar height is added to the existing top padding, for example 8px plus a 24px
        // bar gives 32px, so calling this twice on one view adds it twice.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void log(String msg) {

        // The message is prepared but not written anywhere.
        String tag = getClass().getSimpleName();
        String message = String.valueOf(msg);

    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) (contentView != null ? contentView.findViewById(id) : null);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public void processQueue() {

        // An empty queue resets the state to idle so the next postTask can start a new run.
        if (pendingTasks.isEmpty()) {
            loadState = 0;
            return;
        }

        if (loadState == 0) {
            loadState = 1;
            // The head task runs 300 ms later on the handler; further calls while the state is 1
            // post nothing more.
            handler.postDelayed(this::runNextTask, 300);
        }

    }

    @Deprecated
    public boolean isToolbarEnabled() {
        return true;
    }

    public void removeContentView(View view) {

        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }

    }

    private void runNextTask() {

        // Visibility and the login check are tested again when the task is due, since either may
        // have changed during the delay.
        if (hasPendingTask()) {

            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A failing task is left at the head and the state returns to idle, so the next
                // processQueue call runs it again.
                loadState = 0;
            }

        }

    }

    private boolean hasPendingTask() {

        // Any failed check returns the state to idle, so a later visibility change or bus event
        // can restart the queue through processQueue.
        if (!visible || pendingTasks.size() <= 0) {
            loadState = 0;
            return false;
        }

        if (needsLoginCheck() && !MessageBus.getInstance().isEnabled()) {
            loadState = 0;
            return false;
        }

        return true;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int color) {

        Resources.Theme theme = getActivity() == null ? null : getActivity().getTheme();
        // With no activity the theme is null, so the color is resolved without theme attributes.
        return getResources().getColor(color, theme);
    }

    @Override
    public TextView setTextView(int tvId, CharSequence text) {

        return TextViewSetterKt.setTextOrNull(this, tvId, text);
    }

    @Override
    public TextView setFormattedText(int tvId, String key, Object... params) {
        return TextViewSetterKt.setFormatted(this, tvId, key, params);
    }

    @Override
    public String getFormatted(String key, Object... params) {
        return StringResolverKt.formatDecoded(this, key, params);
    }

    @Override
    public TextView setTextRes(int tvId, int resId) {

        return TextViewSetterKt.setTextRes(this, tvId, resId);
    }

    @Override
    public TextView setLocalizedText(int tvId, String res) {

        return TextViewSetterKt.setDecodedText(this, tvId, res);
    }

    @Override
    public String chooseString(boolean ok, String a, String b) {
        return StringResolverKt.pickDecoded(this, ok, a, b);
    }

    @Override
    public String decode(String key) {

        return StringResolverKt.decodeText(this, key);
    }

    @Override
    public String getStringById(int resId) {

        return StringResolverKt.getStringRes(this, resId);
    }

    @Deprecated
    public boolean isFragmentDestory() {

        return isFinished();
    }

    public void initSwipeRefresh() {

        swipeRefresh = findViewById(R.id.swipeLayout);
        if (swipeRefresh != null) {
            // Pull-to-refresh starts disabled; stopRefreshing is what enables it.
            swipeRefresh.setEnabled(false);
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void stopRefreshing() {

        if (swipeRefresh != null) {

            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }

    }

    public void showRefreshing() {

        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
    }

    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializableArg(String key, Class<T> tClass) {

        if (getArguments() == null) {
            return null;
        }
        // From API 33 the type-checked overload is used; older versions use the untyped getter
        // with an unchecked cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, tClass);
        }

        return (T) getArguments().getSerializable(key);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelableArg(String key, Class<T> tClass) {

        if (getArguments() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, tClass);
        }

        return getArguments().getParcelable(key);
    }

    public void cancelAnimation(View view) {

        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }

    }

    public void observeLogin() {

        if (!needsLoginCheck()) {
            return;
        }

        // Bound to the view lifecycle, so the observation ends with the view as well as through
        // the explicit removal in onDestroyView.
        MessageBus.getInstance().observe(getViewLifecycleOwner(), this::onObservedChange);
    }

    public boolean isFinished() {

        // Any one of these conditions counts as finished; each later check runs only after
        // getActivity was found non-null.
        if (!isAdded()) return true;
        if (isDetached()) return true;
        if (getActivity() == null) return true;
        if (getActivity().isFinishing()) return true;
        return getActivity().isDestroyed();
    }

    public boolean needsLoginCheck() {

        return false;
    }

    @Override
    public void onDestroyView() {

        MessageBus.getInstance().removeObserver(getViewLifecycleOwner());
        super.onDestroyView();
    }

    private void onObservedChange(Boolean value) {

        // Only a true value counts, and the observer is removed first, so the bus restarts the
        // queue at most once per view.
        if (value != null && value) {
            MessageBus.getInstance().removeObserver(getViewLifecycleOwner());
            processQueue();
        }

    }

    public String getClassName() {
        return getClass().getName();
    }

    public void scheduleQueueRun() {

        // After 100 ms, runDelayedTask removes the head task and calls processQueue for the next
        // one.
        handler.postDelayed(this::runDelayedTask, 100);
    }

    private void runDelayedTask() {

        // Acts only while a run is active; when the state is already 0, the head task stays in the
        // queue.
        if (loadState == 1) {

            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }

            } catch (Exception e) {
                // ignore
            }

            loadState = 0;
            processQueue();
        }

    }

    public void postTask(Runnable runnable) {

        // Example: with an empty queue and a visible fragment, the task is added, the state goes
        // from 0 to 1, and the task runs 300 ms later.
        pendingTasks.add(runnable);
        processQueue();
    }

    public View getToolbarView() {

        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        // Falls back from ll_toolbar to view_toolbar and then to the whole content view, so the
        // padding lands on some view whenever the layout exists.
        return view == null ? contentView : view;
    }

    private void applyToolbarPadding() {

        if (!isToolbarEnabled() || !shouldApplyPadding()) {
            return;
        }

        applyTopPadding(getToolbarView());
    }

    public void onFragmentVisible(boolean visible) {

        // Also assigned here, so a direct call keeps the field in step with what hasPendingTask
        // checks.
        this.visible = visible;

        if (this.visible) {
            processQueue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        updateVisible(isVisibleToUser);
    }

    private void updateVisible(boolean visible) {

        // Repeated reports, such as onResume followed by a visible hint, are dropped so
        // processQueue is not triggered twice.
        if (this.visible == visible) {
            return;
        }

        this.visible = visible;
        onFragmentVisible(visible);
    }

    public ToolbarView setupToolbar(String title, boolean showBackBtn, @DrawableRes int icon) {

        ToolbarView toolbarView = findViewById(R.id.view_toolbar);

        if (toolbarView != null) {

            TextView titleTextView = toolbarView.getTitleTv();
            if (titleTextView != null) {
                titleTextView.setText(title);
            }

            if (showBackBtn) {

                // The back icon calls goBack, which forwards to the activity's back handling.
                toolbarView.setBackIcon(icon, this::goBack);
            }
        }

        return toolbarView;
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    public Context getApplicationContext() {
        // Falls back to the fragment's context when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {

        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    @Override
    public Resources getResources2() {
        return getResources();
    }
}
