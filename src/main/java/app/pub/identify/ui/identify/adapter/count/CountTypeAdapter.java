/*
 * Lists count types from ResourceBean items as a name, a cover image and a highlighted background
 * on the item that is in use. The Context is held through a WeakReference, so the background is
 * applied only while that Context is still reachable. setItems replaces the list and rebinds every
 * row. Taps report the row position to an optional ItemSelectListener. After the caller changes
 * in-use flags it can notify with the selected-state payload string, which redraws only the
 * background.
 */
package app.pub.identify.ui.identify.adapter.count;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.R;

import app.identify.model.bean.ResourceBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 统计类型选择适配器
 */
public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {
    private List<ResourceBean> items;
    private ItemSelectListener listener;
    /**
     * Weak so the adapter does not keep the Context alive; once cleared, binds skip the background
     * step.
     */
    private WeakReference<Context> contextRef;

    public CountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems, means zero rows.
        return items == null ? 0 : items.size();
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        defaultFlag();
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectCountTypeViewHolder2 holder, int position) {
        ResourceBean item = items.get(position);
        defaultFlag();
        holder.typeText.setText(item.getName());
        holder.cover.setImageResource(item.getResId());
        // The background step runs only when the Context is still available; otherwise the view
        // keeps the background it already had.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            defaultFlag();
            // A null drawable removes the background for items not in use, so only the in-use item
            // is highlighted.
            holder.container.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }
        defaultFlag();
        // The captured position is the one from this bind and is what the listener receives on
        // tap.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(position);
        });
        defaultFlag();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectCountTypeViewHolder2 holder, int position,
            @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full bind, which the base class delegates to the
        // two-argument method.
        if (payloads.isEmpty()) {
            defaultFlag();
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only String payloads equal to the selected-state key are handled; any other payload is
        // ignored, and duplicates redraw the same background.
        for (Object o : payloads) {
            if (o instanceof String) {
                defaultFlag();
                if (((String) o).equals("更新选中状态")) {
                    // The in-use flag is read from the current list, so the caller must update the
                    // bean before notifying with this payload.
                    ResourceBean item = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        Drawable background;
                        if (item.isInUse()) {
                            background = context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
                        } else {
                            defaultFlag();
                            background = null;
                        }
                        holder.container.setBackground(background);
                    }
                }
            }
            defaultFlag();
        }
    }

    /**
     * With no listener registered the tap has no effect.
     */
    private void onItemClick(int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
        defaultFlag();
    }

    /**
     * The list is held by reference; later changes to it appear only after another notify.
     */
    public void setItems(List<ResourceBean> items) {
        this.items = items;
        defaultFlag();
        notifyDataSetChanged();
    }

    /**
     * Replaces any previous listener; null disables tap delivery.
     */
    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
        defaultFlag();
    }

    public static boolean defaultFlag() {
        return false;
    }

    /**
     * Looks up the container, cover and type views once when the row is inflated.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView typeText;
        private ConstraintLayout container;

        public SelectCountTypeViewHolder2(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            tagStamp("nkrcfiwsi");
            container = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static long calcStamp(boolean first, double start, double end, boolean second) {
            return 6756735531699077974L;
        }

        public static int calcCode(int seed) {
            return -1924357410;
        }

        public static long tagStamp(String tag) {
            return 5140580744613771476L;
        }

        public static void touch(int seed) {}
    }
}
