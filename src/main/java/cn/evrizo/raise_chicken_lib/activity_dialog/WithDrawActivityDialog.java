/*
 * Shows a withdrawal screen that lists up to three options: a type 1 option with a countdown, a
 * type 2 option gated on the wallet balance, and a type 3 option gated on a pool weight. Each
 * successful list load rebuilds the shared items list and fills selectedIndex and weight, and
 * selectItem reads them to decide which of two action buttons is visible and pulsing. A withdraw
 * tap first checks login; it may then play a rewarded video or start a WeChat bind before
 * withdrawSelected sends the request. The sibling callback classes handle the result, opening the
 * success page or a captcha retry. Closing, by button or back, may first show an interstitial,
 * depending on a stored first-run flag and remote config.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ad2.AdConfig2;
import app.ad2.LoginConfig;
import app.ad2.RewardManager;
import app.adloader.SdkManager;
import app.ads5.VideoShowListener;
import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;
import app.checkin2.WalletManager;
import app.chicken.IndexViewModel;
import app.util9.ToastHelper;
import app.util2.Validator;
import app.wechat.LoginState;
import app.wechat.WeChatApi;
import ads.model.AdRequest;
import com.adsdk.core.widget.NativeFeedAdView;
import app.reward.data.model.ApiResponse;
import app.checkin2.UserInfo;
import app.core.ads.manager.AdManager2;
import adlistener.AdListeners;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现弹窗页面
 */
