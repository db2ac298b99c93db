/*
 * Lists image-search matches, each with a cover picture, a name and a similarity line, and reports
 * taps to an OnSimilarItemClickListener. The caller supplies results through setItems and the
 * listener through setListener. onBindViewHolder loads the cover with ImageLoader, builds the
 * similarity text from a string resource followed by the score as a percentage, and sets two click
 * targets. A tap on the cover reports the match's image URL. A tap elsewhere on the row reports
 * its name and description. Both taps are dropped when the match has no baike info or no listener
 * is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;
import app.identify.ui.RoundImageView;
import app.identify.model.SearchResultBean;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.image.request.CacheOptions;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {

    private List<SearchResultBean> items;
    /**
     * Held weakly so the adapter does not keep the screen's Context alive; once it is cleared, the
     * similarity line is shown without its label.
     */
    private WeakReference<Context> contextRef;
    private OnSimilarItemClickListener listener;

    public IdentifyImgSimilarAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Multiplies the score by 100 and keeps at most two decimals, dropping trailing zeros: 0.8765
     * gives "87.65%" and 0.5 gives "50%".
     */
    private String formatPercent(double value) {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(value * 100) + "%";
    }

    private void onImageClick(SearchResultBean item) {
        if(item.getBaike_info() != null) {
            if(listener != null) {
                listener.onImageSelected(item.getBaike_info().getImage_url());
            }
        }
    }

    private void onNameClick(SearchResultBean item) {
        if(item.getBaike_info() != null) {
            if(listener != null) {
                listener.onNameSelected(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SearchResultBean> items) {
        // A null list is accepted and shows zero rows, because getItemCount treats null as empty.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnSimilarItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IdentifyImgSimilarViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_identify_img_similar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgSimilarViewHolder holder, int position) {
        SearchResultBean item = items.get(position);

        // The same placeholder drawable is used while loading. For matches without an image URL it
        // is also the loaded image itself, so a cover is drawn in both branches.
        CacheOptions options = new CacheOptions().placeholder(AppResources.drawable.pub_identify_4_img_default_cover_2).centerCrop();

        if(item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            ImageLoader.with(holder.coverView.getContext())
                .setDefaultRequestOptions(options)
                .load(AppResources.drawable.pub_identify_4_img_default_cover_2)
                .into(holder.coverView);
        } else {
            ImageLoader.with(holder.coverView.getContext())
                .setDefaultRequestOptions(options)
                .load(item.getBaike_info().getImage_url())
                .into(holder.coverView);
        }
        
        holder.nameView.setText(item.getName());

        StringBuilder similarityBuffer = new StringBuilder();
        String similarityKey = null;
        // The label is optional: with no Context, the line is just the percentage, such as
        // "87.65%".
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            similarityKey = context.getString(AppResources.string.pub_identify_similarity);
        }
        String similarityValue = formatPercent(item.getScore());
        if (!StringUtils.isEmpty(similarityKey)) {
            similarityBuffer.append(similarityKey);
        }
        if (!StringUtils.isEmpty(similarityValue)) {
            similarityBuffer.append(similarityValue);
        }
        // The label and the value are joined with nothing between them, so any spacing must come
        // from the string resource.
        holder.similarityView.setText(similarityBuffer);

        // The cover has its own click handler, separate from the row's, so a tap on the picture
        // reports the image instead of the name.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> {
            onImageClick(item);
        });
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onNameClick(item);
        });
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView coverView;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            similarityView = itemView.findViewById(AppResources.id.tv_similarity);
        }
    }

    /**
     * Callers implement this to receive the image URL from a cover tap, or the name and
     * description from a row tap.
     */
    public interface OnSimilarItemClickListener {
        void onImageSelected(String url);
        void onNameSelected(String name, String desc);
    }
}
