/*
 * Shows a purchase dialog for one membership option (a PayOption) and walks the user from choosing
 * a payment channel to a completed payment. showWithInfo stores the option and shows the fragment;
 * initViews then binds views, registers click and timer listeners, and fills in prices, the
 * channel grid and the clickable privacy text, or dismisses at once when there is no option or
 * context. A tap on the open button checks the privacy box, binds a WeChat or Alipay account,
 * posts a pay record to the server and hands the returned payment data to the login module's pay
 * call. After a successful payment the static main-thread handler waits two seconds, refreshes the
 * VIP status, runs the close callback and dismisses. The shared CouponTimer drives the minute,
 * second and millis countdown texts until the dialog is dismissed.
 */
package app.vip.purchase;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.scanner.identify.AppResources;
import app.identify.comment.MemberPayAdapter;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.payment.PayOption;
import app.payment.PayChannel;
import app.dialog.BaseDialogFragment2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import countdown.CouponTimer;
import countdown.TickListener;

import pay.WebAuthClient;
import pay.PayConstants;

import annotation.MarkerAnnotation;

import app.adloader.AdModule;
import app.adloader.SdkManager;
import app.adloader.AdRequestModule;
import app.adloader.LoginModule;

import listener.DialogCloseListener;

import app.toolbar.ToolbarConfig;

