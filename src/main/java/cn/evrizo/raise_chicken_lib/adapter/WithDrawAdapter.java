/*
 * Shows a list of withdrawal options in a RecyclerView, one WithDrawItemBean per row. The bean's
 * type (1, 2 or 3) decides which of the flag, countdown and progress views appear and how the
 * amount is worked out. setItems supplies the list and triggers a full rebind. The two-argument
 * bind draws a row completely, while the payload bind redraws only the countdown, the selection
 * styling or the progress when notified with one of four string payloads. Each holder keeps a
 * ConstraintSet cloned from its root layout, so visibility and bias changes are staged there and
 * only take effect when applyTo runs.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util2.TimeFormatter;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {

    /**
     * Stored by reference as passed to setItems and null until then, which getItemCount reports as
     * zero rows.
     */
    private List<WithDrawItemBean> items;
    /**
     * Used during binding to load drawables, colors and string resources.
     */
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemSelectListener listener;

    /**
     * Receives the adapter position of a row that was tapped while not selected.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public WithDrawAdapter(Context context, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Drops taps on a row whose bean is already selected, so tapping the current choice again
     * fires nothing. Otherwise it only forwards the position and leaves the bean's select flag
     * untouched.
     */
    private void onItemClick(WithDrawItemBean bean, int position, View v) {
        if (bean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Partial-update path, reached when notifyItemChanged is called with a payload. Each String
     * payload is handled on its own, so several can be combined in one update, and payloads of
     * other types are skipped.
     */
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation WithDrawViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload a full bind is needed, which the superclass performs by calling the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        WithDrawItemBean bean = items.get(position);
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals("更新时间")) {
                    // 说明要更新失效时间
                    if (bean.getRemainTimeSeconds() > 0) {
                        // The text is rewritten as a clock-style duration followed by the expiry
                        // suffix only while time remains. At zero or below, the previous text
                        // stays.
                        String s = TimeFormatter.formatDurationClock(bean.getRemainTimeSeconds());
                        holder.timeText.setText(s + "后失效");
                    }

                } else if (payload.equals("选中") || payload.equals("取消选中")) {

                    // Both the select and the deselect payload run this same branch, because the
                    // bean's current flag decides the look. Selected rows get a thicker red
                    // stroke, red text and a visible check flag; unselected rows get a thin grey
                    // stroke and dark text, with the flag hidden.
                    if (bean.isSelect()) {
                        holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                        holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                        holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                    } else {
                        holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                        holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                        holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                    }

                    // The flag's visibility change sits in the ConstraintSet until it is applied
                    // here.
                    holder.constraintSet.applyTo(holder.root);

                } else if (payload.equals("更新数据")) {
                    // Repeats the type 2 progress calculation from the full bind, and guards
                    // against dividing by zero when minCoin is 0.
                    if (bean.getMinCoin() != 0) {
                        float v = (float) bean.getCurrentCoin() / bean.getMinCoin();
                        if (v >= 1) {
                            holder.progressBar.setProgress(holder.progressBar.getMax());
                            holder.constraintSet.setHorizontalBias(holder.progressText.getId(), 1);
                            holder.progressText.setText("100%");
                        } else {
                            // The cast truncates, so a ratio of 0.999 shows 99% rather than 100%.
                            int progress = (int) (v * 100);
                            holder.progressBar.setProgress(progress);
                            float v1 = v - 0.2f;
                            if (v1 > 0) {
                                holder.constraintSet.setHorizontalBias(holder.progressText.getId(), v1);
                            } else {
                                holder.constraintSet.setHorizontalBias(holder.progressText.getId(), 0);
                            }
                            holder.progressText.setText(progress + "%");

                        }
                    } else {
                        holder.progressBar.setProgress(0);
                        holder.progressText.setText("0%");
                    }
                    holder.constraintSet.applyTo(holder.root);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation WithDrawViewHolder holder, int position) {
        WithDrawItemBean bean = items.get(position);

        // Type 1 shows the countdown and hides progress, type 2 shows progress and hides the
        // countdown, and type 3 hides both. Each type sets the flag text from a Base64-encoded
        // string resource, decoded before display, plus a gradient background.
        if (bean.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.progressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.newcomer_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            if (bean.getRemainTimeSeconds() > 0) {
                String s = TimeFormatter.formatDurationClock(bean.getRemainTimeSeconds());
                holder.timeText.setText(s + "后失效");
            }
        } else if (bean.getType() == 2) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.progressText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.red_envelope_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            if (bean.getMinCoin() != 0) {
                // The ratio of current to required coins is computed in float to avoid integer
                // division. For example, 30 of 120 gives 0.25, so the bar shows 25 and the label
                // reads 25%. The label's horizontal bias is the ratio minus 0.2, here 0.05, which
                // keeps it left of the filled end, and ratios of 0.2 or less pin it at 0. At 1 or
                // above the bar is filled to its max and the label sits at the right edge.
                float v = (float) bean.getCurrentCoin() / bean.getMinCoin();
                if (v >= 1) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.progressText.getId(), 1);
                    holder.progressText.setText("100%");
                } else {
                    int progress = (int) (v * 100);
                    holder.progressBar.setProgress(progress);
                    float v1 = v - 0.2f;
                    if (v1 > 0) {
                        holder.constraintSet.setHorizontalBias(holder.progressText.getId(), v1);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.progressText.getId(), 0);
                    }
                    holder.progressText.setText(progress + "%");
                }
            } else {
                holder.progressBar.setProgress(0);
                holder.progressText.setText("0%");
            }
        } else if (bean.getType() == 3) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.progressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.coin_withdraw)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
        }

        if (bean.getType() == 1 || bean.getType() == 2) {
            // minCoin is divided by 10,000 and shown with two decimals, rounded half up. A
            // division by a power of ten always terminates, so BigDecimal.divide does not throw
            // here. For example, 125000 gives 12.50.
            String price = new BigDecimal(bean.getMinCoin())
                    .divide(new BigDecimal(10_000))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(price)) {
                // 如果小数点后最后一位是零，显示时需要去掉这位零
                if (price.endsWith("0")) {
                    price = price.substring(0, price.length() - 1);
                }

                // The last character of the text, which comes from the decoded unit resource, is
                // enlarged to 17sp converted to pixels. The number keeps the TextView's own size.
                SpannableString spannableString = new SpannableString(price + Base64Utils.decodeStr(context.getString(R.string.yuan)));
                spannableString.setSpan(
                        new AbsoluteSizeSpan(SizeUtils.sp2px(17)),
                        spannableString.length() - 1,
                        spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(spannableString);
            } else {
                holder.moneyText.setText("");
            }
        } else if (bean.getType() == 3) {
            // The type 3 amount comes from awardWeight by integer division, so 25 shows as 2 and
            // any remainder is dropped.
            int i = bean.getAwardWeight() / 10;
            SpannableString spannableString = new SpannableString(i + Base64Utils.decodeStr(context.getString(R.string.yuan)));
            spannableString.setSpan(
                    new AbsoluteSizeSpan(SizeUtils.sp2px(17)),
                    spannableString.length() - 1,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.moneyText.setText(spannableString);
        }

        // Selection styling is set on every full bind, so a recycled holder does not keep the
        // previous row's look.
        if (bean.isSelect()) {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }

        // Commits every visibility and bias change staged above to the row's layout.
        holder.constraintSet.applyTo(holder.root);

        // The lambda captures the bean and the position passed to this bind.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(bean, position, v);
        });
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(inflate);
    }

    /**
     * A non-static inner class whose view references are looked up once per inflated row.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private TextView moneyText;
        private ConstraintSet constraintSet;
        private TextView flagText;
        private TextView timeText;
        private ProgressBar progressBar;
        private TextView progressText;
        private ImageView selectFlag;

        public WithDrawViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            progressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);
            // The set starts as a copy of the layout's constraints at creation. Later binds change
            // this copy and push it back with applyTo.
            constraintSet = new ConstraintSet();
            constraintSet.clone(root);
        }
    }

    /**
     * A null list is ignored and the previous one kept. Otherwise the list is stored by reference
     * and every row is rebound, so later changes the caller makes to it show only after another
     * notify call.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }
}
