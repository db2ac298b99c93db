/*
 * Shows a page ad inside a sized card and keeps the close control disabled until a four-second
 * countdown ends. onCreate sets the layout, sizes the views in initViews, builds the ad config
 * from an intent extra in loadAd, then hands adIvLayout to showAd. The countdown starts only when
 * the banner listener reports a show or an error. The timer callbacks reach the activity's views
 * through the static getters at the bottom. Back presses are ignored, so the page closes through
 * the close control, which finishes at once, or the get button, which finishes one second later.
 */
package adsdk.core.app.feature.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;
import com.adsdk.core.feature.activity.base.BaseActivity;

import app.codec3.StringDecoder;

import ads3.DensityUtil;
import ads3.AdManager2;

import app.ads4.BannerAd;

/**
 * 带倒计时关闭按钮的页面广告
 */
public class PageAdActivity extends BaseActivity implements View.OnClickListener {
    private ImageView adImageIv;
    private RelativeLayout redpackLayout;
    private TextView adDownTv;
    private TextView adContentTv;
    private ImageView adGetIv;
    private ImageView adDefaultIv;
    private FrameLayout adIvLayout;
    private RelativeLayout closeLayout;
    /**
     * Built by loadAd from the intent's ad code and passed to checkAd by showAd.
     */
    public SplashAdConfig adSlot;
    public AdRequestInfo ad;
    private ImageView countdownIv;
    private TextView countDownTv;
    private Context context;
    private CountDownTimer countDownTimer;

