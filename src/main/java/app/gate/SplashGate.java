/*
 * Turns the user's check-in state into check-in and reward prompts around a host activity. It
 * fetches the state from the server, keeps it in a LiveData, and shows dialogs, ads and activity
 * launches from it. Deferred prompts wait in an insertion-ordered map of keyed tasks, which
 * drainQueue runs one at a time, head first, only while the app is in the foreground and the host
 * activity is resumed. Tasks move the queue on by removing their own key once they have armed a
 * timer. Countdowns are elapsedRealtime deadlines reached by Handler polls capped at twenty
 * seconds, and state is fetched again when one expires. The host must call attachMain or
 * attachLauncher, which creates the Handler, before anything schedules work, then checkAndLoad to
 * fill the queue and register the lifecycle hooks.
 */
package app.gate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.checkin.dialog.CheckInDialog;
import app.newcomer.reward.ui.activity.CheckInActivity;
import app.newcomer.reward.NewcomerRewardDialog;
import app.newcomer.reward.NewcomerRewardDialog2;
import app.newcomer.reward.WelcomeActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import ads.AdHelper;

import app.checkin.CheckinInfo;

import app.model3.ResultListener;

import app.ad.AdManager3;

import app.adloader.AdRequestModule;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.checkin2.ApiUrls;

import app.util11.DateUtils2;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import app.crypto.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * One process-wide instance, reached through getInstance; the host activity's callbacks and the
 * lifecycle hooks all share the state below.
 */
public class SplashGate {

    /**
     * Created eagerly when the class loads; the constructor is private.
     */
    private static SplashGate instance = new SplashGate();
    private final String tag;
    /**
     * Latest server check-in state; timers and lifecycle callbacks read it through getUserInfo,
     * while some queued tasks keep the CheckinInfo they were enqueued with.
     */
    private final MutableLiveData<CheckinInfo> userData = new MutableLiveData<>();
    /**
     * Fallback wait of 600000 ms (ten minutes) for the retry, prompt and poll deadlines;
     * onTimerTick uses a third of it, 200000 ms.
     */
    private long defaultDelay = 600000L;
    /**
     * Starts true, so nothing dispatches until the host activity is resumed or onLoaded finds it
     * on top; the activity callbacks set it on pause and clear it on resume.
     */
    private boolean busy = true;

    /**
     * Static entry used by the activity resume callback to restart dispatch.
     */
    public static void runScheduleNext(SplashGate gate) {
        gate.drainQueue();
    }

    /**
     * Queue of deferred prompts keyed by the retry, prompt, timer and banner keys; insertion order
     * decides which runs first, and the containsKey check before every put keeps at most one entry
     * per key.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * Deadline on the elapsedRealtime clock for the check-in timer poll; 0 means unset, and
     * isDeadlinePassed treats 0 as already passed.
     */
    private long timerDeadline;
    /**
     * True between process ON_START and ON_STOP; while it is false, postWithDelay posts nothing
     * and canDispatch refuses.
     */
    private boolean active;
    private final String promptKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private long retryDeadline;
    private final String retryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String timerKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Handler runnables built lazily by the get...Task methods and then reused, so removeCallbacks
     * can find an earlier post of the same object.
     */
    private Runnable checkTask;
    private Runnable promptTask;
    private Activity activity;
    private final String bannerKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * 0 when no dispatch is scheduled. 1 from the moment drainQueue posts dispatchNext until
     * removePending or a refused dispatch resets it, which stops two dispatches overlapping.
     */
    private int queueState = 0;
    /**
     * Set once the banner task has run, so scheduleBanner never enqueues it again on this
     * instance.
     */
    private boolean handled;
    private long promptDeadline;
    /**
     * Set by applyUser on the first qualifying load; while true it suppresses both maybeShowBanner
     * and scheduleTimer.
     */
    private boolean forceShow;
    private LifecycleObserver lifecycleObserver;
    /**
     * Set when onUserRefreshed has already launched the check-in screen, so the next
     * consumeRedirect skips its own fetch.
     */
    private boolean redirectPending;
    /**
     * 1 from attachMain, 2 from attachLauncher, 0 before either; usesNewFlow reads it to pick the
     * screen startNextActivity opens.
     */
    private short launchMode;
    /**
     * One-shot flag: the next onStartCheck or onResumeCheck clears it and returns without
     * rescheduling.
     */
    private boolean skipNext;
    private Handler handler;
    private Runnable pollTask;

