/*
 * Builds the user-center screen. onCreateView fills in the avatar and nickname, then the money
 * area, then the settings items. The money area appears only when
 * SdkManager.getSdkInfo().isEnabled() is true. In that case it requests wallet extra info,
 * registers showBalance to receive user updates, and wires the withdraw button to startWithdraw.
 * The withdraw URL comes from the argument stored by newInstance(url), or otherwise from the ad
 * module's base URL plus a decoded suffix. onDestroy removes the observer that initMoneyView
 * registered.
 */
package com.app.main.ui.user;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.app.main.R;

import app.util9.IntentLauncher;

import app.account.BalanceInfo;

import app.checkin2.UserInfo;

import app.config2.StringFogDecoder;

import app.adloader.SdkManager;

import app.checkin2.WalletManager;

import app.toolbar.ToolbarConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserCenterFragment extends BaseFragment {

    /**
     * Shows the plain balance, then appends coinBalance formatted through a decoded pattern at
     * 15dp. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. For example, balance 12 and coinBalance
     * 300 give "12" followed by the formatted 300 in smaller text. A null info leaves the text
     * unchanged, and any exception is only printed.
     */
    private void showBalance(BalanceInfo info) {
        try {
            if (info != null) {
                SpannableStringBuilder balance = new SpannableStringBuilder(String.valueOf(info.balance));
                // 显示余额
                balance.append(String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), info.coinBalance),
                        new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, balance);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Passing null means no URL is stored, so startWithdraw falls back to the base URL.
     */
    public static UserCenterFragment newInstance() {
        return newInstance(null);
    }

    public static UserCenterFragment newInstance(String url) {
        Bundle o = new Bundle();
        // Null or empty URLs are not stored, so the argument key is absent rather than blank.
        if (!TextUtils.isEmpty(url)) {
            o.putString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        }
        UserCenterFragment f = new UserCenterFragment();
        f.setArguments(o);
        return f;
    }

    private void startWithdraw() {
        String url = null;
        if (getArguments() != null) {
            // Reads the key written in newInstance(url); both sides decode the same bytes to get
            // it.
            url = getArguments().getString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // This branch also runs when the fragment had no arguments at all.
        if (TextUtils.isEmpty(url)) {
            url = SdkManager.getAdModule().getBaseUrl() + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // The URL is handed to the page through ToolbarConfig's subtitle, and pull-to-refresh is
        // turned off.
        SdkManager.getAdModule().openPage(getActivity(), new ToolbarConfig().
                setSubtitle(url).
                setHasRefresh(false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The user header is filled first, then the money area, and the settings rows last.
        initUserInfo();
        initMoneyView();
        initSettingItems();
    }

    @Override
    public void onDestroy() {
        // Undoes observeUser(this, ...) from initMoneyView. It also runs when the money area was
        // hidden and nothing was registered.
        SdkManager.getUserModule().unobserveUser(this);
        super.onDestroy();
    }

    /*彰显头像名称*/
    public void initUserInfo() {
        UserInfo info = SdkManager.getUserModule().getUserInfo();

        ImageView loginImageView = (ImageView) findViewById(R.id.iv_logo);
        if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
            // The default head is used both while loading and on failure. With no avatar URL it is
            // set directly instead.
            QfqImageUtil.load(loginImageView, info.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            loginImageView.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven quick taps on the logo open the hidden page
        loginImageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View view) {
                IntentLauncher.openDiagnostics(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int count) {
            }
        });
        // With no user info, the name is cleared to an empty string.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }

    public void initMoneyView() {
        View moneyView = findViewById(R.id.ll_money);
        // Layouts without ll_money skip the whole balance and withdraw setup.
        if (moneyView == null) {
            return;
        }
        if (SdkManager.getSdkInfo().isEnabled()) {  //关闭之后 充值，提现按钮隐藏
            moneyView.setVisibility(View.VISIBLE);
            // The fetch starts before the observer is registered; showBalance renders whatever
            // user updates arrive later.
            WalletManager.getInstance().fetchExtInfo();
            SdkManager.getUserModule().observeUser(this, this::showBalance); //用户余额
            int btnWithdraw = R.id.btn_withdraw;
            setTextView(btnWithdraw, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(btnWithdraw), this::startWithdraw);
        } else {
            moneyView.setVisibility(View.GONE);
        }
    }
}
