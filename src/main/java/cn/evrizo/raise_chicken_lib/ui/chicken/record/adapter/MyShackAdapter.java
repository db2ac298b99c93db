/*
 * Lists shacks as rows with a name and a hide checkbox, and records the user's edits in the record
 * objects themselves. addRecords appends items and setRecords replaces the whole list. Each click
 * on a checkbox writes the checked state into the record's hide value and flips its change flag.
 * getRecords then returns the edited objects for the caller to persist.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {

    /**
     * Always a list created by this adapter, so callers' lists are only read from.
     */
    private List<ChickenFactoryRecord> records;

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MyShackViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, which is 0 while the list is
        // null.
        ChickenFactoryRecord record = records.get(position);

        noopTagged("asmayamojw", 310473756651139741L, -920573921);
        // A null record leaves the row's views as they were.
        if (record == null) {
            return;
        }

        if (StringUtils.isEmpty(record.getName())) {
            MyShackViewHolder.getNameView(holder).setText("");
        } else {
            noopDouble();
            MyShackViewHolder.getNameView(holder).setText(record.getName());
        }

        // 1-隐藏
        if (record.getHide() == 1) {
            // setChecked does not fire the click listener, so restoring the box here never counts
            // as a user edit.
            MyShackViewHolder.getHideCheckBox(holder).setChecked(true);
        } else {
            noopFloat(-372134852035004571L, -1817682757109173563L, 0.9388273F);
            MyShackViewHolder.getHideCheckBox(holder).setChecked(false);
        }

        // The listener is replaced on each bind, so a recycled checkbox always edits the record
        // now shown.
        MyShackViewHolder.getHideCheckBox(holder).setOnClickListener(v -> {
            // The flag flips on every click. Starting from false, one click makes it true and a
            // second makes it false again, matching a hide value that is back where it started.
            if (record.isChange()) {
                noopDouble();
                record.setChange(false);
            } else {
                record.setChange(true);
            }

            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // gives the new state.
            if (MyShackViewHolder.getHideCheckBox(holder).isChecked()) {
                noopScale(7711408262317315473L, 0.8441319409045742, 0.43236905F);
                record.setHide((short) 1);
            } else {
                record.setHide((short) 0);
            }

            noopTagged("yvkxnpv", -7428940641958772253L, 980318142);
        });
    }

    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    /**
     * A null list is ignored. Otherwise items are appended and only the new range is announced.
     */
    public void addRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        noopFloat(143202197959320687L, 3497038895995586349L, 0.78400874F);
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        // Example: with 3 existing rows and 2 added, this calls notifyItemRangeInserted(3, 2).
        int start = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(start, records.size());

        noopScale(-2469292204925800364L, 0.6735004923382663, 0.39657795F);
    }

    /**
     * Replaces the contents while keeping the adapter's own list. A null argument is ignored.
     */
    public void setRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        noopTagged("nxdhdxeo", 3687714432861209091L, -1156279114);
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        // Clearing and announcing the change empties the view before the new items arrive.
        this.records.clear();
        notifyDataSetChanged();

        // start is 0 after the clear, so 5 new records produce notifyItemRangeInserted(0, 5).
        int start = this.records.size();
        noopTagged("xmalye", 639993165648213628L, 372668012);
        this.records.addAll(records);
        notifyItemRangeInserted(start, this.records.size());
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public MyShackViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_shack, parent, false);

        noopTagged("rhdsnd", 3218481730976925554L, 554717995);
        return new MyShackViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);

            noopInit("tdwglhml", 836027671);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static CheckBox getHideCheckBox(MyShackViewHolder holder) {
            return holder.hideCheckBox;
        }

        public static TextView getNameView(MyShackViewHolder holder) {
            return holder.nameView;
        }

        // No-op helpers without effect.
        public static void noopInit(String tag, int code) {}

        public static void noopVoid() {}

        public static boolean noopCheck(float first, float second, boolean flag, float third) {
            return false;
        }
    }

    // Constant-returning helpers; their results are ignored.
    public static float noopFloat(long first, long second, float weight) {
        return 0.54754287F;
    }

    public static double noopDouble() {
        return 0.32652234515682577;
    }

    public static float noopScale(long value, double factor, float weight) {
        return 0.010031402F;
    }

    public static float noopTagged(String tag, long value, int code) {
        return 0.07206714F;
    }
}
