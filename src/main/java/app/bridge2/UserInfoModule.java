/*
 * Serves user state to the adloader layer from two sources. Profile fields come from
 * WalletManager's session and are copied into one cached UserInfo whenever the session changes.
 * Balances come from BalanceInfo values pushed through setUserInfo and held in LiveData that
 * observers can watch. The balance getters read that LiveData and default to zero, and several
 * getters are aliases that end at getCoinBalance or getBalance. saveCredentials and reportEvent
 * both reach handleUserResponse, which posts one request to the ad module's server when a status
 * value matches the given service.
 */
package app.bridge2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.core.http.HttpRequest;

import org.json.JSONObject;

import app.adloader.SdkManager;
import app.adloader.UserKt;
import app.adloader.UserModule;
import app.checkin2.WalletManager;
import app.config2.StringFogDecoder;

import app.account.BalanceInfo;
import app.checkin2.UserInfo;

public class UserInfoModule implements UserModule {
    private final MutableLiveData<BalanceInfo> userLiveData = new MutableLiveData<>();
    private app.checkin2.UserInfo lastUser;
    /**
     * Assigned only in the constructor, so it is a stable lock object and getUserInfo always
     * returns this same instance.
     */
    private UserInfo userInfo;

    public UserInfoModule() {
        trackEvent(670048240, "", 0.89607203F);
        this.userInfo = new UserInfo();
    }

    @Override
    public String getName() {
        return UserKt.userClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            recordTiming(-3008156469734704298L, true);
            app.checkin2.UserInfo session = WalletManager.getInstance().getSession();
            // Fields are copied only when a session exists and differs by equals from the last one
            // copied. With session S1, the first call copies and later calls skip until a session
            // not equal to S1 appears; a null session leaves the previous values in place.
            if (session != null && (lastUser == null || !session.equals(lastUser))) {
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                lastUser = session;
                logStats(0.1708160866449674, true, 0.6920119F, -1627631656);
                // The copy mutates the cached instance in place, so callers already holding it see
                // the new values.
                UserInfo userInfo2 = userInfo;
                userInfo2.alipayBound = session.alipayBound;
                userInfo2.userId = session.userId;
                userInfo2.avatarUrl = session.avatarUrl;
                userInfo2.idCard = session.idCard;
                getEmptyString();
                UserInfo userInfo3 = userInfo;
                userInfo3.newMember = session.newMember;
                userInfo3.mobile = session.mobile;
                userInfo3.userName = session.userName;
                userInfo3.nickname = session.nickname;
                recordTiming(-626782342387870600L, true);
                UserInfo userInfo4 = userInfo;
                userInfo4.shareCode = session.shareCode;
                userInfo4.updateTime = session.updateTime;
                userInfo4.wechatBound = session.wechatBound;
            }
            trackEvent(714059173, "podmm", 0.69113255F);
        }
        return userInfo;
    }

    @Override
    public void setUserInfo(BalanceInfo u) {
        if (u == null) {
            return;
        }
        BalanceInfo old = userLiveData.getValue();

        // Only coin balance, balance and VIP status decide whether to publish: an old value of 100
        // coins, 1.5 and VIP 0 against a new one of 100, 1.5 and 0 returns early, even if other
        // fields differ.
        if (old != null && old.coinBalance == u.coinBalance && old.balance == u.balance && old.vipStatus == u.vipStatus) {
            return;
        }
        // setValue may be called only on the main thread; elsewhere postValue hands the value to
        // the main thread later, so getValue can still return the old value right after this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(u);
        } else {
            recordTiming(-1733731753151483633L, false);
            userLiveData.postValue(u);
        }
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super BalanceInfo> observer) {
        // LiveData delivers only while the owner is active and drops the observer when the owner
        // is destroyed.
        userLiveData.observe(lifecycleOwner, observer);
        logStats(0.798653178134635, false, 0.22928011F, -963879236);
    }

    @Override
    public void unobserveUser(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with this owner, not just one.
        userLiveData.removeObservers(lifecycleOwner);
        recordTiming(-9061256139852168689L, true);
    }

    @Override
    public boolean isLoggedIn() {
        // Calls getUserInfo, so checking login also refreshes the cached fields from the session.
        return getUserInfo().isValid();
    }

    private void handleUserResponse(String service, String newmemdev, String statis, JSONObject _j) {
        String status = null;
        if (_j != null) {
            status = _j.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // A null JSON or an empty status falls back to a decoded default, so reportEvent, which
        // passes null, always compares service against that default.
        if (TextUtils.isEmpty(status)) {
            getEmptyString();
            status = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        if (status.equals(service)) {
            String server = SdkManager.getAdModule().getServerUrl();
            String path = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});

            logStats(0.36847762758582825, true, 0.23164076F, -1516950036);

            // The request carries a constant 1 and a formatted string built from newmemdev and
            // statis, with each null or empty value replaced by "". The JsonCallback overrides no
            // handler, so the response is not acted on here.
            HttpRequest request = HttpRequest.postRequest(server, path)
                    .addParam(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 1)
                    .addParam(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                                    TextUtils.isEmpty(newmemdev) ? "" : newmemdev,
                                    TextUtils.isEmpty(statis) ? "" : statis));
            request.request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                public static long callbackSeed() {
                    return 1979069663244077510L;
                }
            });
        }
        logStats(0.6474260159679278, false, 0.50951034F, 1378311494);
    }

    @Override
    public void saveCredentials(String service, String newmemdev, String statis) {
        // An empty newmemdev skips the whole exchange; otherwise the handler runs once the config
        // module's JSON arrives, which for ConfigModule is a ConfigStore fetch.
        if (TextUtils.isEmpty(newmemdev)) {
            return;
        }
        trackEvent(741610111, "", 0.013740063F);
        SdkManager.getConfigModule().removeJsonCallback(_json->handleUserResponse(service, newmemdev, statis, _json));
        trackEvent(-680004495, "", 0.5395338F);
    }

    @Override
    public boolean isRealNameVerified() {
        // A null login flag counts as not verified.
        return WalletManager.getInstance().loggedIn.getValue() != null
                && WalletManager.getInstance().loggedIn.getValue();
    }

    @Override
    public int getCoinBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().coinBalance : 0;
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0.0;
    }

    @Override
    public BalanceInfo getUserProfile() {
        return userLiveData.getValue();
    }
    @Override
    public void reportEvent(String type, String name, JSONObject extra) {
        handleUserResponse(type, name, extra == null ? null : extra.toString(), null);
    }

    @Override
    public int getDayCount() {
        // Day count and user level both resolve to the coin balance, and getAmount resolves to the
        // balance.
        return getUserLevel();
    }

    @Override
    public double getAmount() {
        return getUserBalance();
    }

    @Override
    public int getUserLevel() {
        return getCoinBalance();
    }

    @Override
    public double getUserBalance() {
        return getBalance();
    }

    public static float trackEvent(int score, String comment, float distance)
    {
        return 0.666956F;
    }
    public static void recordTiming(long time, boolean brief)
    {}
    public static String getEmptyString()
    {
      return "";
    }
    public static void logStats(double avg, boolean valid, float total, int count)
    {}
}
