/*
 * Screen for adding a farm record: the user enters a name and a chick count, may tick a box to
 * hide it from the home page, and submits. On opening it sets the title and loads the stored farms
 * on an IO thread behind a loading dialog. Submitting runs validateInput, which rejects an empty
 * name, a name already stored, an empty count, or a count that does not parse as a long.
 * saveChickenShack then inserts the record on an IO thread. For a farm that is not hidden it posts
 * the new list item on EventBus. validateInput fills the name and count fields that the save task
 * reads, so it must run first.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.db.ChickenDatabase;

import app.event.AppEvent;

import app.input.LengthFilter;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {

    private EditText shackNameInput; // 养殖厂名称输入框

    private EditText chickCountInput; // 鸡苗数量输入框

    private CheckBox hideCheckBox; // 不显示在首页 选择框

    private TextView commitButton; // 提交按钮

    private ImageView backIcon; // 返回按钮

    /**
     * Trimmed name captured by validateInput and read by the save task on the IO thread.
     */
    private String shackName; //养殖厂名称

    /**
     * Trimmed count text captured by validateInput and parsed again inside the save task.
     */
    private String chickenCountText; // 鸡苗数量

    /**
     * Created lazily by showLoading and reused for every later show.
     */
    private LoadingDialogFragment loadingDialog; // loading对话框

    private TextView titleView; // 标题

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons, to stay visible on the white status bar that getStatusBarColor
        // sets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // Views must be looked up before listeners are bound and before init writes the title.
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * 初始化 view
     */
    private void initViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);

        commitButton = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);

        titleView = findViewById(R.id.tv_title);

        // Caps the name input with the project's LengthFilter, given a limit of 10.
        shackNameInput.setFilters(new InputFilter[]{new LengthFilter(10, this)});

    }

    /**
     * 绑定事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, () -> onCommitClicked());
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClicked());
    }

    /**
     * 设置标题并加载养殖厂数据
     */
    private void init() {
        titleView.setText(getTitleText());

        // The dialog covers the farm load; onFail and onSuccess both hide it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                if (t != null) {
                    // Appending an empty string turns a null message into the text "null" before
                    // it is logged and toasted.
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabase.getInstance().loadFactories();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                hideLoading();
            }
        });
    }

    /**
     * 点击返回按钮
     */
    private void onBackClicked() {
        onBackPressed();
    }

    /**
     * 点击提交按钮
     */
    private void onCommitClicked() {
        // warn is true, so each failed check shows its own toast, and the save starts only when
        // every check passes.
        if (validateInput(true)) {
            saveChickenShack();
        }
    }

    /**
     * 校验输入
     *
     * @param warn true - 出错时提示
     *
     * @return
     */
    public boolean validateInput(boolean warn) {

        // Leading and trailing spaces are dropped, so " a " and "a" count as the same name.
        this.shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (warn) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Reads the farms on the calling thread, here the click handler; a null result skips the
        // duplicate check.
        if (ChickenDatabase.getInstance().loadFactories() != null) {
            for (ChickenFactoryRecord record : ChickenDatabase.getInstance().loadFactories()) {
                // Null records and records with an empty name are skipped; the match is exact and
                // case-sensitive.
                if (record != null
                        && !StringUtils.isEmpty(record.getName())
                        && shackName.equals(record.getName())) {
                    if (warn) {
                        ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                    }
                    return false;
                }
            }
        }

        chickenCountText = this.chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickenCountText)) {
            if (warn) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Parsing is checked only when warn is true, so with warn false any non-empty count text
        // returns true.
        if (warn) {
            try {
                // A value past the long range, such as 9223372036854775808, also throws here and
                // is rejected.
                Long.parseLong(chickenCountText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Public and non-final, so a subclass can return a different title.
     */
    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    /**
     * 保存鸡厂
     */
    public void saveChickenShack() {
        showLoading();

        // The full Task type requires onCancel, which does nothing here.
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {

            @Override
            public void onFail(Throwable t) {
                hideLoading();

                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // The checkbox state is read when the task runs, not at the moment of the click.
                boolean hideShack = hideCheckBox.isChecked();

                // 插入鸡厂
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                // The same text already parsed in validateInput with warn true, so this parse does
                // not throw for it.
                record.setSurvivalCount(Long.parseLong(chickenCountText));
                record.setHide((short) (hideShack ? 1 : 0));
                record.setCreateTime(System.currentTimeMillis());
                // The id returned by the insert goes onto both the record and the list item, so
                // the posted item points at the stored row.
                long createdId = ChickenDatabase.getInstance().insertFactory(record);
                record.setId(createdId);

                RecordItemBean itemBean = null;

                // 未隐藏时生成列表项
                if (!hideShack) {
                    itemBean = new RecordItemBean();
                    itemBean.setFactoryId(createdId);
                    // A null survival count becomes 0 on the list item.
                    itemBean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    itemBean.setName(shackName);
                    itemBean.setHide(hideShack);
                    itemBean.setCreateTime(record.getCreateTime());

                }

                return itemBean;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();

                if (result != null) {
                    // Subscribers on the default EventBus receive the new item under the
                    // ADD_NEW_CHICKEN_SHACK key.
                    AppEvent event = new AppEvent("ADD_NEW_CHICKEN_SHACK", result);
                    EventBus.getDefault().post(event);
                }

                // Closes the screen whether or not an event was posted; on failure onFail runs
                // instead and the screen stays open.
                finish();
            }
        });
    }

    /**
     * 展示loading对话框，如果没有就创建一个
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips a second show while the dialog is already attached.
        if (loadingDialog.isAdded()) {
            return;
        }
        // No show once the fragment manager is destroyed, for example while the screen is closing.
        if (getSupportFragmentManager() == null || getSupportFragmentManager().isDestroyed()) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    /**
     * 隐藏loading对话框
     */
    public void hideLoading() {
        // Does nothing before showLoading has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