import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import app.identify2.VipStatusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VipPurchaseDialog extends BaseDialogFragment2 {

    private static final String TAG = VipPurchaseDialog.class.getSimpleName();
    /**
     * Option being sold; set by showWithInfo before the fragment is shown and read by the setup,
     * price and purchase steps. When it is null, setupIfReady dismisses the dialog.
     */
    private PayOption vipInfo;
    /**
     * Channels offered in the grid, filtered from vipInfo; created lazily, so it stays null when
     * the option lists no WeChat or Alipay channel. selectedIndex indexes into this list.
     */
    private List<PayChannel> payChannels;
    
    private ImageView closeIcon;
    private TextView memberTypeDescText;
    private TextView titleText;
    private TextView minuteText;
    private TextView millisText;
    private TextView secondsText;
    private TextView priceText;
    private TextView originalPriceText;
    private TextView discountText;
    private TextView averagePriceText;
    private TextView subtractPriceText;
    private TextView openButton;
    private CheckBox privacyCheckBox;
    private RecyclerView payRecyclerView;
    private TextView originalPriceText2;

    /**
     * Registered with the CouponTimer singleton in bindListeners and removed in onDismiss; without
     * that removal the timer would keep writing to this dialog's views after it closes.
     */
    private TickListener payResultListener;
    /**
     * Optional hook run by onLoginResult just before the dialog dismisses itself after a
     * successful payment.
     */
    private DialogCloseListener closeCallback;
    
    private MemberPayAdapter payOptionAdapter;
    
    /**
     * Static, so the anonymous pay callback reaches it through getMainHandler. Each setupIfReady
     * replaces it with a new main-looper handler, so the last dialog that was set up owns it.
     */
    private static Handler mainHandler;
    
    /**
     * Index into payChannels of the chosen channel. showWithInfo resets it to 0, so the first
     * listed channel starts selected.
     */
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void initViews() {
        // Logs the page-shown statistic before any check, so it is sent even when setupIfReady
        // dismisses at once.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        // Views must be bound first, because the listeners and the setup steps below read these
        // fields directly.
        bindViews();
        bindListeners();
        setupIfReady();
    }

    /**
     * Runs the data-dependent setup only when both the option and a context exist; otherwise it
     * dismisses before any view is filled in.
     */
    private void setupIfReady() {
        if (vipInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        // The price texts come before the channel grid; setupPayList's loadPayChannels also reads
        // vipInfo, which the check above guarantees is not null.
        bindPriceInfo();
        setupPayList();
        setupPrivacyText();
    }

    private void bindViews() {
        closeIcon = rootView.findViewById(AppResources.id.iv_close);
        memberTypeDescText = rootView.findViewById(AppResources.id.tv_member_type_desc);
        minuteText = rootView.findViewById(AppResources.id.tv_mm);
        secondsText = rootView.findViewById(AppResources.id.tv_ss);
        millisText = rootView.findViewById(AppResources.id.tv_millis);
        payRecyclerView = rootView.findViewById(AppResources.id.rv_pay);
        openButton = rootView.findViewById(AppResources.id.tv_open);
        priceText = rootView.findViewById(AppResources.id.tv_price);
        averagePriceText = rootView.findViewById(AppResources.id.tv_average_price);
        discountText = rootView.findViewById(AppResources.id.tv_discount);
        titleText = rootView.findViewById(AppResources.id.tv_title);
        originalPriceText = rootView.findViewById(AppResources.id.tv_original_price);
        originalPriceText2 = rootView.findViewById(AppResources.id.tv_original_price2);
        subtractPriceText = rootView.findViewById(AppResources.id.tv_subtract_price);
        privacyCheckBox = rootView.findViewById(AppResources.id.cb_privacy2);
    }

    private void setupPayList() {
        // Two-column grid with 5dp spacing, so WeChat and Alipay sit side by side when both are
        // offered.
        payRecyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 2));
        payRecyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        // The adapter must exist before loadPayChannels, which pushes the filtered list into it.
        payOptionAdapter = new MemberPayAdapter(true);
        payOptionAdapter.setOnItemClickListener(position -> onPayOptionSelected(position));
        payRecyclerView.setAdapter(payOptionAdapter);
        loadPayChannels();
    }

    /**
     * Rebuilds payChannels from vipInfo's channel strings and passes the result to the adapter.
     */
    private void loadPayChannels() {
        // Clears rather than replaces the list, so repeated loads do not keep stale channels.
        if (payChannels != null) {
            payChannels.clear();
        }
        if (vipInfo == null) {
            return;
        }
        if (vipInfo.getChannels() != null) {
            for (String channelStr : vipInfo.getChannels()) {
                if (!StringUtils.isEmpty(channelStr)) {
                    // Keeps only WeChat and Alipay; empty strings and any other channel are
                    // dropped. A channel listed twice is added twice.
                    if (channelStr.equals(PayConstants.Channel.WECHAT) || channelStr.equals(PayConstants.Channel.ALIPAY)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannel(channelStr));
                    }
                }
            }
        }
        // Marks the entry at selectedIndex as selected so the grid shows a default choice. For
        // example, channels [WECHAT, ALIPAY] with selectedIndex 0 give WeChat as the initial
        // selection.
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedIndex).setSelect(true);
        }
        payOptionAdapter.setItems(payChannels);
    }

    private void setupPrivacyText() {
        String vipPrivacyStr = getString(AppResources.string.pub_identify_vip_privacy);
        // Builds the full agreement sentence by putting the privacy phrase into the content
        // template, then finds the phrase again so only that part becomes a link.
        String originalStr = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), getString(AppResources.string.pub_identify_vip_privacy));
        SpannableString ss = new SpannableString(originalStr);
        int startIndex = originalStr.indexOf(vipPrivacyStr);
        // When the phrase is not found (index -1), no span is added and the sentence is shown as
        // plain text.
        if (startIndex != -1) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Sets the link's color and turns off the default underline on every redraw of
                    // the span.
                    ds.setColor(VipPurchaseDialog.this.getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels the view's pending click, so tapping the link does not also run the
                    // CheckBox's own click handling.
                    widget.cancelPendingInputEvents();
                    // Throttles on the checkbox id with a 500 ms window, so quick repeated taps
                    // open the protocol page only once.
                    QfqFunctionUtil.throttle(VipPurchaseDialog.this.privacyCheckBox.getId(), this::openProtocolPage, 500L);
                }

                private void openProtocolPage() {
                    AdModule adModule = SdkManager.getAdModule();
                    // Builds the protocol page address from the vendor key plus a fixed path,
                    // resolves it, and passes it as the toolbar subtitle to initSdk with this
                    // dialog's context.
                    adModule.initSdk(VipPurchaseDialog.this.getContext(), new ToolbarConfig().setSubtitle(adModule
                            .resolveUrl(adModule.getVendorKey() + "page/help/protocol_vip-scan")));
                }
            };
            ss.setSpan(span, startIndex, startIndex + vipPrivacyStr.length(), 0);
        }
        // ClickableSpan gets no touch events unless the TextView uses LinkMovementMethod; a
        // highlight color of 0 hides the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(0);
        privacyCheckBox.setText(ss);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        
        payResultListener = new TickListener() {
            // Receives the countdown as one string and splits it with the divider resource, which
            // String.split treats as a regular expression. The parts are shown as minutes, seconds
            // and millis.
            @Override
            public void onTick(String timeStr) {
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        String[] split = timeStr.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                        // The timer may tick off the main thread, so the view updates are posted
                        // to the UI thread.
                        ThreadUtils.runOnUiThread(() -> showTimeParts(split));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Expects at least three parts; a shorter array throws ArrayIndexOutOfBoundsException
            // when the posted runnable runs.
            private void showTimeParts(String[] timeParts) {
                minuteText.setText(timeParts[0]);
                secondsText.setText(timeParts[1]);
                millisText.setText(timeParts[2]);
            }
        };

        // Attaches to the shared timer; the matching removal is in onDismiss.
        CouponTimer.getInstance().addTickListener(payResultListener);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    private void onOpenClick() {
        submitPurchase();
    }

    /**
     * Moves the single selection: it clears the old entry, sets the new one, and refreshes only
     * those two rows with a payload so the adapter can do a partial rebind.
     */
    private void onPayOptionSelected(int position) {
        // Tapping the channel that is already selected does nothing.
        if (position == selectedIndex) {
            return;
        }

        // Out-of-range positions and a null list are ignored, so selectedIndex always stays a
        // valid index after a change.
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedIndex).setSelect(false);
            payOptionAdapter.notifyItemChanged(selectedIndex, "更新选中");
            selectedIndex = position;
            payChannels.get(position).setSelect(true);
            payOptionAdapter.notifyItemChanged(selectedIndex, "更新选中");
        }
    }

    /**
     * Fills every price label from vipInfo. The format templates are stored Base64-encoded, so
     * each is decoded before String.format.
     */
    private void bindPriceInfo() {
        String description = null;
        String averagePriceToString =  null;
        String tipStr = null;
        String vipStr = null;
        SpannableString vipText = null;
        
        // Types 1, 4, 5, 3 and 2 each choose a period name and a unit. Any other type leaves
        // description, tipStr and vipText null: the description and original-price texts are then
        // set to null and priceText is left as it is.
        switch (vipInfo.getType()) {
            case 1:
                description = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), 
                    getContext().getString(AppResources.string.pub_identify_one_day));
                tipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), 
                    vipInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_one_day_unit));
                averagePriceToString = vipInfo.getAmountToString();
                vipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), 
                    averagePriceToString, getContext().getString(AppResources.string.pub_identify_one_day_unit));
                vipText = new SpannableString(vipStr);
                break;
                
            case 4:
                description = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), 
                    getContext().getString(AppResources.string.pub_identify_week));
                tipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), 
                    vipInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_week_unit));
                averagePriceToString = vipInfo.getAmountToString();
                vipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), 
                    averagePriceToString, getContext().getString(AppResources.string.pub_identify_week_unit));
                vipText = new SpannableString(vipStr);
                break;
                
            case 5:
                description = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), 
                    getContext().getString(AppResources.string.pub_identify_three_day));
                tipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), 
                    vipInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_three_day_unit));
                averagePriceToString = vipInfo.getAmountToString();
                vipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), 
                    averagePriceToString, getContext().getString(AppResources.string.pub_identify_three_day_unit));
                vipText = new SpannableString(vipStr);
                break;
                
            case 3:
                description = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), 
                    getContext().getString(AppResources.string.pub_identify_annual));
                tipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), 
                    vipInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_year_unit));
                averagePriceToString = vipInfo.getAmountToString();
                vipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), 
                    averagePriceToString, getContext().getString(AppResources.string.pub_identify_year_unit));
                vipText = new SpannableString(vipStr);
                break;
                
            case 2:
                description = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_member_type_desc)), 
                    getContext().getString(AppResources.string.pub_identify_month));
                tipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_daily_price)), 
                    vipInfo.getOriginalAmountToString(), getContext().getString(AppResources.string.pub_identify_month_unit));
                averagePriceToString = vipInfo.getAmountToString();
                vipStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_vip_price)), 
                    averagePriceToString, getContext().getString(AppResources.string.pub_identify_month_unit));
                vipText = new SpannableString(vipStr);
                break;
        }
        
        // Shows the membership description that the switch built for the option's period.
        memberTypeDescText.setText(description);
        String averagePrice = vipInfo.getAveragePrice();
        averagePriceText.setText(String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_average_rice_of_day)), averagePrice));
        String averagePriceTitleStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_average_rice_of_day_title)), averagePrice);
        SpannableString averagePriceTitleSS = new SpannableString(averagePriceTitleStr);
        ForegroundColorSpan averageColorSpan = new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_fff41914));
        // Colors the average price by position: it starts at index 4, so the title template must
        // put the price right after its first four characters. For example, average price "0.99"
        // colors indices 4 to 8.
        averagePriceTitleSS.setSpan(averageColorSpan, 4, averagePrice.length() + 4, 0);
        titleText.setText(averagePriceTitleSS);
        
        // The price line is styled only when a known type built vipText and the amount text is not
        // empty.
        if (vipText != null && !StringUtils.isEmpty(averagePriceToString)) {
            ForegroundColorSpan priceColorSpan = new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_ffec2324));
            // The amount is assumed to start at index 3 of the price template; both color and 24sp
            // size cover exactly its length. For example, amount "9.9" gives the span 3 to 6.
            vipText.setSpan(priceColorSpan, 3, averagePriceToString.length() + 3, 0);
            AbsoluteSizeSpan priceSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            vipText.setSpan(priceSizeSpan, 3, averagePriceToString.length() + 3, 0);
            priceText.setText(vipText);
        }
        
        originalPriceText.setText(tipStr);
        originalPriceText2.setText(tipStr);
        // The button shows "renew" wording when VipStatusManager reports a valid cached VIP
        // status, and "open" wording otherwise, together with the average price plus the day unit.
        String buttonStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_pay_content)), 
            VipStatusManager.getInstance().isCacheValid() ? 
            Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_renewal_immediately)) : 
            Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_open_immediately)), 
            vipInfo.getAveragePrice() + getString(AppResources.string.pub_identify_day_unit));
        openButton.setText(buttonStr);

        // A zero original amount would make the division throw, so the discount label is hidden in
        // that case.
        if (vipInfo.getOriginalAmount() != 0) {
            // Discount as amount/original truncated to two decimals, times ten, rounded half-up to
            // a whole number. For example, 18/30 gives 0.60, then 6.00, then "6"; 20/30 gives
            // 0.66, then 6.60, then "7"; 30/30 gives 1.00, then 10.00, then 10, which
            // stripTrailingZeros turns into 1E+1 and toPlainString prints as "10".
            String ss = new BigDecimal(vipInfo.getAmount()).divide(new BigDecimal(vipInfo.getOriginalAmount()), 2, RoundingMode.DOWN)
                .multiply(BigDecimal.TEN)
                .setScale(0, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
            String formatStr = String.format(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_discount)), ss);
            SpannableString sss = new SpannableString(formatStr);
            AbsoluteSizeSpan discountSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
            // Enlarges the discount number that follows the template's one leading character. For
            // example, "7" gets the span from 1 to 2.
            sss.setSpan(discountSizeSpan, 1, ss.length() + 1, 0);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(sss);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
            discountText.setVisibility(View.INVISIBLE);
        }
        
        String subtractStr = String.format(getContext().getString(AppResources.string.pub_identify_straight_drop_content), vipInfo.getPriceDifference());
        SpannableString subtractSS = new SpannableString(subtractStr);
        AbsoluteSizeSpan subtractSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        // Enlarges everything from index 2 to the end, that is, the formatted price difference
        // after the template's two-character prefix.
        subtractSS.setSpan(subtractSizeSpan, 2, subtractStr.length(), 0);
        subtractPriceText.setText(subtractSS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pulsing starts each time the dialog becomes visible and is cancelled in onPause, so it
        // only runs while the dialog is in the foreground.
        startOpenButtonAnimation();
    }

    @Override
    public void onPause() {
        stopOpenButtonAnimation();
        super.onPause();
    }

    private void startOpenButtonAnimation() {
        if (openButton == null) {
            return;
        }
        
        // Loads the scale animation, then sets each half-cycle to 500 ms and repeats it forever
        // with REVERSE, so the button grows and shrinks back again and again.
        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_scale_10_to_11);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(scaleAnimation);
    }

    private void stopOpenButtonAnimation() {
        if (openButton != null && openButton.getAnimation() != null) {
            // Cancels the running animation; it is created again on the next onResume.
            openButton.getAnimation().cancel();
        }
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        // Unregisters before the superclass dismiss so the singleton timer no longer calls back
        // into this instance.
        if (payResultListener != null) {
            CouponTimer.getInstance().removeTickListener(payResultListener);
        }
        super.onDismiss(dialog);
    }

    /**
     * Entry point for callers: the option and a reset selection must be in place before showIn,
     * because initViews reads them during creation.
     */
    public void showWithInfo(FragmentManager fragmentManager, PayOption productInfo) {
        vipInfo = productInfo;
        selectedIndex = 0;
        super.showIn(fragmentManager);
        // Checks the privacy box only when views were already bound by an earlier initViews; while
        // the field is still null the box keeps its layout state.
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            // Makes the dialog window fill the screen with a fully transparent background, so the
            // layout's own content supplies all the visuals.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Purchase flow: privacy consent, then channel selection, then account binding, then the pay
     * record request.
     */
    private void submitPurchase() {
        // Without consent it only shows a tip naming the privacy agreement; no statistic is sent
        // and no request is made.
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            return;
        }
        
        // The purchase-click statistic is sent before the null check, so it is logged even if
        // nothing follows.
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (vipInfo == null) {
            return;
        }
        
        // Proceeds only with a valid selected channel; an empty list or a bad index silently does
        // nothing.
        if (payChannels != null && !payChannels.isEmpty() && selectedIndex >= 0 && selectedIndex < payChannels.size()) {
            PayChannel payChannelItem = payChannels.get(selectedIndex);
            if (payChannelItem == null) {
                return;
            }
            
            String payChannel = payChannelItem.getPayChannel();
            // The return value is not kept here; submitPayRecord calls applyChannel again and
            // sends the value it returns as the channel.
            WebAuthClient.getInstance().applyChannel(payChannel);
            
            String wechatChannel = PayConstants.Channel.WECHAT;
            if (TextUtils.equals(payChannel, wechatChannel) || TextUtils.equals(payChannel, PayConstants.Channel.ALIPAY)) {
                String userId = SdkManager.getInstance().getConfig().getUserId();
                String loginType;
                // Chooses the account type for bindAccount from the channel: "wechat" for WeChat,
                // "alipay" for Alipay.
                if (TextUtils.equals(payChannel, wechatChannel)) {
                    loginType = "wechat";
                } else {
                    loginType = "alipay";
                }
                
                SdkManager.getLoginModule().bindAccount(getActivity(), userId, loginType, new LoginModule.ResultCallback() {
                    @Override
                    public void onResult(boolean success, String accountInfo) {
                        // On success the returned account info goes on to the pay record request;
                        // on failure the same string is shown as the error toast.
                        if (success) {
                            VipPurchaseDialog.this.submitPayRecord(vipInfo.getAmount(), payChannel, accountInfo);
                        } else {
                            ToastHelper.showToast(accountInfo);
                        }
                    }
                });
            } else {
                // Any other channel shows a fixed, encoded message instead of paying.
                ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
            }
        }
    }

    /**
     * Shows the loading state, then posts the pay record with source, application type 3, the
     * amount as text and the mapped channel, and starts payment with the server's answer.
     */
    private void submitPayRecord(double amount, String payChannel, String accountInfo) {
        showLoading();
        RequestBuilder builder = RequestBuilder.newSyncWithUrl(SdkManager.getAdModule().getPackageTag(), "pay/pay-record")
            .addParam("paysource", "app")
            .addParam("applicationType", 3)
            .addParam("amount", String.valueOf(amount));
        

        String channel = WebAuthClient.getInstance().applyChannel(payChannel);
        builder = builder.addParam("channel", channel);
        
        // A non-empty account string is sent as openId for WeChat and as thirdAppId for Alipay; an
        // empty one adds neither parameter.
        if (!TextUtils.isEmpty(accountInfo) && TextUtils.equals(payChannel, PayConstants.Channel.WECHAT)) {
            builder.addParam("openId", accountInfo);
        }
        
        if (!TextUtils.isEmpty(accountInfo) && TextUtils.equals(payChannel, PayConstants.Channel.ALIPAY)) {
            builder.addParam("thirdAppId", accountInfo);
        }

        builder.request(new AdRequestModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    // Takes the payment data from addPayRecordResult.data; if either level is
                    // missing, null is passed to pay and the pay module decides the outcome.
                    JSONObject data = json.optJSONObject("addPayRecordResult");
                    JSONObject paymentData = data != null ? data.optJSONObject("data") : null;
                    SdkManager.getLoginModule().pay(VipPurchaseDialog.this.getActivity(), payChannel, paymentData, null, new LoginModule.PayCallback() {
                        @Override
                        public void onPayResult(boolean isSuccess, String payInfo, String errorMsg) {
                            // On success the loading state is not hidden here; the dialog is
                            // dismissed later through observeLoginState and onLoginResult.
                            if (isSuccess) {
                                ToastHelper.showToast(Base64Utils.decodeStr(VipPurchaseDialog.this.getString(AppResources.string.pub_identify_successfully_opened)));
                                // The handler is null only if setupIfReady never ran for any
                                // dialog, and then nothing follows the success toast.
                                if (VipPurchaseDialog.getMainHandler() != null) {
                                    // refresh the VIP status a little later, then close the dialog
                                    VipPurchaseDialog.getMainHandler().postDelayed(() -> VipPurchaseDialog.this.observeLoginState(), 2000L);
                                }
                            } else {
                                // A failed payment hides the loading state so the user can try
                                // again, and shows the error only when there is one.
                                VipPurchaseDialog.this.hideLoading();
                                if (!StringUtils.isEmpty(errorMsg)) {
                                    ToastHelper.showToast(errorMsg);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onErrorExt(int errorCode, String errorMsg, JSONObject json) {
                // A request error always hides the loading state and shows the server message, or
                // a fixed fallback text when the message is empty.
                VipPurchaseDialog.this.hideLoading();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastHelper.showToast(errorMsg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Runs two seconds after a successful payment; it asks VipStatusManager to fetch fresh VIP
     * info and continues in onLoginResult.
     */
    private void observeLoginState() {
        VipStatusManager.getInstance().fetchVipInfo(this::onLoginResult);
    }

    /**
     * The success flag is ignored: the close callback runs and the dialog dismisses whether or not
     * the refresh succeeded.
     */
    private void onLoginResult(boolean success) {
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    /**
     * Must be set before the payment completes to take effect; the callback runs only on the
     * post-payment close path, not on the close icon.
     */
    public void setCloseCallback(DialogCloseListener callback) {
        closeCallback = callback;
    }

    /**
     * Exposes the static handler to the pay callback; it returns null until a setupIfReady has
     * run.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
