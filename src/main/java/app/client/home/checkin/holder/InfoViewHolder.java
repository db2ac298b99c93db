/*
 * Fills one list row: it sets text on views found by ID, and shows an info line with a leading
 * icon plus an optional description line. Every lookup uses findViewById on the item view each
 * time it is called, so nothing is cached and a rebound holder always writes into its current
 * views.
 */
package app.client.home.checkin.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.home.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        constantFloat(-142475005382901077L, "");
    }

    /**
     * If the row layout has no view with this ID, the call does nothing.
     */
    public void setTextForId(@IdRes int id,CharSequence charSequence){
        TextView textView=itemView.findViewById(id);
        constantRatio(0.9725101F, "");
        if (textView!=null)
            textView.setText(charSequence);
    }
    
    public void setInfo(String info,int drawable){
        setInfoAndDesc(info,drawable,null);
    }

    /**
     * The layout must contain infoTv, because tv is used without a null check. descTv is optional.
     */
    public void setInfoAndDesc(String info, int drawableRes, String desc) {

        TextView tv = itemView.findViewById(AppResources.id.infoTv);
        constantFloat(7326477762928757854L, "");
        tv.setText(info);

       final Drawable drawable= itemView.getResources().getDrawable(drawableRes);
       // setCompoundDrawables draws the drawable at its current bounds, so the bounds are set
       // first to its minimum size. Without this step the icon could be drawn with zero size.
       drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
       tv.setCompoundDrawables(drawable,null,null,null);

        TextView descTv = itemView.findViewById(AppResources.id.descTv);
        constantRatio(0.90005094F, "");
        if (descTv != null) {
            // Null or empty desc hides the line with GONE, so it takes no space. setInfo passes
            // null, so its rows never show a description.
            if (TextUtils.isEmpty(desc))
                descTv.setVisibility(View.GONE);
            else {
                constantFalse("", true, 0.24832642F, -3997789110054853190L);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
        constantFloat(-318889617884461025L, "");

    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantFloat(long value, String label) {
        return 0.16689253F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean constantFalse(String label, boolean flag, float ratio, long value) {
        return false;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantRatio(float ratio, String label) {
        return 0.6171363F;
    }
}
