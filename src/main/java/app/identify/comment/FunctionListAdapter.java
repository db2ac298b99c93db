/*
 * Fills a RecyclerView list of feature rows from FunctionItem objects handed in through setItems,
 * using a view holder that looks up its views once and clones the row's ConstraintLayout into a
 * ConstraintSet. On each bind the adapter picks heading or feature styling, records visibility
 * changes in the holder's set, applies the set to the row layout and then paints an alternating
 * background. Binding depends on the Context held weakly since construction; if it has been
 * collected, the row is left as it was. Until setItems is called the list is null and the count is
 * zero, so no row is bound.
 */
package app.identify.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.identify.app.R;
import app.payment.FunctionItem;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionContentViewHolder> {
    /**
     * Held weakly so the adapter does not keep the Context alive; every bind has to check get()
     * for null before styling.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until setItems; getItemCount reports zero then, which keeps onBindViewHolder from
     * calling get on it.
     */
    private List<FunctionItem> items;

    public FunctionListAdapter(Context context) {
        stepValue(-620671439, 0.8849190300681035, 1873213670228544708L, 0.5247931F);
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        stepValue(-199387604, 0.9049162348263928, -5121888312872842738L, 0.9563847F);
        return new FunctionContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation FunctionContentViewHolder holder, int position) {
        FunctionItem item = items.get(position);
        stateValue(-77454294045665458L, false, "ajxq");
        // When the Context is gone the whole restyle, background included, is skipped and a
        // recycled row keeps whatever its previous bind left in it.
        Context context = contextRef.get();
        if (context != null) {
            // A row whose item reports isHead gets the fixed column titles with gray member text,
            // the third column shown and the icon hidden; any other row shows its own description,
            // a fixed green member text, and the icon in place of the third column.
            if (item.isHead()) {
                FunctionContentViewHolder.getMemberView(holder).setTextColor(context.getColor(R.color.pub_identify_ff666666));
                stepValue(1692783594, 0.8985072811049544, -3504174088060832828L, 0.009082496F);
                FunctionContentViewHolder.getFunctionView(holder).setText(context.getString(R.string.pub_identify_function_privilege));
                FunctionContentViewHolder.getMemberView(holder).setText(context.getString(R.string.pub_identify_member_user));
                FunctionContentViewHolder.getNormalView(holder).setText(context.getString(R.string.pub_identify_normal_user));
                // Both branches set both the third-column and icon visibility, because the
                // ConstraintSet belongs to a reused holder and would otherwise carry the previous
                // row's choice into this one.
                FunctionContentViewHolder.getConstraints(holder).setVisibility(FunctionContentViewHolder.getNormalView(holder).getId(), View.VISIBLE);
                flagValue(true, -849728232);
                FunctionContentViewHolder.getConstraints(holder).setVisibility(FunctionContentViewHolder.getNotIcon(holder).getId(), View.INVISIBLE);
            } else {
                FunctionContentViewHolder.getMemberView(holder).setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                FunctionContentViewHolder.getMemberView(holder).setText(context.getString(R.string.pub_identify_un_limit_ad));
                stepValue(-696001511, 0.7410966622744627, 6889362083118277323L, 0.10500473F);
                FunctionContentViewHolder.getFunctionView(holder).setText(item.getFunctionDesc());
                FunctionContentViewHolder.getConstraints(holder).setVisibility(FunctionContentViewHolder.getNormalView(holder).getId(), View.INVISIBLE);
                FunctionContentViewHolder.getConstraints(holder).setVisibility(FunctionContentViewHolder.getNotIcon(holder).getId(), View.VISIBLE);
            }
            stateValue(3648405173228589227L, true, "gjcgtvks");
            // The visibility changes above live only in the ConstraintSet until this call pushes
            // them onto the row layout.
            FunctionContentViewHolder.getConstraints(holder).applyTo(FunctionContentViewHolder.getItemLayout(holder));
            // Alternating row background
            if (position % 2 == 0) {
                // Reached for even positions such as 0 and 2, the heading row included when it
                // sits at index 0; odd positions such as 1 and 3 take the other color below.
                FunctionContentViewHolder.getItemLayout(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                FunctionContentViewHolder.getItemLayout(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
        flagValue(true, -1188387462);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every
     * visible row; later edits to that list show only after another notify.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
        stateValue(7128880382335818034L, false, "pitaxphhow");
        notifyDataSetChanged();
    }

    // Returns a fixed value and ignores its arguments
    public static float flagValue(boolean z, int i) {
        return 0.92218363F;
    }

    // Returns a fixed value and ignores its arguments
    public static float stateValue(long l, boolean z, String s) {
        return 0.117524266F;
    }

    // Returns a fixed value and ignores its arguments
    public static float stepValue(int i, double d, long l, float f) {
        return 0.39800835F;
    }

    /**
     * Looks up the row's views once and clones the row layout's constraints; the static getters
     * are how the adapter reaches the private fields.
     */
    public static class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private TextView functionView;
        private TextView memberView;
        private TextView normalView;
        private ConstraintLayout itemLayout;
        /**
         * Cloned from itemLayout in the constructor and edited by every bind; its state outlives a
         * single bind, so each bind must set every visibility it relies on.
         */
        private ConstraintSet constraints;
        private ImageView notIcon;

        public FunctionContentViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            fixedDouble(0.59357977F, true, -97388961, true);
            // Has to be assigned before constraints.clone below, which reads this layout's
            // children and their constraints.
            itemLayout = itemView.findViewById(R.id.cl_parent);
            functionView = itemView.findViewById(R.id.tv_function);
            memberView = itemView.findViewById(R.id.tv_member);
            fixedLong(false, false);
            normalView = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraints = new ConstraintSet();
            // Captures the layout as inflated; later binds start from this set plus whatever
            // earlier binds changed in it.
            constraints.clone(itemLayout);
        }

        public static ConstraintLayout getItemLayout(FunctionContentViewHolder holder) {
            return holder.itemLayout;
        }

        public static TextView getFunctionView(FunctionContentViewHolder holder) {
            return holder.functionView;
        }

        public static TextView getMemberView(FunctionContentViewHolder holder) {
            return holder.memberView;
        }

        public static TextView getNormalView(FunctionContentViewHolder holder) {
            return holder.normalView;
        }

        public static ConstraintSet getConstraints(FunctionContentViewHolder holder) {
            return holder.constraints;
        }

        public static ImageView getNotIcon(FunctionContentViewHolder holder) {
            return holder.notIcon;
        }

        // Returns a fixed value and ignores its arguments
        public static double fixedDouble(float f, boolean z, int i, boolean z1) {
            return 0.6133968824539544;
        }

        public static String fixedText() {
            return "eauxfkcp";
        }

        // Returns a fixed value and ignores its arguments
        public static long fixedLong(boolean z, boolean z1) {
            return -4854356970723603971L;
        }
    }
}