public class WithDrawActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView withdrawRuleText;
    private RecyclerView recyclerView;
    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;
    private LottieAnimationView fingerAnimation;
    private ImageView balanceTipsImage;
    private NativeFeedAdView nativeFeedAd;
    private TextView emptyText;
    private TextView crashText;
    private TextView wechatText;
    private TextView makeMoneyText;
    private RadioGroup radioGroup;
    private RadioButton coinRadio, cashRadio;
    private ConstraintLayout cashInfoLayout;
    private ConstraintLayout coinInfoLayout;
    private TextView cashDataText;
    private TextView coinDataText;
    private TextView unitText;
    /**
     * Cloned from contentLayout in bindViews. Every visibility change on the outer layout is
     * written here and then applied, so it must exist before init, selectItem or the radio
     * listener run.
     */
    private ConstraintSet contentConstraints;
    /**
     * Cloned from coinInfoLayout and used only to hide the unit label when the list has no pool
     * option.
     */
    private ConstraintSet coinInfoConstraints;
    /**
     * Read from the isUpdateExtraDrawMissionTimer extra. It is forwarded to the success page and
     * decides whether resetUpdateFlag touches the shared finished flag.
     */
    private boolean updateDrawTimer;
    /**
     * True while a reward request from showCoinLoad is pending, so repeated taps reopen the
     * loading dialog but start no second request.
     */
    private boolean isCoinLoading = false;
    /**
     * Set once the closing interstitial is requested and never cleared, so repeated close or back
     * presses request only one ad.
     */
    private boolean isAdShowing = false;
    private WithDrawAdapter adapter;
    /**
     * Type of the option selected by default after a load: 0 none, 1 cash, 2 coin, 3 pool. The
     * checks on it give the priority cash over coin over pool.
     */
    private int selectedType = 0;
    /**
     * Shared list backing the adapter. It is rebuilt in place on each load and changed by the
     * selection listener, the coin observer and the countdown.
     */
    private List<WithDrawItemBean> items;
    /**
     * Position of the selected option in items, or -1 after a load that selected nothing.
     */
    private int selectedIndex;
    /**
     * Current pool weight from the server. It is compared to an option's award weight to enable
     * withdrawing, and divided by ten for the displayed amount.
     */
    private double weight;
    private CountDownTimer countDownTimer;
    /**
     * Prevents a second countdown while one runs; cleared when a countdown reaches zero or the
     * page is destroyed.
     */
    private boolean isTimerStarted = false;
    /**
     * Becomes true when an option's countdown reaches zero, so every later load leaves the cash
     * option out.
     */
    private boolean newUser = false;
    /**
     * Remaining count of the first index mission with type 1. It stays 0 when none is found, and
     * then the balance button only shows a toast.
     */
    private int remainCount;
    /**
     * Wallet coin count captured when the coin option is built; the observer refreshes that option
     * only when a new value differs from it.
     */
    private int coin;
    private boolean legacyFlag = false;

    //加载弹框、提现规则弹框和金币加载弹框
    private LoadingDialogFragment loadingDialog;
    private WithDrawRuleDialogFragment ruleDialog;
    private CoinLoadDialogFragment coinLoadDialog;

    //提现失败弹框
    private WithdrawFailDialogFragment withdrawFailDialog;

    private void init() {
        BigDecimal bigDecimal = new BigDecimal(WalletManager.getInstance().getCoin());
        BigDecimal hundred = new BigDecimal(10000);
        // Balance shown as coins divided by 10000, rounded down to two places with trailing zeros
        // stripped: 12345 gives 1.23 and 15000 gives 1.5.
        String moneyStr = bigDecimal.divide(hundred, 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        cashDataText.setText("" + moneyStr);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        // The listener moves the single selection. It clears the old row, marks the tapped one,
        // refreshes both with payloads so only those rows rebind, then updates the buttons through
        // selectItem.
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (items != null) {
                    items.get(selectedIndex).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    items.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedIndex = position;
                    selectItem(selectedIndex);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The mission count is read from cached index data before the list request, so remainCount
        // is ready for the balance button.
        loadIndexMissions();
        loadWithdrawList();
    }

    /**
     * 观察微信绑定回调结果，绑定成功则发起提现
     */
    private void observeWechatBind() {
        // Registered from onInitView only when the user is not logged in. A true value, for
        // example after a WeChat bind, immediately withdraws the currently selected option.
        LoginState.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loggedIn) {
                if (loggedIn != null && loggedIn) {
                    withdrawSelected();
                }
            }
        });
    }

    /**
     * 加载提现列表
     */
    private void loadWithdrawList() {
        // Each successful response rebuilds items from scratch in a fixed order, cash then coin
        // then pool, and the first option added becomes the default selection.
        ChickGameApi.getInstance().getWithdrawList(new ResultCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean result) {
                // Reset before rebuilding so a reload after the countdown does not keep a
                // selection that points at a removed row.
                selectedType = 0;
                selectedIndex = -1;
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.clear();
                if (result != null) {
                    boolean isDraw = false;
                    //读秒未结束时，添加现金提现选项
                    if (!newUser) {
                        // The cash option needs a per-withdraw entry with remain above zero; its
                        // countdown and flag are copied only when the nested additional block is
                        // present.
                        if (result.getAdditional() != null && result.getAdditional().getPerwithdraw() != null) {
                            if (result.getAdditional().getPerwithdraw().getRemain() > 0) {
                                //有现金提现选项，默认选中现金提现
                                selectedType = 1;
                                WithDrawItemBean item = new WithDrawItemBean();
                                item.setType(1);
                                item.setMinCoin(result.getAdditional().getPerwithdraw().getCoin());
                                if (result.getAdditional().getPerwithdraw().getAdditional() != null) {
                                    item.setRemainTimeSeconds(result.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                    item.setFlag(result.getAdditional().getPerwithdraw().getAdditional().getFlag());
                                }
                                item.setSelect(true);

                                items.add(item);
                                // The list was just cleared and the cash option is always marked
                                // selected, so selectedIndex becomes 0 here.
                                if (item.isSelect()) {
                                    selectedIndex = items.size() - 1;
                                }
                                // A positive countdown marks the list for startCountdown, which
                                // runs after the adapter is filled.
                                if (item.getRemainTimeSeconds() > 0) {
                                    //还有剩余读秒时间，需要开启倒计时
                                    isDraw = true;
                                }
                            }
                        }
                    }

                    //查找第一个还有剩余次数的金币提现选项
                    int min = 0;
                    String minFlag = null;
                    if (result.getList() != null) {
                        // Only the first entry with remain above zero is used; later entries are
                        // skipped whatever their coin value.
                        for (WithDrawListBean.ListBean listBean : result.getList()) {
                            if (listBean.getRemain() > 0) {
                                min = listBean.getCoin();
                                minFlag = listBean.getAdditional() != null ? listBean.getAdditional().getFlag() : null;
                                break;
                            }
                        }
                    }
                    // The coin option is added only with a positive threshold and a non-empty
                    // flag, because the flag is sent with the withdrawal request.
                    if (min > 0 && !StringUtils.isEmpty(minFlag)) {
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setMinCoin(min);
                        // The current balance goes into coin as the baseline for
                        // observeCoinChanges, and into the item for the threshold check in
                        // selectItem.
                        coin = WalletManager.getInstance().getCoin();
                        item.setCurrentCoin(coin);
                        item.setFlag(minFlag);
                        item.setType(2);
                        // Selected only when no cash option already took the selection.
                        if (selectedType != 1) {
                            item.setSelect(true);
                            selectedType = 2;
                        }

                        items.add(item);
                        if (item.isSelect()) {
                            selectedIndex = items.size() - 1;
                        }
                    }

                    //奖池提现选项
                    if (result.getAdditional() != null) {
                        // weight is stored whenever the additional block exists, even when no pool
                        // option is added.
                        weight = result.getAdditional().getWeight();
                        if (result.getAdditional().isIsaward()) {
                            int weightWithdrawAward = result.getAdditional().getAwardweight();

                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(result.getAdditional().getCoin());
                            item.setAwardWeight(weightWithdrawAward);
                            item.setFlag("chickdraw");
                            item.setType(3);
                            // Selected only when neither a cash nor a coin option was selected.
                            if (selectedType != 1 && selectedType != 2) {
                                item.setSelect(true);
                                selectedType = 3;
                            }

                            items.add(item);
                            if (item.isSelect()) {
                                selectedIndex = items.size() - 1;
                            }

                            // The shown amount is the weight divided by ten, capped at the award
                            // weight and rounded half up to two places. Weight 35 with award
                            // weight 100 shows 3.50; weight 120 with award weight 100 shows 10.00.
                            // Dividing by ten always terminates, so divide without a scale cannot
                            // throw.
                            if (weight > 0) {
                                String awardMoneyStr;
                                if (weight > result.getAdditional().getAwardweight()) {
                                    //权重超过奖池上限时，按上限显示
                                    awardMoneyStr = new BigDecimal(result.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    awardMoneyStr = new BigDecimal(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(awardMoneyStr)) {
                                    coinDataText.setText("" + awardMoneyStr);
                                }
                            } else {
                                coinDataText.setText("0.00");
                            }

                        } else {
                            //没有奖池选项，显示已提现文案并隐藏单位
                            coinDataText.setText(Base64Utils.decodeStr(getString(R.string.hadWithdrawal)));
                            // coinInfoConstraints is the copy taken in bindViews; applying it back
                            // hides the unit label next to the text.
                            if (coinInfoConstraints != null) {
                                coinInfoConstraints.setVisibility(unitText.getId(), ConstraintSet.INVISIBLE);
                                coinInfoConstraints.applyTo(coinInfoLayout);
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setItems(items);
                    }
                    //刷新选中项对应的按钮状态
                    if (selectedIndex != -1) {
                        selectItem(selectedIndex);
                    }
                    // The countdown starts only after the adapter holds the items it decrements.
                    if (isDraw) {
                        startCountdown();
                    }
                    //监听金币变化
                    observeCoinChanges();
                    // The empty-state text shows only when no option was built.
                    if (items != null && items.size() > 0) {
                        contentConstraints.setVisibility(emptyText.getId(), ConstraintSet.INVISIBLE);
                    } else {
                        contentConstraints.setVisibility(emptyText.getId(), ConstraintSet.VISIBLE);
                    }
                    contentConstraints.applyTo(contentLayout);
                }
            }

            @Override
            public void error(int code, String message) {

            }
        });
    }

    /**
     * 观察用户金币变化，变化时更新金币提现选项
     */
    private void observeCoinChanges() {
        // Bound to this activity's lifecycle. Only the coin option (type 2) follows the balance,
        // and its row is rebound with a payload so the rest of the list is untouched.
        WalletManager.getInstance().observeUserInfo(this, new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                try {
                    if (userInfoApiResponse != null) {
                        if (userInfoApiResponse.ext != null) {
                            int newCoin = userInfoApiResponse.ext.getCoin();
                            if (newCoin != coin) {
                                if (items != null) {
                                    for (int i = 0; i < items.size(); i++) {
                                        WithDrawItemBean item = items.get(i);
                                        if (item.getType() == 2) {
                                            item.setCurrentCoin(newCoin);
                                            if (adapter != null) {
                                                adapter.notifyItemChanged(i, "更新数据");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void dismissLoading() {
        // Dismisses only when the fragment is attached, so a call when loading was never shown
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求现金提现接口
     *
     * @param amount        提现金币数
     * @param withdrawToken 验证码返回的token
     */
    private void requestCashWithdraw(int amount, String withdrawToken) {
        // Only the token goes to the cash request. The amount stays in the callback and is used
        // just for the success page. A null token marks the first attempt, before any captcha.
        ChickGameApi.getInstance().addWithdraw(1, 1, 1, withdrawToken, new WithDrawCashCallback(this, amount));
    }

    /**
     * 打开提现成功页面
     *
     * @param amount 提现金币数
     */
    private void openSuccessPage(int amount) {
        // Sets the shared loading flag, then converts coins to a money string. It divides by 10000
        // with half-up rounding and no stripping, so 12355 gives 1.24 and 15000 gives 1.50. It
        // passes that string and updateDrawTimer to the success page and closes this one.
        IndexViewModel.getInstance().loading.setValue(true);
        BigDecimal bigDecimal = new BigDecimal(amount);
        BigDecimal hundred = new BigDecimal(10000);
        String yuan = bigDecimal.divide(hundred, 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(WithDrawActivityDialog.this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", yuan);
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateDrawTimer);
        startActivity(intent);
        finish();
    }

    /**
     * 请求金币或奖池提现接口
     *
     * @param amount        提现金币数
     * @param flag          选项标志
     * @param withdrawToken 验证码返回的token
     */
    private void requestCoinWithdraw(int amount, String flag, String withdrawToken) {
        // Amount and flag both go to the server. A null token marks the first attempt; a captcha
        // retry calls this again with the token.
        ChickGameApi.getInstance().withdraw(amount, flag, 1, withdrawToken,
                new WithDrawCoinCallback(this, amount, flag));
    }

    //供提现回调类访问本页面的私有成员
    public static WithdrawFailDialogFragment getWithdrawFailDialog(WithDrawActivityDialog dialog) {
        return dialog.withdrawFailDialog;
    }

    /**
     * Returns the fragment it stores, so a caller can use it in the same expression.
     */
    public static WithdrawFailDialogFragment setWithdrawFailDialog(WithDrawActivityDialog dialog,
            WithdrawFailDialogFragment fragment) {
        dialog.withdrawFailDialog = fragment;
        return fragment;
    }

    public static void accessOpenSuccessPage(WithDrawActivityDialog dialog, int amount) {
        dialog.openSuccessPage(amount);
    }

    public static void accessRequestCashWithdraw(WithDrawActivityDialog dialog, int amount, String withdrawToken) {
        dialog.requestCashWithdraw(amount, withdrawToken);
    }

    public static void accessRequestCoinWithdraw(WithDrawActivityDialog dialog, int amount, String flag,
            String withdrawToken) {
        dialog.requestCoinWithdraw(amount, flag, withdrawToken);
    }

    /**
     * 启动金币加载
     */
    private void showCoinLoad() {
        // The loading dialog is shown on every call, but a reward request starts only if none is
        // pending. Its callback clears isCoinLoading and dismisses the dialog whether or not it
        // succeeded.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (isCoinLoading) {
            return;
        }
        isCoinLoading = true;
        RewardManager.getInstance().requestChickenReward(this, isSuccess -> {
            isCoinLoading = false;
            if (coinLoadDialog != null) {
                coinLoadDialog.dismiss();
            }
        });
    }

    /**
     * 观看提现奖励的激励视频
     */
    private void watchRewardVideo() {
        // Shows the same loading dialog as showCoinLoad, then loads a rewarded video for a fixed
        // placement. Success reports the ecpm and withdraws the selected option; failure only
        // shows a toast.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        AdManager2.loadRewardVideo(this, "chicken_wdrightnow_reward", new VideoShowListener() {
            String rewardParam;

            @Override
            public void onVideoShow(String rewardParam) {
            }

            @Override
            public void onResponse(boolean isSuccess, String ecpm) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (isSuccess) {
                    // The show count is read with the same key 4 that is then passed to the
                    // report.
                    int showCount = ads3.AdManager2.getShowCount(4);
                    // The reward parameter is encrypted before reporting when present; otherwise
                    // null is sent.
                    Validator.reportRewardEcpm(ecpm, showCount, 4, rewardParam != null ? QfqAESUtil.encrypt(rewardParam) : null);
                    try {
                        // Wrapped so an exception from the withdrawal does not escape the ad
                        // callback.
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }
        });
    }

    /**
     * 绑定点击事件和余额切换
     */
    private void bindListeners() {
        // Each tappable view goes through QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(withdrawRuleText, () -> showWithdrawRule());
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, () -> onWithdrawClick());
        QfqFunctionUtil.setClickEvent(balanceLayout, () -> onCoinButtonClick());
        // The radio group shows one of the two balance panels through contentConstraints and hides
        // the other; an unknown id just reapplies the current set.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == cashRadio.getId()) {
                    contentConstraints.setVisibility(coinInfoLayout.getId(), ConstraintSet.INVISIBLE);
                    contentConstraints.setVisibility(cashInfoLayout.getId(), ConstraintSet.VISIBLE);
                } else if (checkedId == coinRadio.getId()) {
                    contentConstraints.setVisibility(coinInfoLayout.getId(), ConstraintSet.VISIBLE);
                    contentConstraints.setVisibility(cashInfoLayout.getId(), ConstraintSet.INVISIBLE);
                }
                contentConstraints.applyTo(contentLayout);
            }
        });
    }

    /**
     * 金币提现按钮被点击
     */
    private void onCoinButtonClick() {
        // remainCount comes from loadIndexMissions; at zero the user only gets a
        // come-back-tomorrow toast.
        if (remainCount > 0) {
            showCoinLoad();
        } else {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        }
    }

    /**
     * 显示提现规则
     */
    private void showWithdrawRule() {
        // Created lazily and reused. show is skipped when the fragment manager is destroyed or the
        // dialog is already added, which avoids adding the same fragment twice.
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * 提现按钮被点击：已登录时按配置先看激励视频或直接提现，未登录时先绑定微信
     */
    private void onWithdrawClick() {
        // When not logged in, nothing is withdrawn here; the withdrawal happens later through
        // observeWechatBind once the bind reports success.
        if (WalletManager.getInstance().isLoggedIn()) {
            if (AdConfig2.getInstance().getWithdrawNow()) {
                watchRewardVideo();
            } else {
                withdrawSelected();
            }
        } else {
            bindWechat();
        }
    }

    /**
     * 按选中项的类型发起提现
     */
    private void withdrawSelected() {
        // The bounds check makes a tap with no selection (-1) or a stale index do nothing. Every
        // option that is not cash, coin and pool alike, goes through requestCoinWithdraw with its
        // flag.
        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            WithDrawItemBean item = items.get(selectedIndex);
            if (item.getType() == 1) {
                //现金
                requestCashWithdraw(item.getMinCoin(), null);
            } else {
                //金币或奖池
                requestCoinWithdraw(item.getMinCoin(), item.getFlag(), null);
            }
        }
    }

    /**
     * 微信授权
     */
    private void bindWechat() {
        // Each early exit reports false to LoginState and sends a statistics event naming the
        // reason, so observers see a failed bind.
        Context applicationContext = getApplicationContext();
        String weChatAppId = app.client.core.manager.SdkManager.getInstance().getWeChatAppId(applicationContext);
        if (TextUtils.isEmpty(weChatAppId)) {
            ToastHelper.showShort(applicationContext, "请联系客服绑定微信APPId");
            LoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WeChatApi.getApi(applicationContext, weChatAppId) == null) {
            LoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        String wxLoginType = LoginConfig.getInstance().getLoginWay();
        String type = "xcx";

        // The initial value is always overwritten: login way "xcx" keeps "xcx", and anything else,
        // including null or empty, becomes "wechat".
        if (!StringUtils.isEmpty(wxLoginType) && wxLoginType.equals("xcx")) {
            type = "xcx";
        } else {
            type = "wechat";
        }
        // With no login module registered, nothing happens and LoginState is not changed.
        if (SdkManager.getLoginModule() != null) {
            SdkManager.getLoginModule().login(WithDrawActivityDialog.this, type, (isSuccess, msg) -> {
                onWechatBindResult(isSuccess, msg);
            });
        }
    }

    /**
     * 微信授权回调
     *
     * @param isSuccess 是否成功
     * @param msg       消息
     */
    private void onWechatBindResult(boolean isSuccess, final String msg) {
        // The message is shown for both outcomes, but only failure is pushed to LoginState here.
        // This method never starts the withdrawal; that happens only if LoginState emits true to
        // the observer from observeWechatBind.
        ToastHelper.showShort(this, msg);
        if (!isSuccess) {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 根据选中项控制提现按钮、余额提示的显示和按钮动画
     *
     * @param position 位置
     */
    private void selectItem(int position) {
        // Each branch shows one of the two action buttons and pulses it: the withdraw button when
        // the option can be used, otherwise the balance button with its tip. A coin option with
        // minCoin 3000 and currentCoin 2500 shows the balance button. Any other type leaves
        // visibility as it was.
        if (items != null) {
            WithDrawItemBean item = items.get(position);
            if (item.getType() == 1) {
                //现金提现：显示微信提现按钮，隐藏余额提示
                contentConstraints.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                contentConstraints.setVisibility(balanceTipsImage.getId(), ConstraintSet.INVISIBLE);
                contentConstraints.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                animateButton(true);
            } else if (item.getType() == 2) {
                //金币提现：按当前金币是否足够决定显示哪个按钮
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    //金币足够
                    contentConstraints.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                    contentConstraints.setVisibility(balanceTipsImage.getId(), ConstraintSet.INVISIBLE);
                    contentConstraints.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                    animateButton(true);
                } else {
                    //金币不足
                    contentConstraints.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.INVISIBLE);
                    contentConstraints.setVisibility(balanceTipsImage.getId(), ConstraintSet.VISIBLE);
                    contentConstraints.setVisibility(balanceLayout.getId(), ConstraintSet.VISIBLE);
                    animateButton(false);
                }
            } else if (item.getType() == 3) {
                //奖池提现：按权重是否足够决定显示哪个按钮
                if (weight >= item.getAwardWeight()) {
                    //权重足够
                    contentConstraints.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.VISIBLE);
                    contentConstraints.setVisibility(balanceTipsImage.getId(), ConstraintSet.INVISIBLE);
                    contentConstraints.setVisibility(balanceLayout.getId(), ConstraintSet.INVISIBLE);
                    animateButton(true);
                } else {
                    //权重不足
                    contentConstraints.setVisibility(wechatWithdrawLayout.getId(), ConstraintSet.INVISIBLE);
                    contentConstraints.setVisibility(balanceTipsImage.getId(), ConstraintSet.VISIBLE);
                    contentConstraints.setVisibility(balanceLayout.getId(), ConstraintSet.VISIBLE);
                    animateButton(false);
                }
            }
        }
        // Runs even when items is null, reapplying whatever contentConstraints already holds.
        contentConstraints.applyTo(contentLayout);
    }

    /**
     * 每秒递减各选项的剩余读秒时间，读秒结束后重新加载提现列表
     */
    private void startCountdown() {
        if (isTimerStarted) return;
        isTimerStarted = true;
        // 如果已经存在，先取消
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 创建一个用于循环读秒的计时器
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新所有需要读秒的项
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        WithDrawItemBean item = items.get(i);
                        // Every item with time left loses one second per tick; rows still counting
                        // are rebound with a payload so only their text changes.
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                // 更新UI
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // 时间到，取消定时器
                                countDownTimer.cancel();
                                isTimerStarted = false;
                                // newUser makes the reload below leave the cash option out, so an
                                // expired cash option does not come back.
                                newUser = true;
                                //倒计时结束，重新加载提现列表
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // 使用Long.MAX_VALUE的话这个方法可能永远不会被调用
            }
        };

        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads a fresh scale animation on each call that reverses every 500 ms forever, then moves
     * the pulse to one button. The other button's animation is cleared, and the target starts only
     * if it has none, so repeated selections do not restart a running pulse.
     */
    private void animateButton(boolean enable) {
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scale.setRepeatCount(-1); // 无限循环
        scale.setRepeatMode(Animation.REVERSE);
        scale.setDuration(500);
        if (enable) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(scale);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(scale);

            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Finds every view, then clones the two constraint sets from the inflated layout. The clones
     * must exist before bindListeners and init, which write visibility into them. It also starts
     * the native feed ad load and fills labels from encoded string resources through Base64Utils.
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        withdrawRuleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsImage = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        crashText = findViewById(R.id.tv_crash);
        wechatText = findViewById(R.id.tv_wechat);
        makeMoneyText = findViewById(R.id.tv_make_money);
        radioGroup = findViewById(R.id.rb_group);
        coinRadio = findViewById(R.id.rb_coin);
        cashRadio = findViewById(R.id.rb_cash);
        cashInfoLayout = findViewById(R.id.cl_cash_info);
        coinInfoLayout = findViewById(R.id.cl_coin_info);
        cashDataText = findViewById(R.id.tv_cash_data);
        coinDataText = findViewById(R.id.tv_coin_data);
        unitText = findViewById(R.id.tv_unit2);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        coinInfoConstraints = new ConstraintSet();
        coinInfoConstraints.clone(coinInfoLayout);

        nativeFeedAd.loadAd();

        crashText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_option)));
        withdrawRuleText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_rule)));
        wechatText.setText(Base64Utils.decodeStr(getString(R.string.wechat_withdrawal)));
        emptyText.setText(Base64Utils.decodeStr(getString(R.string.stay_tuned_for_more_withdraw)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        coinRadio.setText(Base64Utils.decodeStr(getString(R.string.coin_balance)));
        cashRadio.setText(Base64Utils.decodeStr(getString(R.string.cash_balance)));
    }

    /**
     * 首次打开时直接关闭页面，否则按配置先展示插屏广告再关闭
     */
    private void checkFirstRun() {
        // The isFirst key defaults to true in default MMKV. Only the first close recorded there
        // finishes at once and flips the key; later closes show the popup interstitial when remote
        // config enables it, otherwise they just finish.
        boolean isFirstRun = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirstRun) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetUpdateFlag();
            finish();
        } else {
            if (AdConfig2.getInstance().getWithdrawWindowClosed()) {
                startWithdrawAd("chicken_wdpopup_interaction");
            } else {
                resetUpdateFlag();
                finish();
            }
        }
    }

    /***
     * 关闭按钮点击
     */
    private void onCloseClick() {
        checkFirstRun();
    }

    /**
     * 返回按钮点击
     */
    @Override
    public void onBackPressed() {
        // Back does not call super; closing relies on checkFirstRun calling finish, either
        // directly or after the ad completes.
        checkFirstRun();
    }

    /**
     * 需要刷新额外提现任务计时时，重置首页状态
     */
    private void resetUpdateFlag() {
        // Only when the page was opened with isUpdateExtraDrawMissionTimer true does closing set
        // the shared finished flag back to false.
        if (updateDrawTimer) {
            IndexViewModel.getInstance().finished.setValue(Boolean.FALSE);
        }
    }

    private void startWithdrawAd(String posId) {
        // An empty placement finishes at once. Otherwise isAdShowing allows a single request, and
        // the page finishes after the ad completes, whether it succeeded or not.
        if (StringUtils.isEmpty(posId)) {
            resetUpdateFlag();
            finish();
            return;
        }
        if (isAdShowing) return;
        isAdShowing = true;
        AdRequest request = new AdRequest(this, posId);
        showLoading();
        SdkManager.getInstance().requestAd(request, new AdListeners.AdErrorListener() {
            @Override
            public void onComplete(boolean isSuccess) {
                dismissLoading();
                resetUpdateFlag();
                WithDrawActivityDialog.this.finish();
            }
        });
    }

    public void showLoading() {
        // Public so other code can show the same lazily created dialog; skipped when the fragment
        // manager is destroyed or the dialog is already added.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * URL 编码，UTF-8 不可用时退回默认编码
     */
    public String urlEncode(String version) {
        try {
            // Every Java platform must support UTF-8, so the catch is reached only if that
            // guarantee fails; the one-argument overload then uses the platform default charset.
            return URLEncoder.encode(version, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return URLEncoder.encode(version);
    }

    /**
     * 读取首页任务中类型为1的任务的剩余次数
     */
    private void loadIndexMissions() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        // Missing index data or an empty mission list leaves remainCount unchanged, 0 on first
        // open; otherwise the first mission with type 1 wins.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
            if (mission.getType() == 1) {
                remainCount = mission.getRemain();
                break;
            }
        }
    }

    @Override
    public void onInitView(@Nullable @annotation.MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra defaults to false when absent.
            updateDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        // Order matters: bindViews creates the views and constraint sets that bindListeners and
        // init use.
        bindViews();
        bindListeners();
        init();
        // When the shared view model reports the task complete, its finished flag is set to true
        // as the page opens.
        if (IndexViewModel.getInstance().isTaskComplete()) {
            IndexViewModel.getInstance().finished.setValue(true);
        }
        try {
            // Wrapped so a failure while checking login only skips the observer.
            if (!WalletManager.getInstance().isLoggedIn()) {
                //未登录时监听微信绑定回调
                observeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the endless countdown so it no longer changes items or reloads after the page is
        // gone. It then removes this activity's observers from the wallet user info and from
        // LoginState, and clears any running pulse.
        isTimerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //移除观察者
        try {
            WalletManager.getInstance().getUserInfo().removeObservers(WithDrawActivityDialog.this);
            LoginState.getInstance().stopObserving(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null) {
            if (balanceLayout.getAnimation() != null) {
                balanceLayout.clearAnimation();
            }
        }
        if (wechatWithdrawLayout != null) {
            if (wechatWithdrawLayout.getAnimation() != null) {
                wechatWithdrawLayout.clearAnimation();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_with_draw;
    }
}
