/*
 * Builds the membership purchase screen: a banner, a coupon with a countdown, a row of price
 * options, the payment channels for the chosen option, a feature list and user comments, ending in
 * a pay flow. onInitView binds views, hooks up clicks and then runs init, which loads the price
 * options and banner from the server. Choosing a price option rebuilds the price texts and the
 * channel list, and the selected indexes for both lists are shared state that purchase reads.
 * Paying first binds an account for the channel, then submits a pay record, then hands the
 * returned record to the login module's pay call. After a successful payment it refreshes the VIP
 * info and closes the page.
 */
package app.scanner.core.module.core.ui.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.scanner.core.AppResources;
import app.identify.comment.CommentAdapter;
import app.identify.comment.MemberPriceAdapter;
import app.identify.comment.FunctionListAdapter;
import app.identify.comment.MemberPayAdapter;
import app.vip.purchase.VipPurchaseDialog;
import app.identify.core.module.feature.dialog.signin.CheckInDialog;
import app.ui.decoration.UniformSpacingDecoration;
import app.payment.FunctionItem;
import app.payment.PayChannel;
import app.payment.PayOption;
import app.payment.PayOptionList;
import app.payment.Comment;
import app.home.model.BannerConfig;
import app.dialog.BaseSupportDialogFragment;
import app.scanner.common.widget.text.AnimatedTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import countdown.CouponTimer;
import countdown.TickListener;

import app.identify2.FeatureRouter;
import app.identify2.FlagStore2;
import app.identify2.IdentifyFunctionConfig;
import app.identify2.VipStatusManager;

import pay.PayConstants;
import pay.WebAuthClient;

import app.adloader.AdRequestModule;
import app.adloader.LoginModule;
import app.adloader.SdkManager;

import app.net.factory.ImageLoader;

import app.vip.VipCallback;

import app.toolbar.ToolbarConfig;

import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import app.helper.FileUtil;
import app.helper.JsonUtils;

import annotation.NonNull2;

