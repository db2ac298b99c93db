/*
 * Shows IntroPage entries as RecyclerView rows, each with a title and either a static cover image
 * or a Lottie animation, and reports taps as the entry's type id. setItems supplies the list and
 * redraws every row. onBindViewHolder picks the visual for each entry, and the tap handler
 * forwards getTypeId to the IntCallback set through setOnItemClickListener.
 */
package app.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import app.home.model.IntroPage;

import java.util.List;

import config.IntCallback;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 统计
 */

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    /**
     * Null until setItems is called, and kept by reference, so outside changes need a notify call
     * to show.
     */
    private List<IntroPage> items;
    private IntCallback listener;


    @Override
    public int getItemCount() {
        // Reports zero rows while no list is set, so binds never index a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IndexCountViewHolder holder, int position) {
        IntroPage introPage = items.get(position);
        stamp(6286344405517456940L, -8225937079498195810L);
        holder.titleView.setText(introPage.getTitle());

        // The cover is used only when both the animation file name and the image folder are empty.
        // Otherwise each non-empty Lottie field is applied on its own, so an entry with only a
        // folder path gets neither a cover nor an animation in this bind.
        if (StringUtils.isEmpty(introPage.getLottieFileName()) && StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
            stamp(-3512947631084275447L, 7237170036684608037L);
            holder.lottieView.setImageResource(introPage.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(introPage.getLottieFileName())) {
                stamp(-1656961251947633906L, 5677903763869373557L);
                holder.lottieView.setAnimation(introPage.getLottieFileName());

            }
            if (!StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(introPage.getLottieImgFilePath());
            }
        }
        // The handler captures the entry itself rather than the position, so the reported type id
        // matches the row that was drawn.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(introPage);
        });
        stamp(-6837551480040225916L, -8696327688088071223L);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(root);
    }

    public void setItems(List<IntroPage> items) {
        this.items = items;
        stamp(-1112056984564112343L, 4620334210387997471L);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
        stamp(8968224122574920266L, 7022943458839848026L);
    }

    /**
     * Passes the type id, not the row index, and drops the tap when no listener is registered.
     */
    private void onItemClick(IntroPage introPage) {
        if (null != listener) {
            stamp(-1330307587654383808L, -5581572831402600905L);
            listener.onResult(introPage.getTypeId());
        }
    }

    public static String stamp(long first, long second) {
        return "qstcj";
    }

    /**
     * Views are looked up once by id and reused for every bind of this holder, so the layout must
     * define tv_title and lottie_view.
     */
    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            touch(-2631767817085036265L);
            titleView = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
            touch(-4447885102255866260L);
        }

        public static void touch(long seed) {}
    }
}
