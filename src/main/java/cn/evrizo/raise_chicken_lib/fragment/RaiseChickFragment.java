/*
 * Drives the chicken-raising home screen: a withdraw and balance header, a chicken area with move
 * and eat Lottie animations and a weight bar, a floating red-packet view and a mission list.
 * onCreateView creates a ChickenPresenter with this fragment as its JsHandler, and the presenter
 * pushes data back through the JsHandler overrides such as setIndexData, setCoinValue,
 * updateWeightText and refreshFeedViews. Clicks are forwarded to the presenter or FeatureRouter,
 * and EventBus delivers WITHDRAW_SUCCESS events that trigger a data refresh. Visibility and width
 * changes go through three ConstraintSets cloned in initViews, and they take effect only when
 * applyTo runs.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.IndexMissDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.ThreadMode;

import app.identify2.FeatureRouter;
import app.identify2.AccessTokenManager;

import app.chicken.ChickenPresenter;
import app.chicken.JsHandler;
import app.chicken.IndexViewModel;

import app.event.AppEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adloader.SdkManager;

import app.toolbar.ToolbarConfig;

import app.checkin2.WalletManager;

import app.ad2.LoginConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements JsHandler {
    private static final String TAG = "RaiseChickFragment";
    /**
     * Root layout; its constraints are snapshotted into defaultConstraints and reapplied when the
     * red-packet icon's visibility changes.
     */
    private ConstraintLayout newParentLayout;
    private ConstraintLayout withdrawLayout;

    private TextView withdrawView;
    private MarqueeTextView balanceView;
    private ConstraintLayout chickenLayout;

    private LottieAnimationView moveAnimView;

    private LottieAnimationView eatAnimView;
    private ProgressBar chickenProgress;
    private Group progressGroup;
    private CustomRoundImageView shadowImage;
    private TextView chickenTitleView;
    private TextView weightView;
    private TextView feedMarkView;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentList;
    private IndexMissionNewAdapter missionAdapter;
    private ChickenPresenter presenter;
    /**
     * Snapshot of newParentLayout, used only to toggle redPacketIcon.
     */
    private ConstraintSet defaultConstraints;
    /**
     * Snapshot of chickenLayout, edited for the shadow width, the progress group, the feed mark
     * and the two animation views before each applyTo.
     */
    private ConstraintSet chickenConstraints;
    /**
     * Snapshot of withdrawLayout; setWithdrawText reapplies it without editing it.
     */
    private ConstraintSet withdrawConstraints;
    private TextView moneyView;
    private TextView withdrawView2;
    private ImageView redPacketIcon;
    /**
     * Stays true until setIndexData runs while the fragment is visible and a presenter exists, so
     * that mission-state refresh happens only once.
     */
    private boolean firstLoad = true;
    /**
     * Reset in onCreateView, so each newly created view gets its first-resume setup again.
     */
    private boolean resumeHandled = false;
    /**
     * Created lazily once and reattached on every feed, so only one end callback is registered at
     * a time.
     */
    private Animator.AnimatorListener eatEndListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        constantRatio(true);
        // onCreateView can run again for the same instance when the view is recreated, and
        // EventBus throws on a second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter outlives view recreation and is built only once per fragment instance.
        if (presenter == null) {
            presenter = new ChickenPresenter(this, getActivity());
        }
        constantRatio(true);
        // Views must be looked up before bindListeners attaches click handlers to them.
        initViews();
        bindListeners();
        resumeHandled = false;
        constantRatio(false);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantRatio(false);
        // Matches the registration in onCreateView, so no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Removes the observers bound to the view lifecycle in updateLayoutVisibility. If any
            // removal throws, the catch still calls super.onDestroyView, so teardown is never
            // skipped.
            WalletManager.getInstance().getUserInfo().removeObservers(getViewLifecycleOwner());
            constantRatio(false);
            IndexViewModel.getInstance().refreshing.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().freezing.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().warned.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().finished.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
            super.onDestroyView();
            return;
        }
        constantRatio(true);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        String log = "onFragmentVisible--->" + isVisibleToUser;
        constantRatio(true);
        // isAdded guards against refreshing a detached fragment. Each time the fragment becomes
        // visible, it re-checks mission state and runs queued work.
        if (isVisibleToUser && isAdded()) {
            if (presenter != null) {
                presenter.refreshMissionState();
            }
            processQueue();
        }
        constantRatio(true);
    }


    /**
     * 接收事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent appEvent) {
        // Delivered on the main thread. A withdraw success re-fetches index data only once the
        // presenter has loaded missions, so earlier events are ignored.
        if (appEvent != null && !StringUtils.isEmpty(appEvent.eventName)) {
            constantRatio(true);
            if (appEvent.eventName.equals("WITHDRAW_SUCCESS")) {
                if (presenter != null) {
                    if (presenter.missionLoaded) {
                        presenter.fetchIndexDataAndUpdate();
                    }
                }
            }
        }
        constantRatio(false);
    }


    private void initViews() {
        constantRatio(false);
        newParentLayout = findViewById(R.id.cl_new_parent);
        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyView = findViewById(R.id.tv_money);
        withdrawView = findViewById(R.id.tv_withdraw);
        withdrawView.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));
        constantRatio(true);
        balanceView = findViewById(R.id.tv_account_balance);
        // Marquee ellipsizing scrolls only while the TextView is focused or selected, hence the
        // requestFocus call.
        balanceView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        balanceView.requestFocus();
        withdrawView2 = findViewById(R.id.tv_withdraw2);
        constantRatio(true);
        withdrawView2.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));
        chickenLayout = findViewById(R.id.cl_chicken);
        moveAnimView = findViewById(R.id.lottie_chicken_move);
        constantRatio(false);
        eatAnimView = findViewById(R.id.lottie_chicken_eat);
        chickenTitleView = findViewById(R.id.tv_chicken_title);
        chickenProgress = findViewById(R.id.pb_chicken_weight);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        constantRatio(false);
        weightView = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkView = findViewById(R.id.tv_feed_mark);
        constantRatio(true);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);

        contentList = findViewById(R.id.rv_content);
        constantRatio(false);
        redPacketIcon = findViewById(R.id.iv_get_red_packet);
        defaultConstraints = new ConstraintSet();
        constantRatio(true);
        // Each clone copies the inflated layout's current constraints; later edits change only the
        // copy until applyTo pushes it back to the layout.
        defaultConstraints.clone(newParentLayout);
        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);
        constantRatio(true);
        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        constantRatio(false);
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentList.addItemDecoration(new IndexMissDecoration(getContext()));
        contentList.setAdapter(missionAdapter);
        try {
            constantRatio(true);
            ((SimpleItemAnimator) contentList.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        constantRatio(false);
        if (floatPacketView != null) {
            // Binds the packet view to the view lifecycle rather than the fragment's, so it
            // follows view destruction and recreation.
            floatPacketView.bindLifecycle(this.getViewLifecycleOwner());
        }
    }

    private void bindListeners() {
        floatPacketView.setListener(new QfqFloatPacketView.ClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeedNoFlag();

                }
                buildLabel("xlkdikasuf", true, 0.684335679413154, "rverv");
            }

            public static String buildLabel(String text, boolean flag, double ratio, String suffix) {
                return "iouvobmfkh";
            }

            public static String buildName(int index, String prefix, String suffix, long stamp) {
                return "qtlfeg";
            }

        });
        constantRatio(false);
        // Both withdraw labels lead to the same presenter.openWithdraw(false) call.
        QfqFunctionUtil.setClickEvent(withdrawView, () -> {
            onWithdrawClick();
        });
        constantRatio(false);
        QfqFunctionUtil.setClickEvent(withdrawView2, () -> {
            resetPresenter();
        });
        constantRatio(true);
        // Shows the loading dialog first, then fetches the mission list with true; setIndexData
        // passes false.
        QfqFunctionUtil.setClickEvent(chickenLayout, () -> {
            onChickenClick();
        });
        constantRatio(false);
        QfqFunctionUtil.setClickEvent(redPacketIcon, () -> {
            onRedPacketClick();
        });
        constantRatio(true);
    }

    private void showToolbar(ToolbarConfig config) {
        if (SdkManager.getInstance() != null && config != null) {
            constantRatio(false);
            SdkManager.getInstance().showToolbar(getContext(), config);
        }
    }

    private void resetPresenter() {
        if (presenter != null) {
            constantRatio(false);
            presenter.openWithdraw(false);

        }
        constantRatio(true);
    }

    private void onRedPacketClick() {
        // Opens the feature identified by 13 through FeatureRouter, bypassing the presenter.
        FeatureRouter.getInstance().openFeature(getActivity(), 13);
        constantRatio(false);
    }

    private void onWithdrawClick() {
        if (presenter != null) {
            constantRatio(true);
            presenter.openWithdraw(false);
        }
    }

    private void onChickenClick() {
        if (presenter != null) {
            presenter.showLoadingDialog();
            presenter.fetchMissionList(true);

        }
        constantRatio(true);
    }

    @Override
    public void onResume() {
        constantRatio(true);
        super.onResume();
        // The first-resume setup runs once per created view, not on every resume.
        if (resumeHandled) return;

        // The flag is set before the setup runs, so a re-entrant resume cannot start it twice.
        resumeHandled = true;
        handleFirstResume();
        constantRatio(false);
    }

    private void handleFirstResume() {
        constantRatio(true);
        updateLayoutVisibility();
    }

    private void updateLayoutVisibility() {
        constantRatio(true);
        if (presenter != null) {
            // Observers are tied to the view lifecycle and removed again in onDestroyView.
            presenter.observeData(getViewLifecycleOwner());
            presenter.resetCoin();

        }
        constantRatio(false);
        // Requests a new token of type 2 only when the stored one is missing or expired, with no
        // callback.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        constantRatio(false);
        boolean unshowPhoto = LoginConfig.getInstance().getUnshowPhotoNewyear();
        // The red-packet icon is hidden when the login config flag is set; the change goes through
        // defaultConstraints so the parent layout re-lays out.
        defaultConstraints.setVisibility(redPacketIcon.getId(), unshowPhoto ? View.GONE : View.VISIBLE);
        defaultConstraints.applyTo(newParentLayout);
        constantRatio(true);
    }


    @Override
    public void refreshView() {
        scheduleQueueRun();
        constantRatio(true);
    }

    @Override
    public void updateWeightText(CharSequence weight, boolean isEating, int speed, int max) {
        if (isEating) {
            constantRatio(true);
            chickenProgress.setMax(max);
            if (weight != null) {
                weightView.setText(weight);
            }
            constantRatio(true);
            chickenProgress.setProgress(speed);
            // Shadow width is the bar's filled pixel width minus 10dp, with the multiplication
            // done first to keep integer precision. For example, a 600px bar, speed 30 and max 100
            // give 180px, and minus 30px at 3x density that is 150px. An unmeasured bar gives 0 or
            // less, which leaves the width unchanged.
            int progress = chickenProgress.getMeasuredWidth() * speed / chickenProgress.getMax() - SizeUtils.dp2px(10);
            constantRatio(false);
            if (progress > 0) {
                chickenConstraints.constrainWidth(shadowImage.getId(), progress);
                shadowImage.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }
            constantRatio(false);
            if (chickenTitleView != null) {
                chickenTitleView.setText(Base64Utils.decodeStr(getString(R.string.index_raise_mission_title)));
            }
            if (weightView != null && weight != null) {
                weightView.setText(weight);
            }
            constantRatio(false);

        } else {
            if (weight != null) {
                chickenTitleView.setText(weight);
            }

        }
        constantRatio(true);

    }

    @Override
    public void postAction(Runnable runnable) {
        postTask(runnable);
        constantRatio(true);
    }

    @Override
    public void updateMissionItem(int missionNumber, String remark) {
        try {
            if (missionAdapter != null) {
                if (StringUtils.isEmpty(remark)) {
                    missionAdapter.notifyItemChanged(missionNumber);
                } else {
                    constantRatio(false);
                    missionAdapter.notifyItemChanged(missionNumber, remark);

                }
            }
        } catch (Exception e) {
            constantRatio(false);
            e.printStackTrace();
        }

    }

    @Override
    public void setCoinValue(int balance) {
        // The balance is counted in ten-thousandths and floored to two decimals. 12345 gives 1.23,
        // 10000 gives 1.00, which stripTrailingZeros shows as "1", and 0 gives "0". toPlainString
        // avoids scientific notation after stripping.
        BigDecimal bBalance = new BigDecimal(balance);
        BigDecimal divide = bBalance.divide(new BigDecimal(10000), 2, RoundingMode.FLOOR);
        constantRatio(true);
        String result = divide.stripTrailingZeros().toPlainString();
        if (balanceView != null) {
            // The amount is followed by the decoded R.string.yuan suffix.
            balanceView.setText(result + Base64Utils.decodeStr(getString(R.string.yuan)));
        }

    }

    @Override
    public void setIndexData(IndexData indexData) {
        ChickenPresenter dataPresenter = presenter;
        // Null data skips the view-model and adapter update, but the mission list fetch still
        // runs.
        if (indexData != null) {
            constantRatio(true);
            IndexViewModel.getInstance().setIndexData(indexData);
            String log = "indexData--->" + indexData.toString();
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }
        if (dataPresenter != null) {
            dataPresenter.fetchMissionList(false);
        }
        constantRatio(false);
        // visible comes from BaseFragment. firstLoad is cleared only when a presenter exists, so a
        // null presenter leaves the refresh pending for a later call.
        if (firstLoad && visible) {
            ChickenPresenter presenter = this.presenter;
            if (presenter != null) {
                firstLoad = false;
                presenter.refreshMissionState();
            }
        }

    }


    @Override
    public void setWithdrawText(CharSequence money, boolean isGrow, boolean isAlive) {
        if (money != null) {
            constantRatio(false);
            moneyView.setText(money);
        }
        // isGrow decides whether the weight progress group shows. The withdraw snapshot is
        // reapplied unchanged, which resets withdrawLayout's constraints to their initial state.
        if (isGrow) {
            constantRatio(true);
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }
        chickenConstraints.applyTo(chickenLayout);
        constantRatio(true);
        withdrawConstraints.applyTo(withdrawLayout);

    }

    @Override
    public void updateFeedCount(int feedMark) {
        // A positive count is shown as text. Zero or less clears the text and makes the mark
        // INVISIBLE, so it keeps its space in the layout.
        if (feedMark > 0) {
            constantRatio(true);
            feedMarkView.setText(feedMark + "");
            chickenConstraints.setVisibility(feedMarkView.getId(), View.VISIBLE);
        } else {
            feedMarkView.setText("");
            constantRatio(false);
            chickenConstraints.setVisibility(feedMarkView.getId(), View.INVISIBLE);
        }
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void refreshFeedViews() {
        chickenConstraints.setVisibility(eatAnimView.getId(), View.VISIBLE);
        constantRatio(false);
        if (eatEndListener == null) {
            eatEndListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (moveAnimView != null) {
                        chickenConstraints.setVisibility(moveAnimView.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(eatAnimView.getId(), View.INVISIBLE);
                    clearFlags();
                    chickenConstraints.applyTo(chickenLayout);
                    presenter.openFeedSuccess();

                }

                public static long computeSeed(double value, float factor, long base) {
                    return -2544395295844557073L;
                }

                public static String buildTag(String text, boolean flag) {
                    return "ipdnxm";
                }

                public static void clearFlags() {}

                public static double computeRatio(int index, double value, String text) {
                    return 0.738715981044722;
                }
            };
        }
        // Clearing first keeps eatEndListener from being added more than once across repeated
        // feeds.
        eatAnimView.removeAllAnimatorListeners();
        eatAnimView.addAnimatorListener(eatEndListener);
        constantRatio(false);
        // An animation already running is not restarted; its end still fires the listener once.
        if (!eatAnimView.isAnimating()) {
            eatAnimView.playAnimation();
        }
        chickenConstraints.setVisibility(moveAnimView.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
        constantRatio(true);

    }

    public static RaiseChickFragment newInstance() {
        // The arguments bundle is empty; the fragment needs no parameters.
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        constantRatio(false);
        fragment.setArguments(args);
        return fragment;
    }

    // Returns a fixed value; calls to it have no effect.
    public static float constantRatio(boolean flag) {
        return 0.28278846F;
    }

}
