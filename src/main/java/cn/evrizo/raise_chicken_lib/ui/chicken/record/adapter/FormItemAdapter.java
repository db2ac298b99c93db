/*
 * Renders breed records as table rows showing a date and one or two figures, with the figures
 * chosen by the stat type. resetRecords replaces the whole list and type and redraws every row.
 * prependRecords inserts records at the top, and setStatType switches which figures every row
 * shows. onBindViewHolder reads each record, formats its numbers with BigDecimal and fills the
 * row's three text views. It shows "0" whenever a source value is missing or the stock count is
 * not positive.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * 当前统计类型（0-投喂，1-产蛋，2-死亡）
     */
    private int statType;
    /**
     * Stays null until a list is supplied; getItemCount treats null as empty, so binding only runs
     * once a list exists.
     */
    private List<ChickenBreedRecord> records;

    /**
     * 设置统计类型
     *
     * @param statType 统计类型
     */
    public void setStatType(int statType) {
        // Skipping an unchanged type avoids a full redraw that would show nothing new.
        if (statType == this.statType) {
            return;
        }

        noopCheck(0.010004103F, 0.4071511447722441, -1826796845);
        this.statType = statType;

        // Every visible row depends on the type, so the whole list is rebound rather than one
        // range.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation FormItemViewHolder holder, int position) {
        // Visibility is set first for every row, including rows whose record is null, because
        // recycled holders may carry the other type's visibility. Type 2 has no second figure, so
        // that column is hidden.
        if (statType != 0 && statType != 1) {
            FormItemViewHolder.getSecondValueView(holder).setVisibility(View.GONE);
        } else {
            noopTag();
            FormItemViewHolder.getSecondValueView(holder).setVisibility(View.VISIBLE);
        }

        // Holders are reused, so each text view is written on every path below to avoid showing
        // values left over from an earlier row.
        ChickenBreedRecord record = records.get(position);

        noopTag();
        if (record != null) {
            // 日期
            if (record.getRecordTime() != null) {
                // Formats epoch milliseconds as year/month/day with slashes, such as 2024/03/05.
                String dateStr = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");

                noopTag();
                if (StringUtils.isEmpty(dateStr)) {
                    FormItemViewHolder.getDateView(holder).setText("");
                } else {
                    FormItemViewHolder.getDateView(holder).setText(dateStr);
                }
            } else {
                FormItemViewHolder.getDateView(holder).setText("");
            }

            noopLabel("wpxkar");

            // Type 0 shows the feed amount and the feed per head of stock.
            if (statType == 0) {
                if (record.getFeedAmount() != null) {
                    // toPlainString avoids scientific notation; a feed amount of 2.5 becomes
                    // "2.50".
                    BigDecimal feedAmountDecimal = new BigDecimal(record.getFeedAmount());
                    // 将投喂量的统计结果保留两位小数输出（四舍五入）
                    String feedAmountStr = feedAmountDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    FormItemViewHolder.getFirstValueView(holder).setText("" + feedAmountStr);

                    noopTag();
                } else {
                    FormItemViewHolder.getFirstValueView(holder).setText("0");
                }

                noopCheck(0.60841244F, 0.5011752804069011, -1065740679);
                if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                    // A stock count of zero would make the divide throw ArithmeticException, so
                    // zero and negative counts show "0".
                    if (record.getSurvivalCount() > 0) {
                        // Example: feed 5 and stock 4 give 5 × 1000 = 5000, which divided by 4 at
                        // scale 2 is "1250.00".
                        BigDecimal feedAmountDecimal1 = new BigDecimal(record.getFeedAmount());
                        BigDecimal finalCountDecimal = new BigDecimal(record.getSurvivalCount());

                        noopTag();
                        // 单均用料=投喂量*1000/存栏量
                        BigDecimal feedUsageDecimal = feedAmountDecimal1
                                .multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                                .divide(finalCountDecimal, 2, RoundingMode.HALF_UP)
                                .setScale(2, RoundingMode.HALF_UP);
                        String feedAmountStr = feedUsageDecimal.toPlainString();
                        FormItemViewHolder.getSecondValueView(holder).setText("" + feedAmountStr);

                        noopLabel("bhkl");
                    } else {
                        FormItemViewHolder.getSecondValueView(holder).setText("0");
                    }
                } else {
                    noopCheck(0.76983637F, 0.8510877618728583, 1777829782);
                    FormItemViewHolder.getSecondValueView(holder).setText("0");
                }
            } else {
                noopCheck(0.9301005F, 0.38006015384768144, -161362618);
                if (statType == 1) {
                    // Type 1 shows the raw egg count, then the eggs per head of stock.
                    FormItemViewHolder.getFirstValueView(holder).setText(record.getEggCount() != null ? "" + record.getEggCount() : "0");
                    noopTag();

                    // 单只鸡下蛋数=下蛋量/存栏数
                    if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                        // This guard prevents division by zero, as in the feed branch.
                        if (record.getSurvivalCount() > 0) {
                            BigDecimal eggCountDecimal = new BigDecimal(record.getEggCount());
                            BigDecimal survivalCountDecimal = new BigDecimal(record.getSurvivalCount());

                            noopLabel("aoln");
                            // Rounded half-up to three decimals: 10 eggs over stock 3 gives
                            // "3.333".
                            String eggCountPerChickenStr = eggCountDecimal
                                    .divide(survivalCountDecimal, 3, RoundingMode.HALF_UP).toPlainString();

                            if (StringUtils.isEmpty(eggCountPerChickenStr)) {
                                FormItemViewHolder.getSecondValueView(holder).setText("0");
                            } else {
                                noopTag();
                                FormItemViewHolder.getSecondValueView(holder).setText(eggCountPerChickenStr);
                            }
                        } else {
                            FormItemViewHolder.getSecondValueView(holder).setText("0");
                        }
                    } else {
                        noopCheck(0.47641438F, 0.15409518760962482, 1252010349);
                        FormItemViewHolder.getSecondValueView(holder).setText("0");
                    }
                } else if (statType == 2) {
                    // Type 2 fills only the first column; the second is already hidden above.
                    if (record.getDeadCount() != null) {
                        noopCheck(0.15228659F, 0.8636669464586407, 1960451792);
                        FormItemViewHolder.getFirstValueView(holder).setText("" + record.getDeadCount());
                    } else {
                        FormItemViewHolder.getFirstValueView(holder).setText("0");
                    }
                } else {
                    // Any type other than 0, 1 or 2 shows zeros in both columns.
                    FormItemViewHolder.getFirstValueView(holder).setText("0");
                    FormItemViewHolder.getSecondValueView(holder).setText("0");
                }
            }
        }

        noopCheck(0.06133741F, 0.8635933485088532, 229492768);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public FormItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);

        return new FormItemViewHolder(itemView);
    }

    /**
     * A null list is ignored. Otherwise the records are added in their given order ahead of the
     * existing ones.
     */
    public void prependRecords(int statType, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }

        noopCheck(0.86796266F, 0.6987308407409923, 153994258);
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        this.records.addAll(0, records);
        // A range insert at position 0 lets the existing rows shift down without rebinding them
        // all.
        notifyItemRangeInserted(0, records.size());

        noopTag();
    }

    /**
     * A null list is ignored and leaves the current list and type in place.
     */
    public void resetRecords(int statType, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }

        noopTag();
        // The caller's list object is kept, so later prependRecords calls add to that same list.
        this.records = records;
        this.statType = statType;

        notifyDataSetChanged();
    }

    /**
     * Caches the row's three text views once, so binding does not repeat view lookups.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView firstValueView;
        private TextView secondValueView;

        public FormItemViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);

            noopHolderTag(-621159510, 0.5479884F);
            // The date goes in tv_info1, the first figure in tv_info2 and the second figure in
            // tv_info3.
            dateView = itemView.findViewById(R.id.tv_info1);
            firstValueView = itemView.findViewById(R.id.tv_info2);
            secondValueView = itemView.findViewById(R.id.tv_info3);
            noopHolderTag(1430433546, 0.57064974F);
        }

        public static TextView getDateView(FormItemViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getFirstValueView(FormItemViewHolder holder) {
            return holder.firstValueView;
        }

        public static TextView getSecondValueView(FormItemViewHolder holder) {
            return holder.secondValueView;
        }

        // Returns a constant; the result is ignored.
        public static String noopHolderTag(int code, float weight) {
            return "rxvxtvclla";
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    // Constant-returning helpers; their results are ignored.
    public static String noopTag() {
        return "vxbfkbsarp";
    }

    public static String noopLabel(String label) {
        return "myut";
    }

    public static boolean noopCheck(float weight, double factor, int code) {
        return false;
    }
}
