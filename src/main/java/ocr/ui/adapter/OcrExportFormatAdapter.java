/*
 * Lists export formats, with each row showing a FormatItem's name, icon and a select or unselect
 * marker. Selection flags live on the FormatItem objects and are only read here. A tap on an
 * unselected row hands the item and its position to the listener given at construction. After the
 * flags change, notifying rows with the status payload string redraws only their marker icons
 * through updateSelectStatus, without a full rebind.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.ocr.AppResources;
import app.convert.model.FormatItem;

import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR结果导出格式适配器
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {
    
    private List<FormatItem> formats; // 格式数据列表
    private OnFormatSelectListener listener; // 点击监听器
    
    /**
     * 点击监听器接口
     */
    public interface OnFormatSelectListener {
        void onFormatSelected(FormatItem format, int position);
    }
    
    /**
     * 构造函数
     * @param listener 点击监听器
     */
    public OcrExportFormatAdapter(OnFormatSelectListener listener) {
        this.listener = listener;
    }
    
    /**
     * 设置数据列表
     * @param formats 数据列表
     */
    public void setFormats(List<FormatItem> formats) {
        this.formats = formats;
        notifyDataSetChanged();
    }
    
    @NonNull
    @MarkerAnnotation
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRExportFormatViewHolder holder, int position) {
        bindItem(holder, position);
    }
    
   
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRExportFormatViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full bind; the base implementation forwards to the
        // two-argument onBindViewHolder, which runs bindItem.
        if (payloads.isEmpty()) {
            // 完全重新绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部更新（增量更新）
            // 只更新选中状态，不重新绑定整个item
            for (Object payload : payloads) {
                // Only this exact string triggers an update. Any other payload is ignored and
                // leaves the row as it was, since nothing else is rebound in this branch.
                if (payload instanceof String && payload.equals("更新状态")) {
                    // formats must still hold an item at this position; the status is read fresh
                    // from the item rather than from anything cached on the holder.
                    FormatItem format = formats.get(position);
                    updateSelectStatus(holder, format);
                }
            }
        }
    }

    /**
     * 绑定数据到ViewHolder
     */
    private void bindItem(OCRExportFormatViewHolder holder, int position) {
        // Everything is read from the item, so a recycled holder gets its name, icon, marker and
        // click handler replaced together.
        FormatItem format = formats.get(position);
        
        // 设置格式名称
        holder.nameView.setText(format.getFormatName());
        
        // 设置格式图标
        holder.icon.setImageResource(format.getIconResId());
        
        // 设置选中状态并更新选中状态显示
        updateSelectStatus(holder, format);
        
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // 如果已经选中，则不再触发点击事件
            if (format.isSelect()) {
                // Tapping the row that is already selected does nothing, so the listener fires
                // only to change the selection; the flag is checked at tap time, not at bind time.
                return;
            }
            
            if (listener != null) {
                // position is the index captured when this row was bound.
                listener.onFormatSelected(format, position);
            }
        });
    }
    
    /**
     * 更新选中状态显示
     * @param holder ViewHolder
     * @param format 格式数据
     */
    private void updateSelectStatus(OCRExportFormatViewHolder holder, FormatItem format) {
        // The icon is always picked from isSelect, so one method serves both full binds and
        // payload updates without leaving an old marker on a recycled row.
        int iconResId = format.isSelect() 
                ? AppResources.drawable.pub_identify_4_select_icon 
                : AppResources.drawable.pub_identify_4_unselect_icon;
        holder.statusIcon.setImageResource(iconResId);
    }
    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }
    
    /**
     * ViewHolder - 持有视图引用
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon; // 格式图标视图
        private TextView nameView; // 格式名称视图
        private ImageView statusIcon; // 选中状态图标视图
        
        public OCRExportFormatViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 初始化视图引用
            icon = itemView.findViewById(AppResources.id.iv_icon);
            nameView = itemView.findViewById(AppResources.id.tv_format_name);
            statusIcon = itemView.findViewById(AppResources.id.iv_status);
        }
    }
}
