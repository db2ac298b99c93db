/*
 * Shows a withdrawal-success screen with the amount, a notification banner that hides itself after
 * a delay, and a button that requests a chicken reward through RewardManager. onInitView reads the
 * "money" and "isUpdateExtraDrawMissionTimer" extras and the remaining count, then finds the views
 * and clones the constraints, binds clicks, and finally fills texts and schedules the banner's
 * hiding. A requesting flag and a loading dialog keep reward requests from overlapping. Leaving by
 * the close button or by back both pass through resetUpdateFlag before finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ad2.RewardManager;
import app.adcallback.RewardAdListener;
import annotation.NonNull2;
import app.ui.base.BaseActivity;
import app.chicken.IndexViewModel;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    /**
     * Raw text from the "money" extra; a null or empty value is shown as empty text.
     */
    private String moneyAmount;
    /**
     * Read once from IndexViewModel.getRemain(1) in onInitView and not refreshed here, so it keeps
     * its opening value for the life of the screen.
     */
    private int remainingTimes;
    private Handler handler2;

    private ConstraintSet constraintSet;
    private ImageView makeMoneyButton;
    /**
     * When true, leaving this screen pushes false into IndexViewModel's finished value.
     */
    private boolean updateDrawTimer;
    private ConstraintLayout parentLayout;
    private ConstraintLayout notificationLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private TextView withdrawSuccessText;
    private TextView makeMoneyText;
    private TextView notificationName;
    private TextView notificationContent;
    private TextView unitText;

    private CoinLoadDialogFragment loadingDialog;
    /**
     * True while a reward request is in flight; cleared in onComplete whatever the result.
     */
    private boolean requesting = false;

    private void init() {
        withdrawSuccessText.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        notificationName.setText(Base64Utils.decodeStr(getString(R.string.wechat_pay)));

        notificationContent.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success_notification_content)));
        if (StringUtils.isEmpty(moneyAmount)) {
            moneyText.setText("");
        } else {
            moneyText.setText(moneyAmount);
        }
        // Uses its own main-looper handler. The runnable is stored in dismissRunnable as it is
        // posted, so a tap on the banner can cancel it.
        handler2 = new Handler(Looper.getMainLooper());
        // the notification hides itself after three seconds
        handler2.postDelayed(dismissRunnable = () -> hideNotification(), 3000);
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);

        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);

        withdrawSuccessText = findViewById(R.id.tv_withdraw_success);
        makeMoneyText = findViewById(R.id.tv_make_money);
        notificationName = findViewById(R.id.tv_notification_name);

        notificationContent = findViewById(R.id.tv_notification_content);

        unitText = findViewById(R.id.tv_unit);
        unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));

        constraintSet = new ConstraintSet();
        // Snapshot of parentLayout's constraints that both hide methods edit and re-apply, so
        // initViews must run before init posts the hide.
        constraintSet.clone(parentLayout);
    }

    /**
     * Shows the loading dialog first, then returns without a new request if one is already in
     * flight, so repeat taps never start a second request.
     */
    private void requestCoins() {
        if (loadingDialog == null) {
            loadingDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) return;
        requesting = true;
        RewardManager.getInstance().requestChickenReward(this, new RewardAdListener() {
            @Override
            public void onComplete(boolean result) {
                requesting = false;
                // Dismisses whether or not the reward succeeded; the result flag is not used here.
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, () -> dismissNotification());
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(makeMoneyButton, () -> onMakeMoneyClick());
    }

    /**
     * INVISIBLE keeps the banner's space in the layout, so the rest of the screen does not shift
     * when it hides.
     */
    private void hideNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

    }

    private void onMakeMoneyClick() {
        // With no remaining times, a short toast is shown and no request is made; zero and
        // negative counts are treated alike.
        if (remainingTimes <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        requestCoins();
    }

    private void closeDialog() {
        resetUpdateFlag();
        finish();
    }

    /**
     * Does nothing unless the "isUpdateExtraDrawMissionTimer" extra was true; otherwise it sets
     * IndexViewModel's finished value to false before the screen closes.
     */
    private void resetUpdateFlag() {
        if (updateDrawTimer) {
            IndexViewModel.getInstance().finished.setValue(false);
        }
    }

    /**
     * Set when init posts the delayed hide; null until then.
     */
    private Runnable dismissRunnable;

    /**
     * Hides the banner at once and removes the pending hide, so the three-second runnable does not
     * re-apply the constraint set afterwards.
     */
    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        if (dismissRunnable != null && handler2 != null) {
            handler2.removeCallbacks(dismissRunnable);
        }

    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Extras must be read before init, which displays moneyAmount; a missing boolean extra
        // defaults to false.
        if (getIntent() != null) {
            moneyAmount = getIntent().getStringExtra("money");
            updateDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        remainingTimes = IndexViewModel.getInstance().getRemain(1);
        initViews();
        bindClickEvents();
        init();
    }

    /**
     * Back follows the same path as the close button, so the finished value is reset either way.
     */
    @Override
    public void onBackPressed() {
        resetUpdateFlag();
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_withdraw_success;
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
