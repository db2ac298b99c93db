/*
 * Shows a full-screen activity styled as a dialog that lists red-packet missions fetched from
 * ChickGameApi. onInitView builds the list and adapter first, then wires the close button, then
 * starts the request. A loading dialog covers the request and is dismissed in both callbacks.
 * Fetched missions are filtered into one reused list that is handed to the adapter. When the
 * adapter reports a pending reward, the screen opens a chat-list page through the ad module and
 * finishes itself.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adloader.SdkManager;
import annotation.NonNull2;
import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;
import app.ui.base.BaseActivity;
import app.checkin2.ApiUrls;
import app.toolbar.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private MissionAdapter adapter;

    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    private LoadingDialogFragment loadingDialog;
    private List<MissionBean.DaymissionlistBean> missionList;

    private void init() {
        loadMissions();

    }

    /**
     * Both the success and error callbacks hide the loading dialog first, so the spinner is
     * removed whichever way the request ends.
     */
    private void loadMissions() {
        showLoading();
        ChickGameApi.getInstance().getHongBaoMission(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                hideLoading();
                // A null result or a null mission list leaves the rows already shown untouched.
                if (result != null && result.getDaymissionlist() != null) {
                    // The same list object is cleared and refilled on every success, so the
                    // adapter receives the same reference each time rather than a new list.
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    // only mission types 1 and 2 are shown here
                    for (MissionBean.DaymissionlistBean mission : result.getDaymissionlist()) {
                        if (mission.getType() == 1 || mission.getType() == 2)
                            missionList.add(mission);
                    }
                    // Rows reach the adapter only through this call; the adapter is built in
                    // initViews, which onInitView runs before the request starts.
                    if (adapter != null) {
                        adapter.updateMissions(missionList);
                    }
                }
            }

            @Override
            public void error(int errorCode, String errorMessage) {
                hideLoading();
                // A null or empty message is dropped with no toast, and the list keeps whatever it
                // showed before.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
            }
        });
    }

    /**
     * Dismisses only while the fragment is added, so calling this before showLoading, or twice in
     * a row, does nothing.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        adapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onFreezeStarted() {

            }

            @Override
            public void onResultHandled() {

            }

            @Override
            public void onRewardPending() {
                // Refresh is turned off, and the subtitle carries the page address: the base URL
                // plus the chat-list path with type=4 and a title decoded from Base64.
                ToolbarConfig config = new ToolbarConfig();
                config.setHasRefresh(false);
                config.setSubtitle(ApiUrls.getBaseUrl() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                // The page is opened before finish(), so this screen closes as the chat list takes
                // over.
                SdkManager.getAdModule().openPage(RedPacketFeedActivityDialog.this,
                        config);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp spacing is converted to pixels before it is given to the item decoration.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayout.VERTICAL, false));
        constraintSet = new ConstraintSet();
        // Snapshot of contentLayout's constraints, which showCloseButton later edits and
        // re-applies.
        constraintSet.clone(contentLayout);
        // the close button only appears after a short delay
        if (handler != null) {
            // handler comes from the base class. If it is null, the close button is never shown
            // by this path.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
    }

    /**
     * Changes only the close button's visibility in the cloned set and applies it, which also
     * re-applies every other constraint captured at clone time. Without a set, it falls back to
     * setting visibility on the view directly.
     */
    private void showCloseButton() {
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void closeDialog() {
        finish();
    }


    /**
     * Creates the loading fragment lazily and reuses it. It skips showing while the fragment is
     * already added or once the fragment manager is destroyed, so a late call after teardown does
     * not show it.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void bindClickEvents() {
        // Tapping close only finishes the activity; nothing is reported back to the caller.
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
    }


    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: closeButton and the adapter must exist before click binding uses the
        // button and before the mission request fills the adapter.
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
