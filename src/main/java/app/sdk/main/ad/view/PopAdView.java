/*
 * Shows a popup banner ad. The four-argument constructor resolves the ad slot, inflates the
 * layout, then asks a controller to show the banner in the container. The view removes itself from
 * its parent when the slot code is empty, no ad data exists, or no controller is made. A countdown
 * keeps the close control disabled and restarts when the banner reports it was shown. What the
 * close handler does depends on state that callbacks set: adPlatformId, adClicked, adShown and
 * closeRequested. loadAd must run before initViews, because initViews reads the fullScreen field
 * that loadAd sets.
 */
package app.sdk.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.main.R;
import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;

import app.codec3.StringDecoder;

import ad.loader.AdLoaderFactory;
import ads3.AdManager2;
import app.display.DisplayUtils;
import ads3.StringUtils2;

import app.ads4.BannerAd;

public class PopAdView extends FrameLayout {

    private SplashAdConfig adConfig;
    private boolean fullScreen;
    private boolean adShown;
    private boolean adClicked;
    private AdRequestInfo adInfo;
    private RelativeLayout adContainer;
    private BannerAd adController;
    private TextView countText;
    private ImageView closeImage;
    private RelativeLayout closeLayout;
    private Context context;
    private RelativeLayout rootLayout;
    private String adCode;
    private int adPlatformId;
    private int adWidth;
    private int orientation;
    private CountDownTimer countDownTimer;
    private boolean closeRequested;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        // Stays vertical until updateAdSize picks from the screen orientation.
        orientation = SplashAdConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        this.context = context;
        // The result is discarded, so this call changes no state.
        isPortrait();
        // If loadAd returns early, construction still goes on: views are inflated and
        // setupAdLayout runs, and the removal happens later from the message queue.
        loadAd(adCode, fullScreen);
        initViews();
        setupAdLayout();
    }

    private void initViews() {
        // 加载布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        // 2.初始化布局和控件
        rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = rootView.findViewById(R.id.qfq_pop_ad_container);

        closeLayout = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Starts disabled; the countdown's zero tick or onFinish enables it.
        closeLayout.setEnabled(false);
        closeImage = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Platform id 0, which is the default when the channel is empty, or an already
                // clicked ad closes at once. Otherwise the first click sets closeRequested and
                // calls handleClose, and the second click removes the view.
                if (adPlatformId == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            handleClose();
                        } else {
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        }
                    }
                }
            }
        });
        //全屏主题
        applyFullScreenTheme(fullScreen);
    }

    private void applyFullScreenTheme(boolean fullScreen) {
        if (fullScreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

    }

    //展示广告视图
    private void setupAdLayout() {
        //广告展示
        showAd(adContainer);
        // Runs after showAd starts the banner. adWidth is still 0 when the slot code was empty,
        // since updateAdSize never ran.
        updateContainerWidth();
    }

    /**
     * 更新容器宽度
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams paramsLS = adContainer.getLayoutParams();
        paramsLS.width = adWidth;
        adContainer.setLayoutParams(paramsLS);
    }

    private void handleClose() {
        // If the banner has not reported onAdShow, the first close click removes the view at once.
        if (!adShown) {
            //广告未展示，直接关闭
            ((ViewGroup) getParent()).removeView(PopAdView.this);
        } else {
            //广告已展示，获取广告容器在屏幕上的位置
            try {
                int[] adLocation = new int[2];
                adContainer.getLocationOnScreen(adLocation);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 创建倒计时
     */
    private CountDownTimer createCountDownTimer(int adCountdown) {
        closeLayout.setEnabled(false);
        final int COUNT_LENGTH = 1000;  // 1秒
        // The extra second leaves a final tick with under one second left. For example, 3 gives
        // 4000 ms, the count shows down to 1, and the tick that divides to 0 shows the close
        // image.
        long startCountTime = COUNT_LENGTH * (adCountdown + 1);
        // Zero or negative input falls back to 4000 ms, the same as passing 3.
        if (adCountdown <= 0) {
            // 兜底时间
            startCountTime = COUNT_LENGTH * 4 ;
        }
        // Kept in the field so resetCountdown can cancel it; each call overwrites the field, so
        // only the latest timer can be cancelled.
        countDownTimer = new CountDownTimer(startCountTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are truncated, so 2500 ms left shows 2.
                int countdown = (int) millisUntilFinished / COUNT_LENGTH;
                if (countdown > 0) {
                    countText.setText("" + countdown);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // onFinish also brings back the close layout that showCountdown hid.
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void showCountdown() {
        // Hidden while counting; onFinish, onError and resetCountdown show it again.
        closeLayout.setVisibility(View.INVISIBLE);
        CountDownTimer countDownTimer = createCountDownTimer(3);
        countDownTimer.start();
    }

    /**
     * 按屏幕方向计算广告宽度和方向
     */
    private void updateAdSize() {
        if (isPortrait()) {
            // 竖屏
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
            orientation = SplashAdConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 横屏
            int width = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47.0F);
            adWidth = width;
            orientation = SplashAdConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 加载广告
     */
    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        this.fullScreen = fullScreen;
        // The removal is posted because the constructor is still running and the view may not have
        // a parent yet; the null check skips removal if it is still detached.
        if (StringUtils2.isEmpty(adCode)) {
            //广告位为空直接关闭
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this); });
            return;
        }
        updateAdSize();
        // 3.构建 SplashAdConfig 配置对象
        adConfig = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)// 期望广告视图的宽度与高度，设置宽度，高度自适应
                .orientation(orientation)
                .build();
        // 4.获取广告数据
        adInfo = AdManager2.getAdForPosition(adConfig.getAdCode(), 0);
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this); });
            return;
        }

        // 5.按渠道保存广告平台标识
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            adPlatformId = AdManager2.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * 是否竖屏
     */
    private boolean isPortrait() {
        // Any value other than portrait, including undefined, takes the landscape branch of
        // updateAdSize.
        int screenOrientation = getResources().getConfiguration().orientation;
        return screenOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 广告展示
     * @param rlContainer 广告容器
     */
    public void showAd(RelativeLayout rlContainer) {
        // 6.创建广告控制器
        adController = AdLoaderFactory.createSlotAd(adConfig, adInfo, (Activity) context);
        if (adController == null) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(PopAdView.this); });
            return;
        }
        adController.showBanner(rlContainer, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // The close delay counts again from the moment the ad appeared, not from
                // construction.
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // An error only reveals the close control; it stays disabled until the countdown
                // enables it.
                closeLayout.setVisibility(VISIBLE);
            }
        });

        // 展示倒计时
        showCountdown();
    }

    public void resetCountdown() {
        // Cancels only the timer held in the field.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // closeLayout is null only before initViews has run.
        if ( closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            // A new 4000 ms timer starts; unlike showCountdown, the close control stays visible
            // but disabled while it runs.
            createCountDownTimer(3).start();
        }
    }
}