    /**
     * Same as requestCheckin with no listener.
     */
    public void runCheckin() {
        requestCheckin(null);
        noop();
    }

    /**
     * Clears the poll deadline, then fetches again; the result may open the check-in screen, and
     * the listener receives it either way.
     */
    public void requestCheckin(ResultListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noop();
        timerDeadline = 0L;
        fetchUser(data -> onUserRefreshed(listener, data));
        noop();
    }

    /**
     * Stops the Handler polls and unhooks the process and activity callbacks; queued tasks and
     * deadline values are left as they are.
     */
    public void release() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noop();
        cancelAllTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            noop();
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }


    /**
     * Moves the queue on after a task finishes. The key is removed only while a dispatch is in
     * progress (queueState 1) and only if it is the head; otherwise the map stays unchanged.
     * Either way queueState is reset and the queue drains again, so the head runs after another
     * 200 ms. With queueState 0 the call does nothing.
     */
    public void removePending(String key2) {
        if (queueState == 1) {
            noop();
            try {
                if (pendingTasks.size() > 0) {
                    String firstKey = firstPendingKey();
                    if (key2.equals(firstKey)) {
                        noop();
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key2;
                        pendingTasks.remove(key2);
                    } else {
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstKey, key2);
                    }
                }
            } catch (Exception ignored) {
            }

            queueState = 0;
            drainQueue();
        }

        noop();
    }


    /**
     * Binds the gate to the main screen (mode 1), so expired timers open CheckInDialog.
     */
    public void attachMain(Activity activity1) {
        init(activity1, (short) 1);
    }


    /**
     * Binds the gate to the launcher screen (mode 2), so expired timers open WelcomeActivity.
     */
    public void attachLauncher(Activity activity1) {
        init(activity1, (short) 2);
    }


    /**
     * Stores the activity and mode even when the SDK is not initialised, but creates the Handler
     * and fetches state only when it is. new Handler() binds to the calling thread's Looper, so
     * this must run on a thread that has one, normally the main thread.
     */
    private void init(Activity activity1, short mode) {
        launchMode = mode;
        noop();
        activity = activity1;
        SdkInfo sdkInfo = SdkManager.getSdkInfo();
        if (!sdkInfo.isInitialized()) {
            return;
        }
        noop();
        handler = new Handler();
        fetchUser(data -> onInitialUser(data));

    }



    /**
     * The first load only shows the immediate dialog or banner; passing false to applyUser leaves
     * the queue empty.
     */
    private void onInitialUser(CheckinInfo data) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        applyUser(data, false);

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Opens the next check-in screen when check-in is open and CheckInActivity is not already
     * showing, and marks the redirect so consumeRedirect does not repeat it; otherwise shows a
     * toast.
     */
    private void onUserRefreshed(ResultListener listener, CheckinInfo data) {
        if (data != null && data.checkinIsOpen && !CheckInActivity.activityActive) {
            redirectPending = true;
            startNextActivity();
        } else {
            noop();
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            listener.onComplete(data);
        }
    }


    // Loads the check-in state from the server and publishes it to userData.
    public void fetchUser(ResultListener listener) {
        // Fails fast with a null result when the SDK is not ready, so the listener is still called
        // once.
        if (!SdkManager.getSdkInfo().isInitialized()) {
            noop();
            if (listener != null) {
                listener.onComplete(null);
            }
            return;
        }
        RequestBuilder request = RequestBuilder.withUrl(ApiUrls.getBaseUrl(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdRequestModule.RequestCallback<JSONObject> callback = new AdRequestModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null body gives null info; the LiveData then keeps its old value, but the
                // listener still receives null.
                CheckinInfo info;
                if (object == null) {
                    info = null;
                } else {
                    info = QfqStringUtil.fromJson(object.toString(), CheckinInfo.class);
                }
                if (info != null) {
                    info.startCountdown();
                    // setValue is allowed only on the main thread. From other threads postValue
                    // defers the update, so getUserInfo may still return the old value when the
                    // listener below runs.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        SplashGate.getUserData(SplashGate.this).setValue(info);
                    } else {
                        SplashGate.getUserData(SplashGate.this).postValue(info);
                    }
                }
                if (listener != null) {
                    listener.onComplete(info);
                }
            }

            @Override
            public void onErrorExt(int code, String message, JSONObject object) {
                if (listener != null) {
                    listener.onComplete(null);
                }
            }
        };
        noop();
        request.request(callback);
        noop();
    }

    /**
     * Runs when the host comes to the foreground. Unless a one-shot skip is pending, it tries to
     * pop the retry entry from the head, sets the retry deadline ten minutes out (unless
     * skipRetry), enqueues the retry task again, may show the banner and restarts dispatch.
     */
    public void onStartCheck(boolean skipRetry) {
        if (skipNext) {
            noop();
            skipNext = false;
            return;
        }
        // Takes effect only if a dispatch is running and the retry task is at the head.
        removePending(retryKey);
        noop();
        CheckinInfo checkinInfo = getUserInfo();
        if (!skipRetry) {
            retryDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleRetry(checkinInfo);
        }
        maybeShowBanner(checkinInfo);
        drainQueue();
        noop();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * Enqueues the retry task at most once, and only while the first reward is pending; the caller
     * must already have set retryDeadline.
     */
    private void scheduleRetry(CheckinInfo data) {
        if (data == null) {
            return;
        }
        noop();
        if (data.hasFirstReward() && !pendingTasks.containsKey(retryKey)) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(retryDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(retryKey, () -> onRetryTimeout());
        }
    }

    /**
     * At or past the deadline, or with none set, it clears the deadline and opens
     * NewcomerRewardDialog2. Otherwise it arms the capped poll toward the deadline and frees the
     * queue head for the next task.
     */
    private void onRetryTimeout() {
        if (isDeadlinePassed(retryDeadline)) {
            noop();
            retryDeadline = 0L;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            openLogin();
        } else {
            noop();
            postWithDelay(retryDeadline, getRetryTask());
            removePending(retryKey);
        }
        noop();
    }

    /**
     * Same as refresh with no listener.
     */
    public void refreshAll() {
        refresh(null);
        noop();
    }

    /**
     * Fetches state again and opens the reward dialog that matches it at once.
     */
    public void refresh(ResultListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noop();
        fetchUser(data -> onCheckResult(listener, data));
        noop();
    }

    /**
     * The status reward takes precedence over the first reward. After either dialog opens,
     * skipNext makes the next start or resume check return early, so coming back from that dialog
     * does not queue the same prompt again.
     */
    private void onCheckResult(ResultListener listener, CheckinInfo data) {
        if (data != null && data.hasFirstStatusReward()) {
            noop();
            skipNext = true;
            openSubscribe();
        } else if (data != null && data.hasFirstReward()) {
            skipNext = true;
            openLogin();
        } else {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        noop();
        if (listener != null) {
            listener.onComplete(data);
        }
    }

    /**
     * Reached when the retry poll expires. A failed fetch re-arms the retry deadline; a successful
     * one enqueues the retry task again from cached state, whose hasFirstReward decides whether it
     * is queued.
     */
    private void onRetryResult(CheckinInfo data) {
        if (data == null) {
            noop();
            retryDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postWithDelay(defaultDelay, checkTask);
        } else {
            scheduleRetry(getUserInfo());
            noop();
            drainQueue();
        }
    }

    /**
     * Counterpart of onStartCheck for the prompt (status reward) chain, with the same skip, pop,
     * re-arm, enqueue and drain order.
     */
    public void onResumeCheck(boolean skipPrompt) {
        if (skipNext) {
            noop();
            skipNext = false;
            return;
        }
        removePending(promptKey);
        noop();
        CheckinInfo data = getUserInfo();
        if (!skipPrompt) {
            promptDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            schedulePrompt(data);
        }
        noop();
        maybeShowBanner(data);
        drainQueue();

    }


    /**
     * Enqueues the prompt task at most once, only while a status reward is pending; the task keeps
     * this data, not later refreshes.
     */
    private void schedulePrompt(CheckinInfo data) {
        if (data == null) {
            return;
        }
        noop();
        if (data.hasFirstStatusReward() && !pendingTasks.containsKey(promptKey)) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(promptDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(promptKey, () -> onPromptTimeout(data));
        }
    }

    /**
     * Same deadline test as onRetryTimeout, but it opens NewcomerRewardDialog.
     */
    private void onPromptTimeout(CheckinInfo data) {
        if (isDeadlinePassed(promptDeadline)) {
            noop();
            promptDeadline = 0L;
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.reservedInt1;
            openSubscribe();
        } else {
            noop();
            postWithDelay(promptDeadline, getPromptTask());
            removePending(promptKey);
        }
        noop();
    }

    /**
     * Removes only Handler posts; the deadlines keep their values so the ON_START handler can
     * enqueue the matching tasks again. A deadline of 0 means nothing was posted for that chain.
     */
    private void cancelAllTimers() {
        if (promptDeadline > 0L) {
            cancelCallback(getPromptTask());
        }
        noop();
        if (retryDeadline > 0L) {
            cancelCallback(getRetryTask());
        }
        if (timerDeadline > 0L) {
            cancelCallback(getPollTask());
        }
    }

    /**
     * Caps any single wait at 20000 ms, so a ten-minute deadline is reached through about thirty
     * re-posts, each recomputing the time left. Negative values pass through, and Handler treats a
     * negative delay as zero.
     */
    private long clampDelay(long delay) {
        return delay > 20000L ? 20000L : delay;
    }

    /**
     * Retry poll: once the deadline has passed it fetches state and lets onRetryResult decide;
     * before that it re-posts itself, so 45 s left gives waits of 20 s, 20 s, then 5 s. It posts
     * straight to the Handler, skipping the active and activity checks in postWithDelay.
     */
    private void pollRetryTimer() {
        long elapsed = remainingMillis(retryDeadline);
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(elapsed);
        noop();
        if (elapsed <= 0L) {
            fetchUser(data -> onRetryResult(data));
        } else {
            noop();
            handler.postDelayed(checkTask, clampDelay(elapsed));
        }
    }

    /**
     * Prompt poll with the same pattern; expiry leads to onPromptResult.
     */
    private void pollPromptTimer() {
        long elapsed = promptDeadline - SystemClock.elapsedRealtime();
        noop();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(elapsed);
        if (elapsed <= 0L) {
            fetchUser(data -> onPromptResult(data));
        } else {
            noop();
            handler.postDelayed(promptTask, clampDelay(elapsed));
        }
    }

    /**
     * Check-in timer poll with the same pattern; expiry leads to onPollResult.
     */
    private void pollUser() {
        long elapsed = remainingMillis(timerDeadline);
        noop();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(elapsed);
        if (elapsed <= 0L) {
            fetchUser(data -> onPollResult(data));
        } else {
            noop();
            handler.postDelayed(pollTask, clampDelay(elapsed));
        }
    }


    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }


    /**
     * A failed fetch re-arms the prompt deadline ten minutes out; a successful one enqueues the
     * prompt task again from cached state and drains.
     */
    private void onPromptResult(CheckinInfo data) {
        if (data == null) {
            noop();
            promptDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postWithDelay(defaultDelay, promptTask);
        } else {
            schedulePrompt(getUserInfo());
            noop();
            drainQueue();
        }
    }


    /**
     * Same for the check-in timer: success goes back through scheduleTimer, which queues
     * onTimerTick again if check-in is still open with auto-eject on.
     */
    private void onPollResult(CheckinInfo data) {
        if (data == null) {
            timerDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            noop();
            postWithDelay(defaultDelay, pollTask);
        } else {
            scheduleTimer(getUserInfo());
            drainQueue();
        }
        noop();
    }


    /**
     * Static forwarders like this one and those below give the anonymous lifecycle classes access
     * to private members.
     */
    public static void cancelTimersFor(SplashGate gate) {
        gate.cancelAllTimers();
    }


    public static void scheduleRetryFor(SplashGate gate, CheckinInfo data) {
        gate.scheduleRetry(data);
    }

    // Starts dispatching the first pending task after a short delay unless a dispatch is already running.
    private synchronized void drainQueue() {
        // An empty queue also resets queueState, so a later enqueue can start a new dispatch.
        if (pendingTasks.isEmpty()) {
            noop();
            queueState = 0;
            return;
        }
        // Needs the Handler from init; queueState 1 blocks further posts until removePending or a
        // refused dispatch resets it.
        if (queueState == 0) {
            noop();
            queueState = 1;
            handler.postDelayed(() -> dispatchNext(), 200L);
        }
    }

    /**
     * Runs the head task without removing it; the task must call removePending to move the queue
     * on. A null task is removed here. If the task throws, queueState is reset but the entry stays
     * at the head, so the next drain runs it again.
     */
    private void dispatchNext() {
        if (canDispatch()) {
            try {
                noop();
                String key = firstPendingKey();
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                Runnable task = pendingTasks.get(key);
                if (task != null) {
                    task.run();
                } else {
                    noop();
                    removePending(key);
                }
            } catch (Exception ignored) {
                queueState = 0;
            }
        }
        noop();
    }


    /**
     * Head of the insertion-ordered queue, or an empty string when the queue is empty.
     */
    private String firstPendingKey() {
        Iterator<String> it = pendingTasks.keySet().iterator();
        noop();
        return it.hasNext() ? it.next() : "";
    }

    /**
     * Banner verification is finished: pop the banner entry, maybe show the fallback ad, and move
     * on.
     */
    private void onVerified(CheckinInfo data, boolean granted, int status, String message) {
        removePending(bannerKey);
        maybeShowBanner(data);
        drainQueue();
        noop();
    }


    /**
     * A refused dispatch resets queueState, so the drain from the next activity resume can post
     * again.
     */
    private boolean canDispatch() {
        if (active && !busy && pendingTasks.size() > 0) {
            return true;
        } else {
            noop();
            queueState = 0;
            return false;
        }
    }

    /**
     * Shows the fallback ad only while check-in is open with days remaining and forceShow is off.
     */
    private void maybeShowBanner(CheckinInfo data) {
        if (forceShow || data == null || !data.checkinIsOpen || data.checkinRemain <= 0) {
            return;
        }
        noop();
        AdHelper.getInstance().showFallbackAd(activity);
    }


    /**
     * Turns fresh state into at most one immediate dialog or ad. When skipRetry is true it then
     * enqueues the prompt, retry, banner and timer tasks in that order, which is the order
     * drainQueue runs them.
     */
    private synchronized void applyUser(CheckinInfo data, boolean skipRetry) {
        if (data == null) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noop();



        // True only on a load where neither reward is pending, unShowAfterNp is set and the stored
        // MMKV flag is 0; writing 1 below makes it false on later loads.
        forceShow = (!data.hasFirstReward() && !data.hasFirstStatusReward() && data.unShowAfterNp &&

                MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) ? true : false;


        if (forceShow) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }


        // Status reward first, then first reward, otherwise the banner; only one of the three is
        // shown.
        if (data.hasFirstStatusReward()) {
            noop();
            showPermissionDialog(data);
        } else if (data.hasFirstReward()) {
            showLoginDialog();
        } else {
            maybeShowBanner(data);
        }

        if (skipRetry) {
            noop();
            schedulePrompt(data);

            scheduleRetry(data);
            noop();
            scheduleBanner(data);

            scheduleTimer(data);
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        noop();
    }


    /**
     * Enqueues onTimerTick at most once while check-in is open with auto-eject on; forceShow
     * blocks it entirely.
     */
    private void scheduleTimer(CheckinInfo data) {
        if (data == null) {
            return;
        }
        if (forceShow) {
            noop();
            return;
        }
        if (data.checkinIsOpen && data.isAutoEjectWindow && !pendingTasks.containsKey(timerKey)) {
            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatSpan((timerDeadline - SystemClock.elapsedRealtime())), formatSpan(data.checkinCountdown * 1000L));
            noop();
            pendingTasks.put(timerKey, () -> onTimerTick(data));
        }
        noop();
    }

    /**
     * Decides when the check-in screen should next open and arms the poll for it. When check-in is
     * ready, it waits 200000 ms if there is no deadline and unShowAfterNp is set, opens the screen
     * if the deadline has passed, or polls the existing deadline. When it is not ready, the
     * deadline follows the server countdown while days remain, or end of day plus the countdown
     * under seven kept days; otherwise it is cleared.
     */
    private void onTimerTick(CheckinInfo data) {

        if (data.isCheckinReady()) {
            noop();
            if (timerDeadline <= 0 && data.unShowAfterNp) {
                // With the default delay this gives now + 600000 / 3 = now + 200000 ms.
                timerDeadline = SystemClock.elapsedRealtime() + (defaultDelay / 3);
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatSpan((timerDeadline - SystemClock.elapsedRealtime())));
                postWithDelay(timerDeadline, getPollTask());
                noop();
                removePending(timerKey);
            } else {
                if (isDeadlinePassed(timerDeadline)) {
                    timerDeadline = 0L;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    noop();
                    startNextActivity();
                    return;
                }
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatSpan((timerDeadline - SystemClock.elapsedRealtime())));
                postWithDelay(timerDeadline, getPollTask());
                noop();
                removePending(timerKey);
            }

        } else {
            // Server countdown in seconds, converted to ms and clamped at 0.
            long countdownMillis = data.getCheckinCountdown() * 1000L;
            noop();
            if (countdownMillis < 0L) {
                countdownMillis = 0L;
            }
            long deadline = SystemClock.elapsedRealtime() + countdownMillis;
            if (data.checkinRemain > 0) {
                // Only moves the deadline later: with timerDeadline 90 s out and a 30 s countdown,
                // the 90 s deadline stays.
                if (deadline > timerDeadline) {
                    noop();
                    timerDeadline = deadline;
                }
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatSpan((timerDeadline - SystemClock.elapsedRealtime())));
            } else if (data.checkinKeepDays < 7 && data.checkinRemain <= 0) {
                // Moves the wall-clock end of day onto the elapsedRealtime clock by adding its
                // distance from now. With 3 h to end of day and a 0 countdown, replaced by the
                // ten-minute default, the deadline is 3 h 10 min out.
                long dayEndDeadline = ((DateUtils2.getEndOfDayMillis() - System.currentTimeMillis()) + SystemClock.elapsedRealtime());
                noop();
                if (countdownMillis <= 0) {
                    countdownMillis = defaultDelay;
                }
                timerDeadline =  dayEndDeadline + countdownMillis;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatSpan((timerDeadline - SystemClock.elapsedRealtime())));
            } else {
                noop();
                timerDeadline = 0;
            }

            // A cleared deadline posts nothing; either way the entry is popped so the queue moves
            // on.
            if (timerDeadline > 0) postWithDelay(timerDeadline, getPollTask());
            removePending(timerKey);
        }

        noop();
    }


    /**
     * Launches from the bound activity, so an attach call must have run first.
     */
    private void openSubscribe() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        noop();
        intent.addFlags(0x10000);
        activity.startActivity(intent);
    }


    /**
     * 0 counts as passed, so a task reached with no deadline fires at once.
     */
    private boolean isDeadlinePassed(long value) {
        return value == 0L || SystemClock.elapsedRealtime() >= value;
    }

    /**
     * Mode 2 (launcher) opens WelcomeActivity; any other mode, including 0 before attach, opens
     * CheckInDialog.
     */
    private void startNextActivity() {
        Intent intent;
        if (usesNewFlow()) {
            noop();
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, WelcomeActivity.class);
        }
        intent.addFlags(0x10000);
        noop();
        activity.startActivity(intent);
    }

    public boolean usesNewFlow() {
        return launchMode != 2;
    }


    private void openLogin() {
        Intent intent = new Intent(activity, NewcomerRewardDialog2.class);
        noop();
        intent.addFlags(0x10000);
        activity.startActivity(intent);
    }

    /**
     * Shows the fallback interstitial unless AdHelper reports interstitials as blocked.
     */
    private void showLoginDialog() {
        if (!AdHelper.getInstance().isInterstitialBlocked()) {
            noop();
            AdHelper.getInstance().showAdWithFallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Shows the ad kind given by reservedInt2 unless AdHelper reports the feature as already
     * unlocked.
     */
    public void showPermissionDialog(CheckinInfo data) {
        if (!AdHelper.getInstance().isFeatureUnlocked()) {
            noop();
            AdHelper.getInstance().showAdForType(activity, data.reservedInt2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Enqueues the permission check once per instance: only when activate is set, it has not yet
     * run and no entry exists.
     */
    private void scheduleBanner(CheckinInfo data) {
        if (data == null) {
            return;
        }
        if (data.activate && !handled && !pendingTasks.containsKey(bannerKey)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            noop();
            pendingTasks.put(bannerKey, () -> verifyPermission(data));
        }
        noop();
    }

    /**
     * Sets handled before the request, so even a verification that fails is not queued again; the
     * callback continues the queue through onVerified.
     */
    private void verifyPermission(CheckinInfo data) {
        handled = true;
        noop();
        AdManager3.getInstance().requestVerify(activity, (granted, status, message) -> onVerified(data, granted, status, message));
        noop();
    }

    /**
     * Formats millis as a readable span of up to five time units.
     */
    private String formatSpan(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    /**
     * Builds one Runnable on first use and reuses it, so removeCallbacks in postWithDelay drops an
     * earlier post of the same task and at most one is pending.
     */
    private Runnable getRetryTask() {
        if (checkTask == null) {
            checkTask = () -> pollRetryTimer();
        }
        noop();
        return checkTask;
    }

    private Runnable getPollTask() {
        if (pollTask == null) {
            noop();
            pollTask = () -> pollUser();
        }
        return pollTask;
    }

    private Runnable getPromptTask() {
        if (promptTask == null) {
            noop();
            promptTask = () -> pollPromptTimer();
        }
        noop();
        return promptTask;
    }

    /**
     * target is an absolute elapsedRealtime deadline, not a delay. Nothing is posted when the
     * activity is gone, the task is null or the app is in the background. Any earlier post of the
     * task is removed first, then the wait is capped at 20 s.
     */
    private void postWithDelay(long target, Runnable task) {
        if (isActivityGone() || task == null || !active) {
            return;
        }
        noop();
        handler.removeCallbacks(task);
        long delayMillis = target - SystemClock.elapsedRealtime();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSpan(delayMillis);
        handler.postDelayed(task, clampDelay(delayMillis));
        noop();
    }

    /**
     * Checks both the task and the Handler for null, since release can run before init has created
     * the Handler.
     */
    private void cancelCallback(Runnable target) {
        if (target == null) {
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(target);
        }

        noop();
    }

    /**
     * True when no activity is bound or it is finishing or destroyed; postWithDelay posts nothing
     * then.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void noop() { }

    /**
     * If onUserRefreshed already launched the screen, only the flag is cleared; otherwise it
     * fetches state and arms the check-in timer through onFirstCheck.
     */
    public void consumeRedirect() {
        if (redirectPending) {
            redirectPending = false;
            noop();
        } else {
            fetchUser(data -> onFirstCheck(data));

            noop();
        }
    }

    public static double placeholderDouble() {
        return 0.9838123492565027d;
    }

    /**
     * Main entry after attach: with the SDK ready it fetches state and onLoaded builds the queue;
     * otherwise the listener gets null at once.
     */
    public void checkAndLoad(Activity activity1, ResultListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SdkInfo sdkInfo = SdkManager.getSdkInfo();
        if (!sdkInfo.isInitialized()) {
            if (listener != null) {
                listener.onComplete(null);
            }
            noop();
            return;
        }
        fetchUser(data -> onLoaded(listener, data));

        noop();
    }

    /**
     * Builds the queue only when it is empty, so a repeated call does not run the immediate
     * dialogs again; lifecycle hooks are registered whenever the queue holds work.
     */
    private void onLoaded(ResultListener listener, CheckinInfo data) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (data != null) {
            noop();
            if (pendingTasks.size() <= 0) {
                applyUser(data, true);
            }
            if (pendingTasks.size() > 0) {
                noop();
                registerLifecycle();
            }
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // When the bound activity is already on top, busy is cleared here rather than waiting
            // for the next onActivityResumed callback.
            if (ActivityUtils.getTopActivity() == activity) {

                busy = false;
            }
            noop();
            drainQueue();
        }
        if (listener != null) {
            listener.onComplete(data);
        }
        noop();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Pops the timer entry and sets the deadline from the server countdown with a 60 s floor (30
     * gives 60 s, 90 gives 90 s), or ten minutes with no positive countdown. It then enqueues the
     * timer again from the new or cached state.
     */
    private void onFirstCheck(CheckinInfo data) {
        removePending(timerKey);
        noop();
        if (data != null && data.checkinCountdown > 0) {
            long cd = 60L;
            timerDeadline = SystemClock.elapsedRealtime() + (data.checkinCountdown > 60 ? data.checkinCountdown : cd) * 1000L;
        } else {
            timerDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        noop();

        if (data == null) {
            data = getUserInfo();
        }
        scheduleTimer(data);
        noop();
        maybeShowBanner(data);
        drainQueue();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Registers the process observer and the activity callbacks together, once; the ON_STOP
     * handler removes them together when nothing is left to do.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            noop();
            // Adding an observer to the process lifecycle replays events up to its current state,
            // so registering while the app is visible delivers ON_START at once and sets active.
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // In the background nothing posts or dispatches; the deadlines survive for the
                    // ON_START path.
                    active = false;
                    noop();
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    cancelTimersFor(SplashGate.this);
                    // Unhooks only when the queue is empty and no deadline is pending; the field
                    // is reset to null so a later onLoaded registers again.
                    if (SplashGate.getPendingTasks(SplashGate.this).size() == 0 && SplashGate.getRetryDeadline(SplashGate.this) <= 0L && SplashGate.getPromptDeadline(SplashGate.this) <= 0L && SplashGate.getTimerDeadline(SplashGate.this) <= 0L) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(SplashGate.getLifecycleObserver(SplashGate.this));
                        lifecycleObserver = null;
                        noop();
                        ActivityUtils.removeActivityLifecycleCallbacks(SplashGate.getActivity(SplashGate.this));
                    }
                }

                // Enqueues a task again for each chain whose deadline is still set, using cached
                // state; dispatch resumes from the activity resume callback, not from here.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    noop();
                    SplashGate.setActive(SplashGate.this, true);
                    if (SplashGate.getPromptDeadline(SplashGate.this) > 0L) {
                        applyPromptState(SplashGate.this, getUserInfo());
                    }
                    if (SplashGate.getRetryDeadline(SplashGate.this) > 0L) {
                        scheduleRetryFor(SplashGate.this, getUserInfo());
                    }

                    if (SplashGate.getTimerDeadline(SplashGate.this) > 0L) {
                        applyRetryState(SplashGate.this, getUserInfo());
                    }

                    noop();
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            noop();
            // busy follows the bound activity: pausing blocks dispatch, and resuming clears busy
            // and drains.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    SplashGate.setBusy(SplashGate.this, true);

                    noop();
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    SplashGate.setBusy(SplashGate.this, false);

                    runScheduleNext(SplashGate.this);
                    noop();
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }
            });
        }
        noop();
    }

    // 新人弹窗关闭后，下一次回到页面时不再检查
    public void setNewUser(boolean newUser) {
        skipNext = newUser;
    }

    /**
     * Last value published by fetchUser, or null before any successful fetch.
     */
    public CheckinInfo getUserInfo() {
        return userData.getValue();
    }

    /**
     * Static setters for the anonymous callbacks; each returns the value it wrote.
     */
    public static boolean setActive(SplashGate instance, boolean b) {
        instance.active = b;
        return b;
    }

    public static boolean setBusy(SplashGate instance, boolean busy) {
        return instance.busy = busy;
    }

    public static int stubInt(int i, boolean bool2, int i2, long l2) {
        return 2114294759;
    }



    /**
     * Static accessors read by the conditions in the lifecycle observer.
     */
    public static long getTimerDeadline(SplashGate gate) {
        return gate.timerDeadline;
    }

    public static void applyRetryState(SplashGate gate, CheckinInfo data) {
        gate.scheduleTimer(data);
    }

    public static long getPromptDeadline(SplashGate gate) {
        return gate.promptDeadline;
    }




    public static void applyPromptState(SplashGate gate, CheckinInfo data) {
        gate.schedulePrompt(data);
    }

    public static long getRetryDeadline(SplashGate gate) {
        return gate.retryDeadline;
    }

    public static Activity getActivity(SplashGate gate) {
        return gate.activity;
    }

    public static LifecycleObserver getLifecycleObserver(SplashGate gate) {
        return gate.lifecycleObserver;
    }

    public static MutableLiveData getUserData(SplashGate gate) {
        return gate.userData;
    }

    public static LinkedHashMap getPendingTasks(SplashGate gate) {
        return gate.pendingTasks;
    }

    public static int stubFlag(boolean bool1, int i, int i2) {
        return 1237994583;
    }

    public static String getTag(SplashGate gate) {
        return gate.tag;
    }

    /**
     * The single shared gate created when the class loads.
     */
    public static SplashGate getInstance() {
        return instance;
    }

    public static double stubString(String s0) { return 0.48042822537554497; }
    /**
     * Private, so getInstance is the only way to reach a gate; tag is set to this class's simple
     * name.
     */
    private SplashGate() {
        stubFlag(true, 895702739, 313588115);
        this.tag = getClass().getSimpleName();
    }
}
