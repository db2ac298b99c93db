/*
 * Screen for creating or editing one daily breeding record of a single factory, opened with the
 * factory's name and id, and optionally an existing record and list positions, as intent extras.
 * init fills the form from the passed record, or stamps today's date when none is passed. A commit
 * runs validateInput, which stores the trimmed texts in fields that saveRecord then parses, so
 * validation must come first. saveRecord writes the record on an IO thread, recomputes the
 * factory's survival total, and posts two EventBus events carrying the list positions before the
 * screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.MaybeNull;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.db.ChickenDatabase;

import app.event.AppEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 培育记录详情
 */
public class CreateChickenShackRecordActivity extends BaseActivity {
    private EditText aliveCountView;
    private EditText lossView;
    private EditText eggView,diedView;
    private ImageView backIconView;
    private CheckBox hideCheckBox;
    private TextView shackNameView;
    private TextView dateView;
    private TextView commitView;
    private TextView titleView;
    /**
     * True when an existing record was passed in, and set true after the first insert so that a
     * later save updates that row instead of inserting another.
     */
    private boolean editMode;
    /**
     * Captured once when the form opens; a new record is stamped with this moment, not with the
     * moment of saving.
     */
    private long createdTime;
    /**
     * -1 marks a missing "factoryId" extra, and validateInput refuses to save while it stays -1.
     */
    private long factoryId=-1;
    private ChickenBreedRecord breedRecord; //养殖厂中选中的记录
    /**
     * Both positions default to -1 when the extras are absent and are only passed back inside the
     * posted events.
     */
    private int itemPosition;
    private int recordItemPosition;
    /**
     * Filled by validateInput and parsed again by saveRecord, so they hold the values from the
     * last successful validation.
     */
    private String aliveCountText;
    private String feedText;
    private String eggText;
    private String diedText;

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag gives dark status icons, which suit the white bar colour
        // returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        // bindViews must run first because init writes into the bound views.
        bindViews();
        setupClickListeners();
        init();
    }

    private void init() {
        titleView.setText(getTodayTitle());
        if(getIntent()!=null){
            String shackName = getIntent().getStringExtra("factoryName");
            if(StringUtils.isEmpty(shackName)){
                shackNameView.setText("");
            }else {
                shackNameView.setText(shackName);
            }
            factoryId = getIntent().getLongExtra("factoryId",-1);
            // A non-null record switches the screen to edit mode below.
            breedRecord = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition",-1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition",-1);

        }

        // Example: a form opened just before midnight and saved just after keeps the earlier day
        // as its record time.
        createdTime = System.currentTimeMillis();
        if(breedRecord !=null){
            editMode = true;
            if(breedRecord.getRecordTime()!=null){
                String todayDate = TimeUtils.millis2String(breedRecord.getRecordTime(),"yyyy/MM/dd");
                dateView.setText(todayDate + "");
            }

            if(breedRecord.getSurvivalCount()!=null){
                aliveCountView.setText(breedRecord.getSurvivalCount() + "");
            }

            if(breedRecord.getFeedAmount()!=null){
                lossView.setText(breedRecord.getFeedAmount() + "");
            }

            if(breedRecord.getEggCount()!=null){
                eggView.setText(breedRecord.getEggCount() + "");
            }

            if(breedRecord.getDeadCount()!=null){
                diedView.setText(breedRecord.getDeadCount() + "");
            }

            // The box is only ever checked here; any hide value other than 1 leaves it at its
            // default state.
            if(breedRecord.getHide()==1){
                hideCheckBox.setChecked(true);
            }
        }else {
            // With no record the date text is today's date in year/month/day form and is only
            // shown, not read back when saving.
            String todayDate = TimeUtils.millis2String(createdTime,"yyyy/MM/dd");
            dateView.setText(todayDate + "");
        }

    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(commitView, () -> {
            onCommitClicked();
        });


        QfqFunctionUtil.setClickEvent(backIconView, () -> {
            onBackClicked();
        });

    }

    private void onBackClicked() {
        onBackPressed();
    }

    private void onCommitClicked() {
        if(validateInput(true)){
            saveRecord();
        }
    }

    /**
     * Checks run in order and stop at the first failure: shack name, date, the four number fields,
     * their number format, then the factory id. showTips only controls the toasts of the
     * empty-field and id checks.
     */
    private boolean validateInput(boolean showTips){

        if(StringUtils.isEmpty(shackNameView.getText().toString().trim())){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        if(StringUtils.isEmpty(dateView.getText().toString().trim())){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        aliveCountText = aliveCountView.getText().toString().trim();
        if(StringUtils.isEmpty(aliveCountText)){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        feedText = lossView.getText().toString().trim();
        if(StringUtils.isEmpty(feedText)){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        eggText = eggView.getText().toString().trim();
        if(StringUtils.isEmpty(eggText)){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        diedText = diedView.getText().toString().trim();
        if(StringUtils.isEmpty(diedText)){
            if(showTips){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Parsing here only checks the format: counts must be whole numbers, so "12.5" is rejected
        // as an egg count but accepted as a feed amount; a leading minus sign passes.
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedText);
            Long.parseLong(eggText);
            Long.parseLong(diedText);
        }catch (NumberFormatException e){
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        if(factoryId==-1){
            if(showTips){
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }

        return true;
    }

    /**
     * 保存每日记录
     */
    public void saveRecord(){
        // doInBackground runs on an IO thread; onSuccess and onFail are delivered back on the main
        // thread, where finishing the screen and toasts are allowed.
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                boolean isHide = hideCheckBox.isChecked();
                // Outside edit mode a fresh record replaces whatever breedRecord held.
                if(editMode){
                    editMode = true;
                }else{
                    breedRecord = new ChickenBreedRecord();
                }
                breedRecord.setFactoryId(factoryId);
                // A new record takes the moment this screen opened. When editing, the record's
                // original time is kept unless it has none.
                if(!editMode || breedRecord.getRecordTime()==null){
                    breedRecord.setRecordTime(createdTime);
                }
                // These parses cannot fail for input that passed validateInput, because the same
                // texts were parsed there.
                breedRecord.setSurvivalCount(Long.parseLong(aliveCountText));

                // The feed amount is rounded half-up to two decimals from the exact binary value
                // of the double, so "3.456" becomes 3.46 while "2.005" becomes 2.00, since that
                // double lies just below 2.005.
                BigDecimal feedData = new BigDecimal(Double.parseDouble(feedText)).multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                breedRecord.setFeedAmount(feedData.doubleValue());
                breedRecord.setEggCount(Long.parseLong(eggText));
                breedRecord.setDeadCount(Long.parseLong(diedText));

                // The checkbox is stored as a short, 1 for hidden and 0 for shown, matching the
                // getHide()==1 test in init.
                if(isHide){
                    breedRecord.setHide((short) 1);
                }else{
                    breedRecord.setHide((short) 0);
                }

                if(editMode){
                    ChickenDatabase.getInstance().updateBreedRecord(breedRecord);
                }else {
                    // The database id is copied into the record so the object returned to
                    // onSuccess and any later update point at the new row.
                    long id = ChickenDatabase.getInstance().insertBreedRecord(breedRecord);
                    breedRecord.setId(id);
                    editMode = true;
                }

                //同步养殖厂的存活数据，到养殖厂汇总
                long survivalData = ChickenDatabase.getInstance().syncFactorySurvival(factoryId);
                // This event carries the recomputed total with the factory's list position and is
                // posted from the IO thread.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(survivalData);
                AppEvent eventBreedData = new AppEvent("UPDATE_FACTORY_ALIVE_COUNT",refreshFormBean);
                EventBus.getDefault().post(eventBreedData);

                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                // The second event carries both list positions and the saved record, so the
                // listening list can replace or add the row; the screen closes only after a
                // successful save.
                RefreshFormBean bean  = new RefreshFormBean();
                bean.setItemPosition(itemPosition);
                bean.setRecordItemPosition(recordItemPosition);
                bean.setChickenBreedRecord(result);
                AppEvent event = new AppEvent("UPDATE_RECORD_ITEM",bean);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the screen stays open with its input intact, so the user can press
                // commit again.
                ToastUtils.showShort("添加失败");
                if(t!=null){
                    Log.e("TAG", t.getMessage() +"");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 控件绑定
     */
    private void bindViews(){
        // lossView is bound to the field whose value is read from and written to the record's feed
        // amount.
        shackNameView = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountView = findViewById(R.id.et_alive_count);
        lossView = findViewById(R.id.et_loss);
        eggView = findViewById(R.id.et_egg);
        diedView = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        backIconView = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    @Override
    public int getLayoutRes() {
        // Layout that must contain every view id looked up in bindViews.
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    public String getTodayTitle(){
        // The title comes from the same string resource in both create and edit mode.
        return getResources().getString(R.string.today_record);
    }
}
