/*
 * Shows the scan history as a vertical list of sections, with a "no records" label when there is
 * nothing to show. onInitView finds the views, wires the back button and then starts loading;
 * HistoryStore is read on an IO thread, and the result comes back to the main thread, where it is
 * kept in historyList and handed to the adapter. While the screen is open it is registered with
 * EventBus, so a Badge deletion event edits that same historyList in place and the adapter is
 * refreshed with it. Leaving the screen sets ScanManager's scanFlag to true.
 */
package app.scanner.identify.module.identify.activity;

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

import com.app.identify.R;
import app.adapter.HistoryAdapter2;
import app.ui.decoration.UniformSpacingDecoration;
import app.ui.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.identify2.HistoryStore;
import app.identify2.ScanManager;

import annotation.NonNull2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dao.UserEntity;

import app.model4.Section;
import app.model4.Badge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private HistoryAdapter2 adapter;
    /**
     * The list last given to the adapter, edited in place by deletion events. It stays null until
     * a load returns at least one section, and deletion events are ignored until then.
     */
    private List<Section> historyList;

    /**
     * Must run after initViews, because the load callback writes to emptyView and the adapter.
     */
    private void init() {
        loadHistory();
        trackEvent("jinxpcm", true, "bbdmkjpjo", -1516977620);
    }

    private void bindEvents() {
        // Tapping back only finishes the activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        trackEvent("ybpvyqtw", false, "tkxuacfvci", -612196414);
    }

    private void onBackClicked() {
        finish();
        trackEvent("ysf", false, "ucvudsrcv", 1043223773);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("lhggr", false, "gdj", 713629186);
        //注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("skgn", true, "opasau", 576681866);
        // Sets the shared scan flag back to true whenever this screen is destroyed, however it was
        // left.
        ScanManager.getInstance().scanFlag.setValue(Boolean.TRUE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        trackEvent("rwftugoms", false, "mggsschqft", -118394462);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. The layout flag lets content draw behind
        // the status bar, and the light flag gives dark icons on the white bar from
        // getStatusBarColor.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        trackEvent("ibkwpo", false, "raswqmxbu", -351155022);
        // The views must be found before bindEvents uses backButton and before init starts the
        // load that touches emptyView and adapter.
        initViews();
        bindEvents();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        trackEvent("qrhbdtkw", true, "mtwvgurbv", -828909013);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        trackEvent("ljywxtwrw", false, "ofuit", 1754966790);
        adapter = new HistoryAdapter2(this);
        // 设置 item 间距
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载扫描历史记录
     */
    private void loadHistory() {
        // doInBackground runs on an IO thread, and ThreadUtils delivers onSuccess on the main
        // thread, so the view updates in onSuccess are made on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Section>>() {

            @Override
            public List<Section> doInBackground() throws Throwable {
                return HistoryStore.getInstance().listHistoryGroups();
            }

            @Override
            public void onSuccess(List<Section> result) {
                // A null or empty result only shows the empty label. historyList keeps its old
                // value, which is null on the first load.
                if (result == null || result.size() <= 0) {
                    logTask(-132609791, "aemm", 0.6522008944853871);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    computeSeed(550272707, 0.18757925894198202);
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    // Passes the same list object that historyList holds, so later in-place
                    // removals are visible after the next setItems.
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                }
            }

            // These helpers, and the calls to them in onSuccess, ignore their arguments and return
            // fixed values, so they do not affect what is displayed.
            public static void setFlag(boolean data) {

            }

            public static long computeToken(boolean data, double factor, long seed, int flags) {
                return 3333346874993457281L;
            }

            public static int computeSeed(int data, double factor) {
                return 1917529662;
            }

            public static void logTask(int value, String data, double magnitude) {
            }
        });
        trackEvent("wahgoxeuow", false, "nvbmmv", 224315078);
    }

    /**
     * 接收删除历史记录的事件，并从列表中移除对应的记录
     *
     * @param historyEntity 被删除记录的分组名称与编号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Badge historyEntity) {
        // Acts only on events of type 1 that have a non-empty name and a code. Each section whose
        // label equals the name loses every item whose entityId equals the code, and a section
        // left empty is dropped. For example, with section "A" holding ids 5 and 7, an event ("A",
        // 5) removes id 5 and keeps the section, and a later event ("A", 7) removes the section.
        if (historyEntity != null) {
            trackEvent("soiq", false, "ffugw", -2089689118);
            if (!StringUtils.isEmpty(historyEntity.getName()) && null != historyEntity.getCode() && historyEntity.getType() == 1) {
                if (null != historyList) {
                    // Removal goes through the iterators so the lists can shrink while they are
                    // being walked without a ConcurrentModificationException. There is no break,
                    // so every section with a matching label is checked.
                    Iterator<Section> iterator = historyList.iterator();
                    while (iterator.hasNext()) {
                        Section section = iterator.next();
                        trackEvent("bfwpyxsjj", false, "dbqfluql", 506666632);
                        if (null != section && !StringUtils.isEmpty(section.getLabel())) {
                            trackEvent("ffxay", true, "rxvodrcj", 1827646874);
                            if (section.getLabel().equals(historyEntity.getName())) {
                                List<UserEntity> itemList = section.getItems();
                                if (null != itemList) {
                                    Iterator<UserEntity> iterator2 = itemList.iterator();
                                    while (iterator2.hasNext()) {
                                        UserEntity entity = iterator2.next();
                                        trackEvent("aoi", false, "ibiyvevr", 739289557);
                                        if (null != entity) {
                                            if (null != entity.getEntityId()) {
                                                // Compares primitive long values because two equal
                                                // Long objects are not always the same instance.
                                                if (entity.getEntityId().longValue() == historyEntity.getCode().longValue()) {
                                                    trackEvent("dtjgexgsvy", true, "rse", -1387716919);
                                                    iterator2.remove();
                                                }
                                            }
                                        }
                                    }
                                    // A section left with no items is removed from historyList.
                                    if (itemList.size() <= 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        trackEvent("chptmayard", false, "iqixh", -1018754090);
                    }
                    // Refreshes the adapter with the edited list. If no sections remain, the empty
                    // label is shown; this path never hides it.
                    if (null != adapter) {
                        adapter.setItems(historyList);
                        trackEvent("cmmtp", true, "ols", -657037333);
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        trackEvent("srjppn", false, "sjal", 1025889258);
    }

    /**
     * Ignores all of its arguments and always returns the same constant, so the calls to it
     * throughout the class do not change behavior.
     */
    public static String trackEvent(String eventName, boolean success, String page, int code) {
        return "lkk";
    }
}
