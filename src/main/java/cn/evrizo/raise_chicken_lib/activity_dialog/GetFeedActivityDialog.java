/*
 * Drives a dialog-style screen with a horizontal check-in strip and a vertical task list, both
 * filled from one mission request, and moves an animated finger onto the item the user should tap
 * next. loadMissionData fills both adapters, then updateSignGuide points at today's unchecked
 * check-in cell or hands off to updateGuideTarget, which picks a task row by type priority and
 * scrolls to it. Each anchoring step is posted to the view queue so layout has settled before
 * getGlobalVisibleRect is read, and the stored anchorRect is re-applied after every global layout.
 * A one-second ticker counts down frozen tasks and re-runs the guide when one unfreezes, while
 * EventBus events can show a separate bubble guide on a task row.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adloader.SdkManager;
import annotation.NonNull2;
import app.ui.base.BaseActivity;
import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;
import app.checkin2.ApiUrls;
import app.event.AppEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.toolbar.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as its own global-layout listener on the finger's view tree, so each layout pass re-runs
 * updateFingerPosition against the stored anchor.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Lottie finger whose bounds are set by hand over anchorRect; it is hidden and its animation
     * cancelled when there is no anchor.
     */
    private LottieAnimationView fingerAnimation;
    private ConstraintLayout constraintParent;
    private RelativeLayout relativeParent;
    @Override

    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private ImageView closeButton;
    private RecyclerView signRecycler, taskRecycler;


    /**
     * Intermediate copy of the server's daily missions with every type-4 entry moved to the front;
     * missionList is built from it.
     */
    private List<MissionBean.DaymissionlistBean> dayMissionList;

    private LinearLayoutManager taskLayoutManager;
    private CountDownTimer countDownTimer;
    /**
     * Guards startCountDown so at most one ticker runs at a time; it is cleared in onFinish and
     * onDestroy.
     */
    private boolean timerRunning = false;
    /**
     * Set while loading when a kept task still has freeze seconds, which starts the ticker.
     */
    private boolean hasFrozenTasks = false;
    /**
     * Row positions compared in the bubble guide to choose its text; -1 matches no row.
     */
    private int freeRewardIndex = -1;
    private int videoRewardIndex = -1;

    @Override
    public void onGlobalLayout() {
        updateFingerPosition();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AppEvent appEvent) {
        // Events without a name are dropped first, so the equals calls below never run on null.
        if (appEvent == null || StringUtils.isEmpty(appEvent.eventName)) return;

        // Only a NEXT_GUIDE_STEP whose payload is the Integer 7 shows the task bubble; the
        // instanceof check keeps the unboxing cast from throwing on other payloads.
        if (appEvent.eventName.equals("NEXT_GUIDE_STEP")
                && appEvent.payload instanceof Integer
                && (int) appEvent.payload == 7) {
            postTaskGuide(videoRewardIndex);
        } else if (appEvent.eventName.equals("LAST_GUIDE_END")) {
            clearGuide();
        }

    }

    /**
     * Resolves an adapter position to its attached row view, then to that row's ll_btn container,
     * and anchors the finger there; it returns quietly when the row has no view, as happens for
     * rows scrolled off screen.
     */
    public void pointFingerAtTask(int index) {
        View targetView = taskLayoutManager.findViewByPosition(index);
        if (targetView == null) return;

        MissionAdapter.MissionViewHolder viewHolder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(targetView);
        if (viewHolder == null) return;

        LinearLayout targetLayout = viewHolder.itemView.findViewById(R.id.ll_btn);
        if (targetLayout == null) return;
        // Posting waits for the button's pending layout so its global rect is current.
        targetLayout.post(() -> anchorToLayout(targetLayout));

    }
    /**
     * Screen rectangle the finger centres on, taken from getGlobalVisibleRect; null means no
     * target and hides the finger.
     */
    private Rect anchorRect;
    /**
     * Anchors on the check-in cell's text and marks the guide as type 0 before calling
     * updateGuideTarget, where a ready type-4 task can still take over while types 6, 5 and 3 are
     * held back by type 0.
     */
    private void anchorToView(TextView view) {
        anchorRect = new Rect();
        view.getGlobalVisibleRect(anchorRect);
        guideType = 0;    // 签到
        updateGuideTarget();
    }



    private void anchorToLayout(LinearLayout layout) {
        anchorRect = new Rect();
        layout.getGlobalVisibleRect(anchorRect);
        updateFingerPosition();
    }

    /**
     * Points directly when the target lies between the first fully visible and the last visible
     * row; otherwise it scrolls and rechecks on a later frame, since positions only change after
     * the scroll's layout. Targets past the adapter's end are ignored. Example: rows 0 to 4 on
     * screen and target 7 gives scrollToPosition(7), then pointIfVisible(7).
     */
    private void scrollAndPointTask(int targetIndex) {
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();

        if (targetIndex >= firstVisible && targetIndex <= lastVisible) {
            pointFingerAtTask(targetIndex);
            return;
        }

        if (targetIndex < taskRecycler.getAdapter().getItemCount()) {
            taskRecycler.scrollToPosition(targetIndex);
            taskRecycler.post(() -> pointIfVisible(targetIndex));
        }

    }

    /**
     * Second check after scrolling; if the row is still out of range nothing is drawn and
     * anchorRect keeps its previous value.
     */
    private void pointIfVisible(int index) {
        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= first && index <= last) {
            pointFingerAtTask(index);
        }
    }


    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
    }
    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds views, routes both adapters' callbacks back into the guide logic, then starts the
     * mission request.
     */
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        signRecycler = findViewById(R.id.rv_sign);
        taskRecycler = findViewById(R.id.rv_task);
        constraintParent = findViewById(R.id.cl_parent);
        relativeParent = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        signRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        // A finished check-in recomputes the guide, moving the finger from the check-in cell to a
        // task once today is checked.
        signAdapter.setListener(new SignAdapter.OnCheckinListener() {
            @Override
            public void onCheckinDone() {
                updateSignGuide();
            }

            @Override
            public void onVisibilityChanged(Rect rect, boolean visible) {

            }
        });
        signRecycler.setAdapter(signAdapter);
        // Attaching to the finger's view tree makes onGlobalLayout fire for layout passes in this
        // window.
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);

        taskLayoutManager = new LinearLayoutManager(this);
        taskRecycler.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        // A freeze start launches the ticker, which does nothing if one already runs; a pending
        // reward leaves this screen for a web page; a handled result re-runs the guide.
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onFreezeStarted() {
                startCountDown();
            }

            @Override
            public void onRewardPending() {
                ToolbarConfig config = new ToolbarConfig();
                // The subtitle is the base URL plus the chat list path and a Base64-decoded title;
                // it goes to the ad module's web page opener, and this screen then finishes.
                config.setSubtitle(ApiUrls.getBaseUrl() + "luckygroup/chat/list?type=4&amp;title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                SdkManager.getAdModule().openWebPage(GetFeedActivityDialog.this, config);
                finish();
            }

            @Override
            public void onResultHandled() {
                updateSignGuide();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        taskRecycler.setAdapter(missionAdapter);
        loadMissionData();
    }


    /**
     * Fetches missions and on success stores the bean, fills the check-in strip and rebuilds the
     * task rows; on error it only toasts a non-empty message. Both lists are cleared and refilled,
     * so repeated calls replace the previous rows.
     */
    public void loadMissionData() {
        ChickGameApi.getInstance().getMission(new ResultCallback<MissionBean>(){

            @Override
            public void onSuccess(MissionBean bean) {
                if (bean == null) return;

                missionBean = bean;
                // The strip is filled only when the check-in block, its list and the adapter all
                // exist.
                if (bean.getCheckin() != null && bean.getCheckin().getList() != null && signAdapter != null) {
                    signAdapter.setSignData(bean.getCheckin().getDay(), bean.getCheckin().getList());
                }

                if (bean.getDaymissionlist() != null) {
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    if (dayMissionList == null) {
                        dayMissionList = new ArrayList<>();
                    }
                    dayMissionList.clear();
                    // Forward pass: each type-4 entry goes to the front, so several of them end up
                    // ahead of the rest in reverse server order.
                    for (int i = 0; i < bean.getDaymissionlist().size(); i++) {
                        MissionBean.DaymissionlistBean item = bean.getDaymissionlist().get(i);

                        if (item.getType() == 4) {   // 始终放第一个
                            dayMissionList.add(0, item);
                        } else {
                            dayMissionList.add(item);
                        }
                    }

                    MissionBean.DaymissionlistBean videoTask = null;
                    // Reverse pass keeping only types 3 to 6: unfinished items (status not 3) are
                    // inserted at the front and finished ones appended. Example: [B type 4 status
                    // 3, A type 3 status 1, C type 5 status 2] gives [C], then [A, C], then B
                    // appended as [A, C, B]. Unfinished rows keep their order; finished rows land
                    // at the end in reverse order.
                    for (int i = dayMissionList.size() - 1; i >= 0; i--) {
                        MissionBean.DaymissionlistBean item = dayMissionList.get(i);

                        if (item.getType() == 3 || item.getType() == 4 || item.getType() == 5 || item.getType() == 6) {
                            if (item != null) {

                                // Assigns each kept type its drawable; type 3 also sets videoTask,
                                // which ends as the lowest-index type-3 item because this pass
                                // runs backwards.
                                switch (item.getType()) {
                                    case 3:
                                        item.setResIcon(R.drawable.mission_type_3);
                                        videoTask = item;
                                        break;
                                    case 4:
                                        item.setResIcon(R.drawable.mission_type_4);
                                        break;
                                    case 5:
                                        item.setResIcon(R.drawable.mission_type_5);
                                        break;
                                    case 6:
                                        item.setResIcon(R.drawable.mission_type_6);
                                        break;
                                }

                                if (item.getStatus() == 3) {
                                    missionList.add(item);
                                } else {
                                    missionList.add(0, item);
                                }

                                if (item.getFreezeseconds() > 0) {
                                    hasFrozenTasks = true;
                                }
                            }
                        }

                    }
                    // The type-3 (video) row is where guide step 7 points.
                    videoRewardIndex = missionList.indexOf(videoTask);

                    if (hasFrozenTasks) {   // 有冻结任务时开始倒计时
                        startCountDown();
                    }

                    // Rows reach the adapter before the guide runs, so the guide's scroll and view
                    // lookups see the new rows.
                    missionAdapter.updateMissions(missionList);
                    updateSignGuide();
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }


    /**
     * -1 for no target, 0 for the check-in cell, otherwise the mission type (3 to 6) of the chosen
     * row; guideIndex is that row's position in missionList.
     */
    public int guideType = -1;

    public int guideIndex = -1;

    /**
     * Open-ended one-second ticker: with a Long.MAX_VALUE total, onFinish is effectively never
     * reached, so it runs until onDestroy cancels it.
     */
    public void startCountDown() {
        if (timerRunning) return;

        timerRunning = true;

        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (missionList == null || missionList.isEmpty())
                    return;

                // Each tick takes one second off every frozen row. A row reaching zero gets status
                // 2 and a type-dependent label: types 3 and 4 share one text, type 6 formats its
                // award count into getNumberPart, others get an empty label. The guide is then
                // recomputed, since that row may now be the target. Example: 2 seconds left
                // becomes 1 on the next tick, then 0 with status 2 on the one after.
                for (int i = 0; i < missionList.size(); i++) {
                    MissionBean.DaymissionlistBean bean = missionList.get(i);
                    if (bean.getFreezeseconds() > 0) {
                        bean.setFreezeseconds(bean.getFreezeseconds() - 1);

                        if (bean.getFreezeseconds() <= 0) {
                            bean.setStatus(2);

                            if (bean.getType() == 3) {
                                bean.setButton("领1份");
                            } else if (bean.getType() == 4) {
                                bean.setButton("领1份");
                            } else if (bean.getType() == 6) {
                                if (bean.getData() != null) {
                                    bean.setButton(String.format(getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                                }
                            } else {
                                bean.setButton("");
                            }

                            updateSignGuide();
                        }

                        // Each row that was frozen at the start of the tick is refreshed with a
                        // payload, so the adapter receives it in its payload list rather than as a
                        // plain change.
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            @Override
            public void onFinish() {
                timerRunning = false;
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_get_feed;
    }

    /**
     * Resets the guide, then targets today's check-in cell when it is unchecked, otherwise falls
     * through to the task guide. Day is 1-based: day 3 maps to list index 2, and a day outside 1
     * to size returns with guideType at -1 and nothing redrawn.
     */
    private void updateSignGuide() {
        guideType = -1;
        guideIndex = -1;
        if (missionBean == null || missionBean.getCheckin() == null || missionBean.getCheckin().getList() == null)
            return;

        int todayIndex = missionBean.getCheckin().getDay() - 1;
        if (todayIndex < 0 || todayIndex >= missionBean.getCheckin().getList().size()) return;


        MissionBean.CheckinBean.ListBean todayData = missionBean.getCheckin().getList().get(todayIndex);
        if (todayData == null || todayData.isIscheckin()) {
            updateGuideTarget();
            return;
        }

        if (signRecycler != null) {
            // Posted so the strip has laid out its children before the cell is looked up.
            signRecycler.post(() -> anchorSignItem(todayIndex));
        }

    }

    /**
     * Scans missionList for a ready task with priority 4, then 6, then 5, then 3; ready means not
     * status 3 and no freeze time left, except type 5, which needs status 2. Type 4 is unguarded
     * and overrides anything, including type 0; the others never replace a higher type or 0.
     * Within one type the last ready row wins. Example: [type 3 ready, type 6 ready, type 5 status
     * 2] ends with type 6 at index 1.
     */
    public void updateGuideTarget() {
        if (missionList == null) return;

        for (int i = 0; i < missionList.size(); i++) {
            MissionBean.DaymissionlistBean bean = missionList.get(i);

            if (bean.getType() == 4
                    && bean.getStatus() != 3
                    && bean.getFreezeseconds() <= 0) {
                guideType = 4;
                guideIndex = i;

            } else if (bean.getType() == 6
                    && bean.getStatus() != 3
                    && bean.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0) {
                    guideType = 6;
                    guideIndex = i;
                }

            } else if (bean.getType() == 5 && bean.getStatus() == 2) {
                if (guideType != 4 && guideType != 0 && guideType != 6) {

                    guideType = 5;
                    guideIndex = i;
                }

            } else if (bean.getType() == 3
                    && bean.getStatus() != 3
                    && bean.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0 && guideType != 6 && guideType != 5) {
                    guideType = 3;
                    guideIndex = i;
                }
            }

        }
        // -1 clears the anchor and hides the finger, 0 redraws at the check-in rect already stored
        // by anchorToView, and any task type scrolls to its row.
        switch (guideType) {
            case -1:
                anchorRect = null;
                updateFingerPosition();
                break;

            case 0:
                updateFingerPosition();
                break;

            default:
                if (guideIndex != -1) {
                    scrollToGuideTask(guideIndex);
                }
                break;
        }
    }

    /**
     * Posted so the list has laid out any new adapter data before visibility is measured.
     */
    public void scrollToGuideTask(int taskIndex) {
        if (taskRecycler != null && taskLayoutManager != null) {
            taskRecycler.post(() -> {
                scrollAndPointTask(taskIndex);
            });
        }
    }

    /**
     * Centres the finger on anchorRect, shifted 20 pixels left, by setting its bounds directly.
     * Example: anchor left 100, right 300, top 500, bottom 560 with an 80 by 80 finger gives top
     * 560-30-40 = 490 and left 300-100-40-20 = 140, so bounds 140,490 to 220,570. The animation
     * starts only when not already running, so repeated layout callbacks don't restart it.
     */
    public void updateFingerPosition() {
        if (anchorRect != null) {

            int fingerWidth = fingerAnimation.getMeasuredWidth();
            int fingerHeight = fingerAnimation.getMeasuredHeight();

            int fingerTop = anchorRect.bottom - anchorRect.height() / 2 - fingerHeight / 2;
            fingerAnimation.setTop(fingerTop);

            int fingerLeft = anchorRect.right - anchorRect.width() / 2 - fingerWidth / 2 - 20;
            fingerAnimation.setLeft(fingerLeft);

            fingerAnimation.setRight(fingerAnimation.getLeft() + fingerWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fingerHeight);

            fingerAnimation.setVisibility(View.VISIBLE);

            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            fingerAnimation.setVisibility(View.INVISIBLE);
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }

    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private List<MissionBean.DaymissionlistBean> missionList;
    private MissionBean missionBean;

    /**
     * Posting defers the bubble until the list's current layout completes.
     */
    public void postTaskGuide(int index) {
        taskRecycler.post(() -> showTaskGuide(index));
    }

    /**
     * Finds the cell by child index within the strip, then anchors on its tv_get_feed text after
     * that view's pending layout.
     */
    private void anchorSignItem(int position) {
        View childView = signRecycler.getChildAt(position);
        if (childView != null) {
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(childView);
            TextView getFeedView = holder.itemView.findViewById(R.id.tv_get_feed);
            if (getFeedView != null) {
                getFeedView.post(() -> anchorToView(getFeedView));
            }
        }
    }

    public void clearGuide() {

    }


    @Override
    public void onDestroy() {
        // The ticker stops before unregistering so no tick touches the rows after teardown; the
        // layout listener is removed so the finger's tree stops calling back.
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        super.onDestroy();
    }

    /**
     * Recheck after scrolling for the bubble; if the row is still out of range, nothing is shown.
     */
    private void showGuideForTask(int index) {
        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();


        if (index >= first && index <= last) {
            String content = null;
            if (index == freeRewardIndex) {
                content = "点击免费领1份";
            } else if (index == videoRewardIndex) {
                content = "点击看视频领1份";
            }
            showGuideBubble(index, content);
        }
    }

    /**
     * Shows the bubble on a row: at once if it is on screen, otherwise after scrolling and a
     * posted recheck. The text comes from matching the row against freeRewardIndex and
     * videoRewardIndex, and an index past the list's end is ignored.
     */
    private void showTaskGuide(int index) {

        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();

        if (index >= first && index <= last) {
            String content = null;
            if (index == freeRewardIndex) {
                content = "点击免费领1份";
            } else if (index == videoRewardIndex) {
                content = "点击看视频领1份";
            }
            showGuideBubble(index, content);
        } else {
            int totalCount = (taskRecycler.getAdapter() != null) ? taskRecycler.getAdapter().getItemCount() : 0;

            if (index >= totalCount) {
            } else {
                taskRecycler.scrollToPosition(index);
                taskRecycler.post(() -> showGuideForTask(index));
            }
        }

    }

    /**
     * Builds a GuideView on the row's ll_btn with the text to its right, shifted by dp offsets,
     * and shows it over the activity content with both the whole row and the button as targets; a
     * missing row or holder goes to clearGuide instead.
     */
    private void showGuideBubble(int position, String text) {
        View targetView = taskLayoutManager.findViewByPosition(position);
        if (targetView == null) {
            clearGuide();
            return;
        }

        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(targetView);
        if (holder == null) {
            clearGuide();
            return;
        }

        GuideView guideView = new GuideView(this);


        GuideView guideView1 = guideView.setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContentText(text + "")
                .setIconAnchorView(holder.itemView.findViewById(R.id.ll_btn))
                        .setFingerEnabled(false);


       guideView1.setTextOffsetX(-SizeUtils.dp2px(34))
                    .setContentLocation(GuideView.ContentLocation.RIGHT)
                    .setTextOffsetY(-SizeUtils.dp2px(6))
                    .setIconOffsetY(-SizeUtils.dp2px(10));

        List<GuideViewBean> targets = new ArrayList<>();
        targets.add(new GuideViewBean(targetView, false, SizeUtils.dp2px(10), new Rect()));
        targets.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));

        guideView.show(findViewById(android.R.id.content), targets);
    }
}
