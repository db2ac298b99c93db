/*
 * Shows tracked history entries as cover images and opens a detail screen when one is tapped. The
 * list is given once in the constructor and no method replaces it afterwards. onBindViewHolder
 * decodes each cover from the entry's title, which ImageUtils.getBitmap treats as a file path. It
 * then attaches a click that stores the entry in SimpleCache before starting
 * CountHistoryDetailActivity with a plain Intent. The stored Context is the one used to start that
 * activity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;
import app.identify.scan.module.scan.ui.count.CountHistoryDetailActivity;
import app.identify.ui.RoundImageView;

import java.util.List;

import app.dao.TrackedEntity;
import app.helper.SimpleCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<TrackedEntity> items;

    public HistoryCoverAdapter(Context context, List<TrackedEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The entry reaches the detail screen through SimpleCache under this key rather than as an
     * Intent extra, so CountHistoryDetailActivity must read the same key.
     */
    private void openHistoryDetail(TrackedEntity item) {
        SimpleCache.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryCoverItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        TrackedEntity item = items.get(position);
        if (item != null) {
            try {
                if (StringUtils.isEmpty(item.getTitle())) {
                    // An empty title clears the image, so a reused row shows no stale cover.
                    holder.coverView.setImageDrawable(null);
                } else {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                // Any exception while decoding is only logged, so one unreadable file does not
                // stop the bind; the click handler below is still attached.
                e.printStackTrace();
            }
            // The lambda captures the entry bound at this position, so a tap opens the entry most
            // recently bound to the row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(item));
        }
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
        }
    }
}
