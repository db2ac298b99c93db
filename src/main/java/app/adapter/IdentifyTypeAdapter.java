/*
 * Lays out a grid of identify-type tiles whose look depends on a mode number chosen at
 * construction, and reports a tapped tile's type to a TypeSelectListener. Each item supplies its
 * own layout resource as its view type, which onCreateViewHolder inflates directly, and its own
 * span count, which the span lookup installed in onAttachedToRecyclerView reads. Binding applies
 * mode-specific backgrounds, colors and constraint changes, then the new-label visibility, then
 * pushes the holder's ConstraintSet to the layout and fills icon, title and description. Views
 * absent from a given layout come back null and are skipped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import app.R;
import app.identify.model.IdentifyTypeItem;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    /**
     * Held weakly so the adapter does not keep the fragment alive; binding reads title colors from
     * its resources.
     */
    private WeakReference<Fragment> fragmentRef;
    private List<IdentifyTypeItem> items;
    /**
     * Picks the styling branch in onBindViewHolder: 2, 3, 5 and 6 have their own handling, and any
     * other value, including the default 1, gets only the shared binding.
     */
    private int mode = 1;
    private TypeSelectListener listener;

    public IdentifyTypeAdapter(Fragment fragment,int mode, TypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.mode = mode;
        this.listener = listener;
    }

    private void notifyTypeClicked(IdentifyTypeItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    public void setItems(List<IdentifyTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's view type doubles as a layout resource id, which onCreateViewHolder inflates
        // as is.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Lets each item decide how many grid columns it covers; only a GridLayoutManager
            // already set when the adapter is attached receives this lookup.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, so each distinct layout gets its
        // own recycled-holder pool.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IdentifyTypeViewHolder holder, int position) {
        IdentifyTypeItem item = items.get(position);
        // Mode 3: white title text and the item's background drawable.
        if (mode == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (mode == 2) {
            // Mode 2: item background plus an icon aspect ratio of 349:199 for type 7 and 236:208
            // for every other type; the "w," prefix makes ConstraintLayout derive the width from
            // the height.
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (holder.constraintSet != null) {
                    if (item.getType() == 7) {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }

                    holder.constraintSet.applyTo(holder.parentLayout);
                }
            }
        } else if (mode == 5) {
            // Mode 5: types 11, 8 and 7 get white title text, every other type gets the darker
            // title color.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if(holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            }else{
                if(holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }

            }
            // Image-backed items draw their background into bgView and show the title as an image
            // sized by the item's width percent and aspect ratio; these constraint changes take
            // effect only at the shared applyTo below.
            if (item.isImgBg()) {
                if (holder.bgView != null) {
                    holder.bgView.setImageResource(item.getBgResId());
                }

                if (holder.titleImageView != null) {
                    holder.titleImageView.setImageResource(item.getImgTitleResId());
                    if (holder.constraintSet != null) {
                        holder.constraintSet.constrainPercentWidth(holder.titleImageView.getId(),item.getTitleWidthPercent());
                        holder.constraintSet.setDimensionRatio(holder.titleImageView.getId(),item.getTitleAspectRatio());
                    }
                }
            } else {
                // A zero background id leaves the layout's current background untouched.
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else {
            // Mode 6 only sets the item's background, with the same zero-id rule as mode 5.
            if (mode == 6){
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }

        // The new label is shown for type 11 and hidden otherwise; both directions are set because
        // the ConstraintSet stays with the holder across recycled rows.
        if (item.getType() == 11) {
            if (holder.newLabel != null) {
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
                }
            }
        } else {
            if (holder.newLabel != null) {
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.GONE);
                }
            }
        }

        // applyTo writes every constraint in the set, visibility included, onto parentLayout, the
        // same layout the set was cloned from.
        if (holder.constraintSet != null) {
            // 应用更改
            holder.constraintSet.applyTo(holder.parentLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }

        // The action captures this bind's item, so a tap reports that item's type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyTypeClicked(item));
    }

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private TextView newLabel;
        /**
         * Cloned from parentLayout once per holder and created only when the layout has that view,
         * so every constraint change is skipped otherwise.
         */
        private ConstraintSet constraintSet;
        private ImageView bgView;
        private ImageView titleImageView;

        public IdentifyTypeViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.descView = (TextView) itemView.findViewById(R.id.tv_desc);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);
            this.newLabel = (TextView) itemView.findViewById(R.id.tv_new_label);
            this.bgView = (ImageView) itemView.findViewById(R.id.iv_bg);
            this.titleImageView = (ImageView) itemView.findViewById(R.id.iv_title);
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }
    }

}
