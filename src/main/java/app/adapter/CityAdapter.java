/*
 * Shows a list of CityItem entries in a RecyclerView, one row per city showing only its location
 * name, and reports a tapped row to a single DataListener. setCities keeps the list reference it
 * is given, so clearCities empties that same list object. Both methods redraw the whole list, and
 * with no list set the adapter reports zero rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.AppResources;
import app.identify.model.CityItem;

import java.util.List;

import app.math.DataListener;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.SearchCityViewHolder> {

    /**
     * Held by reference, not copied, and null until setCities is called; getItemCount treats null
     * as an empty list.
     */
    private List<CityItem> cities;
    private DataListener listener;

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * 清空
     */
    public void clearCities() {
        // The null check lets clearCities run on an adapter whose list was never set; clear() also
        // empties the list the caller passed to setCities.
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        AppResources.layout.pub_identify_4_item_layout_search_city,
                        parent,
                        false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SearchCityViewHolder holder, int position) {
        // Null entries are skipped without touching the row.
        CityItem item = cities.get(position);
        if (item != null) {
            // 设置城市名称文本
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                holder.cityNameView.setText(item.getLocationName());
            }
            //item点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // The lambda captures this row's item, so the listener receives the exact CityItem
                // bound here.
                notifyCityClicked(item);
            });
        }
    }

    /**
     * 通知城市被点击了
     *
     * @param item 被点击的城市项
     */
    private void notifyCityClicked(CityItem item) {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onDataLoaded(item);
        }
    }

    public void setOnCityClickListener(DataListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(AppResources.id.tv_city_name);
        }
    }


}
