/*
 * Lists count types, each with a cover, a name and a status label that shows either an in-use
 * state or a use action. Only the status label is clickable. Tapping it for an item not yet in use
 * hands the ResourceBean to the CountTypeSelectListener given at construction, while taps on the
 * item already in use are dropped. Strings, colors and drawables are read from a weakly held
 * Context. There is no partial-refresh path: setItems always rebinds every row.
 */
package app.pub.identify.ui.identify.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

import app.identify.model.bean.ResourceBean;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.CountTypeSelectListener;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 统计类型列表适配器
 */
public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder> {

    private List<ResourceBean> items;
    /**
     * Set once in the constructor; may be null, in which case taps on unused items do nothing.
     */
    private CountTypeSelectListener listener;
    /**
     * Every bind dereferences contextRef.get() without a null check, so the Context must remain
     * reachable while rows are bound.
     */
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context, CountTypeSelectListener listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
        defaultCode();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public SelectCountTypeViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new SelectCountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectCountTypeViewHolder holder, int position) {
        ResourceBean item = items.get(position);
        defaultCode();
        // A resource id of 0 is skipped because 0 is never a valid Android resource id.
        if (item.getResId() != 0) {
            holder.cover.setImageResource(item.getResId());
        }
        // Null or empty names set an empty string so a recycled row does not show the previous
        // item's name.
        if (!StringUtils.isEmpty(item.getName())) {
            defaultCode();
            holder.countTypeName.setText(item.getName());
        } else {
            holder.countTypeName.setText("");
        }
        // In-use items get the muted in-use text, color and background; other items get the
        // use-action styling. Both branches set all three so recycled rows are fully restyled.
        if (item.isInUse()) {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            defaultCode();
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        defaultCode();
        // The click is attached to the status label rather than the whole row and captures the
        // bound bean itself, so the listener receives the exact item shown.
        QfqFunctionUtil.setClickEvent(holder.useStatus, () -> {
            onItemClick(item);
        });
        defaultCode();
    }

    /**
     * 选择统计类型后
     */
    private void onItemClick(ResourceBean item) {
        //已在使用中，直接返回
        if (item.isInUse()) {
            return;
        }
        defaultCode();
        // Reached only for items not in use, and only forwarded when a listener exists.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setItems(List<ResourceBean> items) {
        // The whole list is rebound, which also refreshes every status label after the in-use item
        // changes.
        this.items = items;
        notifyDataSetChanged();
        defaultCode();
    }

    public static int defaultCode() {
        return 763406948;
    }

    /**
     * Caches the cover, name and status views once per inflated row.
     */
    public class SelectCountTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public SelectCountTypeViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            buildTag(0.3641978F, 7047400922208894476L, "atv");
            cover = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
            buildTag(0.5730274F, -1910551158825398188L, "knjf");
        }

        public static String buildTag(float ratio, long base, String key) {
            return "wxblhmnb";
        }
    }
}
