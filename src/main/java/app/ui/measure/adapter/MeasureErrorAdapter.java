/*
 * Shows a list of ErrorView items in a RecyclerView, one row per error, with its title in one text
 * view and a tappable caption. setErrors replaces the whole list and redraws every row. Tapping a
 * row's caption passes that item's picture resource id to the listener registered through
 * setListener, and the tap does nothing while no listener is set.
 */
package app.ui.measure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.model.dialog.ErrorView;

import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {
    /**
     * Held by reference and not copied. It stays null until setErrors is called, and getItemCount
     * counts a null list as empty.
     */
    private List<ErrorView> mData;

    private OnPicClickListener listener;

    /**
     * The listener is read at tap time, so a listener set or cleared after a row was bound still
     * applies to that row.
     */
    private void showPic(ErrorView view) {
        if (listener != null) {
            listener.onPicClick(view.getPicResId());
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MeasureErrorViewHolder viewHolder, int position) {
        // Null entries are allowed. Such a row is still laid out, but its title text is not set
        // here, so a recycled holder can still show text from an earlier item.
        ErrorView model = mData.get(position);
        defaultFloat();
        if (model != null) {
            viewHolder.getTitleView().setText(model.getErrorTitle());
            defaultDouble();
            // The lambda captures the model bound here, so a tap reports the picture of the item
            // this row shows.
            QfqFunctionUtil.setClickEvent(viewHolder.getCaptionView(), () -> {
                showPic(model);
            });
        }
        defaultDouble();
    }

    @Override
    public @NonNull @MarkerAnnotation MeasureErrorViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        defaultDouble();
        return new MeasureErrorViewHolder(itemView);
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView captionView;

        /**
         * Both text views are looked up once at creation, so each bind reuses them instead of
         * searching the layout again.
         */
        public MeasureErrorViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            discardValues(-2141055433, 0.14254982729473287);
            this.titleView = itemView.findViewById(R.id.tv_content);
            this.captionView = itemView.findViewById(R.id.tv_caption);
        }

        public TextView getCaptionView() {
            return captionView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public static float holderFloat(boolean flag) {
            return 0.33847594F;
        }

        public static void discardValues(int value, double ratio) {}

        public static double holderDouble(boolean flag, int value, float ratio) {
            return 0.07385254547494613;
        }
    }

    public void setListener(OnPicClickListener listener) {
        this.listener = listener;
        defaultDouble();
    }

    public interface OnPicClickListener {
        void onPicClick(int picResId);
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, which rebinds all rows. Passing null
     * leaves an empty list.
     */
    public void setErrors(List<ErrorView> errors) {
        this.mData = errors;
        defaultFloat();
        notifyDataSetChanged();
    }

    public static double defaultDouble() {
        return 0.04619996189815123;
    }

    public static float defaultFloat() {
        return 0.483396F;
    }
}
