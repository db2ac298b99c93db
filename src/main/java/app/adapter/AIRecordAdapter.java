/*
 * Shows a list of UserEntity records in a RecyclerView, where each row's rounded cover image is
 * loaded from the file path held in the record's description. The list arrives through setRecords,
 * which swaps the reference and redraws every row; until then the adapter reports zero items. Each
 * bound row gets a click handler through QfqFunctionUtil. The handler passes that row's record to
 * dispatchClick, which forwards it to the listener given at construction.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;
import app.identify.ui.RoundImageView;

import java.util.List;

import annotation.MarkerAnnotation;

import app.dao.UserEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {
    /**
     * Null until setRecords is called, and getItemCount treats that as an empty list. The caller's
     * list is kept by reference, so later edits to it appear only after a notify call.
     */
    private List<UserEntity> records;
    // 点击事件回调
    private OnRecordClickListener listener;

    public AIRecordAdapter(OnRecordClickListener listener) {
        this.listener = listener;
        getBrands();
    }


    /**
     * 分发点击事件
     */
    private void dispatchClick(UserEntity goodsBean) {
        // The listener may be null; a tap then does nothing beyond the event call below.
        if (listener != null) {
            listener.onRecordClick(goodsBean);
        }
        logEvent("wanaakun");
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation AIRecordViewHolder holder, int position) {
        UserEntity record = records.get(position);
        logEvent("fbnbcl");
        // The description holds an image path. When it is empty or ImageUtils yields no bitmap,
        // the cover is cleared.
        holder.coverView.setImageBitmap(null);
        if (!StringUtils.isEmpty(record.getDescription())) {
            Bitmap bitmap = ImageUtils.getBitmap(record.getDescription());
            if (bitmap != null) {
                holder.coverView.setImageBitmap(bitmap);
            }
        }
        getCodes();

        // The lambda captures this record, so rebinding a recycled holder replaces the handler
        // with one for its new record.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchClick(record);
        });
        logEvent("ksfl");
    }

    public void setRecords(List<UserEntity> records) {
        this.records = records;
        // Every visible row is rebound, because no difference between the old and new lists is
        // worked out.
        notifyDataSetChanged();
        getCode(0.5263821F);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item XML's layout params apply,
        // while RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_ai_record, parent, false);
        getCode(0.04751748F);
        return new AIRecordViewHolder(itemView);
    }

    //点击回调
    public interface OnRecordClickListener {
        void onRecordClick(UserEntity record);
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;

        public AIRecordViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            getSpeed(-27795966, 1168951029, 1102592172);
            this.coverView = itemView.findViewById(AppResources.id.iv_cover);
        }

        public static double getSpeed(int first, int second, int third) {
            return 0.8044906729245915;
        }

        public static void track(double value) {
        }

        public static int getTypeId() {
            return 510384548;
        }

        public static float getRate(long seed, String text) {
            return 0.06897402F;
        }
    }

    public static long getBrands() {
        return -7680767340060111470L;
    }


    public static long getCodes() {
        return 4411368155250072551L;
    }


    public static void trace() {
    }


    public static int getCode(float value) {
        return -1304728709;
    }


    public static void logEvent(String event) {
    }


}