    public PageAdActivity() {
        this.context = (Context)this;
        // Created in the constructor, before any view exists; its callbacks touch views, so it is
        // started only from showAd's listener, after initViews has run.
        this.countDownTimer = new CountDownTimer(4000L, 1000L) {
            @Override
            public void onFinish() {
                PageAdActivity.getCountDownTv(PageAdActivity.this).setText((CharSequence)"");
                PageAdActivity.getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
                PageAdActivity.getCloseLayout(PageAdActivity.this).setEnabled(true);
            }
            
            @Override
            public void onTick(final long millisUntilFinished) {
                // The long is cast to int before dividing, so whole seconds are truncated: 2999 ms
                // gives 2, and any value under 1000 gives 0, which takes the else branch and
                // enables the close control before onFinish fires.
                int n = (int)millisUntilFinished / 1000;
                if (n > 0) {
                    PageAdActivity.getCountDownTv(PageAdActivity.this).setText((CharSequence)("" + n));
                    // 8 is View.GONE, which hides the close icon while a number is shown.
                    PageAdActivity.getCountdownIv(PageAdActivity.this).setVisibility(8);
                }
                else {
                    PageAdActivity.getCountDownTv(PageAdActivity.this).setText((CharSequence)"");
                    PageAdActivity.getCountdownIv(PageAdActivity.this).setVisibility(View.VISIBLE);
                    PageAdActivity.getCloseLayout(PageAdActivity.this).setEnabled(true);
                }
            }
        };
    }
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Applies the fade-in and fade-out pair, the same pair closePage sets on exit.
        this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(bundle);
        this.setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        this.initViews();
        // The ad code comes from an intent extra; if the extra is absent this is null, and it is
        // passed to the builder unchanged.
        final String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // loadAd may call finish, but finish does not return from onCreate, so showAd still runs
        // afterwards.
        this.loadAd(stringExtra);
        this.showAd((ViewGroup)this.adIvLayout);
    }
    
    private void initViews() {
        this.redpackLayout = (RelativeLayout)this.findViewById(AppResources.id.redpackRl);
        this.adDownTv = (TextView)this.findViewById(AppResources.id.adDownTv);
        this.adImageIv = (ImageView)this.findViewById(AppResources.id.adIv);
        this.adIvLayout = (FrameLayout)this.findViewById(AppResources.id.adIvLayout);
        this.adContentTv = (TextView)this.findViewById(AppResources.id.adContent);
        this.adGetIv = (ImageView)this.findViewById(AppResources.id.adGet);
        this.adDefaultIv = (ImageView)this.findViewById(AppResources.id.adDefaultIv);
        this.closeLayout = (RelativeLayout)this.findViewById(AppResources.id.closeBtnRl);
        this.countdownIv = (ImageView)this.findViewById(AppResources.id.countdownIv);
        this.countDownTv = (TextView)this.findViewById(AppResources.id.countDownTv);
        this.adGetIv.setOnClickListener((View.OnClickListener)this);
        this.closeLayout.setOnClickListener((View.OnClickListener)this);
        // Disabled until the countdown reaches zero, so early taps on the close control do
        // nothing.
        this.closeLayout.setEnabled(false);
        final ViewGroup.LayoutParams layoutParams = this.redpackLayout.getLayoutParams();
        // Card width is a fixed fraction of screen width and height follows a fixed aspect ratio:
        // on a 1080 px screen the card is 878 px wide and 1108 px tall.
        layoutParams.width = (int)(DensityUtil.getScreenWidth((Context)this) * 0.8133333333333334);
        layoutParams.height = (int)(layoutParams.width * 1.2622950819672132);
        this.redpackLayout.setLayoutParams(layoutParams);
        final ViewGroup.LayoutParams layoutParams2 = this.adImageIv.getLayoutParams();
        // The ad image uses the same scheme: a 1080 px screen gives 774 by 417 px.
        layoutParams2.width = (int)(DensityUtil.getScreenWidth((Context)this) * 0.7173333333333334);
        layoutParams2.height = (int)(layoutParams2.width * 0.5390334572490706);
        this.adImageIv.setLayoutParams(layoutParams2);
        this.startGetAnim();
    }
    
    private void startGetAnim() {
        // Starts the frame animation on the get button as soon as the views are bound.
        final AnimationDrawable adGetIv = (AnimationDrawable)this.getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        this.adGetIv.setImageDrawable(adGetIv);
        adGetIv.start();
    }
    
    /**
     * Left empty so the back key never closes the page.
     */
    @Override
    public void onBackPressed() {
    }
    
    private void loadAd(final String s) {
        // The accepted width is the screen width minus 110 dp converted to pixels; 0 is passed as
        // the height.
        this.adSlot = new SplashAdConfig.Builder().adCode(s).adViewAcceptedSize(DensityUtil.getScreenWidth(this.context) - DensityUtil.dpToPx(this.context, 110.0f), 0).build();
        // Looks up an ad for the slot's code at index 0; null means there is nothing to show, so
        // the activity finishes.
        this.ad = AdManager2.getAdForPosition(this.adSlot.getAdCode(), 0);
        if (this.ad == null) {
            this.finish();
        }
    }
    
    private BannerAd checkAd(final SplashAdConfig splashAdConfig) {
        if (this.ad != null) {
            this.ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    private void showAd(final ViewGroup viewGroup) {
        final BannerAd checkAd = this.checkAd(this.adSlot);
        // When checkAd gives null, the page finishes before any banner or countdown starts.
        if (checkAd == null) {
            this.finish();
            return;
        }
        checkAd.showBanner(viewGroup, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                // Because the timer starts both on show and on error, the close control is enabled
                // about four seconds later in either case.
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
            }
            
            @Override
            public void onAdClicked() {
            }
            
            @Override
            public void onError(final int n, final String s) {
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
            }
        });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        this.countDownTimer.cancel();
    }
    
    @Override
    public void onClick(final View view) {
        // Clicks are routed by view id, since this activity listens on both the close layout and
        // the get button.
        if (view.getId() == AppResources.id.closeBtnRl) {
            this.closePage();
        }
        else if (view.getId() == AppResources.id.adGet) {
            this.checkAdLayout();
        }
    }
    
    /**
     * The measured size and screen position are read but not kept; on every path, including an
     * error, finish is posted one second later on a Handler for the main thread, where onClick
     * runs.
     */
    private void checkAdLayout() {
        try {
            this.adIvLayout.getMeasuredWidth();
            this.adIvLayout.getMeasuredHeight();
            final int[] array = new int[2];
            this.adIvLayout.getLocationOnScreen(array);
        }
        catch (Exception ex) {
            new Handler().postDelayed((Runnable)new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000L);
            return;
        }
        catch (Throwable t) {
            new Handler().postDelayed((Runnable)new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000L);
            // Other throwables still schedule the delayed finish before they are rethrown.
            throw t;
        }
        new Handler().postDelayed((Runnable)new Runnable() {
            @Override
            public void run() {
                PageAdActivity.this.finish();
            }
        }, 1000L);
    }
    
    private void closePage() {
        // finish is called first, then the fade pair is set for the closing transition.
        this.finish();
        this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Static accessors let the timer and listener callbacks read these private fields.
     */
    public static TextView getCountDownTv(final PageAdActivity activity) {
        return activity.countDownTv;
    }

    public static CountDownTimer getCountDownTimer(final PageAdActivity activity) {
        return activity.countDownTimer;
    }

    public static RelativeLayout getCloseLayout(final PageAdActivity activity) {
        return activity.closeLayout;
    }

    public static ImageView getCountdownIv(final PageAdActivity activity) {
        return activity.countdownIv;
    }
}
