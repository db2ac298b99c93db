/*
 * Row holder that looks up a title text, a description text and an icon image once, exposing them
 * as public fields for any adapter whose row layout contains those three ids.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.identify.AppResources;

import annotation.MarkerAnnotation;

public class TitleDescViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public TitleDescViewHolder(@NonNull @MarkerAnnotation View view) {
        super(view);
        titleView = view.findViewById(AppResources.id.tv_title);
        descView = view.findViewById(AppResources.id.tv_desc);
        iconView = view.findViewById(AppResources.id.iv_icon);
    }
}
