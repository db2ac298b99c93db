/*
 * Shows a centered dialog that lists factory records from the database in pages, with
 * pull-to-refresh and load-more. When the user confirms, it writes back only the records they
 * edited. The view is built in onViewCreated, then initViews sets up the list and loads page 1 on
 * an IO thread; refresh resets the page number and load-more advances it, and each result either
 * replaces or extends the adapter's list. On confirm, the changed records are collected from the
 * adapter and saved in the background; the listener is then told and the dialog closes. The page
 * and selectedRecords fields carry state between these asynchronous callbacks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.db.ChickenDatabase;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private TextView confirmView, emptyView;
    private SmartRefreshLayout refreshLayout;
    private SureListener listener;

    /**
     * Page number sent to the query. Refresh sets it back to 1 and load-more increments it; it is
     * read again when results arrive to decide between replacing and appending.
     */
    private int page = 1;
    private final int pageSize = 10;

    private MyShackAdapter adapter;

    /**
     * Reused buffer of edited records. It is cleared and refilled on each confirm, then read by
     * the background save.
     */
    private List<ChickenFactoryRecord> selectedRecords;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    /**
     * Called once from onViewCreated. It must run before any callback touches the views, because
     * loadRecords and onSureClick read the fields it assigns.
     */
    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        confirmView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShackAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more stays off here and is switched on only after a load succeeds, so it cannot
        // advance the page before page 1 has arrived.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        loadRecords();

        QfqFunctionUtil.setClickEvent(confirmView, this::onSureClick);
    }

    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // Runs on an IO thread; the result is delivered to onSuccess or onFail.
                return ChickenDatabase.getInstance().loadAllFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Clears every loaded record's change flag, so that onSureClick only picks up
                // edits made after the data was shown.
                if (result != null && result.size() > 0) {
                    for (ChickenFactoryRecord record : result) {
                        record.setChange(false);
                    }
                }
                // Enabled after any successful load, even one that returned no rows.
                refreshLayout.setEnableLoadMore(true);
                // Page 1 replaces the list, or shows the empty view when nothing came back. For
                // example, a refresh that returns 0 rows hides the list.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended. An empty later page appends nothing and leaves
                    // both views unchanged.
                    if (result != null) {
                        if (adapter != null) {
                            adapter.addRecords(result);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void submitChanges() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Updates the records one at a time in list order, all inside the same background
                // task.
                if (selectedRecords != null) {
                    for (ChickenFactoryRecord chicken : selectedRecords) {
                        ChickenDatabase.getInstance().updateFactory(chicken);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Always reports true, meaning the records were saved.
                if (listener != null) {
                    listener.onSureResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // Leaves the dialog open, so the user can press confirm again.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // Saves only the records the user changed; closes right away if there are none.
    private void onSureClick() {
        // Created on the first confirm and reused after that.
        if (selectedRecords == null) {
            selectedRecords = new ArrayList<>();
        }
        selectedRecords.clear();
        if (adapter != null) {
            List<ChickenFactoryRecord> records = adapter.getRecords();
            for (ChickenFactoryRecord record : records) {
                if (record.isChange()) {
                    selectedRecords.add(record);
                }
            }
            // For example, if two of ten loaded rows were edited, only those two go to
            // submitChanges; with none, the dialog just closes.
            if (selectedRecords != null && selectedRecords.size() > 0) {
                submitChanges();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout delayedHandler) {
        // Going back to page 1 makes onSuccess replace the adapter contents rather than append.
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout delayedHandler) {
        // Advances before the query, so the next result is treated as an appended page.
        page++;
        loadRecords();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and applies the dialog theme defined in the app's resources.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog comes from the base class; its window is sized here because it exists by
        // onStart.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The width leaves 30dp on each side. For example, a 1080px-wide screen at density
                // 3 gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background and shape show
                // through.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound and the first load starts here, once the layout has been inflated.
        initViews(view);
    }

    public void setSureListener(SureListener listener) {
        this.listener = listener;
    }

    /**
     * Callback set through setSureListener; it fires only after the edited records have been saved
     * successfully.
     */
    public interface SureListener {
        void onSureResult(boolean isRefresh);
    }
}
