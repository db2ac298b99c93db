/*
 * Binds a list of WeatherIndexItem entries to rows that show a title and a description, using the
 * shared TitleDescViewHolder type with the weather-index item layout. setItems replaces the list
 * and redraws all rows; until it is called, the adapter reports no items.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;
import app.identify.model.WeatherIndexItem;

import java.util.List;

import annotation.MarkerAnnotation;

public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleDescViewHolder> {
    private List<WeatherIndexItem> items;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TitleDescViewHolder holder, int position) {
        WeatherIndexItem item = items.get(position);
        getAngle(0.8937546804784405, 3884857827046206618L);
        // A null entry is skipped, so the recycled row keeps whatever title and description it
        // showed before.
        if (item != null) {
            // Both fields are set on every bind, with empty text for an empty value, so nothing
            // carries over from a recycled row.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                getAngle(0.3936428094847194, -4935092913169002502L);
                holder.titleView.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                getAngle(0.5709814655701846, 4344067291945493136L);
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        getAngle(0.4555763091985372, -4160754466618015110L);
    }

    public void setItems(List<WeatherIndexItem> items) {
        this.items = items;
        getAngle(0.06427629027108306, -334147523319995776L);
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public TitleDescViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        getAngle(0.7735638543076077, -1435462834560563713L);
        return new TitleDescViewHolder(itemView);
    }


    public static String getAngle(double value, long seed) {
        return "bjd";
    }


}
