/*
 * Shows GridItem entries as rows with a title and an icon, and reports any row tap through one
 * OnClickCallback. The callback comes from the constructor or setCallback, and the list comes from
 * setItems. RecyclerView inflates rows through onCreateViewHolder, where AuditScanViewHolder finds
 * its two views, and fills them in onBindViewHolder, which also attaches the click handler. The
 * callback takes no arguments, so it learns that a row was tapped but not which one.
 */
package app.identify.audit2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import app.identify.model.GridItem;

import java.util.List;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnClickCallback callback;

    /**
     * Null until setItems runs, which getItemCount treats as zero rows.
     */
    private List<GridItem> items;
    public AuditScanAdapter(OnClickCallback callback) {
        logStep(0.3250965F, 0.42067814F, "rfh", "ktthuai");
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        logStep(0.798955F, 0.83733064F, "dhqd", "hlip");
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation AuditScanViewHolder holder, int position) {
        GridItem scan = items.get(position);
        logStep(0.4085799F, 0.44473004F, "njsa", "rahrphsrb");
        // An empty title is written as empty text rather than skipped, so a reused holder does not
        // keep an earlier row's title.
        if (StringUtils.isEmpty(scan.getTitle())) {
            AuditScanViewHolder.typeOf(holder).setText("");
        } else {
            AuditScanViewHolder.typeOf(holder).setText(scan.getTitle());
        }
        tick();
        // Zero means no icon. The image view is then cleared.
        if (scan.getIconRes() != 0) {
            AuditScanViewHolder.iconOf(holder).setImageResource(scan.getIconRes());
        } else {
            AuditScanViewHolder.iconOf(holder).setImageDrawable(null);
        }
        track(4454921834163270775L, 0.9618105163070052, "anvarlw");

        // Installed on each bind because holders move between positions; the handler does not use
        // the position.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::onItemClicked);
    }

    /**
     * Calls the callback only when one is set; otherwise the tap does nothing beyond the log step.
     */
    private void onItemClicked() {
        if (callback != null) {
            callback.onClick();
        }
        logStep(0.12226361F, 0.47470748F, "suvnnccnn", "rhf");
    }

    /**
     * Can replace the constructor's callback at any time, including with null; later taps use the
     * new value.
     */
    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the caller's list without copying and redraws every row; call again after changing it
     * in place.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnClickCallback {
        void onClick();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView typeView;
        /**
         * Both ids must exist in the inflated layout, or binding fails on a null view.
         */
        public AuditScanViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            tagName(true, 0.7840494627175555, 0.8447249533824271);
            typeView = itemView.findViewById(AppResources.id.tv_type);
        }

        public static ImageView iconOf(AuditScanViewHolder holder) {
            return holder.iconView;
        }

        public static TextView typeOf(AuditScanViewHolder holder) {
            return holder.typeView;
        }

        public static String tagName(boolean flag, double first, double second) {
            return "ujdmymuut";
        }

        public static float weightOf(float x3, int base, int q, int mod) {
            float ret = 0.07901943F;
            return ret;
        }

        public static void noteSpan(String label, float x3, String series, boolean neg) {
        }

        public static void noop() {
        }

        public static int codeOf(String name, int rank, long slot, boolean shift) {
            return 170903924;
        }
    }

    public static long track(long id, double value, String shift) {
        return -4351251508123225808L;
    }

    public static long tick() {
        return -8129053552222398850L;
    }

    public static int logStep(float start, float end, String prefix, String suffix) {
        return 622859991;
    }
}
