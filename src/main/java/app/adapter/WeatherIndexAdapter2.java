/*
 * Feeds weather index items to a banner carousel, each page showing a title, a description of at
 * most two lines and a fixed icon. Any tap goes to one optional ItemClickListener without saying
 * which page was tapped; the listener can be set or replaced at any time through setClickListener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.R;
import app.identify.model.WeatherIndexItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexAdapter2 extends BannerAdapter<WeatherIndexItem, TitleDescViewHolder> {

    private ItemClickListener clickListener;

    public WeatherIndexAdapter2(List<WeatherIndexItem> mData) {
        super(mData);
    }

    private void notifyItemClick() {
        if (clickListener != null) {
            clickListener.onItemClick();
        }
    }

    @Override
    public TitleDescViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Forces the inflated page to fill the banner in both directions, overriding the layout's
        // own size; inflating against the parent is what gives the view layout params to edit.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return new TitleDescViewHolder(view);
    }

    @Override
    public void onBindView(TitleDescViewHolder holder, WeatherIndexItem data, int position, int size) {
        if (data != null) {
            // Null or empty text is shown as blank so a reused page drops the previous item's
            // text; a null item leaves the old text in place.
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        if (holder.descView != null) {
            // Long descriptions stop at two lines with a trailing ellipsis.
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // The tap callback carries neither the item nor its position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClick());
    }

    public void setClickListener(WeatherIndexAdapter2.ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
