/*
 * Shows a list of FileSelection items as album cells, loading each item's path into a cover image
 * and showing a number badge on checked items. The caller supplies data with setAlbums and a tap
 * callback with setOnAlbumClickListener. Binding only reads the list and reports taps back by
 * adapter position, so selection changes are left to the caller.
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
import app.convert.model.FileSelection;

import java.util.List;

import annotation.MarkerAnnotation;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册图片列表适配器
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; it stays null until setAlbums is called, and
     * getItemCount treats null as empty.
     */
    private List<FileSelection> albums; // 相册数据列表
    private OnAlbumClickListener listener; // 点击监听器

    /**
     * 点击监听器接口
     */
    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }

    /**
     * 设置数据列表
     * @param albums 相册数据列表
     */
    public void setAlbums(List<FileSelection> albums) {
        this.albums = albums;
        // A full refresh is used because the whole list reference may have been replaced, so there
        // is no item-level change to report.
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation AlbumViewHolder holder, int position) {
        FileSelection item = albums.get(position);
        // 加载封面图片
        ImageLoader.with(holder.cover.getContext())
                .load(item.getPath())
                .into(holder.cover);
        // 设置数字标记
        holder.number.setVisibility(item.isCheck() ?  View.VISIBLE : View.INVISIBLE);
        // The badge text is set even for unchecked items; INVISIBLE keeps the badge's space, so
        // cells keep their size when a check toggles, and appending an empty string turns the
        // value into text.
        holder.number.setText(item.getPosition()+"");
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                // Reports the position captured at bind time; the listener field is read on each
                // tap, so a listener set after binding still receives clicks.
                listener.onAlbumClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    /**
     * 设置点击监听器
     * @param listener 点击监听器
     */
    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    /**
     * ViewHolder - 持有视图引用
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover; // 封面图片视图
        private TextView number; // 数字标记视图

        public AlbumViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 初始化视图引用
            cover = itemView.findViewById(AppResources.id.iv_cover);
            number = itemView.findViewById(AppResources.id.tv_number);
        }
    }
}
