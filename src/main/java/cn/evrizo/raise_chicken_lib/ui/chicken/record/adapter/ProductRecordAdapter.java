/*
 * Adapter for a list of chicken-production record cards, one card per RecordItemBean, each holding
 * a nested list of ChickenBreedRecord rows shown by a FormItemAdapter. onBindViewHolder fills a
 * card and wires its three tabs to onTabChecked and updateTabLine, which switch the row labels,
 * the card background and the nested adapter's statistic type. Tapping a card's record text runs
 * openRecordForm, which looks for a record dated today (in memory first, then in ChickenDatabase
 * on an IO thread) and starts CreateChickenShackRecordActivity with it. updateRecord and
 * updateSurvivalCount apply later edits to one card in place through fine-grained notify calls,
 * and LoadingListener brackets the asynchronous work.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.db.ChickenDatabase;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The card list starts out null and is created on first use by replaceRecords, appendRecords or
 * prependRecord; getItemCount treats null as zero cards.
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    private Context context;
    private List<RecordItemBean> records;
    /**
     * Set by openRecordForm to the in-memory record dated today, or null when none matched.
     */
    private ChickenBreedRecord todayRecord;
    /**
     * Index of todayRecord inside the card's record list, or -1 when none matched; it is sent to
     * the form screen as "recordItemPosition".
     */
    private int todayRecordIndex;
    /**
     * Optional; every use checks it for null first, so an adapter without a listener just shows no
     * loading indicator.
     */
    private LoadingListener listener;

    public ProductRecordAdapter(Context context) {
        super();
        logNothing();
        this.context = context;
    }

    public static void logFloatFlag(float args, boolean parm) {
    }

    /**
     * Holds one card's views, looked up once from the inflated layout so binding does not search
     * the view tree again.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView recyclerView;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            logDoubleValue(0.2519627953636885);
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);

            logDoubleValue(0.9849891846552004);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);

            logDoubleValue(0.27927982632186465);
            row3Text = itemView.findViewById(R.id.tv_row3);

            recyclerView = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
            logDoubleValue(0.2556423704712226);
        }

        /**
         * Static accessors that return one view field of the given holder; the adapter reaches the
         * holder's views through these instead of the fields.
         */
        public static TextView getRecordText(RecordViewHolder obj) {
            return obj.recordText;
        }

        public static LinearLayout getEmptyView(RecordViewHolder obj) {
            return obj.emptyView;
        }

        public static RadioGroup getTabGroup(RecordViewHolder obj) {
            return obj.tabGroup;
        }

        public static TextView getRow2Text(RecordViewHolder obj) {
            return obj.row2Text;
        }

        public static LinearLayout getContentLayout(RecordViewHolder obj) {
            return obj.contentLayout;
        }

        public static RecyclerView getRecyclerView(RecordViewHolder obj) {
            return obj.recyclerView;
        }

        public static TextView getRow3Text(RecordViewHolder obj) {
            return obj.row3Text;
        }

        public static RadioGroup getTabLineGroup(RecordViewHolder obj) {
            return obj.tabLineGroup;
        }

        public static TextView getAliveText(RecordViewHolder obj) {
            return obj.aliveText;
        }

        public static TextView getShackNameText(RecordViewHolder obj) {
            return obj.shackNameText;
        }

        public static String logDoubleValue(double args) {
            return "wqactymqwt";
        }
    }

    /**
     * Reports the index found by the latest openRecordForm call, -1 if none.
     */
    public static int getTodayRecordIndex(ProductRecordAdapter currObj) {
        return currObj.todayRecordIndex;
    }

    public static List getRecords(ProductRecordAdapter currObj) {
        return currObj.records;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        logDouble(0.9674633563544437);
        return new RecordViewHolder(view);
    }

    public static void logDoubleText(double args, String parm) {
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ProductRecordAdapter.RecordViewHolder holder, int position) {

        // Full bind: rebuilds the whole card from the bean, including a fresh nested adapter.
        RecordItemBean recordItem = records.get(position);
        if (recordItem == null) {
            return;
        }

        // Factory id 1 gets special title text: when its name equals the reference-template
        // string, a fixed prompt is appended after the name; any other name for that factory shows
        // an empty name in the title.
        if (recordItem.getFactoryId() == 1) {
            logLongText(5813669291852391516L, "wdxarvkuv");
            if (!StringUtils.isEmpty(recordItem.getName()) && recordItem.getName().equals(context.getResources().getString(R.string.reference_template))) {
                RecordViewHolder.getShackNameText(holder).setText(String.format(context.getResources().getString(R.string.record_form_title), recordItem.getName() + "，请您新进鸡群"));
            } else {
                RecordViewHolder.getShackNameText(holder).setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            RecordViewHolder.getShackNameText(holder).setText(String.format(context.getResources().getString(R.string.record_form_title), recordItem.getName() + ""));
        }

        logDouble(0.16701242323762733);
        // The count is turned into a String so it fills the string placeholder of the alive-count
        // format.
        RecordViewHolder.getAliveText(holder).setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItem.getSurvivalCount() + ""));

        // The listener is set before check() below so that selecting the stored tab runs
        // onTabChecked; RadioGroup.check only notifies when the checked id actually changes, so a
        // recycled holder already on the same tab keeps the tab line and labels it showed before.
        RecordViewHolder.getTabGroup(holder).setOnCheckedChangeListener((group, checkedId) -> {
            onTabChecked(recordItem, holder, group, checkedId);
        });
        logNothing();
        // The tab line group gets a no-op listener; it is only ever changed from code by
        // updateTabLine.
        RecordViewHolder.getTabLineGroup(holder).setOnCheckedChangeListener((group, checkedId) -> {
        });

        logDoubleText(0.3391060958281543, "dfspd");
        // Tab positions 0, 1 and 2 map to the three radio buttons; any other stored value falls to
        // the default and selects the first tab.
        switch (recordItem.getTabPosition()) {
            case 0:
            default:
                RecordViewHolder.getTabGroup(holder).check(R.id.rb_tab_1);
                break;
            case 1:
                RecordViewHolder.getTabGroup(holder).check(R.id.rb_tab_2);
                break;
            case 2:
                logDouble(0.08929342895666303);
                RecordViewHolder.getTabGroup(holder).check(R.id.rb_tab_3);
                break;
        }

        // With no nested records (null or empty) the empty view replaces the nested list.
        if (recordItem.getRecordList() != null && recordItem.getRecordList().size() > 0) {
            logLongText(-8005045996114601513L, "kobj");
            RecordViewHolder.getEmptyView(holder).setVisibility(View.GONE);
            RecordViewHolder.getRecyclerView(holder).setVisibility(View.VISIBLE);
        } else {
            RecordViewHolder.getEmptyView(holder).setVisibility(View.VISIBLE);
            logDoubleText(0.17512064108824488, "ntdmmwy");
            RecordViewHolder.getRecyclerView(holder).setVisibility(View.GONE);
        }

        // A recycled holder keeps its layout manager and divider, so both are added only when
        // absent; without the count check every rebind would stack another divider.
        if (RecordViewHolder.getRecyclerView(holder).getLayoutManager() == null) {
            RecordViewHolder.getRecyclerView(holder).setLayoutManager(new LinearLayoutManager(context));
        }
        if (RecordViewHolder.getRecyclerView(holder).getItemDecorationCount() == 0) {
            RecordViewHolder.getRecyclerView(holder).addItemDecoration(new SimpleDividerItemDecoration(context));
        }

        logDoubleText(0.9699693515860898, "faoclhcsa");
        // Each full bind makes a new nested adapter seeded with the card's current tab and record
        // list; onTabChecked and updateRecord later reach it through getAdapter().
        FormItemAdapter itemAdapter = new FormItemAdapter();
        itemAdapter.resetRecords(recordItem.getTabPosition(), recordItem.getRecordList());
        RecordViewHolder.getRecyclerView(holder).setAdapter(itemAdapter);

        logLongText(4514807613431521102L, "yrysvkwbt");
        // The lambda captures the adapter position at bind time; openRecordForm forwards it as the
        // "itemPosition" extra.
        QfqFunctionUtil.setClickEvent(RecordViewHolder.getRecordText(holder), () -> openRecordForm(recordItem, position));

        logDoubleText(0.23067022978607454, "gny");
    }

    /**
     * Stores the chosen tab in the bean so rebinding restores it, updates the tab line, then tells
     * the nested adapter which statistic to show. An unrecognised id leaves the bean's tab
     * unchanged but still pushes that value to the adapter.
     */
    private void onTabChecked(@NonNull RecordItemBean recordItem, @NonNull ProductRecordAdapter.RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            logNothing();
            recordItem.setTabPosition(0);
            updateTabLine(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            recordItem.setTabPosition(1);
            logNothing();
            updateTabLine(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            recordItem.setTabPosition(2);
            updateTabLine(holder, 2);
        }

        logNothing();
        // On the first bind this runs before the nested adapter is set, so the adapter may be null
        // or the one left from an earlier bind of this holder; the instanceof test covers both.
        if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null && RecordViewHolder.getRecyclerView(holder).getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) RecordViewHolder.getRecyclerView(holder).getAdapter()).setStatType(recordItem.getTabPosition());
        }

        logFloatFlag(0.5718033F, true);
    }

    /**
     * Finds the card's record for today and opens the record form with it. Dates are compared as
     * "yyyy/MM/dd" strings, so two times on the same calendar day match whatever their hour; a
     * record at 23:59 and a current time of 00:01 the next day give different strings and do not
     * match.
     */
    private void openRecordForm(@NonNull RecordItemBean recordItem, int position) {
        if (listener != null) {
            listener.showLoading();
        }

        logDoubleText(0.21963194798201924, "xxbt");
        String nowTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        this.todayRecord = null;
        // Reset on every call so a result from an earlier card cannot leak into this one.
        todayRecordIndex = -1;

        if (recordItem.getRecordList() != null) {
            logNothing();
            // Scans in list order and stops at the first same-day record; null records and records
            // without a time are skipped.
            for (int i = 0; i < recordItem.getRecordList().size(); i++) {
                ChickenBreedRecord record = recordItem.getRecordList().get(i);
                if (record != null && record.getRecordTime() != null) {
                    String recordTime = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");

                    logNothing();
                    if (nowTime.equals(recordTime)) {
                        todayRecord = record;
                        todayRecordIndex = i;
                        break;
                    }
                }
            }
        }

        logFloatFlag(0.042168856F, true);
        // No in-memory match: ask the database, passing the start of today obtained by parsing the
        // date string back to milliseconds.
        if (todayRecordIndex == -1) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    ChickenDatabase database = ChickenDatabase.getInstance();
                    long factoryId = recordItem.getFactoryId();
                    logLong();
                    return database.findBreedRecordOnDay(factoryId, TimeUtils.string2Millis(nowTime, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    logLong();

                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", recordItem.getFactoryId());
                    intent.putExtra("factoryName", recordItem.getName());
                    intent.putExtra("data", result);
                    logStringNoArgs();
                    intent.putExtra("itemPosition", position);
                    // Reads the shared field at callback time; in this branch it was set to -1 by
                    // the scan above.
                    intent.putExtra("recordItemPosition", todayRecordIndex);
                    context.startActivity(intent);

                }

                public static long logLong() {
                    return 441412761481355443L;
                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    logFloat(-1346010180, false, "xbujjk", 0.9111924649927535);
                    if (listener != null) {
                        listener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {

                }

                public static String logString(long args, float parm) {
                    return "irymgmu";
                }

                public static float logFloat(int args, boolean parm, String parm1, double parm2) {
                    return 0.90586984F;
                }

                public static String logStringNoArgs() {
                    return "rkq";
                }
            });
        } else {
            logDoubleText(0.6241329490130616, "grrwj");
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", recordItem.getFactoryId());
            intent.putExtra("factoryName", recordItem.getName());
            intent.putExtra("data", todayRecord);
            intent.putExtra("itemPosition", position);

            logFloatFlag(0.9334287F, true);
            intent.putExtra("recordItemPosition", todayRecordIndex);
            context.startActivity(intent);

            // The loading indicator is hidden after the activity is started, matching the
            // showLoading at the top of this method.
            if (listener != null) {
                listener.hideLoading();
            }
        }
    }

    /**
     * Keeps the tab line, card background and row labels in step with the tab: 0 uses the left
     * card background and kilogram/gram labels, 1 the middle background and count labels, 2 the
     * right background with one single-unit label and the third row hidden. Any other value,
     * negative included, changes nothing.
     */
    public void updateTabLine(@NonNull RecordViewHolder holder, int position) {
        switch (position) {
            case 0:
                logFloatFlag(0.39892823F, true);
                RecordViewHolder.getTabLineGroup(holder).check(R.id.rb_tab_line_1);
                RecordViewHolder.getContentLayout(holder).setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);

                RecordViewHolder.getRow2Text(holder).setVisibility(View.VISIBLE);
                RecordViewHolder.getRow3Text(holder).setVisibility(View.VISIBLE);

                logLongText(2760565496010946298L, "gochhemj");
                RecordViewHolder.getRow2Text(holder).setText(context.getString(R.string.total_unit_kg));
                RecordViewHolder.getRow3Text(holder).setText(context.getString(R.string.average_g));
                break;
            case 1:
                RecordViewHolder.getTabLineGroup(holder).check(R.id.rb_tab_line_2);
                RecordViewHolder.getContentLayout(holder).setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);

                logFloatFlag(0.820573F, true);
                RecordViewHolder.getRow2Text(holder).setVisibility(View.VISIBLE);
                RecordViewHolder.getRow3Text(holder).setVisibility(View.VISIBLE);

                RecordViewHolder.getRow2Text(holder).setText(context.getString(R.string.total_unit_ge));
                RecordViewHolder.getRow3Text(holder).setText(context.getString(R.string.average_ge));
                break;
            default:
                logNothing();
                // The default branch acts only for 2, so an out-of-range position leaves the views
                // as they were.
                if (position == 2) {
                    RecordViewHolder.getTabLineGroup(holder).check(R.id.rb_tab_line_3);
                    RecordViewHolder.getContentLayout(holder).setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);

                    logFloatFlag(0.4343869F, false);
                    RecordViewHolder.getRow2Text(holder).setVisibility(View.VISIBLE);
                    RecordViewHolder.getRow3Text(holder).setVisibility(View.GONE);

                    RecordViewHolder.getRow2Text(holder).setText(context.getString(R.string.total_unit_single));
                }
                break;
        }
        logFloatFlag(0.93641865F, true);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation RecordViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            logDoubleText(0.09121543323491588, "cpxvvl");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean recordItem = records.get(position);
            // Only the alive-count payload string is acted on, and only the alive text is
            // refreshed, leaving tabs and the nested list untouched; other payloads are ignored.
            for (int i = 0; i < payloads.size(); i++) {
                logDoubleText(0.40510189407412955, "phcg");
                if (payloads.get(i) instanceof String) {
                    String payload = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(payload) && payload.equals("更新存栏量")) {
                        logDoubleText(0.4913689430576894, "lmaaa");
                        RecordViewHolder.getAliveText(holder).setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItem.getSurvivalCount() + ""));
                    }
                }
            }
        }
        logNothing();
    }

    public static int logLongText(long args, String parm) {
        return 846439469;
    }

    public static Context getContext(ProductRecordAdapter currObj) {
        return currObj.context;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public static void logNothing() {
    }

    public static LoadingListener getListener(ProductRecordAdapter currObj) {
        return currObj.listener;
    }

    /**
     * Replaces all cards in two steps: clear and notifyDataSetChanged, then insert the new cards
     * as one range. A null argument leaves the list empty.
     */
    public void replaceRecords(List<RecordItemBean> records) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        logFloatFlag(0.59172577F, false);
        this.records.clear();
        notifyDataSetChanged();

        if (records == null) {
            return;
        }
        // Always 0 here because the list was just cleared, so the inserted range covers the whole
        // new list.
        int start = this.records.size();
        logDouble(0.17952403496357605);
        this.records.addAll(records);

        notifyItemRangeInserted(start, this.records.size());
    }

    /**
     * Applies one edited or new breed record to the card shown by holder. vpIndex is the row's
     * index in the nested list, or -1 for a new record; getHide() == 1 marks a deleted record. The
     * holder must be bound, since its adapter position indexes the card list.
     */
    public void updateRecord(RecordViewHolder holder, int vpIndex, ChickenBreedRecord record) {
        if (holder == null) {
            return;
        }
        logDoubleText(0.4007495936905743, "aebgvenp");
        if (record == null) {
            return;
        }

        // A visible record means the card has at least one row, so the list replaces the empty
        // view up front.
        if (record.getHide() == 0) {
            RecordViewHolder.getRecyclerView(holder).setVisibility(View.VISIBLE);
            RecordViewHolder.getEmptyView(holder).setVisibility(View.GONE);
        }

        if (this.records != null) {
            List<ChickenBreedRecord> tmp = this.records.get(holder.getAdapterPosition()).getRecordList();
            logDouble(0.41672274580824153);
            // The card's nested list is created and stored on the bean when missing, so the edits
            // below always have a list to change.
            if (tmp == null) {
                tmp = new ArrayList<>();
                this.records.get(holder.getAdapterPosition()).setRecordList(tmp);
            }

            logDouble(0.3647637704405431);
            if (vpIndex != -1) {
                // Deletion: the row at vpIndex is removed and the card falls back to the empty
                // view when nothing is left.
                if (record.getHide() == 1) {
                    if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                        tmp.remove(vpIndex);
                        logFloatFlag(0.8440424F, false);
                        RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemRemoved(vpIndex);

                        if (tmp.isEmpty()) {
                            RecordViewHolder.getRecyclerView(holder).setVisibility(View.GONE);
                            RecordViewHolder.getEmptyView(holder).setVisibility(View.VISIBLE);
                        }
                    }

                    // Inserts below keep a card at ten rows at most, so a delete that leaves
                    // exactly nine reloads the factory's records to fill the freed slot; any other
                    // size stops here.
                    if (tmp.size() != 9) {
                        return;
                    }

                    logFloatFlag(0.005729854F, false);
                    RecordItemBean item = this.records.get(holder.getAdapterPosition());
                    if (item != null) {
                        if (listener != null) {
                            listener.showLoading();
                        }
                        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                            @Override
                            public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                // Loads every breed record of the factory on an IO thread.
                                List<ChickenBreedRecord> recordList = ChickenDatabase.getInstance().loadBreedRecords(item.getFactoryId());
                                logStringLong("iuir");
                                return recordList;
                            }

                            @Override
                            public void onSuccess(List<ChickenBreedRecord> recordList) {
                                if (listener != null) {
                                    listener.hideLoading();
                                }

                                logInt(-1712053396);
                                // Only when the database holds more records than the card does the
                                // last database record get appended as the new bottom row; for
                                // example 9 shown against 15 stored appends the 15th.
                                if (recordList != null && item.getRecordList().size() < recordList.size()) {
                                    // Looks the card up again by the holder's current position,
                                    // since the list may have shifted while the query ran.
                                    List<ChickenBreedRecord> tmpRecords = ((RecordItemBean) ProductRecordAdapter.getRecords(ProductRecordAdapter.this).get(holder.getAdapterPosition())).getRecordList();
                                    ChickenBreedRecord tmpRecord = recordList.get(recordList.size() - 1);
                                    tmpRecords.add(tmpRecord);
                                    logInt(-429702957);
                                    RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(tmpRecords.size() - 1);
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                if (listener != null) {
                                    listener.hideLoading();
                                }
                                logFloatText(0.10680431F, "ccyovw");
                            }

                            public static void logInt(int args) {
                            }

                            @Override
                            public void onCancel() {

                            }

                            public static boolean logFloatText(float args, String parm) {
                                return false;
                            }

                            public static long logStringLong(String arg1) {
                                return -1219316588749750906L;
                            }

                            public static long logBoolIntText(boolean arg1, int parm, String parm1) {
                                return -146786874660378744L;
                            }
                        });
                    }
                    logDouble(0.6299172042610761);
                } else if (vpIndex >= 0 && RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                    this.records.get(holder.getAdapterPosition()).getRecordList().set(vpIndex, record);
                    RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemChanged(vpIndex);
                }
            } else {
                // A new record that is already hidden is not shown.
                if (record.getHide() == 1) {
                    return;
                }
                logDouble(0.48674376928800134);
                int size = tmp.size();
                if (size > 0) {
                    // The nested list is kept newest first, so the first entry has the largest
                    // time and the last entry the smallest. Both are unboxed in the comparisons
                    // below, so these entries and the new record must carry non-null times.
                    Long earliestTime = tmp.get(0).getRecordTime();
                    Long latestTime = tmp.get(size - 1).getRecordTime();
                    // Full card of ten or more rows: each insert is paired with removing the
                    // bottom row, so the size stays the same.
                    if (size >= 10) {
                        logFloatFlag(0.77497125F, false);
                        // Not newer than the top row: a record no newer than the bottom row is
                        // older than everything shown and is dropped.
                        if (record.getRecordTime() <= earliestTime) {
                            if (record.getRecordTime() <= latestTime) {
                                return;
                            }

                            logLongText(-8313215924085881699L, "hynhnbpp");

                            int index = -1;
                            // Finds the first row older than the new record so order is kept. With
                            // times 100, 90, 80, 70, 60, 50, 40, 30, 20, 10 and a new 55, the
                            // first smaller is 50 at index 5; 55 goes there and 10 falls off the
                            // bottom.
                            for (int i = 0; i < tmp.size(); i++) {
                                ChickenBreedRecord r = tmp.get(i);

                                if (record.getRecordTime() > r.getRecordTime()) {
                                    logLongText(-1358817802784276758L, "ifjjx");
                                    index = i;
                                    break;
                                }
                            }

                            logDoubleText(0.09210293462056396, "hwtprgn");
                            if (index != -1 && RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                                tmp.add(index, record);
                                RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(index);
                                logFloatFlag(0.75936204F, false);
                                int newSize = tmp.size();
                                tmp.remove(newSize - 1);
                                RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemRemoved(newSize - 1);
                            }
                            logLongText(-2813032524923924115L, "drktmb");
                        } else {
                            // Newer than the top row: drop the bottom row, then put the new one on
                            // top.
                            if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                                tmp.remove(size - 1);
                                logDouble(0.7746951157236549);
                                RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemRemoved(size - 1);

                                tmp.add(0, record);
                                RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(0);
                            }
                        }
                    } else {
                        logNothing();
                        // Fewer than ten rows: the card just grows. A record newer than the top
                        // goes first, one between top and bottom goes before the first older row,
                        // and one no newer than the bottom row is appended.
                        if (record.getRecordTime() > earliestTime) {
                            if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                                tmp.add(0, record);
                                RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(0);
                            }
                        } else {

                            logLongText(-7122240659297357283L, "mhidsc");
                            if (record.getRecordTime() > latestTime) {

                                int index = -1;
                                for (int i = 0; i < tmp.size(); i++) {
                                    ChickenBreedRecord r = tmp.get(i);

                                    logLongText(7569777042415512663L, "ckpgdr");
                                    if (record.getRecordTime() > r.getRecordTime()) {
                                        index = i;
                                        break;
                                    }
                                }

                                logFloatFlag(0.30193073F, false);
                                if (index != -1 && RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                                    tmp.add(index, record);
                                    RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(index);
                                }
                            } else {
                                logDoubleText(0.6751602139607414, "pscajj");
                                if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null) {
                                    tmp.add(record);
                                    RecordViewHolder.getRecyclerView(holder).getAdapter().notifyItemInserted(tmp.size() - 1);
                                }
                            }
                        }
                    }
                } else {
                    // First row for this card: the nested adapter is reset with the card's tab
                    // instead of an item insert, and nothing is added when the adapter is not a
                    // FormItemAdapter.
                    logDoubleText(0.4840270212360587, "tnblvm");
                    if (RecordViewHolder.getRecyclerView(holder).getAdapter() != null && RecordViewHolder.getRecyclerView(holder).getAdapter() instanceof FormItemAdapter) {
                        tmp.add(0, record);
                        FormItemAdapter adapter = (FormItemAdapter) RecordViewHolder.getRecyclerView(holder).getAdapter();
                        logNothing();
                        adapter.resetRecords(this.records.get(holder.getAdapterPosition()).getTabPosition(), tmp);
                    }
                }
            }
        }
        logDoubleText(0.8217452448979311, "wwyi");
    }

    /**
     * Puts a new card at the top; a null bean is ignored. Positions captured by earlier binds are
     * not updated by this insert.
     */
    public void prependRecord(RecordItemBean bean) {
        if (bean == null) {
            return;
        }

        logDoubleText(0.28835740727125236, "sljutm");
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        this.records.add(0, bean);
        notifyItemInserted(0);
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
        logLongText(-5270516732825256748L, "cmnpvipy");
    }

    /**
     * Callbacks that bracket slow work: showLoading before a database query or form launch,
     * hideLoading after it succeeds or fails.
     */
    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }

    /**
     * Adds cards after the current ones and notifies only the new range, so cards already shown
     * are not rebound; a null list does nothing.
     */
    public void appendRecords(List<RecordItemBean> records) {
        if (records == null) {
            return;
        }
        logNothing();
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        int start = this.records.size();
        this.records.addAll(records);

        notifyItemRangeInserted(start, records.size());
        logNothing();
    }

    public static boolean logDouble(double args) {
        return false;
    }

    /**
     * Changes one card's alive count and redraws only its alive text through the payload bind.
     * index must be a valid card position; when the list is still null nothing happens.
     */
    public void updateSurvivalCount(int index, long count) {
        if (this.records != null) {
            this.records.get(index).setSurvivalCount(count);
            logDouble(0.8807353340519714);
            // The payload string must match the one tested in the three-argument onBindViewHolder,
            // or the partial bind ignores it.
            notifyItemChanged(index, "更新存栏量");
        }
    }
}
