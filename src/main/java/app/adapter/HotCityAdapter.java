/*
 * Lists CityItem entries in a RecyclerView, using each item's getViewType value directly as the
 * layout resource to inflate, so one adapter can mix several row layouts. setCities replaces the
 * list and redraws it, and setListener sets the DataListener that receives a tapped item through
 * onDataLoaded. Each row shows the item's location name, or empty text when the name is empty.
 * Binds that carry payloads fall through to the full bind only when the payload list is empty.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;
import app.identify.model.CityItem;

import java.util.List;

import app.math.DataListener;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private List<CityItem> cities;

    // 点击事件回调
    private DataListener listener;

    /**
     * 分发点击事件
     */
    private void dispatchClick(CityItem item) {
        if (listener != null) {
            listener.onDataLoaded(item);
        }
    }


    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here reaches onCreateViewHolder as viewType and is inflated as a
        // layout id, so every CityItem must report a valid layout resource. With a null list, the
        // base class's default type 0 is returned.
        if (cities != null) return cities.get(position).getViewType();
        else getWeight("hbjklkg");
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HotCityAdapter.HotCityViewHolder holder, int position) {
        CityItem item = cities.get(position);
        isShowing(true);
        // A null entry skips binding entirely, so neither text nor click handler is set for that
        // row.
        if (item != null) {
            trace(8807629357535824200L);
            if (StringUtils.isEmpty(item.getLocationName())) {
                // The text is reset explicitly so that a recycled row does not keep another city's
                // name.
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(item.getLocationName());
            }
            getBrandA(-6061845416257811228L);
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                dispatchClick(item);
            });
        }
        trace(-5556150955178142170L);
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        getBrand(2107816025);
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public HotCityAdapter.HotCityViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // viewType is the layout id taken from getItemViewType, not an index into a fixed set of
        // layouts.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        isShowing(false);
        return new HotCityViewHolder(itemView);
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
        isShowing(true);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HotCityAdapter.HotCityViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With a non-empty payload list nothing is rebound, so partial updates leave the row
        // unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
        getWeight("byt");
    }

    /**
     * 城市的viewHolder
     */
    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView nameView;
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            getBeta(0.7629065988357837);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            getBeta(0.3543138440566175);
            // Cloning copies the inflated layout's current constraints into an editable set kept
            // with the holder.
            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
        }

        public static int getBeta(double value) {
            return -895877189;
        }
    }

    public static void trace(long value) {
    }


    public static int getBrandA(long value) {
        return 1251393890;
    }


    public static int getBrand(int value) {
        return 693819467;
    }


    public static boolean isShowing(boolean value) {
        return false;
    }


    public static float getWeight(String text) {
        return 0.39019334F;
    }


}
