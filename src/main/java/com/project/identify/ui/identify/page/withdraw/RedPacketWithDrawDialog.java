/*
 * Lets the user pick a withdrawal option from a three-column grid and withdraw coins to an Alipay
 * or WeChat account, and shows the balance converted from coins. initViews binds the views and
 * adapter and wires the buttons. It then shows the local balance, observes user-info updates and
 * requests the option list. items and selectedIndex are shared by the click handler, the list
 * callback and the withdraw path. Withdrawing checks the balance and the session, logs in through
 * the configured channel when that account is not bound, then posts the request and reloads the
 * list on success.
 */
package com.project.identify.ui.identify.page.withdraw;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.adloader.AdRequestModule;
import app.adloader.LoginModule;
import app.adloader.SdkManager;
import app.client.main.ui.main.wallet.redpacket.RedPacketWithDrawAdapter;
import app.checkin2.WalletManager;
import app.checkin2.UserInfo;
import app.reward.data.model.ApiResponse;
import app.dialog.BaseDialogFragment2;
import app.helper.DisplayUtils;
import app.identify2.IdentifyFunctionConfig;
import listener.AdapterClickListener;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;
import data.model.ResultData;
import data.model.WalletInfo;
import com.project.identify.AppResources;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketWithDrawDialog extends BaseDialogFragment2 {
    private RecyclerView                 contentList;
    private TextView                     moneyText;
    private ImageView                    closeButton;
    private TextView                     withdrawButton;
    private RedPacketWithDrawAdapter        adapter;

    /**
     * -1 until the first non-empty list arrives; after that it indexes items, and the option at
     * this index is the one the click handler and list callback mark as enabled.
     */
    private int                          selectedIndex = -1;
    /**
     * Created on the first successful response, then cleared and refilled on later ones instead of
     * being replaced.
     */
    private List<WalletInfo>             items;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_red_packet_with_draw;
    }

    @Override
    public void initViews() {
        initViews6();
        setListeners();
        loadBalance();
    }

    private void initViews6() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        moneyText = rootView.findViewById(AppResources.id.tv_money);
        contentList = rootView.findViewById(AppResources.id.rv_content);
        withdrawButton = rootView.findViewById(AppResources.id.tv_withdraw);

        contentList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        contentList.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(8), 3, false));

        adapter = new RedPacketWithDrawAdapter(getContext(), new AdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // The old option is cleared and the new one set, each followed by a payload notify
                // so only those two cells rebind their selection state. Clicking the already
                // selected option clears and sets the same item, so it stays selected.
                if (items != null && items.size() > 0) {
                    items.get(selectedIndex).setEnabled(false);
                    if (adapter != null) adapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    items.get(position).setEnabled(true);
                    selectedIndex = position;
                    if (adapter != null) adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                }
            }

        });

        contentList.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(withdrawButton, () -> {
            onWithdrawClick();
        });
    }

    /**
     * The local balance is shown first, before any network update arrives. Coins are divided by
     * 10000 and formatted to two places with FLOOR rounding, so 123456 coins become 12.3456 before
     * formatting.
     */
    private void loadBalance() {
        // 先展示本地金币
        double coin         = WalletManager.getInstance().getCoin();
        String formatAmount = DisplayUtils.formatDecimal(coin / 10000.0, 2, RoundingMode.FLOOR);
        moneyText.setText(formatAmount);

        // 金币变动再次展示当前
        WalletManager.getInstance().observeUserInfo(this, new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                // A response without ext leaves the last amount shown, and updates arriving when
                // the fragment is not added are ignored.
                if (userInfoApiResponse != null && userInfoApiResponse.ext != null) {
                    String amount = DisplayUtils.formatDecimal(userInfoApiResponse.ext.getCoin() / 10000.0, 2, RoundingMode.FLOOR);
                    if (moneyText != null && isAdded()) {
                        moneyText.setText(amount);
                    }
                }
            }
        });
        // 拉取列表数据展示
        loadWithdrawList();
    }

    private void loadWithdrawList(){
        RequestBuilder.withUrl(SdkManager.getAdModule().getServerUrl(), "Withdraw/WithdrawList2")
                .request(new AdRequestModule.RequestCallback<ResultData>() {
                    @Override
                    public Class<ResultData> getClazz() {
                        return ResultData.class;
                    }

                    @Override
                    public void onSuccess(ResultData response) {
                        // Options with no remaining count are removed from the response list in
                        // place before selection, so the first remaining option becomes the
                        // default. A null or empty response changes nothing.
                        if(response != null && CollectionUtils.isNotEmpty(response.items)){
                            CollectionUtils.filter(response.items, item -> item.remain > 0);
                            if(response.items.size() > 0){
                                selectedIndex = 0;
                                response.items.get(selectedIndex).setEnabled(true);
                            }
                            if(items == null){
                                items = new ArrayList<>();
                            }
                            items.clear();
                            items.addAll(response.items);
                            if(adapter != null){
                                adapter.setItems(items);
                            }
                        }
                    }
                });
    }


    private void onWithdrawClick() {
        WalletInfo item = null;
        // 提现情况判断
        if (items != null && !items.isEmpty()) {
            item = items.get(selectedIndex);
        }
        // With no list loaded there is no selected option, so the click does nothing.
        if(item == null) {
            return;
        }

        // Checked against the local balance in raw coins before any network call; a shortfall
        // shows the failure toast and stops.
        double coinBalance = WalletManager.getInstance().getCoin();
        if(coinBalance < item.coin){
            ToastHelper.showBase64Toast(getContext().getString(AppResources.string.pub_identify_withdraw_fail));
            return;
        }

        // 获取用户信息，未登录不提现
        UserInfo userInfo = WalletManager.getInstance().getSession();
        // Without a session the click returns silently.
        if(userInfo == null) {
            return;
        }

        // The configured key chooses both the pay type and the binding to check: "alipay" checks
        // the Alipay binding, and any other value checks the WeChat one.
        String miniProgramKeyValue = IdentifyFunctionConfig.getInstance().getMiniProgramKeyValue();
        int type = getPayType(miniProgramKeyValue);

        boolean isBind  = "alipay".equals(miniProgramKeyValue) ? userInfo.isAlipayBound() : userInfo.isWechatBound();
        // 已绑定直接提现，未绑定先授权登录
        if (isBind) {
            doWithdraw(type);
        } else {
            // Login uses the same key. On success the withdrawal goes ahead with the type computed
            // above; otherwise the returned message is shown, and "" + turns a null message into
            // the text "null".
            SdkManager.getLoginModule().login(getActivity(), miniProgramKeyValue, new LoginModule.ResultCallback() {
                @Override
                public void onResult(boolean ok, String msg) {
                    if(ok){
                        doWithdraw(type);
                    } else {
                        ToastHelper.showToast("" + msg);
                    }
                }
            });
        }

    }

    private void doWithdraw(int type) {
        // The index is checked again because this method also runs from the login callback, after
        // the list may have changed. An option without additional data is skipped, since its flag
        // is sent as a parameter.
        if (selectedIndex < 0 || selectedIndex >= items.size()) return;
        WalletInfo walletInfo = items.get(selectedIndex);
        if (walletInfo == null || walletInfo.additional == null) {
            return;
        }
        final WalletInfo item = walletInfo;

        int coin = item.coin;

        // 提现时展示加载动画
        showLoading();
        // Sends the option's coin amount, its additional flag as a string, and the pay type as
        // drawtype.
        RequestBuilder.newSyncWithUrl(SdkManager.getAdModule().getServerUrl(), "Withdraw/Withdraw2")
                .addParam("coin", coin).addParam("additional", String.valueOf(item.additional.flag)).addParam("drawtype", type)
                .request(new AdRequestModule.RequestCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // 提现后重新拉取列表
                        loadWithdrawList();
                        // The success text resource is Base64-decoded before display, and no toast
                        // is shown when the fragment no longer has a context.
                        if(getContext() != null){
                            ToastHelper.showToast(Base64Utils.decodeStr(getContext().getString(AppResources.string.pub_identify_withdraw_success)));
                        }
                    }

                    @Override
                    public void onErrorExt(int errorCode, String msg, JSONObject data) {
                        // An error is shown only when it carries a message, and the list is not
                        // reloaded after a failure.
                        if(!StringUtils.isEmpty(msg)){
                            ToastHelper.showToast(msg);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The window is centred and fills the screen with a transparent background, so
                // everything visible comes from the layout.
                params.gravity = Gravity.CENTER;
                // 设置对话框尺寸
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(params);
            }
        }
    }

    /**
     * "alipay" maps to 2, and every other value, null included, maps to 1.
     */
    public int getPayType(String type) {
        return "alipay".equals(type) ? 2 : 1;
    }

    private void onCloseClick() {
        dismiss();
    }
}
