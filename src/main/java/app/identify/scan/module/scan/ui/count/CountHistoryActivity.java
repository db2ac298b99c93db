/*
 * Shows saved counting results as a grouped list loaded off the main thread and keeps it in step
 * with deletions announced over EventBus. loadHistory reads the groups from HistoryStore on an IO
 * thread, then on success hands them to the adapter and toggles the empty text.
 * deleteHistoryMessageEvent removes matching entries from historyList in place, drops groups left
 * empty and passes the list to the adapter again. The subscription lasts from onInitView until
 * onDestroy.
 */
package app.identify.scan.module.scan.ui.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.tools.identify.AppResources;
import app.ui.base.BaseActivity;
import app.adapter.HistoryAdapter;
import app.ui.decoration.UniformSpacingDecoration;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.identify2.HistoryStore;

import annotation.MaybeNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dao.TrackedEntity;

import app.model4.Badge;
import app.model4.Group2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数数历史界面
 */
public class CountHistoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ImageView backView;
    private HistoryAdapter historyAdapter;
    private TextView emptyView;
    /**
     * Last loaded groups; stays null until a non-empty load succeeds, so delete events before then
     * change nothing.
     */
    private List<Group2> historyList;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initViews();
        bindClickEvents();
        init();
    }


    //初始化view
    private void init() {
        loadHistory();
    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyView = findViewById(AppResources.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); //列表形式展示
        historyAdapter = new HistoryAdapter(this);
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(25), 1, false)); //设置分割线
        recyclerView.setAdapter(historyAdapter);

    }

    //绑定点击事件
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    }

    //加载历史
    private void loadHistory() {
        showLoading();
        // doInBackground runs on an IO thread, and onSuccess and onFail come back on the main
        // thread, where the views are touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Group2>>() {

            @Override
            public List<Group2> doInBackground() throws Throwable {
                return HistoryStore.getInstance().listCountResults();
            }

            @Override
            public void onSuccess(List<Group2> result) {
                hideLoading();
                // A null or empty result leaves the adapter untouched and shows the empty text.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only loading is hidden; the empty text keeps whatever state the
                // layout gave it.
                super.onFail(t);
                hideLoading();
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    //删除历史记录后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Badge eventBadge) {
        // Only type 2 badges with a name and a code are handled; the name selects groups by title
        // and the code selects entries by id.
        if (eventBadge != null && !StringUtils.isEmpty(eventBadge.getName()) && eventBadge.getCode() != null && eventBadge.getType() == 2) {
            if (historyList != null) {
                Iterator<Group2> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    Group2 parentEntry = iterator.next();

                    // 校验第一层选中条目
                    if (parentEntry == null || StringUtils.isEmpty(parentEntry.getTitle()) || !parentEntry.getTitle().equals(eventBadge.getName())) {
                        continue;
                    }
                    // 校验第二层选中条目
                    List<TrackedEntity> entries = parentEntry.getEntries();
                    if (entries == null) {
                        continue;
                    }
                    Iterator<TrackedEntity> childIterator = entries.iterator();
                    while (childIterator.hasNext()) {
                        TrackedEntity item = childIterator.next();
                        // The right side is a primitive long, so the boxed id is unboxed and
                        // compared by value, e.g. id 42 matches code 42.
                        if (item != null && item.getEntityId() != null && item.getEntityId() == eventBadge.getCode().longValue()) {
                            // Removing through the iterators lets both lists change while being
                            // walked without a ConcurrentModificationException.
                            childIterator.remove();
                        }
                    }
                    // A group whose last entry was removed is dropped as well.
                    if (entries.size() <= 0) {
                        iterator.remove();
                    }
                }

                if (historyAdapter != null) {
                    historyAdapter.setItems(historyList);
                    // The empty text is turned on here once no groups remain; only a later
                    // non-empty load hides it again.
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
