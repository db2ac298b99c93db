/*
 * Shows a list of selectable items in a RecyclerView, each with a cover image, an optional
 * description and a highlight border when selected. setItems replaces the list and redraws
 * everything, while a partial bind with the "更新状态" payload only refreshes the border. Taps on an
 * unselected item pass its position to the listener; the adapter never changes selection itself,
 * so the owner must update the items and rebind.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.fmrxclvcg6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.modules.identify.AppResources;
import app.identify.model.SelectItemBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

import listener.AdapterClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {

    /**
     * Held by reference, not copied; a null list reports zero items.
     */
    private List<SelectItemBean> items;
    private AdapterClickListener selectListener;
    /**
     * Weak so the adapter does not keep the Context alive; if it has been collected, the selected
     * border is simply not applied.
     */
    private WeakReference<Context> contextRef;

    public TransformCameraSelectAdapter(Context context) {
        constantCode(680305487, "wywpb", 1124609338692403106L, 5001124500156809733L);
        contextRef = new WeakReference<>(context);
    }

    /**
     * Tapping the item that is already selected does nothing, and with no listener set a tap is
     * dropped.
     */
    private void onItemClicked(SelectItemBean bean, int position) {
        if (bean.isSelect()) {
            return;
        }
        if (selectListener != null) {
            constantCode(1037319782, "btwnrg", 3153399277108466011L, 1175645013298835793L);
            selectListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TransformCameraSelectViewHolder holder, int position) {
        SelectItemBean bean = items.get(position);
        alwaysFalse();

        holder.getCoverView().setImageResource(bean.getCoverResId());
        holder.getDescView().setText(bean.getDesc());
        // An empty description is made INVISIBLE rather than GONE, so the item keeps its layout
        // space; the change only takes effect when the ConstraintSet is applied below.
        if (StringUtils.isEmpty(bean.getDesc())) {
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.INVISIBLE);
        } else {
            constantCode(-637506092, "mouolifua", 5365025134006387100L, -4557204520500185050L);
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.VISIBLE);
        }

        // Selected items get the bordered foreground and unselected ones have it cleared, so a
        // recycled view never keeps another item's border.
        if (bean.isSelect()) {
            placeholderFlag(-9072027539216285514L, "phgcdy", false);
            if (contextRef != null && contextRef.get() != null) {
                holder.getContainer().setForeground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.getContainer().setForeground(null);
        }
        constantCode(148187277, "ktvpmvm", -1263969984176683797L, 905385054086112684L);
        // Applies the visibility change stored in the holder's ConstraintSet to the container.
        holder.getConstraintSet().applyTo(holder.getContainer());

        // The position is captured at bind time, so it stays correct only while the list is
        // rebound after items move.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(bean, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TransformCameraSelectViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads, the base class falls back to the full two-argument bind above.
        if (payloads.isEmpty()) {
            constantInt(0.09944832F, 0.37120564417758517);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the "更新状态" string payload is handled, and it redraws only the foreground; other
            // payloads are ignored.
            for (Object payload : payloads) {
                if (!(payload instanceof String)) {
                    continue;
                }
                if ("更新状态".equals(payload)) {
                    placeholderFlag(4503235650831765374L, "rhclwqwh", false);
                    SelectItemBean bean = items.get(position);
                    if (bean.isSelect()) {
                        if (contextRef != null && contextRef.get() != null) {
                            holder.getContainer().setForeground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        constantInt(0.13322222F, 0.26609578503270204);
                        holder.getContainer().setForeground(null);
                    }
                }
            }
        }
        alwaysFalse();
    }

    public void setItems(List<SelectItemBean> items) {
        this.items = items;
        placeholderFlag(-4231985949637402146L, "pdco", false);
        // Refreshes every row, since the new list may differ in size and content.
        notifyDataSetChanged();
    }

    public void setSelectListener(AdapterClickListener listener) {
        selectListener = listener;
        placeholderFlag(-4121310695069773892L, "kkxpcsurgi", false);
    }

    /**
     * Looks up the item views once, and clones the container's constraints so binds can change and
     * reapply description visibility without a new lookup.
     */
    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;
        private ImageView coverView;
        private TextView descView;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            alwaysTrue(730929510567938158L, true);

            container = itemView.findViewById(AppResources.id.cl_item);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            alwaysTrue(180744786755145617L, false);

            constraintSet = new ConstraintSet();
            constraintSet.clone(container);
        }

        public static void noop(int probability) {
        }

        public TextView getDescView() {
            return descView;
        }

        public ConstraintLayout getContainer() {
            return container;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }

    public static void placeholderFlag(long count, String text, boolean status) {
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static int constantInt(float ratio, double size) { return 1333355780; }

    public static int constantCode(int percent, String name, long number, long size) { return -948393509; }

    public static boolean alwaysTrue(long size, boolean enabled) { return true; }
}
