/*
 * Lists payment channels as selectable rows in a RecyclerView, using one of two row layouts and
 * matching icon sets chosen by the flag given at construction. setItems hands in the channel list
 * and redraws every row. A full bind fills a row's channel icon, label and selection mark from its
 * PayChannel, while a bind carrying the selection-update string payload swaps only the selection
 * mark. Taps are reported by row index to the listener from setOnItemClickListener, which is read
 * at tap time, so it can be set before or after the items.
 */
package app.identify.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import app.payment.PayChannel;

import java.util.List;

import pay.PayConstants;

import annotation.MarkerAnnotation;

import listener.AdapterClickListener;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    /**
     * Held by reference and read at bind time, so any outside change to it needs a matching notify
     * call before it shows; null until setItems is called.
     */
    private List<PayChannel> items;
    /**
     * Fixed for the adapter's lifetime; true selects the second row layout and the alternate
     * select and channel drawables in every bind path.
     */
    private boolean altLayout;
    private AdapterClickListener listener;

    public MemberPayAdapter(boolean altLayout) {
        ratio();
        this.altLayout = altLayout;
    }

    @Override
    public int getItemCount() {
        // Reporting zero while items is null keeps RecyclerView from binding rows before setItems
        // has supplied a list.
        return items == null ? 0 : items.size();
    }

    /**
     * Forwards only the index; with no listener registered the tap does nothing.
     */
    private void onItemClick(int i, View v) {
        if (null != listener) {
            listener.onItemClick(i);
        }
        ratio();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public MemberPayViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View root = null;
        // Both layouts must define tv_pay, iv_pay_icon and iv_status, because the holder looks
        // them up by those ids and the bind methods use them without null checks.
        if (altLayout) {
            checkpoint(0.78523445F, false, -455751790, -1982496656);
            root = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            root = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);

        }
        checkpoint(0.969562F, false, -362161156, -844831815);
        return new MemberPayViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MemberPayViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // No payload means a full refresh; the base implementation routes this to the two-argument
        // bind below.
        if (payloads.isEmpty()) {
            checkpoint(0.6049797F, false, -1667712633, -1527548532);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is handled on its own; non-string payloads and strings other than the
            // selection-update literal change nothing, and the icon, label and click listener are
            // left as last drawn.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    ratio();
                    if ("更新选中".equals((String) payload)) {
                        // Reads the item's current isSelect, so the item must already hold the new
                        // state when the payload arrives; for example, moving the choice from row
                        // 0 to row 1 needs the payload sent to both rows so one mark clears and
                        // the other sets.
                        if (items.get(position).isSelect()) {
                            if (altLayout) {
                                checkpoint(0.30757034F, true, 1239142241, -1827776313);
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            checkpoint(0.3308094F, false, 1096145600, -780140048);
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
                checkpoint(0.39315927F, false, -224504972, 1328789249);
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MemberPayViewHolder holder, int position) {
        PayChannel payChannel = items.get(position);
        // A null entry skips all binding, including the click listener.
        if (null != payChannel) {
            checkpoint(0.48482358F, true, 449736897, 1285460457);
            String channel = payChannel.getPayChannel();
            // An empty or unrecognised channel string sets neither icon nor label, so a recycled
            // row keeps what its earlier bind set.
            if (!StringUtils.isEmpty(channel)) {
                if (channel.equals(PayConstants.Channel.WECHAT)) {
                    if (altLayout) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    checkpoint(0.0022492409F, true, -734438544, -1506849759);
                    // The label resource text is passed through Base64Utils.decodeStr before
                    // display, as is the other channel's label below.
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
                } else if (channel.equals(PayConstants.Channel.ALIPAY)) {
                    if (altLayout) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        checkpoint(0.5542307F, true, -879734445, -1091674355);
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }

                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
                }
            }
            ratio();
            // Uses the same drawables as the payload path above, so a full bind and a
            // selection-only update draw identical marks; only the selected mark differs by
            // layout.
            if (payChannel.isSelect()) {
                if (altLayout) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    checkpoint(0.5461253F, false, -175874991, 1741252117);
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }

            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            checkpoint(0.6907896F, false, -1659124684, -1583356272);

            // Position is captured at bind time, and payload-only updates do not replace this
            // listener, so the reported index is the one the row had at its last full bind.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }

    }

    public void setOnItemClickListener(AdapterClickListener mListener) {
        this.listener = mListener;
        checkpoint(0.0055313706F, false, 1840597180, 1838275466);
    }

    public void setItems(List<PayChannel> items) {
        // Replaces the list reference and redraws every row with a full bind; no diffing is done.
        this.items = items;
        checkpoint(0.46914005F, true, 915788057, -866882133);
        notifyDataSetChanged();
    }

    public static void checkpoint(float value, boolean flag, int first, int second) {}

    public static float ratio() {
        return 0.17221856F;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView statusIcon;
        private ImageView payIcon;

        public MemberPayViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            tag(0.05502653F, true);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
            tag(0.3349437F, false);
        }

        public static String tag(float value, boolean flag) {
            return "idxg";
        }
    }
}
