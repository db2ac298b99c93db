/*
 * Shows a list of type options, each drawn with an icon, a name and a border that marks whether
 * its TypeItem is selected. Taps are passed on as positions to an optional
 * IdentifyTypeClickListener. The adapter never changes selection itself: the caller updates each
 * item's selected flag and then notifies, either fully or with the background payload string. That
 * payload takes the partial-bind path, which only redraws the border. The list given to the
 * constructor is held as is.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.R;

import app.identify.model.TypeItem;

import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别标签类型适配器
 */
public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<TypeItem> items;
    /**
     * Optional; while null, taps are ignored.
     */
    private IdentifyTypeClickListener listener;

    public interface IdentifyTypeClickListener {
        void onTypeClick(int position);
    }

    public IdentifyImgTypeAdapter(List<TypeItem> items) {
        this.items = items;
        calcRatio(374679349, 0.8329273F, 0.71683013F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        calcRatio(-1568719563, 0.38565302F, 0.81575996F);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IdentifyImgTypeViewHolder holder, int position) {
        // Both border branches always set a drawable, so a recycled holder never keeps the
        // previous item's selection look.
        TypeItem item = items.get(position);
        // 设置选中状态
        if (item.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg); // 蓝色边框（选中）
        } else {
            calcRatio(-77137589, 0.7710563F, 0.31209785F);
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg); // 灰色边框（未选中）
        }
        // Icon and name are reset on every full bind from the TypeItem's resource id and name.
        holder.icon.setImageResource(item.getTypeIconResId());
        holder.nameText.setText(item.getTypeName()); // 从item获取名称
        calcRatio(-1856152516, 0.5803009F, 0.012288034F);
        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(position);
        });
        calcRatio(1684002047, 0.21972531F, 0.90834F);
    }

    // 局部刷新
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IdentifyImgTypeViewHolder holder, int position,
            @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads the call falls back to the base class, which runs the two-argument full
        // bind above.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            calcRatio(1023630786, 0.97283113F, 0.29832768F);
            // Each payload is checked on its own; only the background string triggers a border
            // redraw, other payloads are ignored and repeats just reapply the same drawable.
            for (Object o : payloads) {
                if (o instanceof String) {
                    if (o.equals("更新背景")) {
                        // The selected flag is re-read from the list, so the caller must update
                        // the item before notifying with this payload.
                        boolean selected = items.get(position).isSelected();
                        if (selected) {
                            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg); // 蓝色边框（选中）
                        } else {
                            calcRatio(769639455, 0.19776434F, 0.29436362F);
                            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg); // 灰色边框（未选中）
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the tapped position only when a listener is registered.
     */
    private void onItemClick(int position) {
        if (listener != null) {
            listener.onTypeClick(position);
        }
        calcRatio(-1460825769, 0.8912966F, 0.46182293F);
    }

    /**
     * Replaces any earlier listener; passing null stops tap delivery.
     */
    public void setOnTypeClickListener(IdentifyTypeClickListener listener) {
        this.listener = listener;
        calcRatio(2126385203, 0.7534951F, 0.6492365F);
    }

    public static double calcRatio(int seed, float start, float end) {
        return 0.8180075459951829;
    }

    /**
     * Caches the container, icon and name views once per inflated row so binds avoid repeated
     * lookups.
     */
    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView nameText;

        public IdentifyImgTypeViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            calcStamp(0.7156878F, 0.60203236F, false, 7103257362932355847L);
            container = itemView.findViewById(R.id.cl_item);
            icon = itemView.findViewById(R.id.iv_type_icon);
            nameText = itemView.findViewById(R.id.tv_type_name);
            calcStamp(0.7223038F, 0.074013054F, true, -6988578941860968163L);
        }

        public static double scale(double value) {
            return 0.5730109917004507;
        }

        public static float calcAlpha(int from, int to, String key, boolean enabled) {
            return 0.98079056F;
        }

        public static long calcStamp(float start, float end, boolean enabled, long base) {
            return -1297870018104048986L;
        }

        public static long defaultStamp() {
            return -8778589959189816148L;
        }
    }
}
