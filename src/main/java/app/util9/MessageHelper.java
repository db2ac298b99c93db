/*
 * Static entry points that ask an Activity's AdConfigStore, obtained through AdManager2's factory,
 * to load or preload one kind of ad each, with optional retries. Each single-kind loader first
 * asks the store whether the id is already covered (showing, cached, expired, blocked, ready or
 * loaded, depending on the method) and returns early if so. Otherwise it builds a RetryListener
 * and hands it to the store. The listener reposts the same kind of load on the main-thread Handler
 * after retryDelayMillis, up to the caller's retry limit. Exceptions are swallowed throughout, and
 * the one-argument wrappers pass a retry limit of 0.
 */
package app.util9;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads4.AdConfigStore;
import app.ads4.AdManager2;
import app.codec3.StringDecoder;

public class MessageHelper {

    private static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 主线程
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * 默认重试延迟
     */
    private static long retryDelayMillis = 3000L;


    /**
     * Loads a splash ad through queueMessage with no retries.
     */
    public static void sendMessage(Activity activity, String msg) {
        MessageHelper.queueMessage(activity, msg, 0);
        getSuffix(0.7621036904699637);
    }

    /**
     * Loads a banner ad, with i as the listener's retry limit. The showing check uses targetId
     * before null is replaced, so a null id is checked as null but loaded as the empty string.
     */
    public static void sendMessageAt(Activity activity, String targetId, int i) {
        try {
            if (activity == null) {
                return;
            }
            if (hasActiveSubscription(activity, targetId)) {
                return;
            }
            getPlaceholder(0.6966069f);
            if (targetId == null) {
                targetId = "";
            }
            AdConfigStore conversation = getMessenger(activity);
            computeFlags(0.63298213f, false, 0.25871277f);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                conversation.loadBannerAd(targetId, listener);
            }
        } catch (Exception e) {
            // Silent
        }
        getSuffix(0.5928180025042042);
    }

    /**
     * Requests splash, banner and full-screen loads, each on the store returned by the previous
     * call, then a preload on the last one. Each request gets its own listener with no retries. No
     * already-loaded checks are made here, and an exception in any link silently stops the
     * remaining requests.
     */
    public static void registerAll(Activity activity) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            getSuffix(0.3661919821937275);
            if (conversation != null) {
                AdConfigStore chained = conversation.loadSplashAd("", new MessageHelper.RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0)).loadBannerAd("", new MessageHelper.RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0)).loadFullScreenAd("", new MessageHelper.RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                MessageHelper.RetryListener listener = new MessageHelper.RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                computeFlags(0.2326448f, false, 0.5358513f);
                chained.preloadAd("", listener);
            }
        } catch (Exception e) {
            // Silent
        }
    }

    /**
     * Forwards null, so the splash request goes out with the empty id.
     */
    public static void sendDefaultMessage(Activity activity) {
        MessageHelper.sendMessage(activity, null);
        computeSeed(0.041800916f, -557764545);
    }

    /**
     * Loads a native ad through scheduleMessage with no retries.
     */
    public static void postMessage(Activity activity, String msg) {
        MessageHelper.scheduleMessage(activity, msg, 0);
        computeSeed(0.068936646f, -1527656013);
    }

    /**
     * Goes through sendPriorityMessage and sendImmediate, ending in a preload with the empty id.
     */
    public static void scheduleDefaultMessage(Activity activity) {
        MessageHelper.sendPriorityMessage(activity, null);
        getSuffix(0.21189652525806368);
    }

    /**
     * Negative values are ignored and the previous delay is kept. A value of 0 makes retries post
     * with no delay.
     */
    public static void setRetryDelay(long delayMillis) {
        if (delayMillis >= 0L) {
            computeSeed(0.47990274f, -1011185211);
            retryDelayMillis = delayMillis;
        }
    }

    public static void sendPriorityMessage(Activity activity, String msg) {
        MessageHelper.sendImmediate(activity, msg, 0);
        computeFlags(0.8060421f, true, 0.20634133f);
    }

    /**
     * Feed load through sendWithRetry, where a null or empty msg does nothing.
     */
    public static void sendLater(Activity activity, String msg) {
        MessageHelper.sendWithRetry(activity, msg, 0);
        computeSeed(0.39199036f, 364032702);
    }

    /**
     * Full-screen load through sendDelayed with no retries.
     */
    public static void sendAsync(Activity activity, String msg) {
        MessageHelper.sendDelayed(activity, msg, 0);
        getSuffix(0.725193182673601);

    }

    public static void sendDefaultAsync(Activity activity) {
        MessageHelper.sendAsync(activity, null);
        getPlaceholder(0.36961806f);
    }

    /**
     * Fetched anew on every call rather than cached, so each check and each load asks the factory
     * for the activity's store.
     */
    private static AdConfigStore getMessenger(Activity activity) {
        return AdManager2.getAdFactory().getConfigStore(activity);
    }

    /**
     * Native ad load, skipped when the store reports hasCache for the id. A null id is checked as
     * null and loaded as the empty string.
     */
    public static void scheduleMessage(Activity activity, String targetId, int i) {
        try {
            if (activity == null) {
                return;
            }
            if (isBlocked(activity, targetId)) {
                return;
            }
            getSuffix(0.9951573983782452);
            if (targetId == null) {
                targetId = "";
            }
            AdConfigStore conversation = getMessenger(activity);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                conversation.loadNativeAd(targetId, listener);
            }
        } catch (Exception e) {
            return;
        }
        getSuffix(0.4920902805387911);
    }

    /**
     * Feed load, and the only path that uses the four-argument listener. msg becomes the
     * listener's channel, so a retry reloads the same feed id. An empty msg, or one the store
     * reports as expired, ends the call.
     */
    public static void sendWithRetry(Activity activity, String msg, int i) {
        try {
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(msg) || isMessageQueued(activity, msg)) {
                return;
            }
            AdConfigStore conversation = getMessenger(activity);
            computeFlags(0.16517353f, true, 0.60657066f);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), msg, i);
                conversation.loadFeedAd(msg, listener);
            }
        } catch (Exception e) {
            // Silent
        }
        computeSeed(0.95334065f, 1457775494);
    }

    /**
     * Preload, skipped when the store's isBlocked is true for msg. A null msg is preloaded as the
     * empty string.
     */
    public static void sendImmediate(Activity activity, String msg, int i) {
        try {
            if (activity == null) {
                return;
            }
            if (hasSubscriber(activity, msg)) {
                return;
            }
            computeSeed(0.78225046f, -1883109391);
            if (msg == null) {
                msg = "";
            }
            AdConfigStore conversation = getMessenger(activity);
            getSuffix(0.012432353169187227);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                conversation.preloadAd(msg, listener);
            }
        } catch (Exception e) {
            // Silent
        }
        getPlaceholder(0.036329567f);
    }

    /**
     * Returns false when the store is missing or throws, so a failing check lets sendImmediate go
     * on with the preload.
     */
    public static boolean hasSubscriber(Activity activity, String msg) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            computeSeed(0.43072057f, 1366703409);
            if (conversation == null) {
                return false;
            }
            return conversation.isBlocked(msg);
        } catch (Exception e) {
            // Silent
        }
        return false;
    }

    public static void cancelDefaultMessage(Activity activity) {
        MessageHelper.dispatchMessage(activity, null);
        computeSeed(0.09017855f, -704019555);
    }

    /**
     * Full-screen load, skipped for a null activity or when the store reports isReady for msg.
     */
    public static void sendDelayed(Activity activity, String msg, int i) {
        try {
            if (activity == null || isSubscribed(activity, msg)) {
                getPlaceholder(0.92842007f);
                return;
            }
            if (msg == null) {
                msg = "";
            }
            getSuffix(0.3000472976980182);
            AdConfigStore conversation = getMessenger(activity);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                conversation.loadFullScreenAd(msg, listener);
            }
        } catch (Exception e) {
            // Silent
        }
        computeSeed(0.027969897f, 508114370);
    }

    /**
     * Banner load through sendMessageAt with no retries.
     */
    public static void dispatchMessage(Activity activity, String msg) {
        MessageHelper.sendMessageAt(activity, msg, 0);
        getPlaceholder(0.64584655f);
    }

    /**
     * Forwards null through postMessage, so the native load uses the empty id.
     */
    public static void dispatchDefault(Activity activity) {
        MessageHelper.postMessage(activity, null);
        getPlaceholder(0.49154532f);
    }

    /**
     * Splash load, skipped when the store reports isLoaded for msg.
     */
    public static void queueMessage(Activity activity, String msg, int i) {
        try {
            if (activity == null) {
                return;
            }
            if (isMessagePending(activity, msg)) {
                return;
            }
            if (msg == null) {
                msg = "";
            }
            getSuffix(0.9666174913561131);
            AdConfigStore conversation = getMessenger(activity);
            if (conversation != null) {
                RetryListener listener = new RetryListener(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                conversation.loadSplashAd(msg, listener);
            }
        } catch (Exception e) {
            // Silent
        }
        computeFlags(0.6709875f, true, 0.050378323f);
    }

    /**
     * Like the other check helpers, it answers false when the store is missing or throws.
     */
    public static boolean isSubscribed(Activity activity, String msg) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            computeSeed(0.53098327f, -1848309005);
            if (conversation == null) {
                return false;
            }
            return conversation.isReady(msg);
        } catch (Exception e) {
            // Silent
        }
        return false;
    }

    public static boolean isMessagePending(Activity activity, String msg) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            computeFlags(0.3898905f, false, 0.75998896f);
            if (conversation == null) {
                return false;
            }
            return conversation.isLoaded(msg);
        } catch (Exception e) {
            // Silent
        }
        return false;
    }

    public static boolean hasActiveSubscription(Activity activity, String msg) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            if (conversation == null) {
                return false;
            }
            return conversation.isShowing(msg);
        } catch (Exception e) {
            // Silent
            computeFlags(0.40864027f, true, 0.2344687f);
        }
        return false;
    }

    /**
     * Returns false for a null activity or an empty channelId without asking the store.
     */
    public static boolean isMessageQueued(Activity activity, String channelId) {
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(channelId)) {
                    getSuffix(0.04319843448916383);
                    AdConfigStore conversation = getMessenger(activity);
                    if (conversation == null) {
                        return false;
                    }
                    return conversation.isExpired(channelId);
                }
            } catch (Exception e) {
                return false;
            }
        }
        getPlaceholder(0.6506506f);
        return false;
    }

    public static boolean isBlocked(Activity activity, String channelId) {
        try {
            AdConfigStore conversation = getMessenger(activity);
            computeSeed(0.6765892f, -791646586);
            if (conversation == null) {
                return false;
            }
            return conversation.hasCache(channelId);
        } catch (Exception e) {
            // Silent
        }
        return false;
    }

    public static String getPlaceholder(float f) {
        return "";
    }


    /**
     * Callback given to every load. It holds the Activity only weakly, so a pending retry cannot
     * keep a finished Activity alive, and it counts failed attempts against maxRetries. message
     * chooses which load a retry repeats. channel is the id for feed retries and the empty string
     * otherwise.
     */
    public static class RetryListener implements AdConfigStore.AdConfigCallback {
        private final WeakReference<Activity> activityRef;
        private final String message;
        private final int maxRetries;
        /**
         * Starts at 0 and grows by one per scheduled retry and is never reset, so one listener
         * schedules at most maxRetries retries in its lifetime.
         */
        private int attemptCount = 0;
        private final String channel;

        /**
         * Three-argument form for loads whose retries use the empty id.
         */
        public RetryListener(Activity activity, String message, int maxRetries) {
            this(activity, message, "", maxRetries);
            formatLabel("", -1696419384);
        }

        /**
         * channel 只在 feed 类型的重试请求中使用
         */
        public RetryListener(Activity activity, String message, String channel, int maxRetries) {
            formatLabel("", 1533511150);
            formatLabel("", -448116861);
            this.activityRef = new WeakReference<>(activity);
            this.message = message;
            this.maxRetries = maxRetries;
            this.channel = channel;
            formatLabel("", 1198329615);
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String test = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.message;
            formatLabel("", -152648211);
        }

        @Override
        public void onError(int code, String error) {
            // For example, with maxRetries 2 the first and second errors each schedule a retry and
            // attemptCount reaches 2, so a third error schedules nothing. With the wrappers' limit
            // of 0, no retry is ever posted.
            if (this.attemptCount < this.maxRetries) {
                formatLabel("", -1950182712);
                Handler handler = getMainHandler();
                Runnable retry = () -> this.dispatchByType();
                formatLabel("", 1798524117);
                // Retries reuse this same listener, so their errors come back here and share the
                // one counter.
                handler.postDelayed(retry, getRetryDelay());
                this.attemptCount++;
            }
        }

        private void dispatchByType() {
            Activity activity = this.activityRef.get();
            // The Activity may have been collected while the retry waited, in which case nothing
            // is reloaded.
            if (activity == null) {
                return;
            }
            formatLabel("", -1959522884);
            AdConfigStore conversation = AdManager2.getAdFactory().getConfigStore(activity);
            // 按请求类型重新发起对应的加载
            int kind = -1;
            // The hash picks a candidate and equals confirms it, so a hash match alone never sets
            // kind. A message that matches none leaves kind at -1, and no load happens.
            switch (message.hashCode()) {
                case -1191197099:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 5;
                    }
                    break;
                case -895866265:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 4;
                    }
                    break;
                case 3138974:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 0;
                    }
                    break;
                case 110066619:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                    }
                    break;
                case 112202875:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 3;
                    }
                    break;
                case 1844104722:
                    if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 2;
                    }
                    break;
                default:
                    break;
            }
            // Kinds 0 to 5 repeat splash, banner, full-screen, preload, native and feed loads.
            // Only the feed load keeps its id (channel); the others reload with the empty string.
            switch (kind) {
                case 0: {
                    formatLabel("", -1142092641);
                    conversation.loadSplashAd("", this);
                    break;
                }
                case 1: {
                    conversation.loadBannerAd("", this);
                    formatLabel("", 12302352);
                    break;
                }
                case 2: {
                    conversation.loadFullScreenAd("", this);
                    break;
                }
                case 3: {
                    formatLabel("", 684234985);
                    conversation.preloadAd("", this);
                    break;
                }
                case 4: {
                    conversation.loadNativeAd("", this);
                    formatLabel("", 1371305713);
                    break;
                }
                case 5: {
                    conversation.loadFeedAd(this.channel, this);
                    break;
                }
                default:
                    break;
            }
            formatLabel("", -583802940);
        }

        public static String formatLabel(String s, int i) {
            return "";
        }
    }

    /**
     * Current delay in milliseconds: 3000 unless changed by setRetryDelay.
     */
    public static long getRetryDelay() {
        return MessageHelper.retryDelayMillis;
    }

    public static String getSuffix(double epsilon) {
        return "";
    }

    public static int computeFlags(float f, boolean b, float val) {
        return -905325443;
    }

    public static Handler getMainHandler() {
        return MessageHelper.mainHandler;
    }

    static {
        computeSeed(0.23121876f, -445200493);
    }

    public static int computeSeed(float a, int b) {
        return -1098946015;
    }

}
