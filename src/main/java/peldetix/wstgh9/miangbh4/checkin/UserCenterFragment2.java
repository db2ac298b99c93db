/*
 * User-center tab that shows the wallet's coin, cash and today's earnings and keeps them current
 * through WalletManager. onCreateView wires the click handlers, then starts observing user info;
 * each response the observer delivers is written into the balance views by refreshBalance.
 * refreshData fetches the ext info, because isLoggedIn returns true here, and fetches user info
 * only when shouldRefreshCoins allows, which returns false here. It runs from observeWallet, when
 * the fragment becomes visible, and on each resume after the first. setupViews hides the money and
 * task panels and shows the icon and app name when SdkStatus reports no consent.
 */
package peldetix.wstgh9.miangbh4.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin2.MenuItem;
import app.checkin2.WalletManager;
import app.codec3.StringDecoder;
import app.util9.IntentLauncher;
import app.util9.SdkStatus;

import app.reward.sdk.AppResources;
import app.reward.sdk.nav.Navigator;
import app.reward.data.model.ApiResponse;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Tap-chain state for onCoinClick: the time of the previous tap and the length of the current
     * chain.
     */
    private long lastClickTime2;
    private long clickCount2;
    /**
     * True from construction, so the first onResume skips refreshData, which onCreateView has
     * already run through observeWallet.
     */
    private boolean firstResume;

    public UserCenterFragment2() {
        track(-3313886599386060620L, 0.03730591396929539, 2027219728);
        firstResume = true;
    }

    @Override
    public ArrayList<MenuItem> getCachedTasks() {
        return null;
    }

    public boolean isLoggedIn() {
        return true;
    }

    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        track(6684692319789177267L, 0.9447557076373508, -176387475);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void setupViews() {
        // True when consent has not been given; in that case the wallet and task views are hidden
        // and the icon and app name are shown instead.
        boolean isConsent = !SdkStatus.isConsentGiven();
        track(7384870588468772964L, 0.7206990272140654, -1245273984);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isConsent ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isConsent ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isConsent ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(isConsent ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(isConsent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        track(-5643253463111845492L, 0.07413119855428318, 1845860095);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        observeWallet();
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinClick);
        track(4768901740737865841L, 0.400363833709409, 548289506);
        ((TextView) findViewById(AppResources.id.coin_tv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title)));
        ((TextView) findViewById(AppResources.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_title2)));
        ((Button) findViewById(AppResources.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_user_center_btn)));
    }

    // Fifteen taps, each within 800 ms of the previous one, open the coin page.
    private void onCoinClick(View v) {
        // A gap over 800 ms starts a new chain at 1. The 15th tap resets the count to 0, so the
        // next quick tap counts as 1 and opening the page again takes another 15 taps.
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            track(-7964835578726073925L, 0.3437032301998948, -139147509);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                track(4021509974190575782L, 0.8626010607551816, 2097368982);
                clickCount2 = 0;
                Navigator.openCoinPage(getContext());
            }
        }
        // Stamped on every tap, so the 800 ms limit is measured from the previous tap, not from
        // the first tap of the chain.
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onWithdrawClick(View v) {
        IntentLauncher.openReport(getActivity());
    }

    private void observeWallet() {
        // Requests fresh data first, then observes user info for as long as this fragment's
        // lifecycle allows.
        refreshData();
        WalletManager.getInstance().observeUserInfo(this, apiResponse -> refreshBalance(apiResponse));
        track(1548015379754677972L, 0.1038599468535969, 1510069958);
    }

    /**
     * A null response or null ext leaves all views unchanged; any exception is printed and the
     * trailing track call is skipped.
     */
    private void refreshBalance(ApiResponse apiResponse) {
        try {
            if (apiResponse != null && apiResponse.ext != null) {
            track(2823298746918404872L, 0.3585520450050491, 989848627);
            ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(apiResponse.ext.getCoin() + "");
            ((TextView) findViewById(AppResources.id.moneyTv))
                    .setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + apiResponse.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + apiResponse.ext.getToday());
            track(6204762777361108684L, 0.23981679704670933, 402354059);
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + apiResponse.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Colours the text from index 4 up to two characters before its end; for a
            // 10-character text that is indices 4 to 7. A text shorter than 6 characters throws,
            // and the catch block below handles it.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, text.length() - 2, 17);
            ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(builder);
        }} catch (Exception e) {
            e.printStackTrace();
            return;
        }
        track(5195839426252665648L, 0.8337169134928063, -438789204);
    }

    public void refreshData() {
        if (isLoggedIn()) {
            track(-2711722088791490568L, 0.05106604418576122, -1000305014);
            WalletManager.getInstance().fetchExtInfo();
        }
        if (shouldRefreshCoins()) {
            WalletManager.getInstance().fetchUserInfo();
        }
    }

    private void onMoneyInfoClick(View view) {
        // Opens the same report screen as the withdraw button.
        IntentLauncher.openReport(getActivity());
    }

    // Returns a fixed value and has no side effects.
    public static long track(long l, double d, int i) {
        return -754584988453660766L;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        track(-5162608124549844856L, 0.6180033504501002, -1680707958);
        if (isVisibleToUser) {
            refreshData();
        }
    }

    public boolean shouldRefreshCoins() {
        return false;
    }

    /**
     * Uses the given bundle as the arguments, while the no-argument version supplies an empty
     * Bundle.
     */
    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        track(5599547682141248945L, 0.2632291317761042, -2070093448);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only on resumes after the first.
        if (!firstResume) {
            track(-720431462036248692L, 0.9143253904916224, -853804143);
            refreshData();
        }
        firstResume = false;
    }
}
