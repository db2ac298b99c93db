/*
 * Splash screen that, before leaving, takes the user through age-compliance steps whose state is
 * kept in the default MMKV instance. When no ID card number is saved, the goToNextPage override
 * shows the age icon, the health advice and an anti-addiction dialog. After that dialog is
 * dismissed, or at once when a number exists, it either proceeds or first shows a teenager-mode
 * entry dialog, depending on whether a teenager password is saved. Leaving goes through the base
 * class's goToNextPage, reached from the dialog callbacks or from an OPEN_TEENAGERS_MODE event
 * delivered through EventBus.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads.VelmeTro;
import app.event.AppEvent;
import app.util2.Constants;
import app.util9.SdkStatus;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.core.splash.base.BaseSplashActivity;

import org.greenrobot.eventbus.ThreadMode;

import annotation.NonNull2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义的开屏页
 */
public class CustomSplashActivity extends BaseSplashActivity {
    /**
     * Dialogs are created lazily on first use and then reused, so repeated calls never build a
     * second instance or listener.
     */
    private AntiAddictionDialogFragment mFragment;
    private ImageView mIvAppropriateAgeIcon;
    private LinearLayout mLlHealthAdvice;
    private TeenagersModeEntryDialogFragment mTeenagersModeEntryDialogFragment;

    private void showAntiAddictionDialog() {
        if (mFragment == null) {
            mFragment = new AntiAddictionDialogFragment();
            mFragment.setDismissListener(new AntiAddictionDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    //判断是否需要少年模式选择
                    if (hasTeenagersPassword()) {
                        // Calling the super version skips this class's override, so the checks are
                        // not repeated and navigation continues directly.
                        CustomSplashActivity.super.goToNextPage();
                    } else {
                        showTeenagersEntry();
                    }
                }
            });
        }
        // Nothing is shown once the fragment manager is destroyed or while this dialog is already
        // added, which keeps it from being shown twice.
        if (getSupportFragmentManager().isDestroyed() || mFragment.isAdded()) {
            return;
        }
        mFragment.show(getSupportFragmentManager(), "anti-addiction");
    }

    private boolean hasTeenagersPassword() {
        // A missing key reads as the given default, so a user who never set a password counts as
        // having none.
        String teenagersModePassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(teenagersModePassword);
    }

    private void showTeenagersEntry() {
        if (mTeenagersModeEntryDialogFragment == null) {
            mTeenagersModeEntryDialogFragment = new TeenagersModeEntryDialogFragment();
            mTeenagersModeEntryDialogFragment.setCloseListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    CustomSplashActivity.super.goToNextPage();
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || mTeenagersModeEntryDialogFragment.isAdded()) {
            return;
        }
        mTeenagersModeEntryDialogFragment.show(getSupportFragmentManager(), "teenager_entry");
    }


    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginRetry() {
        startLoading(true);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mIvAppropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        mLlHealthAdvice = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void goToNextPage() {
        // Without a default value the lookup returns null for a missing key; isEmpty treats null
        // and empty the same.
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCardNumber)) {
            // The views are null-checked because bindViews may not have found them in the layout.
            if (mIvAppropriateAgeIcon != null) {
                mIvAppropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (mLlHealthAdvice != null) {
                mLlHealthAdvice.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            //判断是否需要少年模式选择
            if (hasTeenagersPassword()) {
                super.goToNextPage();
            } else {
                //需要选择
                showTeenagersEntry();
            }
        }
    }

    @Override
    public void onSplashComplete() {
    }

    @Override
    public void onLoadResult(boolean isSuccess) {
        String message = "onSdkInitResult--->" + isSuccess;
    }


    @Override
    public boolean needsAgreement() {
        String userId = VelmeTro.getUserId();
        if (StringUtils.isEmpty(userId)) return false;
        // Returns true at most once while the flag stays set: the first call with user id "0",
        // consent given and the flag clear sets the flag, so a second call with the same inputs
        // returns false. An empty user id always returns false.
        if (userId.equals("0") && SdkStatus.isConsentGiven() && !Constants.sEnabled) {
            Constants.sEnabled = true;
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AppEvent event) {
        // Events with no name are ignored.
        if (event == null || StringUtils.isEmpty(event.eventName)) {
            return;
        }
        if (event.eventName.equals("OPEN_TEENAGERS_MODE")) {
            // The entry dialog is dismissed only if it was ever created; navigation then proceeds
            // whether or not it was showing.
            if (mTeenagersModeEntryDialogFragment != null) {
                mTeenagersModeEntryDialogFragment.dismiss();
            }
            super.goToNextPage();
        }
    }
}
