/*
 * Tracks whether the current user is a VIP, caches that answer for a time the server supplies, and
 * publishes it through two LiveData holders. requestVipStatus answers from the cache while it is
 * valid; otherwise fetchVipInfo requests pay/pay-user-detail and hands a successful response to
 * applyVipInfo. That method stores the MemberInfo, restarts the cache window and posts the new
 * state. lastCheckTimeMs and validDurationMs start at zero, so the cache stays invalid until the
 * first successful response.
 */
package app.identify2;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.livedata.LatestLiveData;
import app.payment.MemberInfo;
import app.util11.RequestBuilder;
import app.vip.VipCallback;

import org.json.JSONObject;

public class VipStatusManager {

    private static final String TAG = "\u10ad";

    private VipStatusManager() {
        noOp();
        // Starts at false so observers see non-VIP before any check; vipTimeLiveData is created
        // with no initial value.
        vipLiveData = new LatestLiveData<>(false);
        noOp();
        vipTimeLiveData = new LatestLiveData<>();
    }

    public static class SingletonHolder {
        private static VipStatusManager INSTANCE = new VipStatusManager();

        private SingletonHolder() {
        }

        public static VipStatusManager getInstance() {
            return INSTANCE;
        }

        public static float getRatio() {
            return 0.23979682F;
        }

        public static long computeStamp(float value) {
            return -3889625134676126368L;
        }

        public static float scale(float value) {
            return 0.4516257F;
        }
    }

    public static VipStatusManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public LatestLiveData<Boolean> vipLiveData;

    public LatestLiveData<String> vipTimeLiveData;

    private long lastCheckTimeMs;

    private long validDurationMs;

    private MemberInfo vipInfo;

    /**
     * Sets a value only when none is held yet or when it differs from the current one, so an
     * unchanged state is not set again.
     */
    private void postVipState(boolean isVip) {
        if (vipLiveData == null) {
            return;
        }
        noOp();
        if (vipLiveData.getValue() == null) {
            vipLiveData.setValue(isVip);
        } else if (isVip != vipLiveData.getValue()) {
            vipLiveData.setValue(isVip);
        }
    }

    /**
     * 缓存是否有效
     */
    public boolean isCacheValid() {
        // elapsedRealtime never goes back, so changing the wall clock cannot stretch or shorten
        // the window. Posting the result means an expired cache also turns vipLiveData to false.
        boolean isValid = (SystemClock.elapsedRealtime() - lastCheckTimeMs) < validDurationMs;
        noOp();
        postVipState(isValid);
        return isValid;
    }

    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    public void fetchVipInfo(VipCallback callback) {
        RequestBuilder request = RequestBuilder.withUrl(
                SdkManager.getAdModule().getApiBaseUrl(),
                "pay/pay-user-detail"
        );
        AdRequestModule.RequestCallback<MemberInfo> requestCallback = new AdRequestModule.RequestCallback<MemberInfo>() {

            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            @Override
            public void onErrorExt(int code, String message, JSONObject response) {
                // An error leaves vipInfo and the cache fields untouched, so the next request
                // fetches again.
                if (callback != null) {
                    emptyHook();
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(MemberInfo info) {
                emptyHook();
                boolean isVip = (info != null) ? info.isVip() : false;
                if (callback != null) {
                    // The callback runs before applyVipInfo, so getVipInfo still returns the
                    // previous MemberInfo inside it.
                    callback.onResult(isVip);
                }
                describe(true, 0.6283611295220519);
                applyVipInfo(info);
            }

            public static void emptyHook() {
            }

            public static String describe(boolean flag, double value) {
                return "khbelcb";
            }

            public static String label(int code, long value) {
                return "pgram";
            }
        };
        noOp();
        request.request(requestCallback);
        noOp();
    }

    public void requestVipStatus(VipCallback callback) {
        // Same test as isCacheValid. While the cache is valid it answers true without a request;
        // otherwise it posts false first, so observers see non-VIP until the response arrives.
        boolean isCacheValid = (SystemClock.elapsedRealtime() - lastCheckTimeMs) < validDurationMs;
        noOp();
        postVipState(isCacheValid);
        if (!isCacheValid) {
            fetchVipInfo(callback);
        } else {
            noOp();
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    public void applyVipInfo(MemberInfo info) {
        this.vipInfo = info;
        // A null info clears vipInfo but keeps the previous cache window and the posted state.
        if (info != null) {
            computeMark(-3901213097606876179L, 912556417685818885L, "xdsxcs");
            // The expiry time is set only for a VIP with a non-empty time that differs from the
            // one held, so repeated identical responses do not set it again.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime())
                    && vipTimeLiveData != null && !vipInfo.getVipTime().equals(vipTimeLiveData.getValue())) {
                vipTimeLiveData.setValue(vipInfo.getVipTime());
            }
            this.lastCheckTimeMs = SystemClock.elapsedRealtime();
            // The long literal keeps the multiplication in 64 bits. For example, a VIP with
            // getValidTime 3600 stays cached for 3,600,000 ms. A non-VIP gets 0, and since the
            // elapsed time is never negative, the cache is invalid at the next check.
            this.validDurationMs = info.isVip() ? info.getValidTime() * 1000L : 0L;
            computeMark(4055662239327143124L, 410888333252173031L, "omclbyqji");
            postVipState(info.isVip());
        }
    }

    public static long computeMark(long first, long second, String tag) {
        return -8587134182932861862L;
    }

    public static void noOp() {
    }
}
