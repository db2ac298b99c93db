/*
 * Binds a list of withdrawal amounts to styled cells, one per item. setItems() replaces the data
 * and refreshes every row. The enabled flag of each item picks the cell's background and text
 * colour. A string payload can restyle a row without rebinding its text, and clicks are forwarded
 * only for items not marked enabled.
 */
package app.client.main.ui.main.wallet.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.R;

import java.util.List;

import annotation.MarkerAnnotation;

import data.model.WalletInfo;

import listener.AdapterClickListener;

import app.util11.AmountFormatter;

import vch.qqf.common.utils.Base64Utils;

/**
 * 红包提现列表适配器
 */
public class RedPacketWithDrawAdapter extends RecyclerView.Adapter<RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder> {

  private Context context;
  /**
   * Null until setItems() is called, which getItemCount() treats as an empty list.
   */
  private List<WalletInfo> items;
  /**
   * May be null; clicks are then ignored.
   */
  private AdapterClickListener listener;

  public RedPacketWithDrawAdapter(Context context, AdapterClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public class RedPacketWithDrawViewHolder extends RecyclerView.ViewHolder {

    private TextView amountView;

    public RedPacketWithDrawViewHolder(@NonNull @MarkerAnnotation View itemView) {
      super(itemView);
      amountView = itemView.findViewById(R.id.tv_data);
    }
  }

  @NonNull
  @MarkerAnnotation
  @Override
  public RedPacketWithDrawViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.pub_identify_4_item_layout_red_packet_with_draw, parent, false);
    return new RedPacketWithDrawViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull @MarkerAnnotation RedPacketWithDrawViewHolder holder, int position) {
    WalletInfo walletInfo = items.get(position);
    // Enabled items get the accent border and accent text; the rest get the grey border and dark
    // text.
    holder.amountView.setBackgroundResource(walletInfo.isEnabled() ? R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
    holder.amountView.setTextColor(walletInfo.isEnabled() ? context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
    // Amount text is the formatted coin value followed by a unit string decoded from a resource.
    holder.amountView.setText(AmountFormatter.formatAmountTrimmedPlain(walletInfo.coin) + Base64Utils.decodeStr(context.getString(R.string.pub_identify_unit_yuan)));

    holder.itemView.setOnClickListener(v -> {
      // Clicking an item already marked enabled does nothing; only other items report their
      // position to the listener.
      if (walletInfo.isEnabled()) {
        return;
      }
      if (listener != null) {
        listener.onItemClick(position);
      }
    });
  }

  @Override
  public void onBindViewHolder(@NonNull @MarkerAnnotation RedPacketWithDrawViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
    // With no payload the base class falls through to the full bind above.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          // 处理特定字段的部分刷新
          String field = (String) payload;
          WalletInfo walletInfo = items.get(position);
          // Only this payload string is handled; it re-applies the enabled styling and leaves the
          // amount text as it is.
          if ("更新选中状态".equals(field)) {
            holder.amountView.setBackgroundResource(walletInfo.isEnabled() ? R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
            holder.amountView.setTextColor(walletInfo.isEnabled() ? context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
          }
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  // 设置数据源
  public void setItems(List<WalletInfo> items) {
    // The list is stored by reference and every row is rebound; there is no per-item change
    // notice.
    this.items = items;
    notifyDataSetChanged();
  }
}
