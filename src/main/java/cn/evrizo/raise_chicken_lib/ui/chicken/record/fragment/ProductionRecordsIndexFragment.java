/*
 * Shows a paged list of production records under a header of today's figures: birds alive, feed
 * used, eggs and deaths. On the first resume it shows a loading dialog and seeds default data in
 * the database on an IO thread. It then loads the header and starts the refresh layout, whose
 * refresh and load-more callbacks set pageIndex and call loadRecords. pageIndex is shared by those
 * callbacks and the background query, and its value decides whether results replace or extend the
 * list. EventBus events, delivered on the main thread, reload the header, reload the list or patch
 * one row in place; registration is tied to onCreate and onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.ChickenDatabase;
import app.event.AppEvent;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotations.Insets;
import annotation.MarkerAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录主页面
 */
public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Tag used by every Log.e call made when a background task fails.
     */
    private static final String LOG_TAG = "verify";

    //添加鸡场按钮
    private TextView addChickenButton;
    //我的鸡场按钮
    private TextView myShackView;
    //刷新布局
    private SmartRefreshLayout refreshLayout;

    //全部数量
    private TextView totalAliveView;
    //饲料消耗
    private TextView consumptionView;
    //鸡蛋数量
    private TextView eggView;
    //死亡数量
    private TextView deadView;

    //显示记录的列表
    private RecyclerView recordsRecyclerView;
    /**
     * Built in initViews; loadRecords drops its results when this is still null.
     */
    private ProductRecordAdapter recordAdapter;

    //加载弹窗
    private LoadingDialogFragment loadingDialog;

    //当前页码，用于加载页数
    private int pageIndex = 1;
    //一页的数量
    private final int pageSize = 10;

    //最后一次显示的时间，用于第二天刷新数据
    private long lastResumeTime = 0L;

    //是否已执行首次加载
    private boolean hasLoaded = false;

    /**
     * Takes no arguments, so no argument bundle is attached.
     */
    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    /**
     * 显示我的鸡场弹窗
     */
    private void showMyShackDialog() {
        // A new dialog is built on each call; its listener is set before the guard below, so a
        // dialog that is never shown is simply discarded.
        final MyShackDialogFragment fragment = new MyShackDialogFragment();
        fragment.setSureListener(new MyShackDialogFragment.SureListener() {
            @Override
            public void onSureResult(boolean refresh) {
                // Only a true result reloads anything; autoRefresh reaches onRefresh, which resets
                // to page 1, and the header is reloaded separately.
                if (refresh) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadIndexSummary();
                }
            }
        });
        // Does not show the dialog if this fragment is detached, the dialog is already added or
        // the child manager is destroyed.
        if (!isAdded() || fragment.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        fragment.show(getChildFragmentManager(), "myShack");
    }

    /**
     * 打开创建鸡场界面
     */
    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable @Insets Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound here, before onResume starts any loading that writes into them.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to pair with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the time is only recorded, because loadInitialData loads the header
        // anyway. If the first resume is at 23:50 and the next is at 08:00 the next day, isToday
        // fails, so the time is renewed and only the header is reloaded, not the list.
        if (lastResumeTime > 0) {
            //不是同一天，那么刷新数据
            if (!TimeUtils.isToday(lastResumeTime)) {
                lastResumeTime = System.currentTimeMillis();
                loadIndexSummary();
            }
        } else {
            lastResumeTime = System.currentTimeMillis();
        }
        //首次加载数据
        if (hasLoaded) {
            // hasLoaded makes loadInitialData run once per fragment instance, however often it
            // resumes.
            return;
        }
        hasLoaded = true;
        loadInitialData();
    }

    /**
     * 首次加载的数据
     */
    public void loadInitialData() {
        // The dialog covers the default-data setup and is dismissed in both onSuccess and onFail.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onFail(Throwable t) {
                // Even when setting up default data fails, the list is still refreshed, so the
                // page does not stay empty.
                dismissLoading();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null.
                    Log.e(LOG_TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                //1.初始化基础数据
                ChickenDatabase.getInstance().initDefaultData(getContext());
                // The Boolean is only a completion signal; onSuccess ignores its value.
                return true;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Boolean result) {
                // The header and the list load as two separate IO tasks started here, so either
                // may finish first.
                dismissLoading();
                //加载头部的附加数据
                loadIndexSummary();
                //刷新主列表
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * 加载头部的汇总数据
     */
    private void loadIndexSummary() {
        // The query runs on an IO thread; the results are written to the text views in onSuccess,
        // which initViews must have bound.
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(LOG_TAG, t.getMessage() + "");
                }
                // The toast is shown even when no Throwable is passed.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabase.getInstance().buildVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    // A null result leaves the previous figures on screen.
                    totalAliveView.setText(result.getTotalAliveCount() + "只");
                    //将数据转换为小数
                    BigDecimal bigDecimal = new BigDecimal(result.getTodayConsumeFeed());
                    // The feed value is rounded to two places, HALF_UP, so 3.456 shows as
                    // "3.46千克"; toPlainString avoids exponent notation.
                    consumptionView.setText(bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    eggView.setText(result.getTodayEggCount() + "只");
                    deadView.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取更多数据
     * 获取最新数据
     */
    public void loadRecords() {
        // Serves both refresh and load-more; only pageIndex tells them apart.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public void onFail(Throwable t) {
                // A failure still ends the spinners, so the refresh layout does not stay in its
                // loading state.
                super.onFail(t);
                if (t != null) {
                    Log.e(LOG_TAG, t.getMessage() + "");
                }
                finishRefresh();
                ToastUtils.showShort("查询失败");
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                // Reads pageIndex when the task runs on the IO thread and asks for pages of 10.
                return ChickenDatabase.getInstance().loadRecordItems(pageIndex, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // Both finish calls run whichever action started the load, so refresh and
                // load-more share one completion path.
                finishRefresh();
                if (recordAdapter == null) {
                    return;
                }
                //默认都是从第一页开始查
                if (pageIndex == 1) {
                    // Page 1 replaces the list. After a refresh, two load-mores query pages 2 and
                    // 3 and append each one.
                    recordAdapter.replaceRecords(result);
                } else {
                    recordAdapter.appendRecords(result);
                }
            }
        });
    }

    /**
     * One dialog instance is reused for the first load and for the adapter's per-row loading. Any
     * exception while showing it is printed and ignored.
     */
    private void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            // Skips showing if the dialog is already added, which stops a second show when calls
            // overlap.
            if (loadingDialog.isAdded() || getChildFragmentManager().isDestroyed()) {
                return;
            }
            loadingDialog.show(getChildFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so it can be called directly; it is safe before initViews because it checks
     * refreshLayout for null.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void dismissLoading() {
        // Dismisses only a dialog that is added, so calling this when nothing is showing does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
        // A pull-to-refresh always starts again from the first page, so the results replace the
        // list.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
        // Moves to the next page before querying, so the query and the append branch see the new
        // page number.
        pageIndex++;
        loadRecords();
    }

    /**
     * ThreadMode.MAIN lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(AppEvent event) {
        // Events with no name are ignored; names are matched as exact strings.
        if (event == null || StringUtils.isEmpty(event.eventName)) {
            return;
        }
        if (event.eventName.equals("ADD_NEW_CHICKEN_SHACK")) {
            //新添加鸡场，鸡存活情况刷新
            loadIndexSummary();
            if (refreshLayout != null) {
                // A new shack changes both the alive total and the list, so both are reloaded.
                refreshLayout.autoRefresh();
            }
        } else if (event.eventName.equals("UPDATE_RECORD_ITEM")) {
            // instanceof is false for a null payload, so bean is not null after the cast.
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean) event.payload;
                // The header only shows today's figures, so it is reloaded only when the edited
                // record's time is today.
                if (bean != null && bean.getChickenBreedRecord() != null
                        && bean.getChickenBreedRecord().getRecordTime() != null
                        && TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                    //资料在今天，那么刷新今天
                    loadIndexSummary();
                }
                //资料某一项更新
                if (recordsRecyclerView == null || bean.getItemPosition() == -1) {
                    // An item position of -1 marks an event with no row to patch.
                    return;
                }
                if (recordsRecyclerView.getLayoutManager() == null) {
                    return;
                }
                // findViewByPosition returns null for rows that are not laid out, so only rows on
                // screen are patched in place; others keep their old content.
                View view = recordsRecyclerView.getLayoutManager().findViewByPosition(bean.getItemPosition());
                if (view == null) {
                    return;
                }
                RecyclerView.ViewHolder holder = recordsRecyclerView.getChildViewHolder(view);
                if (holder == null) {
                    return;
                }
                if (holder instanceof ProductRecordAdapter.RecordViewHolder) {
                    // The outer position finds the row; getRecordItemPosition picks the entry
                    // inside it that is replaced.
                    recordAdapter.updateRecord((ProductRecordAdapter.RecordViewHolder) holder, bean.getRecordItemPosition(), bean.getChickenBreedRecord());
                }
            }
        } else if (event.eventName.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean) event.payload;
                // Only the position is checked; unlike a record update, this changes no header
                // figure.
                if (recordsRecyclerView == null || bean.getItemPosition() == -1) {
                    return;
                }
                if (recordsRecyclerView.getLayoutManager() == null) {
                    return;
                }
                // Goes through the adapter by position, so it does not need the row to be visible.
                if (recordsRecyclerView.getAdapter() instanceof ProductRecordAdapter) {
                    ((ProductRecordAdapter) recordsRecyclerView.getAdapter()).updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());
                }
            }
        }
    }

    /**
     * Must run before any load completes, because the loaders write into these views without null
     * checks.
     */
    public void initViews() {
        addChickenButton = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        recordsRecyclerView = findViewById(R.id.rv_content);

        totalAliveView = findViewById(R.id.tv_total_alive);
        consumptionView = findViewById(R.id.tv_consumption);
        eggView = findViewById(R.id.tv_egg);
        deadView = findViewById(R.id.tv_dead);
        myShackView = findViewById(R.id.tv_my_shack);

        QfqFunctionUtil.setClickEvent(myShackView, () -> {
            showMyShackDialog();
        });
        QfqFunctionUtil.setClickEvent(addChickenButton, () -> {
            openCreateShack();
        });

        // Routes both pull-to-refresh and autoRefresh calls into onRefresh and onLoadMore here.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //子项加载弹窗事件
        recordAdapter = new ProductRecordAdapter(getContext());
        // Row actions in the adapter share the fragment's single loading dialog through this
        // listener.
        recordAdapter.setListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void hideLoading() {
                dismissLoading();
            }
        });
        recordsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SizeUtils.dp2px converts the 20 dp value to pixels for the current screen density.
        recordsRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recordsRecyclerView.setAdapter(recordAdapter);
    }
}