import span.GradientSpan;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VipMemberActivity extends BaseSupportDialogFragment {
    /**
     * Log tag taken from the simple class name; the scroll listener logs under it.
     */
    private static final String LOG_TAG = VipMemberActivity.class.getSimpleName();
    /**
     * String resource ids for the feature list; initFunctionList turns each one into a row, in
     * this order.
     */
    private int[] functionTitleIds;
    private RecyclerView priceList;
    private RecyclerView payList;
    private MemberPayAdapter payAdapter;
    private CheckBox privacyCheckBox;
    private TextView subtractPriceText;
    private TextView openButtonText;
    private AnimatedTextView buyButton;
    /**
     * Channels for the selected price option, rebuilt by updateChannels; it stays null until an
     * option with an accepted channel is shown.
     */
    private List<PayChannel> channels;
    /**
     * Index into channels; updateChannels resets it to 0 whenever the price option changes, so it
     * always refers to the new list.
     */
    private int selectedChannelIndex = 0;
    private RecyclerView functionList;
    private FunctionListAdapter functionAdapter;
    private LinearLayout bottomPriceLayout;
    private TextView priceText;
    private TextView priceDescText;
    private TextView contactText;
    private List<BannerConfig.BannerItemData> bannerItems;
    private Banner banner;
    private ImageView backImage;
    private TextView titleText;
    private TextView couponMoneyText;
    private TextView couponContentText;
    private TextView subscribeText;
    private CheckInDialog promptDialog;
    private VipPurchaseDialog payConfirmDialog;
    private MemberPriceAdapter priceAdapter;
    /**
     * Filtered server price options; selectedPriceIndex indexes this list, and priceAdapter is
     * given the same list instance.
     */
    private List<PayOption> payOptions;
    private TickListener countdownListener;
    private TextView minutesText;
    private TextView secondsText;
    private TextView millisText;
    private NestedScrollView scrollView;
    private ConstraintLayout rootLayout;
    private ConstraintLayout couponLayout;
    /**
     * Cloned from rootLayout in bindViews; visibility changes go through it and only take effect
     * on applyTo(rootLayout), so the clone must exist before any init step runs.
     */
    private ConstraintSet constraintSet;
    private int selectedPriceIndex = 0;
    private RecyclerView commentList;
    /**
     * Set once a back press has tried to show the retention dialog, so the dialog is offered at
     * most once per page instance.
     */
    private boolean dialogShown = false;

    public VipMemberActivity() {
        // The array order is the order the rows appear in the feature list.
        functionTitleIds = new int[]{
                AppResources.string.pub_identify_scan_count,
                AppResources.string.pub_identify_word_identify,
                AppResources.string.pub_identify_export_dpf,
                AppResources.string.pub_identify_export_word,
                AppResources.string.pub_identify_animal_identify,
                AppResources.string.pub_identify_plant_identify,
                AppResources.string.pub_identify_fruit_identify,
                AppResources.string.pub_identify_car_identify,
                AppResources.string.pub_identify_cartoon_pic,
                AppResources.string.pub_identify_change_face
        };
    }

    /**
     * Does nothing for a null context; otherwise it starts the page with an Intent and no extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order matters. The price adapter must exist before loadPayOptions delivers its result,
     * because that callback hands the options to priceAdapter. initPayList must run before any
     * option is shown, because updateChannels writes to payAdapter. setPrivacyText(false) shows
     * the non-subscription privacy text until an option arrives.
     */
    private void init() {
        initBanner();
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();
        titleText.setText(getResources().getString(AppResources.string.pub_identify_member_center));
        initCouponText();
        initCountdown();
        initPriceList();
        loadPayOptions();
        initPayList();
        setPrivacyText(false);
        initFunctionList();
        initScrollListener();
        initCommentList();
        showPromptIfNeeded();
    }

    private void finishPage() {
        finish();
    }

    /**
     * The dialog is created lazily and reused; closing it finishes the page.
     */
    private void showPayDialog() {
        if (payConfirmDialog == null) {
            payConfirmDialog = new VipPurchaseDialog();
            payConfirmDialog.setCloseCallback(() -> {
                finishPage();
            });
        }
        // Skipped when the fragment manager is destroyed or the dialog is already added, which
        // avoids a second show or a show after teardown.
        if (!getSupportFragmentManager().isDestroyed() && !payConfirmDialog.isAdded()) {
            PayOption payOption = getSelectedOption();
            if (payOption != null && payOption.getSubscribe() == null) {
                //只有非连续包月可以挽留弹窗
                payConfirmDialog.showWithInfo(getSupportFragmentManager(), payOption);
            }

            // The flag is set even when the selected option is a subscription and nothing was
            // shown, so later back presses go straight to finishing.
            dialogShown = true;
        }
    }

    /**
     * The check-in dialog appears only when the flag holds an explicit false; a null or true value
     * returns early.
     */
    private void showPromptIfNeeded() {
        if (FlagStore2.getInstance().enabledFlag.getValue() == null || FlagStore2.getInstance().enabledFlag.getValue()) {
            return;
        }
        if (promptDialog == null) {
            promptDialog = new CheckInDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !promptDialog.isAdded()) {
            promptDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * Registers a tick listener on the shared CouponTimer, starts the countdown, and sets the
     * coupon block's visibility.
     */
    private void initCountdown() {
        countdownListener = new TickListener() {
            @Override
            public void onTick(String countdownText) {
                if (!StringUtils.isEmpty(countdownText)) {
                    try {
                        // The countdown text is split on a divider taken from resources; the three
                        // parts fill minutes, seconds and millis, in that order.
                        String[] split = countdownText.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                        // Ticks may arrive off the main thread, so the TextViews are updated
                        // through runOnUiThread.
                        ThreadUtils.runOnUiThread(() -> {
                            minutesText.setText(split[0]);
                            secondsText.setText(split[1]);
                            millisText.setText(split[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        CouponTimer.getInstance().addTickListener(countdownListener);
        // The remaining coupon time is resumed from MMKV. Example: 1,000,000 ms stored 400,000 ms
        // ago gives a 600,000 ms countdown. If the gap exceeds the stored remainder, the countdown
        // restarts at the full 1,800,000 ms (30 minutes).
        int couponRemainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1800000);
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long tempCurrentTime = System.currentTimeMillis();
        // abs keeps a clock set backwards from producing a negative gap.
        long offsetTime = Math.abs(tempCurrentTime - couponCurrentTime);
        int countdownMillis = 1800000;
        if (offsetTime <= couponRemainTime) {
            countdownMillis = (int) (couponRemainTime - offsetTime);
        }
        CouponTimer.getInstance().startCountdown(countdownMillis);

        // The coupon block is visible only when both the coupon amount and its conditional amount
        // are non-zero; otherwise it is GONE.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0) {
            if (IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() != 0) {
                constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(couponLayout.getId(), View.GONE);
            }
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }

        constraintSet.applyTo(rootLayout);
    }

    /**
     * Fills the coupon texts from Base64-decoded format resources and the configured coupon and
     * conditional amounts.
     */
    private void initCouponText() {
        String rmb = Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_rmb_symbol));
        String couponMoneyTemplate = Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_coupon_money));
        String couponMoney = String.format(couponMoneyTemplate, IdentifyFunctionConfig.getInstance().formatCouponAmount());
        String couponContent = Base64Utils.decodeStr(getResources().getString(AppResources.string.pub_identify_coupon_content));
        String couponContentValue = String.format(couponContent, IdentifyFunctionConfig.getInstance().formatConditionalAmount(), IdentifyFunctionConfig.getInstance().formatCouponAmount());

        // Everything after the first character of the currency symbol is drawn at 43sp. If the
        // symbol is absent, couponMoneyText is left unchanged, not set to unstyled text.
        int rmbIndex = couponMoney.indexOf(rmb);
        if (rmbIndex != -1) {
            SpannableString couponMoneySpan = new SpannableString(couponMoney);
            couponMoneySpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), rmbIndex + 1, couponMoney.length(), 0);
            couponMoneyText.setText(couponMoneySpan);
        }

        couponContentText.setText(couponContentValue);
    }

    /**
     * Back-arrow handler; it uses the same retention rule as onBackPressed but finishes directly
     * instead of calling the super implementation.
     */
    private void handleBack() {
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            finishPage();
        }
    }

    private void initPriceList() {
        priceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceList.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));

        // Sizes each card so three fit across the screen. Example: a 1080 px screen at density 3
        // subtracts 90 + 84 px, leaving 906 px, so each item is 302 px wide.
        int spanCount = 3;
        int itemMarginsPaddings = SizeUtils.dp2px(30);
        int rootMarginsPadding = SizeUtils.dp2px(28);
        int itemW = (ScreenUtils.getAppScreenWidth() - itemMarginsPaddings - rootMarginsPadding) / spanCount;
        priceAdapter = new MemberPriceAdapter(this, itemW);
        priceAdapter.setOnItemClickListener(position -> {
            selectPriceItem(position);
        });
        priceList.setAdapter(priceAdapter);
    }

    /**
     * Fetches the price options. An empty or null response leaves the current list untouched,
     * while a non-empty one replaces it and shows the option at selectedPriceIndex.
     */
    private void loadPayOptions() {
        showLoading();
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "pay/pay-options").request(new AdRequestModule.RequestCallback<PayOptionList>() {
            @Override
            public Class<PayOptionList> getClazz() {
                return PayOptionList.class;
            }

            @Override
            public void onSuccess(PayOptionList payOptionList) {
                hideLoading();
                if (payOptionList == null || payOptionList.getOptions() == null || payOptionList.getOptions().size() <= 0) {
                    return;
                }

                if (payOptions == null) {
                    payOptions = new ArrayList<>();
                }

                payOptions.clear();
                // The selected flag is set on the server list before filtering, so the card at the
                // current index starts out highlighted.
                payOptionList.getOptions().get(selectedPriceIndex).setSelect(true);
                payOptions.addAll(payOptionList.getOptions());
                // Drops options that isValidOption rejects; that method also rewrites each kept
                // option's channel list in place.
                CollectionUtils.filter(payOptions, o -> isValidOption(o));
                if (priceAdapter != null) {
                    priceAdapter.setItems(payOptions);
                }

                // The bounds check matters because filtering may leave fewer options than
                // selectedPriceIndex expects.
                if (payOptions != null && payOptions.size() > 0) {
                    if (selectedPriceIndex >= 0 && selectedPriceIndex < payOptions.size()) {
                        updateOptionView(payOptions.get(selectedPriceIndex));
                    }
                }
            }

            // An option is kept only if its type is 1–5 and it has at least one usable channel.
            // When it has no channels, every non-empty, distinct platform from WebAuthClient's
            // list is filled in. Otherwise its channels are cut down to those WebAuthClient can
            // find.
            private boolean isValidOption(PayOption option) {
                if (!isValidType(option.getType())) {
                    return false;
                }
                if (CollectionUtils.isEmpty(option.getChannels())) {
                    option.setChannels(new ArrayList<>());
                    CollectionUtils.forAllDo(WebAuthClient.getInstance().getChannelList(), (index, input) -> {
                        String platform = null;
                        if (input != null) {
                            platform = input.getPlatform();
                        }
                        if (!TextUtils.isEmpty(platform) && !option.getChannels().contains(platform)) {
                            option.getChannels().add(platform);
                        }
                    });

                    return option.getChannels().size() > 0;
                } else {
                    CollectionUtils.filter(option.getChannels(), input -> WebAuthClient.getInstance().findChannel(input) != null);
                    return !CollectionUtils.isEmpty(option.getChannels());
                }
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                }
            }
        });
    }

    /**
     * Types 1 to 5 match the cases in updateOptionView's unit switch; any other type is rejected.
     */
    public boolean isValidType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return true;
        }
        return false;
    }


    private void initPayList() {
        payList.setLayoutManager(new LinearLayoutManager(this));
        payList.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));
        // Channel clicks go to selectChannel, which swaps the selected flag and refreshes only the
        // two rows involved.
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setOnItemClickListener(position -> {
            selectChannel(position);
        });
        payList.setAdapter(payAdapter);
    }

    /**
     * Clicking the current card does nothing. An index outside the adapter's items is ignored.
     * Otherwise the selected flag moves from the old card to the new one, and only those two rows
     * are rebound through a payload.
     */
    private void selectPriceItem(int position) {
        if (position == selectedPriceIndex) {
            return;
        }


        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size()) {
            //不合法没有后续操作
        } else {
            List<PayOption> items = priceAdapter.getItems();
            PayOption oldOption = items.get(selectedPriceIndex);
            oldOption.setSelect(false);
            priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

            selectedPriceIndex = position;
            PayOption newOption = items.get(selectedPriceIndex);
            newOption.setSelect(true);
            priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

            //支付列表更新
            updateOptionView(newOption);
        }

    }

    /**
     * Works like selectPriceItem, but for payment channels. A null list or an index out of range
     * leaves the selection unchanged.
     */
    private void selectChannel(int position) {
        if (position == selectedChannelIndex) {
            return;
        }

        if (channels != null && position >= 0 && position < channels.size()) {
            //旧的设置为false
            PayChannel oldChannel = channels.get(selectedChannelIndex);
            oldChannel.setSelect(false);
            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");

            selectedChannelIndex = position;
            PayChannel newChannel = channels.get(selectedChannelIndex);
            newChannel.setSelect(true);
            payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }


    private void initFunctionList() {
        functionList.setLayoutManager(new LinearLayoutManager(this));

        functionAdapter = new FunctionListAdapter(this);
        functionList.setAdapter(functionAdapter);

        List<FunctionItem> functionItems = new ArrayList<>();
        for (int id : functionTitleIds) {
            FunctionItem item = new FunctionItem(getString(id));
            functionItems.add(item);
        }
        functionAdapter.setItems(functionItems);
    }

    /**
     * Comments come from a bundled asset file, parsed as a JSON list of Comment through Gson's
     * TypeToken.
     */
    private void initCommentList() {
        commentList.setLayoutManager(new LinearLayoutManager(this));

        CommentAdapter commentAdapter = new CommentAdapter();
        commentList.setAdapter(commentAdapter);

        String commentJson = FileUtil.readAsset("data/memberCommentData.json");
        List<Comment> commentList = JsonUtils.fromJsonType(commentJson, new TypeToken<List<Comment>>() {
        }.getType());
        commentAdapter.setComments(commentList);
    }

    /**
     * Hides the sticky bottom price bar while the in-page open button is mostly on screen, and
     * shows it otherwise.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e(LOG_TAG, "onScrollChange");
                Rect rect = new Rect();
                int openHeight = openButtonText.getHeight();
                // getLocalVisibleRect returns false when no part of the button is visible; the bar
                // is then shown.
                boolean localVisibleRect = openButtonText.getLocalVisibleRect(rect);//获取可见矩形的坐标
                if (localVisibleRect) {
                    int top = rect.top;
                    //部分可见
                    if (top == 0 || (top > 0 && top < openHeight * 0.3f)) {
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }

                // The pulse animation then moves to whichever purchase button is showing.
                updateBuyButton();
            }
        });
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        scrollView = (NestedScrollView) findViewById(AppResources.id.nested_scroll_view);
        backImage = (ImageView) findViewById(AppResources.id.iv_back);
        titleText = (TextView) findViewById(AppResources.id.tv_title);
        couponMoneyText = (TextView) findViewById(AppResources.id.tv_coupon_money);
        minutesText = (TextView) findViewById(AppResources.id.tv_mm);
        secondsText = (TextView) findViewById(AppResources.id.tv_ss);
        millisText = (TextView) findViewById(AppResources.id.tv_millis);
        priceList = (RecyclerView) findViewById(AppResources.id.rv_price);
        payList = (RecyclerView) findViewById(AppResources.id.rv_pay);
        privacyCheckBox = (CheckBox) findViewById(AppResources.id.cb_privacy);
        subtractPriceText = (TextView) findViewById(AppResources.id.tv_subtract_price);
        openButtonText = (TextView) findViewById(AppResources.id.tv_open);
        functionList = (RecyclerView) findViewById(AppResources.id.rv_vip_function);
        bottomPriceLayout = (LinearLayout) findViewById(AppResources.id.ll_bottom_price);
        priceText = (TextView) findViewById(AppResources.id.tv_price);
        priceDescText = (TextView) findViewById(AppResources.id.tv_price_desc);
        buyButton = (AnimatedTextView) findViewById(AppResources.id.tv_buy);
        contactText = (TextView) findViewById(AppResources.id.tv_contact);
        banner = (Banner) findViewById(AppResources.id.banner);
        commentList = (RecyclerView) findViewById(AppResources.id.rv_comment);
        couponLayout = (ConstraintLayout) findViewById(AppResources.id.cl_coupon);
        couponContentText = (TextView) findViewById(AppResources.id.tv_coupon_content);
        subscribeText = (TextView) findViewById(AppResources.id.tv_subscribe_content);


        // The constraint set is cloned only after the views are found, and it must exist before
        // init changes any visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * The open button and the sticky buy button both lead to purchase, so either one starts the
     * same flow.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            handleBack();
        });

        QfqFunctionUtil.setClickEvent(openButtonText, () -> {
            onOpenClick();
        });

        QfqFunctionUtil.setClickEvent(buyButton, () -> {
            onBuyClick();
        });

        QfqFunctionUtil.setClickEvent(contactText, () -> {
            openContactPage();
        });
    }

    private void onOpenClick() {
        purchase();
    }

    private void onBuyClick() {
        purchase();
    }

    /**
     * Runs after a successful payment. It hides loading and closes the page once VIP info returns,
     * whatever the isVip result.
     */
    private void registerLoginListener() {
        VipStatusManager.getInstance().fetchVipInfo(new VipCallback() {
            @Override
            public void onResult(boolean isVip) {
                // 隐藏加载
                hideLoading();
                // 关闭会员页
                finish();
            }
        });
    }

    private void openContactPage() {
        SdkManager.getAdModule().openContact(this);
    }

    /**
     * Pulses the open button when the bottom bar is hidden or unavailable. Otherwise it pulses the
     * buy button and cancels the open button's animation. Checking getAnimation() == null keeps
     * repeated scroll events from restarting a running pulse.
     */
    private void updateBuyButton() {
        if (buyButton == null || bottomPriceLayout == null || bottomPriceLayout.getVisibility() != View.VISIBLE) {
            if (openButtonText == null) {
                return;
            }

            if (openButtonText.getAnimation() == null) {
                // Repeat count -1 with REVERSE makes the 500 ms scale run forward and back without
                // end.
                Animation an = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
                an.setDuration(500);
                an.setRepeatCount(-1); //设为无限循环
                an.setRepeatMode(Animation.REVERSE);
                openButtonText.startAnimation(an);
            }
            return;
        }

        if (buyButton.getAnimation() == null) {
            Animation an = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
            an.setDuration(500);
            an.setRepeatCount(-1); //设为无限循环
            an.setRepeatMode(Animation.REVERSE);
            buyButton.startAnimation(an);
        }

        if (openButtonText != null && openButtonText.getAnimation() != null) {
            openButtonText.getAnimation().cancel();
            openButtonText.setAnimation(null);
        }
    }

    /**
     * Rebuilds the channel list from the option's channel names. It keeps only non-empty WeChat
     * and Alipay entries, in their given order, and marks the first as selected.
     */
    private void updateChannels(PayOption payOption) {
        selectedChannelIndex = 0;
        if (channels != null) {
            channels.clear();
        }

        if (payOption.getChannels() != null) {
            for (String payChannel : payOption.getChannels()) {
                if (StringUtils.isEmpty(payChannel)) {
                    continue;
                }
                if (!payChannel.equals(PayConstants.PayChannel.WECHAT) && !payChannel.equals(PayConstants.PayChannel.ALIPAY)) {
                    continue;
                }
                if (channels == null) {
                    channels = new ArrayList<>();
                }

                channels.add(new PayChannel(payChannel));
            }
        }

        if (channels != null && channels.size() > 0) {
            channels.get(selectedChannelIndex).setSelect(true);
        }
        // payAdapter receives the same list instance, which may be null if no channel was ever
        // accepted.
        payAdapter.setItems(channels);
    }

    /**
     * Returns null when no options are loaded or the index is out of range.
     */
    private PayOption getSelectedOption() {
        if (payOptions == null || selectedPriceIndex < 0 || selectedPriceIndex >= payOptions.size()) {
            return null;
        }
        PayOption option = payOptions.get(selectedPriceIndex);
        if (option == null) {
            return null;
        }
        return option;
    }


    /**
     * The retention dialog is offered only when options are loaded, it hasn't been offered yet,
     * and the selected option has no subscription block.
     */
    private boolean shouldShowPayDialog() {
        if (payOptions == null || payOptions.isEmpty()) {
            return false;
        }

        //本次页面生命周期已经弹窗显示过后不再显示
        if (dialogShown) {
            return false;
        }


        if (payOptions.get(selectedPriceIndex) != null && payOptions.get(selectedPriceIndex).getSubscribe() == null) {
            //只有非连续包月可以挽留弹窗
            return true;
        }
        return false;
    }

    /**
     * Returns silently unless a valid option and channel are selected. If the privacy box is
     * unchecked, it shows a tip instead; the subscription tip also names the auto-renewal
     * agreement.
     */
    private void purchase() {
        if (payOptions == null || payOptions.isEmpty() || selectedPriceIndex < 0 || selectedPriceIndex >= payOptions.size()) {
            return;
        }
        PayOption option = payOptions.get(selectedPriceIndex);
        if (option == null || channels == null || channels.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= channels.size()) {
            return;
        }

        PayChannel channel = channels.get(selectedChannelIndex);
        if (channel == null) {
            return;
        }
        if (!privacyCheckBox.isChecked()) {
            if (option.getSubscribe() == null) {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            } else {
                ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip2), getString(AppResources.string.pub_identify_vip_privacy), Base64Utils.decodeStr(getString(AppResources.string.pub_identify_automatic_renewal_agreement))));
            }
            return;
        }

        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn")
                .send();
        // A 500 ms throttle under the key "openMember" keeps rapid taps on either button from
        // starting payment twice.
        QfqFunctionUtil.throttle("openMember", () -> {
            startPayment(channel, option);
        }, 500L);
    }

    /**
     * Accepts only the WeChat and Alipay channels. It binds an account for the channel and, on
     * success, passes the returned string on as the account identifier for the pay record.
     */
    private void startPayment(PayChannel channel, PayOption option) {
        String payChannel = channel.getPayChannel();

        if (!TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT) && !TextUtils.equals(payChannel, PayConstants.PayChannel.ALIPAY)) {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
            return;
        }

        String appId = SdkManager.getInstance().getConfig().getAppId();
        //根据支付方式走不同的绑定
        String bindkey = "";
        if (TextUtils.equals(payChannel, PayConstants.PayChannel.WECHAT)) {
            bindkey = "wechat";
        } else {
            bindkey = "alipay";
        }

        String finalBindkey = bindkey;
        SdkManager.getLoginModule().bindAccount(VipMemberActivity.this, appId, finalBindkey, new LoginModule.ResultCallback() {
            @Override
            public void onResult(boolean success, String obj) {
                if (success) {
                    // Subscription options are recorded with the source "app-subscribe" and
                    // one-off options with "app".
                    submitPayRecord(option.getAmount(), payChannel, obj, option.getSubscribe() != null ? "app-subscribe" : "app");
                } else {
                    ToastHelper.showToast(obj);
                }
            }
        });
    }

    /**
     * Prints at most two decimals and drops trailing zeros. Example: 12.5 gives "12.5", 30.0 gives
     * "30", and 9.999 rounds to "10".
     */
    private String formatAmount(double amount) {
        // 获取格式化对象
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

    /**
     * Redraws the price area for the chosen option. One-off options show the average price per day
     * and a description of the original amount. Subscriptions show the full amount and reveal the
     * renewal text. Both paths apply the constraint set, update the price-difference label and
     * then reset the channels.
     */
    private void updateOptionView(PayOption payOption) {
        if (payOption == null) {
            return;
        }

        setPrivacyText(payOption.getSubscribe() != null);

        if (payOption.getSubscribe() == null) {
            String price = payOption.getAveragePrice();
            String payFormat = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_pay_content));
            String openText = VipStatusManager.getInstance().isCacheValid() ? Base64Utils.decodeStr(getString(AppResources.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_open_immediately));
            openButtonText.setText(String.format(payFormat, openText, price + getString(AppResources.string.pub_identify_day_unit)));


            String priceFormat = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_price));
            priceFormat = String.format(priceFormat, price, getString(AppResources.string.pub_identify_day_unit));
            SpannableString priceSpan = new SpannableString(priceFormat);
            // The gradient covers only the price digits, and the rest of the formatted text is
            // drawn at 15sp. Example: a price of "0.99" puts characters 0–3 in gradient.
            priceSpan.setSpan(new GradientSpan(getColor(AppResources.color.pub_identify_ffffebc7), getColor(AppResources.color.pub_identify_ffe7c08a)), 0, price.length(), 0);
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), price.length(), priceFormat.length(), 0);
            priceText.setText(priceSpan);

            String optionAmounts = payOption.getOriginalAmountToString();
            String unitString = "";

            // Maps the option type to a period label; an unknown type leaves the label empty.
            switch (payOption.getType()) {
                case 1:
                    unitString = getString(AppResources.string.pub_identify_one_day);
                    break;
                case 2:
                    unitString = getString(AppResources.string.pub_identify_month);
                    break;
                case 3:
                    unitString = getString(AppResources.string.pub_identify_annual);
                    break;
                case 4:
                    unitString = getString(AppResources.string.pub_identify_week);
                    break;
                case 5:
                    unitString = getString(AppResources.string.pub_identify_three_day);
                    break;
            }

            String priceDesp = String.format(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_current_memberType_desc)), unitString, optionAmounts);
            priceDescText.setText(priceDesp);

            constraintSet.setVisibility(subscribeText.getId(), View.GONE);
        } else {
            openButtonText.setText(String.format(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_pay_content)), (VipStatusManager.getInstance().isCacheValid() ? Base64Utils.decodeStr(getString(AppResources.string.pub_identify_renewal_immediately)) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_open_immediately))), payOption.getAmountToString()));
            priceDescText.setText("");

            String priceFormat = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_price));
            // An empty unit is passed, so only the amount appears in the big price text.
            priceFormat = String.format(priceFormat, payOption.getAmountToString(), "");
            SpannableString priceSpan = new SpannableString(priceFormat);
            priceSpan.setSpan(new GradientSpan(getColor(AppResources.color.pub_identify_ffffebc7), getColor(AppResources.color.pub_identify_ffe7c08a)), 0, payOption.getAmountToString().length(), 0);
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), payOption.getAmountToString().length(), priceFormat.length(), 0);
            priceText.setText(priceSpan);

            constraintSet.setVisibility(subscribeText.getId(), View.VISIBLE);
            // The renewal text combines the subscribe interval with the per-period price of the
            // nested option. If there is no nested option, an empty string is used for the price.
            int subscribeInterval = payOption.getSubscribe().getSubscribeInterval();
            String unitText = "";
            String seperator = "";
            if (payOption.getSubscribe().getOption() != null) {
                PayOption.SubscribeBean.OptionBean optionBean = payOption.getSubscribe().getOption();
                switch (optionBean.getTypeX()) {
                    case 1:
                        unitText = getString(AppResources.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        unitText = getString(AppResources.string.pub_identify_month_unit);
                        break;
                    case 3:
                        unitText = getString(AppResources.string.pub_identify_year_unit);
                        break;
                    case 4:
                        unitText = getString(AppResources.string.pub_identify_week_unit);
                        break;
                    case 5:
                        unitText = getString(AppResources.string.pub_identify_three_day_unit);
                        break;
                }

                seperator = String.format(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_price)), formatAmount(optionBean.getAmountX()), unitText);
            }

            String subscribeText = String.format(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_subscribe_content)), subscribeInterval, seperator);
            this.subscribeText.setText(subscribeText);

        }

        // Applied once here so the subscribe text visibility set in either branch takes effect.
        constraintSet.applyTo(rootLayout);

        String priceDifference = payOption.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceText.setVisibility(View.VISIBLE);
            subtractPriceText.setText(String.format(getString(AppResources.string.pub_identify_subtract_price), priceDifference));
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between options.
            subtractPriceText.setVisibility(View.INVISIBLE);
        }

        //默认选择支付方式
        updateChannels(payOption);
    }

    /**
     * Sets up the banner adapter, indicator and rounding, then requests items for position 5.
     * Items with no picture URL are skipped at bind time.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                ImageLoader.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff).setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8).setIndicatorSelectedWidth(SizeUtils.dp2px(7)).setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));
        loadBannerData(5);
    }

    /**
     * Only a non-null response updates bannerItems; no error callback is overridden here.
     */
    private void loadBannerData(int position) {
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "application/carousel-chart-list").addParam("position", position).request(new AdRequestModule.RequestCallback<BannerConfig>() {
            @Override
            public Class<BannerConfig> getClazz() {
                return BannerConfig.class;
            }

            @Override
            public void onSuccess(BannerConfig response) {
                if (response != null) {
                    bannerItems = response.getList();

                    updateBannerVisibility();
                }
            }
        });
    }

    /**
     * Items are filtered through FeatureRouter first, and the banner is hidden when none are left.
     */
    private void updateBannerVisibility() {
        FeatureRouter.getInstance().filterBanners(this, this.bannerItems);
        if (bannerItems == null || bannerItems.size() <= 0) {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);

            if (banner != null) {
                banner.setDatas(bannerItems);
            }

        }
        constraintSet.applyTo(rootLayout);
    }


    /**
     * Makes the first occurrence of linkText clickable; nothing happens if linkText is not in the
     * content. The link is drawn in a fixed blue without an underline.
     */
    private void setLinkSpan(SpannableString spannableString, String content, String linkText, String linkUrl) {
        int startIndex = content.indexOf(linkText);
        if (startIndex == -1) {
            return;
        }

        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A 500 ms throttle keyed on the checkbox id guards against double taps opening
                // the page twice.
                QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    SdkManager.getAdModule().openPage(weakSelf.get(), new ToolbarConfig().setSubtitle(linkUrl));
                }, 500);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(linkSpan, startIndex, startIndex + linkText.length(), 0);
    }

    /**
     * needGoldVc is true for subscription options. It switches to the text that also names the
     * auto-renewal agreement and links that agreement to its own page.
     */
    private void setPrivacyText(boolean needGoldVc) {
        String privacyWord = getString(AppResources.string.pub_identify_vip_privacy);
        String subscribeAgreement = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_automatic_renewal_agreement));
        String privacyText = "";
        if (needGoldVc) {
            privacyText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content2), privacyWord, subscribeAgreement);
        } else {
            privacyText = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), privacyWord);
        }
        SpannableString privacySpanText = new SpannableString(privacyText);
        setLinkSpan(privacySpanText, privacyText, privacyWord, SdkManager.getAdModule().getWebBaseUrl() + "page/help/protocol_vip-scan");
        if (needGoldVc) {
            setLinkSpan(privacySpanText, privacyText, subscribeAgreement, SdkManager.getAdModule().getWebBaseUrl() + "page/help/protocol_renew-scan");
        }

        // LinkMovementMethod lets the spans receive taps inside the checkbox text, and a highlight
        // color of 0 removes the tap highlight.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(privacySpanText);
    }

    /**
     * Posts the pay record with the channel resolved through WebAuthClient. The bind result is
     * sent as openId for WeChat or as thirdAppId for Alipay, and is omitted when empty.
     */
    private void submitPayRecord(double amount, String channel, String openid, String payLocation) {
        showLoading();
        RequestBuilder request = RequestBuilder.newSyncWithUrl(SdkManager.getAdModule().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", payLocation)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", WebAuthClient.getInstance().findChannel(channel));
        if (!TextUtils.isEmpty(openid) && TextUtils.equals(channel, PayConstants.PayChannel.WECHAT)) {
            request.addParam("openId", openid);
        }
        if (!TextUtils.isEmpty(openid) && TextUtils.equals(channel, PayConstants.PayChannel.ALIPAY)) {
            request.addParam("thirdAppId", openid);
        }

        request.request(new AdRequestModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // The record under addPayRecordResult.data is passed to the pay call and may
                    // be null when missing.
                    JSONObject addPayRecordResultJson = response.optJSONObject("addPayRecordResult");
                    JSONObject payRecordJson = null;
                    if (addPayRecordResultJson != null) {
                        payRecordJson = addPayRecordResultJson.optJSONObject("data");
                    }

                    SdkManager.getLoginModule().pay(VipMemberActivity.this, channel, payRecordJson, null, new LoginModule.PayCallback() {
                        @Override
                        public void onPayResult(boolean success, String payOnlycode, String msg) {
                            if (success) {
                                ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_successfully_opened)));
                                // After a successful payment, the VIP info refresh waits 2 seconds
                                // before closing the page.
                                handler.postDelayed(() -> {
                                    registerLoginListener();
                                }, 2000);
                            } else {
                                hideLoading();
                                if (!StringUtils.isEmpty(msg)) {
                                    ToastHelper.showToast(msg);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Binding views must come first, because the click setup and init both use the fields it
     * assigns. On API 23+ the layout draws under the status bar with dark status icons.
     */
    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * System back follows the retention rule: it shows the dialog once for a one-off option, and
     * otherwise does the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Unregisters from the shared timer before stopping it, so no further ticks reach this page's
     * views.
     */
    @Override
    public void onDestroy() {
        CouponTimer.getInstance().removeTickListener(countdownListener);
        CouponTimer.getInstance().stopTimer();
        super.onDestroy();
    }

    /**
     * Pulse animations are cancelled while paused, and onResume restarts the one that fits the
     * current scroll state.
     */
    @Override
    public void onPause() {
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBuyButton();
    }

    /**
     * Cancels the animation on each purchase button and clears it, so updateBuyButton's null check
     * lets it start again later.
     */
    private void stopAnimations() {
        if (openButtonText != null && openButtonText.getAnimation() != null) {
            openButtonText.getAnimation().cancel();
            openButtonText.setAnimation(null);
        }
        if (buyButton != null && buyButton.getAnimation() != null) {
            buyButton.getAnimation().cancel();
            buyButton.setAnimation(null);
        }
    }
}
