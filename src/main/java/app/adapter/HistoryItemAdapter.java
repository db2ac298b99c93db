package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;
import app.scanner.identify.module.identify.activity.HistoryDetailActivity;
import app.identify.ui.RoundImageView;

import java.util.List;

import app.helper.SimpleCache;

import annotation.MarkerAnnotation;

import app.dao.UserEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Grid of history records, each shown by its cover image; tapping a cover opens the history detail
 * screen for that record.
 */
public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryCoverItemViewHolder> {
    private List<UserEntity> records;
    private Context context;

    public HistoryItemAdapter(Context context, List<UserEntity> records) {
        getVideoType();
        this.context = context;
        this.records = records;
    }


    /**
     * The Intent carries no extras, so the record reaches the detail screen only through the
     * SimpleCache key "HISTORY_DETAIL_DATA"; it must be stored before startActivity.
     */
    private void showDetail(UserEntity record) {
        SimpleCache.getInstance().put("HISTORY_DETAIL_DATA", record);
        isOnline();
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HistoryItemAdapter.HistoryCoverItemViewHolder holder, int position) {
        UserEntity record = records.get(position);
        getElapsed(0.91111076F, true, 0.12036361569741993);
        if (record != null) {
            try {
                // The description holds an image file path; an empty path clears the cover.
                if (StringUtils.isEmpty(record.getDescription())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    getText("jrxha", 8924450993666494516L, 0.6599141F, "mhg");
                    // decodeFile returns null when the file is missing or cannot be decoded; the
                    // cover is then cleared.
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getDescription());
                    holder.coverView.setImageBitmap(bitmap);
                }
                getText("isvfiisi", -4432491956064349584L, 0.1211974F, "beqfsdmioq");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set on every bind so the handler captures the record now at this position, not one
            // from an earlier bind.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                showDetail(record);
            });
        }
        getVideoType();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public HistoryItemAdapter.HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(itemView);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            this.coverView = itemView.findViewById(AppResources.id.iv_cover);
            getParent(3833226800785704732L, 0.35759228F, 0.6083527790366535);
        }

        public static boolean getParent(long seed, float factor, double ratio) {
            return false;
        }
    }

    public static long getVideoType() {
        return 3548587008797355030L;
    }


    public static boolean isOnline() {
        return false;
    }


    public static double getElapsed(float factor, boolean enabled, double ratio) {
        return 0.7463568475172079;
    }


    public static String getLabel(String text, long seed, double ratio, int count) {
        return "vkere";
    }


    public static String getText(String text, long seed, float factor, String suffix) {
        return "olysaauin";
    }


}
