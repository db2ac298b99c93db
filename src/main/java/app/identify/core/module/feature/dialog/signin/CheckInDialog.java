/*
 * Shows a daily check-in dialog: a three-column grid of check-in records plus one action button,
 * with the last record tied to a VIP reward. initViews finds the views, wires the clicks and
 * builds the grid, then fetches the check-in list, which bindCheckinData writes into the records
 * and the button state. When today is not yet signed, a tap on the button plays a reward ad, and
 * only a successful ad response sends the sign-in request through startSignIn. The signedInToday,
 * todayIndex and checkinList fields carry state from the list response to the sign-in response.
 */
package app.identify.core.module.feature.dialog.signin;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.identify.core.R;
import com.app.identify.feature.identify.ui.signin.SignInAdapter;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.model.signin.CheckinRecord;
import app.model.signin.WithdrawInfo;
import app.model.signin.SignInBean;
import app.dialog.BaseDialogFragment2;

import java.util.List;

import org.json.JSONObject;

import ads.model.AdRequest;

import adcallback.AdCallbacks;
import adcallback.AdListeners;

import app.identify2.FlagStore2;
import app.identify2.VipStatusManager;

import app.adloader.AdRequestModule;
import adloader.RequestCallbackDefaults;
import app.adloader.SdkManager;

