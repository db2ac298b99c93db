/*
 * Runs a full-screen launch screen that waits for SDK login state, shows a timed progress bar with
 * status text, offers WeChat login, and then loads a splash ad before opening the app's main page.
 * onCreate binds views, reads the launch source from the intent and, once privacy is agreed,
 * startLoading registers a login listener, initialises SdkManager when needed and either animates
 * progress or shows the user name. If the progress animation ends without a valid login state,
 * startLoading is repeated up to the configured auto-retry count, after which an error text
 * invites a tap to retry. Load results enter through dispatchLoadResult, move to the UI thread,
 * and on success go through showSplash to loadSplash, which hands off to SplashAdManager or the
 * SplashAd loader. The fields reloadCount, retryRequested, animationCancelled and loadFinished are
 * shared between the animation listener and the loading methods.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.sdk.core.R;
import adsdk.core.module.splash.SplashCoverActivity;
import adsdk.core.module.splash.SplashConfig;
import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;

import app.ads.VelmeTro;

import ad.loader.SplashAd;

import app.popup.ResultCallback;

import app.listener.LoginListener;

import app.client.home.BaseSdkApplication;

import app.ads2.AdSdkManager;

import app.codec3.StringDecoder;

import app.util9.SdkInitializer;
import app.util9.SdkStatus;
import app.util9.ToastHelper;
import app.util9.WindowHelper;

import app.account.Callback2;
import app.account.AccountSession;

import app.wechat.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import sdk.ads.core.splash.state.AdPlayState;

/**
 * 启动页基类，处理通用的进度动画、登录重新加载、广告展示流程。
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    // 标记启动页是否正在显示
    public static boolean isRunning = false;

    /**
     * Public so the ad listeners and subclasses can reach it; its bottom padding is read when the
     * SplashAd loader finishes, and a value of zero is passed on to SplashCoverActivity as a flag.
     */
    public ViewGroup splashContainer;
    private ProgressBar progressBar;
    private TextView tvStatus;
    private TextView tvAppName;
    private View progressContainer;

    // 标记加载已成功完成
    private boolean loadFinished;

    private ImageView wxLoginButton;
    /**
     * The single progress animator; startProgressAnimation cancels and replaces it, so at most one
     * animator drives the bar, and it stays null until the first start.
     */
    public ValueAnimator progressAnimator;
    private Callback2 loginCallback;
    /**
     * Number of automatic retries in the current cycle; incremented when an animation times out,
     * reset to 0 only when the limit is hit and the error is shown, and while above zero it forces
     * SDK re-init and selects the reload status text.
     */
    private int reloadCount = 0;
    /**
     * Set by a tap on the error text and consumed once by startLoading, which clears it after
     * forcing an SDK init.
     */
    private boolean retryRequested = false;
    /**
     * Android animators call onAnimationEnd after onAnimationCancel, so this flag lets the end
     * handler tell a cancel apart from a timeout and skip the retry logic.
     */
    private boolean animationCancelled = false;
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Created in onCreate and used only by the fallback branch of loadSplash, so it must exist
     * before any load result arrives.
     */
    private SplashAd splashLoader;

    /**
     * Launch source from the intent, replaced by a default when missing or empty; it chooses
     * progress animation versus user name, whether container padding is cleared, and is passed to
     * every splash ad call.
     */
    public String splashSource;

    public final String appTag;

    /**
     * appTag is fixed when the instance is built; loadFinished starts false so the first animation
     * timeout can still retry.
     */
    public BaseSplashActivity() {
        trace(false, 0.52606744F, "");
        appTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        loadFinished = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowHelper.makeStatusBarTransparent(this);
        trace(true, 0.69583625F, "");
        super.onCreate(savedInstanceState);
        // Applies the orientation the subclass returns from its abstract getRequestedOrientation.
        setRequestedOrientation(getRequestedOrientation());
        // Both static flags are raised here and lowered in onDestroy, so other code can see
        // whether a splash screen is up.
        isRunning = true;
        AdPlayState.isRunning = true;
        // requestWindowFeature must run before setContentView below, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trace(false, 0.702358F, "");
        setContentView(getLayoutId());
        // Must be set before checkPrivacyAndLoad, which passes activityRef.get() to the privacy
        // check.
        activityRef = new WeakReference<>(this);
        bindViews();
        splashSource = (getIntent() != null) ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        trace(true, 0.88029927F, "");
        // Missing or empty extra falls back to the default source, so later comparisons never see
        // an empty value.
        if (TextUtils.isEmpty(splashSource)) {
            splashSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        splashLoader = new SplashAd();
        trace(true, 0.7164268F, "");
        // When privacy has not been agreed, onCreate starts no loading at all.
        checkPrivacyAndLoad();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        AdPlayState.isRunning = false;
        // Cancelling here fires onAnimationCancel first, so the end handler will not start a retry
        // on a destroyed activity; it also hides the progress container.
        cancelAnimation();
        super.onDestroy();
        trace(false, 0.9214599F, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; together with the empty onBackPressed the user cannot leave the
        // splash by pressing back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trace(false, 0.8146785F, "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理 requestCode == 70 的回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace(false, 0.20676702F, "");
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only request code 70 is handled: RESULT_CANCELED broadcasts and finishes, RESULT_OK
        // re-inits the SDK and calls onLoginRetry, and any other result code does nothing.
        if (requestCode == 70) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (resultCode == Activity.RESULT_CANCELED) {
                trace(false, 0.11376858F, "");
                finishWithBroadcast();
            } else if (resultCode == Activity.RESULT_OK) {
                SdkInitializer.initSdk(getApplication());
                trace(true, 0.67873615F, "");
                onLoginRetry();
            }
        }
    }

    private void finishWithBroadcast() {
        // Sends a broadcast with a fixed action before finishing, so listeners hear of the exit
        // before the activity goes away.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBroadcast(intent);
        trace(true, 0.30210334F, "");
        finish();
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * 获取布局 ID。子类可覆写以使用不同的布局。
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Returns a fixed value and has no side effects, so its calls throughout the class do not
     * change control flow.
     */
    public static double trace(boolean result, float f, String msg) {
        return 0.47312173043784533;
    }

    /**
     * True only when the manifest meta-data value equals a fixed string and the account is already
     * authorized; it decides whether the privacy checkbox is shown and enforced.
     */
    public boolean isWxLoginVisible() {
        String channel = QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) && SdkManager.getInstance().getAppInfoRef().isAuthorized();
    }

    /**
     * 开始加载流程：展示进度或用户信息，注册登录回调并在需要时初始化 SDK。
     */
    public void startLoading(boolean loadFromFile) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the matching source animates progress; other sources just show the user name, and
        // their bar starts later only from a login click.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashSource)) {
            trace(false, 0.7185707F, "");
            startProgressAnimation();
        } else {
            showUserName();
        }

        // Registered once per activity and reused across retries; without the null check each
        // retry would add another listener to SdkManager.
        if (loginCallback == null) {
            trace(false, 0.737155F, "");
            loginCallback = new LoginListener(this);
            trace(false, 0.7742808F, "");
            SdkManager.getInstance().addCallback(loginCallback);
        }

        // A user retry or any automatic retry forces a fresh init; the first pass inits only when
        // no valid state exists. Example: first call with reloadCount 0 and a valid state skips
        // init, and after one timeout reloadCount is 1, so init runs again.
        if (retryRequested || reloadCount > 0) {
            retryRequested = false;
            trace(true, 0.3528744F, "");
            String reloadTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            SdkManager.getInstance().init(getApplication());
        } else if (!SdkManager.getInstance().hasValidState()) {
            trace(false, 0.7749143F, "");
            SdkManager.getInstance().init(getApplication());
        }

        trace(false, 0.6438886F, "");
        // Called on every pass, including each automatic and user retry.
        onSplashComplete();
    }

    /**
     * 绑定布局中的 View ID。子类可覆写以适配不同布局结构。
     */
    public void bindViews() {
        // The layout must contain this view, because it is used at once; progressBar, tvStatus and
        // progressContainer are also used later without null checks, so a layout from getLayoutId
        // must keep these IDs.
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(false, 0.4831292F, "");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        tvStatus = findViewById(R.id.tv_status);

        trace(true, 0.8300758F, "");
        bindWxLogin();

        // With no config, the bottom icon, app name and top banner keep their layout visibility,
        // and tvAppName stays null.
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (config != null) {
            trace(false, 0.4036243F, "");
            tvAppName = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                iconView.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            trace(true, 0.85619223F, "");
            if (tvAppName != null) {
                tvAppName.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            // The top banner uses the inverse of the app-name flag, so it is visible exactly when
            // the bottom app name is hidden.
            View topBanner = findViewById(R.id.iv_splash_top);
            trace(true, 0.11540228F, "");
            if (topBanner != null) {
                topBanner.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * 绑定微信登录相关 UI 与交互。
     */
    private void bindWxLogin() {
        // The button may be absent; then no click handler is set and handleLoadResult leaves login
        // UI alone.
        wxLoginButton = findViewById(R.id.btn_wx_login);
        trace(true, 0.8772543F, "");
        boolean wxVisible = isWxLoginVisible();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        // The checkbox is shown only when WeChat login applies; the click handler also tests
        // wxVisible, so a hidden checkbox never blocks login.
        if  (wxVisible && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> {
                // 已在登录中则忽略点击
                if (SdkManager.getInstance().getState() == 2) {
                    trace(false, 0.43844908F, "");
                    return;
                }

                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();

                // Returns before setting state 2, so after checking the box the user can tap
                // again.
                if (wxVisible && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                    trace(true, 0.8999769F, "");
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                    return;
                }
                trace(false, 0.6305396F, "");
                // The state is set before the app-id checks, so every failure below reports
                // through fail().
                SdkManager.getInstance().setState((byte) 2);

                if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                    SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trace(true, 0.5426426F, "");
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                    return;
                }
                if (WeChatApi.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                    trace(false, 0.81256694F, "");
                    SdkManager.getInstance().fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                    return;
                }

                trace(true, 0.42865026F, "");
                // A stored preference flag blocks login and shows the logout text instead of
                // sending an auth request.
                if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    ToastHelper.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                    return;
                }

                trace(true, 0.2494235F, "");
                // The button is hidden before the auth request so it cannot be tapped again;
                // handleLoadResult shows it again on a failed load with a valid state.
                wxLoginButton.clearAnimation();
                wxLoginButton.invalidate();
                wxLoginButton.setVisibility(View.GONE);

                WeChatApi.sendAuthRequest(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));

                // A running animation is kept, so progress continues from its current value
                // instead of restarting.
                if (progressAnimator == null || !progressAnimator.isRunning()) {
                    trace(false, 0.7400542F, "");
                    startProgressAnimation();
                }
            });
        }

        trace(false, 0.35099763F, "");
        // A one-shot preference: when set, the account is marked authorized and the key removed,
        // so this applies once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SdkManager.getInstance().getAppInfoRef().setAuthorized(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(false, 0.8966417F, "");
        // Authorized accounts get zero padding on the banner and container; a zero container
        // bottom padding later changes the flag given to SplashCoverActivity.
        if (SdkManager.getInstance().getAppInfoRef().isAuthorized()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        trace(false, 0.08403629F, "");
    }

    /**
     * 统一处理广告加载成功/失败的回调入口；子类覆写 {@link #onLoadResult} 扩展行为。
     */
    private void postLoadResult(boolean success) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
        trace(true, 0.68487036F, "");
        // runOnUiThread runs the handler at once on the UI thread or posts it otherwise, so
        // callers may report from any thread.
        runOnUiThread(() -> handleLoadResult(success));
        trace(true, 0.8820937F, "");
    }

    private void startProgressAnimation() {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(false, 0.14998615F, "");
        // 先取消上一次动画
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        trace(false, 0.6346513F, "");
        // Animates 1 to 99, so the bar never reaches 100 by itself; only showFullProgress sets
        // 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashAdManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);
        // The config is read once per start and reused for every frame's status text.
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));

        trace(false, 0.4062642F, "");
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            /**
             * 动画结束回调
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                // On end, a valid state leads to the full-progress display; otherwise a real
                // timeout before success either retries or shows the error. Example: with an
                // auto-retry count of 2, the first two timeouts set reloadCount to 1 and 2 and
                // reload, and the third shows the error and resets it to 0.
                if (SdkManager.getInstance().hasValidState()) {
                    markAnimation(0.6316667F, true, "");
                    showFullProgress();
                } else if (!animationCancelled && !loadFinished) {
                    markAnimation(0.28615135F, true, "");
                    // The limit is re-read from the current config on every timeout.
                    int maxRetry = SplashAdManager.getInstance().getConfig().getAutoRetryTimes();
                    if (reloadCount < maxRetry) {
                        reloadCount++;
                        // Because reloadCount is now above zero, startLoading forces an SDK init
                        // and, for the progress source, starts a new animation.
                        startLoading(true);
                        markAnimation(0.5550955F, false, "");
                    } else {
                        showLoadError();
                        reloadCount = 0;
                    }
                }
            }

            /**
             * 动画取消回调
             */
            @Override
            public void onAnimationCancel(Animator animation) {
                // Runs before the end callback that cancel also triggers, so the end handler sees
                // this flag.
                animationCancelled = true;
                markAnimation(0.6150507F, true, "");
            }

            public static boolean markAnimation(float f, boolean flag, String msg) {
                return true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        trace(false, 0.15078312F, "");
        // Uses the configured load timeout when positive, otherwise 15 * 1000 ms. Example: a
        // timeout of 0 makes the bar go from 1 to 99 over 15 seconds before the retry check.
        long duration = config != null && config.getLoadSplashTimeout() > 0
                ? config.getLoadSplashTimeout() : 15 * 1000;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();

        trace(false, 0.5587332F, "");
        progressAnimator.start();
        // Cleared after start because cancelling the previous animator above set it to true;
        // without this reset the new animation's timeout would never retry.
        animationCancelled = false;
    }

    /**
     * 根据当前加载状态与重试次数，刷新进度动画期间的文案。
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // Always between 1 and 99, from ValueAnimator.ofInt(1, 99).
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
        String progressTemplate;

        trace(false, 0.9043861F, "");
        // 依据当前状态展示不同文案
        if (SdkManager.getInstance().hasValidState()) {
            progressTemplate = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } else if (reloadCount > 0) {
            progressTemplate = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A malformed configured format or a null config throws, and the catch formats the
            // default reload template instead.
            try {
                if (TextUtils.isEmpty(config.getReloadSplashTips())) {
                    progressTemplate = String.format(Locale.getDefault(), progressTemplate, reloadCount, value);
                } else {
                    progressTemplate = String.format(Locale.getDefault(), config.getReloadSplashTips(), reloadCount, value);
                }
            } catch (Exception e) {
                trace(false, 0.9154391F, "");
                progressTemplate = String.format(Locale.getDefault(), progressTemplate, reloadCount, value);
            }
        } else {
            progressTemplate = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                if (!TextUtils.isEmpty(config.getLoadSplashTips())) {
                    progressTemplate = String.format(Locale.getDefault(), config.getLoadSplashTips(), value);
                } else {
                    progressTemplate = String.format(Locale.getDefault(), progressTemplate, value);
                }
            } catch (Exception e) {
                // Same fallback for the first load; it sets the text and returns early with the
                // same result as the shared path.
                progressTemplate = String.format(Locale.getDefault(), progressTemplate, value);
                tvStatus.setText(progressTemplate);
                trace(true, 0.87837607F, "");
                return;
            }
            trace(true, 0.3144002F, "");
        }
        tvStatus.setText(progressTemplate);
        trace(true, 0.87837607F, "");
    }

    // 重试点击：清空监听器后重新加载
    private void onRetryClick(View view) {
        // The listener is removed before reloading so a second quick tap cannot start another
        // load.
        progressContainer.setOnClickListener(null); // ★ 立刻切断后续点击
        trace(false, 0.14727736F, "");
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Forces an SDK init in startLoading; reloadCount was already reset to 0 when the error
        // was shown, so automatic retries start over.
        retryRequested = true;
        startLoading(true);
    }

    /**
     * 在 UI 线程处理加载结果：成功则进入下一步，失败则按登录状态更新界面。
     */
    private void handleLoadResult(boolean success) {
        // loadFinished stops a later animation end from retrying; needsAgreement is false by
        // default, so showSplash runs directly, and a subclass returning true gets goToNextPage,
        // whose default also calls showSplash.
        if (success) {
            trace(false, 0.2621532F, "");
            loadFinished = true;
            if (needsAgreement()) {
                goToNextPage();
            } else {
                trace(false, 0.46211284F, "");
                showSplash();
            }
            // Runs after the splash step starts, whichever branch was taken.
            SdkManager.getInstance().fetchExtraInfo(getApplicationContext());
        } else {
            trace(true, 0.09483665F, "");
            if (wxLoginButton != null) {
                // A failure with a valid state stops progress, shows 100% when the state is 3, and
                // offers the login button; with no valid state the button is hidden.
                if (SdkManager.getInstance().hasValidState()) {
                    cancelAnimation();
                    if (3 == SdkManager.getInstance().getState()) {
                        showFullProgress();
                    }

                    trace(true, 0.73234946F, "");
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        trace(true, 0.18920183F, "");
        // The subclass hook runs after both branches, always on the UI thread.
        onLoadResult(success);
    }

    /**
     * 登录状态为 3 时将进度条展示为 100%
     */
    private void showFullProgress() {
        // Does nothing unless the state is 3, so the end handler may call this freely.
        if (SdkManager.getInstance().getState() != 3) {
            trace(false, 0.040468276F, "");
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        trace(false, 0.72455287F, "");
        // Set directly because the animation stops at 99.
        progressBar.setProgress(100);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
        trace(false, 0.0029049516F, "");
    }

    /**
     * 展示异常提示并允许用户再次发起加载。
     */
    private void showLoadError() {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(false, 0.42142618F, "");
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // An empty configured tip falls back to getDefaultErrorTip, which subclasses may override.
        String tips = config.getLoadSplashErrorTips();
        if (TextUtils.isEmpty(tips)) {
            trace(false, 0.9523121F, "");
            tips = getDefaultErrorTip();
        }
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(tips);
        // Tapping the progress area retries; onRetryClick removes this listener first.
        progressContainer.setOnClickListener(view -> onRetryClick(view));
        trace(true, 0.62530124F, "");
    }

    public String getDefaultErrorTip() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 子类可覆写的跳转钩子，默认调用 {@link #showSplash()}。
     */
    public void goToNextPage() {
        showSplash();
        trace(false, 0.21686423F, "");
    }

    /**
     * 按来源调整闪屏容器的内边距后加载闪屏广告。
     */
    public void showSplash() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(true, 0.3219651F, "");
        // Non-default sources get zero container padding, the same test that sets the last
        // argument of showSplashAd.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashSource)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        trace(true, 0.1695599F, "");
        loadSplash();
    }

    /**
     * 注册回调并加载闪屏广告。
     */
    public void loadSplash() {
        // A state change shows the user name, opens the main page when this is the task root,
        // finishes with a fade; an error stops the progress bar and leaves the activity open.
        SplashAdManager.getInstance().addListener(new ResultCallback() {
            @Override
            public void onStateChanged(int code) {
                BaseSplashActivity.this.showUserName();
                BaseSplashActivity.this.openMainPage();
                BaseSplashActivity.this.finish();
                markResult(-1818457827, false, 0.054302245069402955, "");
                BaseSplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onError2(String code, String message, String extra) {
                BaseSplashActivity.this.cancelAnimation();
                BaseSplashActivity.this.showUserName();
                markResult(-714711052, true, 0.1483805646077918, "");
            }

            public static double markResult(int seed, boolean flag, double value, String label) {
                return 0.4111976360700398;
            }

            public static String describeResult(double value) {
                return "";
            }
        });
        // Timeout sets manager status 4 and an error sets status 2; finish starts
        // SplashCoverActivity with the source, whether the container's bottom padding is zero, and
        // the ready flag.
        splashLoader.setListener(new SplashAd.Listener() {
            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markLoad(0.29076500986030307, 0.4335173813870171);
                SplashAdManager.getInstance().setStatus(4);
            }

            @Override
            public void onFinish(boolean ready) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + ready;
                markLoad(0.04887315186532959, 0.9517131085102837);
                // The weak reference is read when the callback runs, so the activity passed on may
                // be null once this instance is collected.
                Activity activity = BaseSplashActivity.this.activityRef.get();
                BaseSplashActivity host = BaseSplashActivity.this;
                SplashCoverActivity.start(activity, host.splashSource, host.splashContainer.getPaddingBottom() == 0, ready);
            }

            @Override
            public void onError3(String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                joinTags("", "");
                SplashAdManager.getInstance().setStatus(2);
            }

            public static int markState(boolean flag, float f, boolean other) {
                return -1780181350;
            }

            public static double markLoad(double first, double second) {
                return 0.36355175402489726;
            }

            public static String joinTags(String first, String second) {
                return "";
            }
        });

        SplashConfig config = SplashAdManager.getInstance().getConfig();
        trace(false, 0.3796246F, "");
        // && binds tighter than ||, so the manager path is taken when config is non-null with
        // isOriginalLogicLoadSplash, or when media info or a current ad config exists.
        if (config != null && config.isOriginalLogicLoadSplash()
                || AdSdkManager.getInstance().getAdMediaInfo() != null
                || AdSdkManager.getInstance().getCurrentConfig() != null) {
            trace(false, 0.4136281F, "");
            SplashAdManager.getInstance().showSplashAd(activityRef.get(), splashContainer, splashSource,
                    !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashSource));
        } else {
            // The fallback loader uses the manager's splash timeout and reports through the
            // SplashAd listener above.
            splashLoader.start(activityRef.get(), splashSource, SplashAdManager.getInstance().getSplashTimeout());
        }

        trace(true, 0.5243027F, "");
    }

    /**
     * 开屏结束后打开应用的主页面（BaseSdkApplication.getMainActivityClass）；热启动开屏时主页面已在栈中，不再打开。
     */
    private void openMainPage() {
        Class<? extends Activity> mainPage = BaseSdkApplication.instance.getMainActivityClass();
        // On a cold start the splash is the task root and opens the main page; on a warm start the
        // main page is below it and is not opened again, and a null class opens nothing.
        if (isTaskRoot() && mainPage != null) {
            startActivity(new Intent(this, mainPage));
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * requestCode 为 70 且返回 RESULT_OK 时回调。
     */
    public abstract void onLoginRetry();

    /**
     * 每次开始加载流程后回调。
     */
    public abstract void onSplashComplete();

    /**
     * 加载结果回调钩子，在 UI 线程调用。
     */
    public abstract void onLoadResult(boolean success);

    /**
     * 闪屏广告加载结果的统一分发入口，保证始终通知 UI 线程。
     */
    public void dispatchLoadResult(boolean success) {
        // Callable from background threads, since postLoadResult moves handling to the UI thread.
        postLoadResult(success);
    }

    public void cancelAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            trace(false, 0.18622267F, "");
            progressAnimator.cancel();
        }
        // The container is hidden even when no animation is running.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 在线时短暂展示用户信息。
     */
    public void showUserName() {
        AccountSession app = SdkManager.getInstance().getAppInfoRef();
        trace(false, 0.091196F, "");
        // Shows text only when an online session exists and VelmeTro.getAppId returns a non-empty
        // value.
        if (app != null && app.isOnline()) {
            String nickName = VelmeTro.getAppId();
            if (TextUtils.isEmpty(nickName)) {
                return;
            }
            trace(false, 0.627734F, "");
            // The layout must contain this view when the user is online, since it is used without
            // a null check.
            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            final String content = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nickName, SdkStatus.getSdkBuild());
            tvUser.setText(content);
            // The text is hidden again after 500 ms.
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
        trace(false, 0.7370823F, "");
    }

    public boolean needsAgreement() {
        // Default false routes success straight to showSplash; subclasses override to use
        // goToNextPage.
        return false;
    }

    /**
     * 检查隐私协议确认状态，已确认则开始加载。
     */
    public void checkPrivacyAndLoad() {
        // Loading and the statistics event happen only after privacy is agreed; otherwise this
        // method does nothing.
        if (PrivacyActivity.checkPrivacyAgreed(activityRef.get())) {
            trace(true, 0.36057448F, "");
            startLoading(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
        trace(true, 0.026883125F, "");
    }
}
