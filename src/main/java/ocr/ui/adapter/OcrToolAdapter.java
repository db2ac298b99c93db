/*
 * Shows TextBox records as tool tiles. A record's width is used as the icon drawable resource and
 * its text as the tool name, while its height is both the id reported on tap and the value that
 * decides whether a "new" label shows. Each holder copies its root ConstraintLayout's constraints
 * once at creation, and every bind sets the label's visibility in that copy and applies it back to
 * the root. Taps go to the listener given at construction.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.ocr.AppResources;

import metrics.TextBox;

import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR工具列表适配器
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    
    private List<TextBox> tools; // 工具数据列表
    private OnToolSelectListener listener; // 点击监听器
    
    /**
     * 点击监听器接口
     */
    public interface OnToolSelectListener {
        void onToolSelected(int toolId);
    }
    
    /**
     * 构造函数
     * @param listener 点击监听器
     */
    public OcrToolAdapter(OnToolSelectListener listener) {
        this.listener = listener;
    }
    
    /**
     * 设置数据列表
     * @param tools 数据列表
     */
    public void setTools(List<TextBox> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }
    
    @NonNull
    @MarkerAnnotation
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRToolViewHolder holder, int position) {
        // tools must already be set; getItemCount returns zero while it is null, so binding is not
        // reached before setTools.
        TextBox tool = tools.get(position);
        // 设置工具图标
        holder.getIcon().setImageResource(tool.getWidth());
        // 设置工具名称
        holder.getNameView().setText(tool.getText());
        // 设置"新"标签
        if (tool.getHeight() == 5) {
            // 显示"新"标签
            holder.constraints.setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
        } else {
            // 隐藏"新"标签
            holder.constraints.setVisibility(holder.getNewLabel().getId(), View.INVISIBLE);
        }
        // 应用约束布局
        holder.constraints.applyTo(holder.getRoot());
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                // The height value doubles as the tool id, so the tile that shows the "new" label
                // reports 5 here.
                listener.onToolSelected(tool.getHeight());
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }
    
    /**
     * ViewHolder - 持有视图引用
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        
        public OCRToolViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 初始化视图引用
            root = itemView.findViewById(AppResources.id.cl_item);
            icon = itemView.findViewById(AppResources.id.iv_tool_icon);
            nameView = itemView.findViewById(AppResources.id.tv_tool_name);
            newLabel = itemView.findViewById(AppResources.id.tv_new_label);
            constraints = new ConstraintSet();
            // Cloning captures the root's constraints as inflated. Because applyTo writes the set
            // back onto the root, visibility is set in both branches on every bind, so a recycled
            // tile never keeps the previous tool's label state.
            constraints.clone(root);
        }


        public TextView getNameView() {
            return nameView;
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ConstraintLayout getRoot() {
            return root;
        }

        public ImageView getIcon() {
            return icon;
        }

        /**
         * These fields are assigned once in the constructor and exposed through the getters above
         * for binding.
         */
        private ConstraintLayout root; // 根布局
        private ImageView icon; // 工具图标视图
        private TextView nameView; // 工具名称视图
        private TextView newLabel; // "新"标签视图
        /**
         * Per-holder copy of the root's constraints, edited and reapplied on each bind to toggle
         * newLabel.
         */
        private ConstraintSet constraints; // 约束布局设置
    }
}
