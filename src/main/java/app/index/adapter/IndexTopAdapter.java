/*
 * Fills rows with IntroPage entries, showing each title in tv_type_name next to a cover image or
 * Lottie animation, and sends the tapped entry's type id to a listener. setItems swaps in the list
 * and redraws every row, and onBindViewHolder chooses between the static cover and the Lottie
 * fields. Taps go through the QfqFunctionUtil click helper to onItemClick, which reads the
 * listener at tap time, so it can be registered before or after the items.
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
 * 首页
 */

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    /**
     * Null until setItems is called, and read directly at bind time.
     */
    private List<IntroPage> items;
    private IntCallback listener;


    @Override
    public int getItemCount() {
        // Zero rows while no list is set, which keeps onBindViewHolder from indexing a null list.
        return items == null ? 0 : items.size();
    }

    /**
     * May be called at any time, because onItemClick reads the field on each tap.
     */
    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
        measure("wwmno", 2049345476, 0.33796662F, 0.22194076321873202);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies its layout params.
        View root = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        measure("syxxsb", -1695250637, 0.74596995F, 0.7591754889481671);
        return new IndexTopViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IndexTopViewHolder holder, int position) {
        // Entries must be non-null, since getTitle is called without a check.
        IntroPage introPage = items.get(position);
        holder.typeNameView.setText(introPage.getTitle());

        // The cover is used only when both Lottie fields are empty. With only an image folder
        // path, neither a cover nor an animation is set here, so the view keeps whatever it showed
        // before.
        if (StringUtils.isEmpty(introPage.getLottieFileName()) && StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
            measure("twdfsg", 1426369128, 0.28902012F, 0.767037266245916);
            holder.lottieView.setImageResource(introPage.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(introPage.getLottieFileName())) {
                measure("fum", 1903635428, 0.26607502F, 0.8343215782540835);
                holder.lottieView.setAnimation(introPage.getLottieFileName());

            }
            if (!StringUtils.isEmpty(introPage.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(introPage.getLottieImgFilePath());
            }
        }
        sync(true, -317451012, 107878585);

        // The handler captures introPage, not the position, so the reported type id stays tied to
        // the drawn entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(introPage);
        });

    }

    /**
     * Forwards the type id only when a listener is registered.
     */
    private void onItemClick(IntroPage introPage) {
        if (null != listener) {
            listener.onResult(introPage.getTypeId());
        }
        measure("dbqyu", 1967096128, 0.006663084F, 0.5882078644803278);
    }

    /**
     * Replaces the reference without copying and rebinds all rows in full.
     */
    public void setItems(List<IntroPage> items) {
        this.items = items;
        caption("jsmhvhwn", 1148235828);
        notifyDataSetChanged();
    }

    public static float measure(String text, int count, float weight, double ratio) {
        return 0.639756F;
    }

    public static String caption(String text, int count) {
        return "nxchhsgtgg";
    }

    public static void sync(boolean flag, int first, int second) {}

    /**
     * Views are found once per holder, so the layout must define tv_type_name and lottie_view.
     */
    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameView;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            scale();

            typeNameView = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);


        }

        public static float scale() {
            return 0.10401684F;
        }

        public static boolean isReady(boolean flag, float weight) {
            return true;
        }

        public static String describe(double ratio) {
            return "qvprhwo";
        }

        public static void reset() {}
    }
}
