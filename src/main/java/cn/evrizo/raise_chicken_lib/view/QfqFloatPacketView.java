/*
 * Wraps an inflated floating layout and an image inside it into one view. Clicks on the image go
 * to an optional ClickListener. The public show, hide and refresh calls pass straight through to
 * the inner layout's pauseMoving, stopMoving and resumeMoving methods. bindLifecycle hands the
 * owner's lifecycle to the inner layout and registers an observer that makes both views visible on
 * every resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {

    private final QfqFloatLayout floatLayout;
    private final ImageView floatImageView;
    private ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        // A Z translation of 10 raises this view above siblings that sit at a lower Z.
        setTranslationZ(10);

        floatLayout = findViewById(R.id.float_view);
        floatImageView = findViewById(R.id.iv_float_view);
        QfqFunctionUtil.setClickEvent(floatImageView, this::handleImageClick);
    }

    /**
     * Does nothing while no listener has been set.
     */
    private void handleImageClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void setListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only pauses the inner layout's movement and leaves visibility unchanged; showView handles
     * visibility.
     */
    public void showLayout() {
        floatLayout.pauseMoving();
    }

    public void hideLayout() {
        floatLayout.stopMoving();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner still reaches the observer creation below, but nothing is registered.
        if (floatLayout != null && owner != null) {
            floatLayout.bindLifecycle(owner.getLifecycle());
        }
        // Each call registers one more observer, so calling bindLifecycle twice makes both run on
        // every ON_RESUME.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                QfqFloatPacketView.this.setVisibility(VISIBLE);
                if (floatLayout != null) {
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public void refresh() {
        floatLayout.resumeMoving();
    }

    /**
     * Sets both views visible but leaves the inner layout's moving state as it is.
     */
    public void showView() {
        this.setVisibility(VISIBLE);
        floatLayout.setVisibility(VISIBLE);
    }
}
