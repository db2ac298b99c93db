/*
 * Holds shared state for a rewards screen in one eagerly created instance: LiveData for the
 * user-info response and the menu list, login and check-in flags, and a CheckinManager that
 * receives every activity-related call. Menus are replaced by buildMenu or edited by insertAfter,
 * insertBefore, prependItem and addItem. Each edit skips an item whose key is already present and
 * republishes through setMenuItems. Network callbacks in fetchUserInfo and fetchExtInfo write into
 * the same ApiResponse from getOrCreateUserInfo, so its model and ext fields are filled separately
 * and kept together. setMenuItems and setExtInfo call setValue on the main thread and postValue on
 * other threads.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.ads.VelmeTro;
import app.ads4.AdManager2;
import app.codec3.StringDecoder;
import app.lib.common.AppResources;
import app.reward.data.model.ApiResponse;
import app.reward.data.model.CheckinConfig;
import app.reward.data.model.UserWallet;
import app.account.Callback2;
import app.base.core.http.HttpRequest;
import app.util9.AppEnvironment;
import app.util9.SdkStatus;

import org.json.JSONObject;

public class WalletManager {

    // 偏好键前缀
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final WalletManager INSTANCE = new WalletManager();
    /**
     * A single ApiResponse whose model comes from fetchUserInfo and whose ext comes from
     * setExtInfo.
     */
    private final MutableLiveData<ApiResponse<UserInfo>> userInfoData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuItemsData = new MutableLiveData<>();
    private final CheckinManager navigator;
    private UserInfo session;
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkinFinished = new MutableLiveData<>();
    private OnItemClickListener listener;

    private WalletManager() {
        navigator = new CheckinManager();
    }

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty key counts as present, so insert methods skip such items. Otherwise it does
     * a linear scan with equals. Example: with keys [a, b], "b" gives true and "c" gives false.
     */
    private boolean hasMenuItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> items = menuItemsData.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem menuItem :
                    items) {
                if (key.equals(menuItem.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void attachActivity(Activity activity) {
        navigator.tryShowOnStart(activity);
    }

    /**
     * Inserts just after the first item whose key matches, or appends when none matches. Example:
     * [a, b, c] with insertAfter("b", x) gives [a, b, x, c], and insertAfter("z", x) gives [a, b,
     * c, x].
     */
    public void insertAfter(String key, MenuItem newItem) {
        if (hasMenuItem(newItem.key)) return;
        // The list held by the LiveData is changed in place and then republished, so observers get
        // the same list instance back.
        List<MenuItem> list = menuItemsData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        int insertAt = list.size(); // 默认插到最后
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                insertAt = i + 1; // 插到目标之后
                break;
            }
        }

        list.add(insertAt, newItem);
        setMenuItems(list);
    }

    public void setSession(UserInfo session) {
        this.session = session;
    }

    /**
     * Same search as insertAfter but inserts at the matched index. Example: [a, b, c] with
     * insertBefore("b", x) gives [a, x, b, c]. With no match the item goes at the end.
     */
    public void insertBefore(String key, MenuItem newItem) {
        if (hasMenuItem(newItem.key)) return;
        List<MenuItem> list = menuItemsData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }

        int insertAt = list.size(); // 默认插到最后
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                insertAt = i; // 插到目标之前
                break;
            }
        }

        list.add(insertAt, newItem);
        setMenuItems(list);
    }

    /**
     * On a non-null result it stores the user into the model of the current response, or of a new
     * one, keeping any ext already set, and publishes it.
     */
    public void fetchUserInfo() {
        HttpRequest.getRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .request(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {

                            ApiResponse<UserInfo> response = getOrCreateUserInfo();
                            response.model = userInfo;
                            userInfoOf(WalletManager.this).setValue(response);
                        }
                    }
                });
    }

    /**
     * Static accessor that lets the anonymous callback in fetchUserInfo reach the private
     * LiveData. It returns it as a raw type.
     */
    public static MutableLiveData userInfoOf(WalletManager manager) {
        return manager.userInfoData;
    }

    /**
     * The null key matches no existing item, since equals(null) is false, so the item is always
     * appended.
     */
    public void addItem(MenuItem item) {
        insertAfter(null, item);
    }

    /**
     * Adds at index 0 after the same duplicate-key check used by the other insert methods.
     */
    public void prependItem(MenuItem newItem) {
        if (hasMenuItem(newItem.key)) return;
        List<MenuItem> list = menuItemsData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, newItem);
        setMenuItems(list);
    }

    /**
     * A LiveData that has never been set holds null, which counts as not logged in.
     */
    public boolean isLoggedIn() {
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    /**
     * These navigation methods pass their argument unchanged to the CheckinManager created in the
     * constructor.
     */
    public void navigateTo(Class<? extends Activity> rewardActivity) {
        navigator.setRewardActivity(rewardActivity);
    }

    public void detachActivity(Activity activity) {
        navigator.show(activity);
    }

    public void release() {
        navigator.disable();
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItemsData;
    }

    public LiveData<ApiResponse<UserInfo>> getUserInfo() {
        return userInfoData;
    }

    public UserInfo getSession() {
        return session;
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<UserInfo>> observer) {
        userInfoData.observe(owner, observer);
    }

    /**
     * 请求权限授予状态
     *
     * @param type     权限类型
     * @param key      权限键
     * @param callback 结果回调
     */
    public void requestPermission(final int type, final String key, final Callback2 callback) {
        // 从本地存储获取权限状态
        boolean hasPermission = MMKV.defaultMMKV().decodeBool(KEY_PREFIX + key, false);
        // Fast path: a stored true flag answers success at once, with no network request.
        if (hasPermission) {
            // 如果已有权限，直接返回成功
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        // 发起网络请求验证权限
        HttpRequest.postRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            // 更新本地权限状态
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, true);
                        }
                        // 回调结果
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                });
    }

    /**
     * Null or empty lists are ignored, so this method cannot clear the menu. setValue notifies
     * observers at once and is allowed only on the main thread. postValue hands the value to the
     * main thread to be delivered later.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        if (menuItems == null || menuItems.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsData.setValue(menuItems);
        } else {
            menuItemsData.postValue(menuItems);
        }
    }

    public String getVersionName() {
        return VelmeTro.getDeviceKey();
    }

    /**
     * A null wallet is ignored. Otherwise the wallet is stored in the shared response, published
     * using the thread rule from setMenuItems, and its coin and cash are passed to the ad tracker.
     */
    public void setExtInfo(UserWallet ext) {
        if (ext == null) return;

        ApiResponse<UserInfo> response = getOrCreateUserInfo();
        response.ext = ext;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoData.setValue(response);
        } else {
            userInfoData.postValue(response);
        }

        AdManager2.getTracker().setCoin(ext.getCoin());
        AdManager2.getTracker().setCash(ext.getCash());
    }

    /**
     * Builds the full menu in a fixed order and replaces the whole list, dropping items added
     * earlier by the insert methods. With consent it has 9 items: the first item, two consent-only
     * items, then 6 more. Without consent it has 7. Consent also decides the first item's extra
     * text.
     */
    public void buildMenu(Context ctx) {


        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_feedback, "",
                SdkStatus.isConsentGiven()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : ""

        ));

        if (SdkStatus.isConsentGiven()) {

            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_person, ""));
            items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_withdraw, ""));
        }

        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_permission, ""));

        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_privacy, ""));

        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_agreement, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_person_info, ""));
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_sdk, ""));
        // This row's summary ends with the app version name, read through the application context.
        items.add(new MenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppEnvironment.getVersionName(ctx.getApplicationContext())));


        setMenuItems(items);

    }

    /**
     * 获取当前用户的金币数量。
     *
     * @return 返回金币数量，如果用户不存在则返回0。
     */
    public int getCoin() {
        // 直接获取用户信息并返回金币余额
        UserWallet user = getOrCreateUserInfo().ext;

        // Returns 0 when no wallet data has arrived yet.
        return user != null ? user.getCoin() : 0;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Exposes the check-in configuration from the CheckinManager as read-only LiveData.
     */
    public LiveData<CheckinConfig> getPaymentData() {
        return navigator.checkinLiveData;
    }

    /**
     * 获取或创建用户信息。
     * 此方法首先尝试获取当前的用户信息，如果不存在，则创建一个新的用户信息实例。
     *
     * @return 返回用户信息的响应对象
     */
    public ApiResponse<UserInfo> getOrCreateUserInfo() {
        // 从数据源中获取当前的用户信息
        ApiResponse<UserInfo> response = userInfoData.getValue();
        // A newly created response is not stored in the LiveData. Callers that change it must
        // publish it themselves, as fetchUserInfo and setExtInfo do.
        return response != null ? response : new ApiResponse<>();
    }

    public double getCash() {
        UserWallet user = getOrCreateUserInfo().ext;
        // Returns 0 when no wallet data has arrived yet.
        return user != null ? user.getCash() : 0;
    }

    public void startActivityForResult(Activity activity, int limit) {
        navigator.fetchStatus(activity, limit);
    }

    /**
     * Only the wallet callback is overridden. It hands the wallet to setExtInfo, which drops null
     * values.
     */
    public void fetchExtInfo() {
        HttpRequest.getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserWallet ext) {
                setExtInfo(ext);
            }
        });
    }

    public void openDetailPage(Class<? extends Activity> rewardReceivedActivity) {
        navigator.setAutoEjectActivity(rewardReceivedActivity);

    }

    public interface OnItemClickListener {

        /**
         * Called with the clicked item and its index in the data list.
         */
        boolean onItemClick(int dataIndex, MenuItem item);
    }


}
