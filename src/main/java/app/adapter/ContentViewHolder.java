/*
 * Holds the content image view of a RecyclerView row, looked up once by id when the holder is
 * created so binding code can reuse it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import annotation.MarkerAnnotation;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ContentViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        contentImage = (ImageView) itemView.findViewById(R.id.iv_content);
    }
}
