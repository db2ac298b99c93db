package app.adloader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.account.BalanceInfo;
import app.checkin2.UserInfo;

import org.json.JSONObject;

public interface UserModule extends SdkModule {
    @Override
    String getName();

    boolean isLoggedIn();

    int getCoinBalance();

    double getBalance();

    boolean isVip();

    boolean isRealNameVerified();

    /**
     * Returns BalanceInfo, the type setUserInfo accepts. getUserInfo returns UserInfo instead, so
     * the two getters are not interchangeable.
     */
    BalanceInfo getUserProfile();

    void saveCredentials(String uid, String username, String password);

    void observeUser(LifecycleOwner owner, Observer<? super BalanceInfo> observer);

    void unobserveUser(LifecycleOwner owner);

    UserInfo getUserInfo();

    void setUserInfo(BalanceInfo profile);

    default void updateBalance(BalanceInfo profile) {
        setUserInfo(profile);
    }

    /** Reports a user event (type, name, extra data) to the server. */
    void reportEvent(String type, String name, JSONObject extra);

    /** The coin count shown on the check-in result (same as getUserLevel). */
    int getDayCount();

    /** The cash balance shown on the check-in result (same as getUserBalance). */
    double getAmount();

    int getUserLevel();

    double getUserBalance();
}