import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends BaseDialogFragment2 {

    /**
     * Starts true, so a tap before the list arrives (or after an invalid list) only shows the
     * already-signed toast and never starts an ad; bindCheckinData takes it from today's record
     * and a successful sign-in sets it true.
     */
    private boolean signedInToday = true; // 今天是否已签到
    /**
     * Stays -1 until a list response arrives; it is assigned before bindCheckinData validates it,
     * so startSignIn checks it against the list bounds again.
     */
    private int todayIndex = -1; // 今天对应的签到index
    /**
     * Kept after binding so startSignIn can mark today's record as checked in the same list the
     * adapter shows.
     */
    private List<CheckinRecord> checkinList; //签到item记录数据
    private RecyclerView checkInRecycler;
    private ConstraintLayout parentLayout;
    /**
     * Snapshot of parentLayout's constraints taken in findViews; only the close icon's visibility
     * is changed on it before it is applied back to the layout.
     */
    private ConstraintSet constraintSet;
    private ImageView closeView;
    private TextView operationText;
    private SignInAdapter checkInAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClickEvents and initRecycler use the views, and
        // the request started by initRecycler later writes to operationText, closeView and
        // constraintSet.
        findViews();
        bindClickEvents();
        initRecycler();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        GridLayoutManager gl = new GridLayoutManager(getContext(), 3);
        checkInRecycler.setLayoutManager(gl);
        // 10dp spacing across 3 columns, matching the layout manager's span count.
        checkInRecycler.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        // The adapter is attached before the request starts, so bindCheckinData always has an
        // adapter to hand records to.
        checkInAdapter = new SignInAdapter(getContext());
        checkInRecycler.setAdapter(checkInAdapter);
        requestCheckinList();

    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(operationText, () -> onOperationClick());
    }

    private void findViews() {
        checkInRecycler = rootView.findViewById(R.id.rv_check_in);
        operationText = rootView.findViewById(R.id.tv_operation);
        closeView = rootView.findViewById(R.id.iv_close);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        // Cloning copies parentLayout's current constraints, so applyTo later changes only the
        // close icon's visibility and leaves everything else as laid out.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The button has two roles, chosen by signedInToday: a reminder toast once signed, or the
     * ad-then-sign-in flow otherwise.
     */
    private void onOperationClick() {
        // 已签到
        if (signedInToday) {
            if (getContext() != null) {
                // getString needs an attached fragment, hence the context check before the toast.
                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today_tip)));
            }
        } else {
            showAdThenReward();
        }
    }

    private void requestCheckinList() {
        // Loads the check-in list from the ad module's base URL and parses it as SignInBean; apart
        // from onErrorExt and onSuccess, every callback just delegates to RequestCallbackDefaults.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "application/checkin-list")
                .request(new AdRequestModule.RequestCallback<SignInBean>() {
                    @Override
                    public Class<SignInBean> getClazz() {
                        return SignInBean.class;
                    }

                    @Override
                    public void onFinish(boolean rst) {
                        RequestCallbackDefaults.onFinish(this, rst);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        RequestCallbackDefaults.onResponse(this, json);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        RequestCallbackDefaults.onExtResponse(this, json);
                    }

                    @Override
                    public void onError(String msg) {
                        RequestCallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onError(int what, String msg) {
                        RequestCallbackDefaults.onError(this, what, msg);
                    }

                    @Override
                    public void onErrorExt(int what, String msg, JSONObject extJson) {
                        if (getContext() != null) {
                            // The dialog has nothing to show without this data, so it shows a
                            // toast when attached and then dismisses itself.
                            ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_fail_to_get_sign_info)));
                        }
                        dismiss();
                    }

                    @Override
                    public void onSuccess(SignInBean result) {
                        bindCheckinData(result);
                    }

                    @Override
                    public boolean isCancelled() {
                        return RequestCallbackDefaults.isCancelled(this);
                    }

                    @Override
                    public boolean isFinished() {
                        return RequestCallbackDefaults.isFinished(this);
                    }

                    @Override
                    public String getRequestId() {
                        return RequestCallbackDefaults.getRequestId(this);
                    }

                    @Override
                    public String getTag() {
                        return RequestCallbackDefaults.getTag(this);
                    }
                });
    }

    /**
     * 更新页面
     */
    private void bindCheckinData(SignInBean signInInfo) {
        // A null result, a null list or a todayIndex outside the list leaves the views and
        // signedInToday as they were.
        if (signInInfo == null) {
            return;
        }
        todayIndex = signInInfo.getTodayindex();
        checkinList = signInInfo.getCheckinList();
        if (checkinList == null || todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }
        // One timestamp is taken for the whole loop so all record dates are offset from the same
        // moment.
        long ts = TimeUtils.getNowMills();
        for (int i = 0; i < checkinList.size(); i++) {
            CheckinRecord record = checkinList.get(i);
            String title = null;
            // Only positions 0 to 2 get a title; any later record gets null content.
            switch (i) {
                case 0:
                    title = "第一天";
                    break;
                case 1:
                    title = "第二天";
                    break;
                case 2:
                    title = "一年会员";
                    break;
            }
            record.setContent(title);
            if (i == todayIndex) {
                record.setDateMillis(ts); // 今天时间戳
                signedInToday = record.isIscheckin();
            } else {
                // Other days are whole-day offsets from now; with todayIndex 1, record 0 gets ts
                // minus 86,400,000 ms and record 2 gets ts plus 86,400,000 ms.
                record.setDateMillis(ts + (i - todayIndex) * 24 * 60 * 60 * 1000L);
            }
        }
        if (checkInAdapter != null) {
            checkInAdapter.setRecords(checkinList);
        }
        // 签到日
        if (signedInToday) {
            // Turns enabledFlag on only when it currently holds false; a null value is left alone.
            if (FlagStore2.getInstance().enabledFlag.getValue() != null && !FlagStore2.getInstance().enabledFlag.getValue()) {
                FlagStore2.getInstance().enabledFlag.setValue(true);
            }
            // On the last record the label is the VIP-success string read as is; the other labels
            // go through Base64Utils.decodeStr.
            operationText.setText(todayIndex == checkinList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
        } else {
            operationText.setText(todayIndex == checkinList.size() - 1 ? Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_and_get_vip)) : Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in)));
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }
        // The close icon is hidden while today is unsigned and shown once it is signed.
        constraintSet.setVisibility(closeView.getId(), signedInToday ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 观看激励，发送这次签到请求
     */
    private void startSignIn() {
        // Posts the sign-in to "application/checkin" and parses the reply as WithdrawInfo; it is
        // reached only from a successful reward ad response.
        RequestBuilder request = RequestBuilder.newSyncWithUrl(SdkManager.getAdModule().getBaseUrl(), "application/checkin");
        request.request(new AdRequestModule.RequestCallback<WithdrawInfo>() {
            @Override
            public Class<WithdrawInfo> getClazz() {
                return WithdrawInfo.class;
            }

            @Override
            public void onFinish(boolean rst) {
                RequestCallbackDefaults.onFinish(this, rst);
            }

            @Override
            public void onResponse(JSONObject json) {
                RequestCallbackDefaults.onResponse(this, json);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                RequestCallbackDefaults.onExtResponse(this, json);
            }

            @Override
            public void onError(String msg) {
                RequestCallbackDefaults.onError(this, msg);
            }

            @Override
            public void onError(int what, String msg) {
                RequestCallbackDefaults.onError(this, what, msg);
            }

            @Override
            public void onErrorExt(int what, String msg, JSONObject extJson) {
                // Matches the showLoading call in showAdThenReward.
                hideLoading();
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                }
            }

            @Override
            public void onSuccess(WithdrawInfo result) {
                hideLoading();
                // A sign-in counts only when the result is non-null and isResult returns true;
                // anything else shows the failure toast.
                if (result != null && result.isResult()) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_success_tip)));
                    // 签到更新页面
                    if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                        CheckinRecord checkinRecord = checkinList.get(todayIndex);
                        checkinRecord.setIscheckin(true);
                        if (checkInAdapter != null) {
                            // Sends a payload so the adapter can refresh just the sign status of
                            // today's item.
                            checkInAdapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                        }
                        signedInToday = true;
                        if (getContext() != null) {
                            operationText.setText(todayIndex == checkinList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
                        }
                        // Signing the last record also raises visibleFlag and fetches VIP info
                        // with a null argument.
                        if (todayIndex == checkinList.size() - 1) {
                            // 获取vip信息
                            FlagStore2.getInstance().visibleFlag.setValue(true);
                            VipStatusManager.getInstance().fetchVipInfo(null);
                        }
                        // Gives the button the same background, close-icon visibility and
                        // constraints that bindCheckinData uses for a signed day.
                        operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        // Unlike bindCheckinData, this sets enabledFlag true whatever it held
                        // before.
                        FlagStore2.getInstance().enabledFlag.setValue(true);
                    }
                } else {
                    if (getContext() != null) {
                        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                    }
                }
            }

            @Override
            public boolean isCancelled() {
                return RequestCallbackDefaults.isCancelled(this);
            }

            @Override
            public boolean isFinished() {
                return RequestCallbackDefaults.isFinished(this);
            }

            @Override
            public String getRequestId() {
                return RequestCallbackDefaults.getRequestId(this);
            }

            @Override
            public String getTag() {
                return RequestCallbackDefaults.getTag(this);
            }
        });
    }

    /**
     * 观看激励视频，发送签到请求，签到成功，显示今天已签到
     */
    private void showAdThenReward() {
        // The loading indicator stays up through the ad and the sign-in request; it is hidden on
        // an ad failure or in either sign-in callback.
        showLoading();
        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_ad_tip)));
        AdRequest adRequest = new AdRequest(getActivity());
        // The two names passed here are the reward and fullscreen placements used for this ad
        // request.
        adRequest.withUrl("qiandao_reward", "qiandao_fullscreen");
        SdkManager.getRewardModule().showRewardAd(adRequest, new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                Log.e("TAG", "onResponse");
                // Only a successful ad response starts the sign-in request; the other ad callbacks
                // just delegate to AdCallbacks.
                if (success) {
                    startSignIn();
                } else {
                    hideLoading();
                    ToastHelper.showToast("加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String msg) {
                AdCallbacks.onVideoShow(this, msg);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        });

    }
}
