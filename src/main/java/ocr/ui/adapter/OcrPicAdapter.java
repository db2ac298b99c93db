/*
 * Shows captured pictures from PicBean items and, in crop mode, a CropView3 overlay on each
 * picture. The mode is fixed at construction and picks one item layout for every row. In crop
 * mode, binding waits for the ImageView's layout and passes its image matrix to the overlay. It
 * seeds the bean's original and frame rectangles from the overlay on first bind, restores them on
 * later binds, and writes every frame change back to the bean, so crop frames survive scrolling
 * and recycling.
 */
package ocr.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.ocr.AppResources;
import app.convert.model.PicBean;
import app.crop.view.CropView3;

import java.util.List;

import annotation.MarkerAnnotation;

/**
 * OCR拍照图片适配器
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    
    private static final String TAG = "tuehmeyc4";
    
    private List<PicBean> items; // 图片数据列表
    /**
     * Set only by the constructor; both the layout choice in onCreateViewHolder and the overlay
     * setup in bindItem depend on it.
     */
    private boolean cropMode = false; // 裁剪模式
    
    /**
     * 构造函数
     * @param cropMode 是否为裁剪模式
     */
    public OcrPicAdapter(boolean cropMode) {
        this.cropMode = cropMode;
    }
    
    /**
     * 设置数据列表
     * @param items 数据列表
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @NonNull
    @MarkerAnnotation
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        // 根据模式选择不同的布局
        int layoutResId;
        // A single viewType serves all rows, so the layout depends only on this flag.
        if (cropMode) {
            // 裁剪模式：使用带有 CropView3 的布局
            layoutResId = AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop;
        } else {
            // 普通模式：使用简单的图片布局
            layoutResId = AppResources.layout.pub_identify_4_item_layout_ocr_pic;
        }
        
        View view = inflater.inflate(layoutResId, parent, false);
        return new OCRPicViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRPicViewHolder holder, int position) {
        bindItem(holder, position);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OCRPicViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 完全重新绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部更新（增量更新）
            for (Object payload : payloads) {
                // This payload reruns the full bindItem, so the picture and crop overlay are set
                // up again; other payload strings are ignored.
                if (payload instanceof String && payload.equals("更新图片")) {
                    // 收到更新图片的通知时重新绑定该item
                    bindItem(holder, position);
                }
            }
        }
    }
    
    /**
     * 绑定数据到ViewHolder
     */
    private void bindItem(OCRPicViewHolder holder, int position) {
        PicBean picBean = items.get(position);
        Bitmap bitmap = picBean.getBitmap();
        // 显示图片
        if (bitmap != null) {
            holder.picture.setImageBitmap(bitmap);
        } else {
            // Clearing the image matters for recycled holders, which would otherwise keep showing
            // the previous item's bitmap.
            holder.picture.setImageBitmap(null);
        }

        String positionText = "position--->" + position;
        String originalText = "OriginalRectF：" + picBean.getOriginalRectF();
        String frameText = "frameRectF:" + picBean.getFrameRectF();
      
        // 在图片加载完成后，初始化 Overlay 数据（裁剪模式）
        if (cropMode) {
            // 使用 post 确保图片已经布局完成
            holder.picture.post(() -> {
                // 获取 ImageView 的实际显示矩阵（包含正确的缩放和位移）
                Matrix transform = holder.picture.getImageMatrix();
                // findViewById yields null when the layout has no overlay view, and then nothing
                // is set. Otherwise the matrix is passed before any rectangle is read from the
                // overlay.
                if (holder.overlay != null) {
                    // 设置图片变换矩阵
                    holder.overlay.setData(transform);
                    
                    // 只有第一次需要保存原始框
                    if (picBean.getOriginalRectF() == null) {
                        // 保存原始框
                        picBean.setOriginalRectF(holder.overlay.getOriginalRectF());
                    }
                    
                    // 设置初始框（如果有保存的就用保存的，没有就用默认的）
                    if (picBean.getFrameRectF() == null) {
                        // A frame already saved on the bean, whether from an earlier bind or a
                        // drag, takes priority; the overlay's default frame is stored only when
                        // none exists.
                        picBean.setFrameRectF(holder.overlay.getFrameRect());
                    }
                    
                    // 设置框架和原始矩形
                    holder.overlay.setData(picBean.getOriginalRectF(), picBean.getFrameRectF());
                    // 设置框架变化回调
                    holder.overlay.setOnFrameChangeListener(new CropView3.OnFrameChangeListener() {
                        // Each drag updates the bean, so the next bind of this position restores
                        // the user's frame instead of the default.
                        @Override
                        public void onFrameChanged(RectF frameRect) {
                            // 保存当前框架数据
                            picBean.setFrameRectF(frameRect);
                        }
                    });
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    /**
     * ViewHolder - 持有视图引用
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picture; // 拍照图片视图
        private CropView3 overlay; // 裁剪覆盖层（仅裁剪模式）
      
        public OCRPicViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 初始化视图引用
            picture = itemView.findViewById(AppResources.id.iv_content);
            overlay = itemView.findViewById(AppResources.id.overlay_view);
        }
    }
}
