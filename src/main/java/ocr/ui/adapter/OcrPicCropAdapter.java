/*
 * Inflates the crop item layout but holds no data and reports zero items, so a RecyclerView using
 * this adapter shows nothing.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.ocr.AppResources;

import annotation.MarkerAnnotation;

/**
 * 裁剪模式下的照片列表适配器
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    
    @NonNull
    @MarkerAnnotation
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRPicCropViewHolder holder, int position) {
        // 本适配器不持有数据，无需绑定
    }
    
    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this adapter to create or bind a holder,
        // so neither onCreateViewHolder nor onBindViewHolder is reached through it.
        return 0;
    }
    
    /**
     * 裁剪模式下的ViewHolder
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        
        public OCRPicCropViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
        }
    }
}
