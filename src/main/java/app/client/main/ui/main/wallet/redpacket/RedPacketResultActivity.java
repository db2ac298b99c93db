/*
 * Shows the result screen for an opened red packet, in a small or a big ("special") style, with
 * the amount won and, when data is present, a card for the identified item. start packs the
 * arguments into Intent extras, and onInitView reads them back, binds views and click listeners,
 * then runs init. init rearranges the layout through ConstraintSet, updateItemInfo fills the item
 * card, and showMoney formats the amount and starts the matching animation. Either "get" button
 * opens RedPacketRewardActivity with the formatted amount and the untouched location array, then
 * closes this screen. onDestroy stops the running animations.
 */
package app.client.main.ui.main.wallet.redpacket;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;
import app.identify.dialog3.ItemInfoDialog;
import vision.result.GeneralDataBean;
import app.ui.base.BaseActivity;
import app.main.common.widget.text.TipTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.NonNull2;

import app.net.factory.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultActivity extends BaseActivity {

    /**
     * Raw coin count from the extras, divided by 10000 in showMoney; 0 when the extra is absent.
     */
    private double coin;
    private boolean isSpecial;
    private GeneralDataBean dataBean;
    /**
     * Passed through unchanged to RedPacketRewardActivity; this screen never reads it.
     */
    private int[] location;

    private ConstraintLayout parentLayout;
    /**
     * Copies of the layouts' constraints, created in bindViews; edits take effect only when
     * applied with applyTo.
     */
    private ConstraintSet parentSet;
    private ImageView closeView;
    private ImageView titleView;
    private TipTextView tipText;

    private ConstraintLayout smallPacketLayout;
    private TextView smallMoneyText;
    private ImageView smallGetView;

    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetView;

    private ConstraintLayout itemInfoLayout;
    private ConstraintSet itemInfoSet;
    private ImageView coverView;
    private TextView nameText;
    private ImageView flagView;
    private ProgressBar rareIndexBar;

    private ImageView shineBgView;
    private LottieAnimationView apertureLottie;
    private LottieAnimationView fireWorkLottie;

    private AnimatorSet animatorSet;

    /**
     * Formatted amount handed to the next page; it is null until showMoney succeeds.
     */
    private String moneyText;
    private ItemInfoDialog itemInfoDialog;

    public static void start(Context context, double coin, boolean isSpecial, GeneralDataBean dataBean, int[] location) {
        // With no context nothing is launched.
        if (context == null) return;
        Intent intent = new Intent(context, RedPacketResultActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("isSpecial", isSpecial);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {

        // Without an intent, the fields keep their defaults: coin 0, not special, and a null
        // dataBean, which hides the item card.
        if (getIntent() != null) {
            coin = getIntent().getDoubleExtra("coin", 0);
            isSpecial = getIntent().getBooleanExtra("isSpecial", false);
            dataBean = (GeneralDataBean) getIntent().getSerializableExtra("dataBean");
            location = getIntent().getIntArrayExtra("location");
        }

        // bindViews must run before init, because init and updateItemInfo use the views and the
        // ConstraintSets created there.
        bindViews();
        bindClickListeners();

        init();
    }

    private void init() {
        titleView.setImageResource(isSpecial ? R.drawable.pub_identify_4_big_packet_title : R.drawable.pub_identify_4_small_packet_title);

        tipText.setText(isSpecial ? getString(R.string.pub_identify_get_big_award) : getString(R.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);

        // "h,618:86" makes the title's height follow its width in a 618:86 ratio; the small title
        // uses a 695:86 ratio.
        parentSet.setDimensionRatio(titleView.getId(), isSpecial ? "h,618:86" : "h,695:86");
        parentSet.setVisibility(bigPacketLayout.getId(), isSpecial ? View.VISIBLE : View.GONE);
        parentSet.setVisibility(smallPacketLayout.getId(), isSpecial ? View.GONE : View.VISIBLE);
        parentSet.setVisibility(apertureLottie.getId(), isSpecial ? View.VISIBLE : View.GONE);

        // The old top constraint is cleared first, so the card hangs only under whichever packet
        // layout is visible, 48dp below it.
        parentSet.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        parentSet.connect(itemInfoLayout.getId(), ConstraintSet.TOP, isSpecial ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        parentSet.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        parentSet.applyTo(parentLayout);

        updateItemInfo();
    }

    private void closeActivity() {
        finish();
    }

    private void onSmallGetClicked() {
        openNextPage();
    }

    private void showMoney() {
        try {
            // coin is stored in 1/10000 units
            BigDecimal bigDecimal = new BigDecimal(coin);
            BigDecimal divisor = new BigDecimal(10000);
            // The division floors at 4 places, so 12349 coins give 1.2349, never rounded up.
            double v = bigDecimal.divide(divisor, 4, RoundingMode.FLOOR).doubleValue();
            Log.e("TAG", "v--->" + v);
            // Amounts of 0.01 and above show 2 decimals and smaller ones show up to 4, so tiny amounts
            // do not print as 0. For example, 1.2345 becomes "1.23", 15000 coins become "1.5", and
            // 0.0005 stays "0.0005".
            if (v >= 0.01) {
                moneyText = BigDecimal.valueOf(v).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                moneyText = BigDecimal.valueOf(v).setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            // If an earlier step throws, moneyText keeps the null set by resetViews, and the
            // animation below still starts.
            if (moneyText != null) {
                // A formatted amount longer than 3 characters gets the smaller font: "1.5" shows
                // at 75 or 35, while "1.23" shows at 52 or 26.
                bigMoneyText.setTextSize(moneyText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(moneyText.length() > 3 ? 26 : 35);
                if (isSpecial) {
                    bigMoneyText.setText(moneyText);
                } else {
                    smallMoneyText.setText(moneyText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The big packet plays the aperture Lottie; the small one pulses the shine background.
        if (isSpecial) {
            apertureLottie.playAnimation();
        } else {
            startShineAnimation();
        }
    }

    private void openNextPage() {
        RedPacketRewardActivity.start(this, moneyText, location);
        // Finishing here keeps the back button from returning to an already collected packet.
        finish();
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);

        titleView = findViewById(R.id.iv_title);
        tipText = findViewById(R.id.tv_tip);

        smallPacketLayout = findViewById(R.id.cl_small_packet);
        smallGetView = findViewById(R.id.iv_small_get);
        smallMoneyText = findViewById(R.id.tv_small_money);

        bigPacketLayout = findViewById(R.id.cl_big_packet);
        bigMoneyText = findViewById(R.id.tv_big_money);
        bigGetView = findViewById(R.id.iv_big_get);

        itemInfoLayout = findViewById(R.id.cl_item_info);
        coverView = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        flagView = findViewById(R.id.iv_flag);
        rareIndexBar = findViewById(R.id.pb_rare_index);

        shineBgView = findViewById(R.id.iv_shine_bg);
        apertureLottie = findViewById(R.id.lottie_aperture_bg);
        fireWorkLottie = findViewById(R.id.lav_fire_work);


        parentSet = new ConstraintSet();
        parentSet.clone(parentLayout);

        itemInfoSet = new ConstraintSet();
        itemInfoSet.clone(itemInfoLayout);
    }

    private void bindClickListeners() {
        // Tapping the item card opens the detail dialog; close just finishes.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeActivity();
        });
        QfqFunctionUtil.setClickEvent(smallGetView, () -> {
            onSmallGetClicked();
        });
        QfqFunctionUtil.setClickEvent(bigGetView, () -> {
            onBigGetClicked();
        });
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            showItemInfo();
        });
    }

    private void updateItemInfo() {
        // resetViews clears the cover, name, progress and flag first, so only data from this bean
        // is shown.
        resetViews();

        // resetViews hid the flag, so it is shown again only for the special packet.
        itemInfoSet.setVisibility(flagView.getId(), isSpecial ? View.VISIBLE : View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);

        if (parentSet != null) {
            // Without a dataBean the whole item card is hidden, and its fields stay at their reset
            // values.
            parentSet.setVisibility(itemInfoLayout.getId(), dataBean == null ? View.GONE : View.VISIBLE);
            parentSet.applyTo(parentLayout);
        }

        if (dataBean != null) {
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                nameText.setText(dataBean.getKeyword());
            }

            // The score is scaled by 100 and rounded to 2 places before intValue truncates it, so
            // a product like 28.9999… becomes 29 and not 28; a score of 0.856 gives 85.6, which
            // truncates to 85 on the 0–100 bar.
            int progress = new BigDecimal(dataBean.getScore()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

            Log.e("TAG", "progress--->" + progress);
            rareIndexBar.setProgress(progress);
            // The cover prefers the remote encyclopedia image URL and falls back to decoding the
            // local source file; a failed decode leaves the cover empty.
            if (dataBean.getBaike_info() != null && !StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                ImageLoader.with(this).load(dataBean.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                        Bitmap image = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                        if (image != null) {
                            coverView.setImageBitmap(image);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The amount is shown only after the item card is filled, because resetViews above clears
        // moneyText.
        showMoney();
    }

    private void onBigGetClicked() {
        openNextPage();
    }

    private void startShineAnimation() {
        // Each axis goes 1 → 1.2 → 1 over the 800 ms set below and repeats without end, so the
        // loop runs until onDestroy cancels it.
        ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(shineBgView, "scaleX", 1f, 1.2f, 1f);
        scaleXAni.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(shineBgView, "scaleY", 1f, 1.2f, 1f);
        scaleYAni.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAni, scaleYAni);
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    private void showItemInfo() {
        if (dataBean != null) {
            // One dialog instance is reused across taps.
            if (itemInfoDialog == null)
                itemInfoDialog = new ItemInfoDialog();
            // The isAdded check stops a second tap from adding the same fragment twice, and the
            // destroyed check avoids showing it after the fragment manager is gone.
            if (!itemInfoDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                itemInfoDialog.showItem(getSupportFragmentManager(), "itemInfo", dataBean);
            }
        }
    }

    private void resetViews() {
        coverView.setImageDrawable(null);

        moneyText = null;
        nameText.setText("");

        // The maximum of 100 matches the percentage computed in updateItemInfo.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);

        itemInfoSet.setVisibility(flagView.getId(), View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // These calls clear view animations only; the AnimatorSet is a property animation and
            // is stopped separately below.
            shineBgView.clearAnimation();
            shineBgView.setAnimation(null);

            if (animatorSet != null) {
                animatorSet.pause();
                // Listeners are removed before cancel, so no cancel or end callback runs on a
                // destroyed activity.
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }

            if (apertureLottie != null) {
                apertureLottie.cancelAnimation();
                apertureLottie.clearAnimation();
            }
            if (fireWorkLottie != null) {
                fireWorkLottie.cancelAnimation();
                fireWorkLottie.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarColor() {
        // Black status bar to match the full-screen reward overlay.
        return Color.BLACK;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }
}
