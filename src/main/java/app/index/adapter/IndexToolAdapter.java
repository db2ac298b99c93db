/*
 * Binds IntroPage entries into rows showing a title, a description and either a cover image or a
 * Lottie animation, and reports each tap as the entry's type id. setItems installs the list and
 * refreshes all rows, and onBindViewHolder fills the views. onItemClick hands getTypeId to the
 * IntCallback from setOnItemClickListener, checking for it on each tap.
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
 * 其他工具
 */
public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    /**
     * Null until setItems is called; getItemCount reports zero meanwhile, so no bind reaches it.
     */
    private List<IntroPage> items;
    private IntCallback listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IndexToolViewHolder holder, int position) {
        IntroPage introPage = items.get(position);
        holder.titleView.setText(introPage.getTitle());
        factor();
        // The description goes into tv_desc, which the row layout must define alongside tv_title
        // and lottie_view.
        holder.descView.setText(introPage.getDesc());
        // The cover is used only when both Lottie fields are empty. For example, an entry with a
        // file name and an empty folder path gets setAnimation only, and one with just a folder
        // path gets the folder but no animation or cover.
        if (StringUtils.isEmpty(introPage.getLottieFileName()) && StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
            blend(0.68785805F, 0.33997640166869636);
            holder.lottieView.setImageResource(introPage.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(introPage.getLottieFileName())) {
                factor();
                holder.lottieView.setAnimation(introPage.getLottieFileName());

            }
            if (!StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(introPage.getLottieImgFilePath());
            }
        }
        // Captures the entry rather than its position, so the callback reports that entry's type
        // id even if rows later shift.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(introPage);
        });
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        return new IndexToolViewHolder(root);
    }

    /**
     * Replaces the list reference without copying and rebinds every row in full.
     */
    public void setItems(List<IntroPage> items) {
        this.items = items;
        settle();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
        factor();
    }

    /**
     * The tap is dropped when no listener has been set.
     */
    private void onItemClick(IntroPage introPage) {
        if (null != listener) {
            factor();
            listener.onResult(introPage.getTypeId());
        }
    }

    public static void settle() {}

    public static double blend(float weight, double ratio) {
        return 0.8096488691090038;
    }

    public static float factor() {
        return 0.73571914F;
    }

    public static String label(boolean first, boolean second) {
        return "ysky";
    }

    /**
     * Views are resolved once per holder here and reused across every later bind.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private LottieAnimationView lottieView;

        public IndexToolViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            prepare(0.08128108511498733, -8601463531229224810L);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }

        public static void prepare(double ratio, long seed) {}
    }
}
