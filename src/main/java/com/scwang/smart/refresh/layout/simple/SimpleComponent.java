/*
 * Lets any View act as a StringDecoder refresh component, and also serves as a base for components
 * that implement the callbacks themselves. Each callback is forwarded to wrappedInternal only when
 * that delegate is non-null and is not this object. Without such a delegate the calls do nothing
 * and onFinish returns 0. When a footer wraps a header, or a header wraps a footer, the
 * constructor flips a SCALE_FLIP inner view vertically, and onStateChanged converts states to the
 * inner component's kind.
 */
package com.scwang.smart.refresh.layout.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import listener.IntentUtils2;

import component.StringDecoder;
import component.PrefsUtils;
import component.ApiClient;
import component.FeedCache;
import component.LoadingDrawable;

import style.DefaultModule;

/**
 * 代理基础组件
 */
public abstract class SimpleComponent extends RelativeLayout implements StringDecoder {

    /**
     * Returned by getView. When it is null, as after the three-argument constructor, the component
     * itself is the view.
     */
    public View wrappedView;
    /**
     * Delegate for the forwarded callbacks. It is null when the wrapped view does not implement
     * StringDecoder.
     */
    @Nullable public StringDecoder wrappedInternal;
    /**
     * Cache for getSpinnerStyle. Once it is set, later calls return it without reading the layout
     * params again.
     */
    public DefaultModule spinnerStyle;

    //<editor-fold desc="构造方法 ">
    public SimpleComponent(@NonNull View wrapperView) {
        // The wrapped view becomes the delegate only if it already implements StringDecoder. A
        // plain View gets a null delegate.
        this(wrapperView, wrapperView instanceof StringDecoder ? (StringDecoder)wrapperView : null);
    }

    /**
     * Inflation constructor. It leaves wrappedView and wrappedInternal null, so getView returns
     * this and the inherited callbacks do nothing.
     */
    public SimpleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleComponent(@NonNull View wrapperView, @Nullable StringDecoder wrapperInternal) {
        super(wrapperView.getContext(), null, 0);

        wrappedView = wrapperView;
        wrappedInternal = wrapperInternal;

        // Both branches test the same delegate. The flip happens only across a footer/header
        // boundary and only for SCALE_FLIP, so nesting two wrappers of the same kind leaves the
        // view unscaled.
        if (this instanceof FeedCache && wrapperInternal instanceof ApiClient && wrapperInternal.getSpinnerStyle() == DefaultModule.SCALE_FLIP) {
            // 如果是 new RefreshFooterWrapper(new RefreshHeaderWrapper(view)) 这种嵌套，上下翻转内部视图
            wrapperInternal.getView().setScaleY(-1);
        } else if (this instanceof ApiClient && wrappedInternal instanceof FeedCache && wrappedInternal.getSpinnerStyle() == DefaultModule.SCALE_FLIP) {
            // 如果是 new RefreshHeaderWrapper(new RefreshFooterWrapper(view)) 这种嵌套，上下翻转内部视图
            wrapperInternal.getView().setScaleY(-1);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) return true;
        // A wrapper is equal to any StringDecoder that exposes the same underlying view.
        if (obj instanceof StringDecoder) return getView() == ((StringDecoder) obj).getView();
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="RefreshInternal">
    @Override
    @NonNull
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    //样式
    @Override
    @NonNull
    public DefaultModule getSpinnerStyle() {
        // The style is looked up in this order: the cached value, the delegate's style, the
        // spinnerStyle in SmartRefreshLayout.LayoutParams, a guess from the height, and finally
        // DEFAULT. Every path except delegation stores its answer.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (wrappedInternal != null && wrappedInternal != this) {
            return wrappedInternal.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // The field is written even when the params carry null, and in that case the
                // height check below still runs.
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (lp != null) {
                // A height of 0 or MATCH_PARENT picks the first entry of DefaultModule.VALUES that
                // has fitsLayout. A wrapped view with WRAP_CONTENT height and no explicit style
                // falls through to DEFAULT instead.
                if (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    for (DefaultModule style : DefaultModule.VALUES) {
                        if (style.fitsLayout) {
                            return spinnerStyle = style;
                        }
                    }
                }
            }
        }

        return spinnerStyle = DefaultModule.DEFAULT;
    }

    @Override
    public void onStartAnimator(@NonNull PrefsUtils layout, int height, int maxDragHeight) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(@NonNull PrefsUtils layout, int height, int maxDragHeight) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.onReleased(layout, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.onHorizontalDrag(percent, offset, height);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedInternal != null && wrappedInternal != this && wrappedInternal.isSupportHorizontalDrag();
    }

    @Override
    public int onFinish(@NonNull PrefsUtils layout, boolean success) {
        if (wrappedInternal != null && wrappedInternal != this) {
            return wrappedInternal.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.setPrimaryColors(colors);
        }
    }

    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false when the delegate is null or is not a FeedCache. Otherwise it returns the
        // delegate's answer.
        return (wrappedInternal instanceof FeedCache)
                && ((FeedCache) wrappedInternal).setNoMoreData(noMoreData);
    }

    @Override
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public void onInitialized(@NonNull LoadingDrawable kernel, int height, int maxDragHeight) {
        if (wrappedInternal != null && wrappedInternal != this) {
            wrappedInternal.onInitialized(kernel, height, maxDragHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                SmartRefreshLayout.LayoutParams smartLp = (SmartRefreshLayout.LayoutParams) lp;
                kernel.requestDrawBackgroundFor(this, smartLp.backgroundColor);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull PrefsUtils layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (wrappedInternal != null && wrappedInternal != this) {
            // A footer that wraps a header maps footer states to header states, so the inner
            // header reacts as if it sat at the top. The other branch maps header states to footer
            // states, and states that already match pass through unchanged.
            if (this instanceof FeedCache && wrappedInternal instanceof ApiClient) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof ApiClient && wrappedInternal instanceof FeedCache) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            // This assignment compiles only because StringDecoder is assignable to IntentUtils2.
            IntentUtils2 internal = wrappedInternal;
            if (internal != null) {
                internal.onStateChanged(layout, oldState, newState);
            }
        }
    }
    //</editor-fold>

}
