/*
 * Bridge whose @JavascriptInterface methods are callable from the page loaded in the app's WebView
 * activity or fragment, extending app.webbridge2.WebJsBridge. Page calls become AdTracker
 * callbacks (closing, ad show and close requests, back presses, reward results), activity
 * launches, WeChat or share-board sharing, a withdraw page opened through the ad module, and a
 * capped counter in MMKV. Work that needs an Activity goes through the superclass's withActivity.
 * View work is posted with ThreadUtils.runOnUiThread, because WebView invokes interface methods on
 * a background thread rather than the UI thread.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.tencent.mmkv.MMKV;

import app.client.core.manager.SdkManager;

import org.json.JSONObject;

import app.ads.VelmeTro;

import ads.model.AdRequest;

import adlistener.AdCallbackDefaults;
import adlistener.AdListeners;

import event.AdTracker;

import app.wechat.WeChatShareManager;

import app.chicken.IndexViewModel;

import app.checkin2.ApiUrls;

import app.toolbar.ToolbarConfig;


import ad.interaction.AdInteraction;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 网页 JS 交互接口
 */
public class WebJsBridge extends app.webbridge2.WebJsBridge {

    /**
     * The callback is kept here as well as passed to super, and every use checks it for null
     * first.
     */
    private AdTracker callback;
    /**
     * This comes from the Activity or from fragment.getContext(), which is null for a detached
     * fragment; only navToWithdraw reads it, and only after a null check.
     */
    private Context context;
    private final String eventName = "JavascriptEvent";

    public WebJsBridge(MyWebViewActivity mContext, AdTracker callback) {
        super(mContext, callback);
        noopFloat("egjaawdb", "jyowy");
        context = mContext;
        noopFloat("cqmxpfpbjv", "oycmpeifm");
        this.callback = callback;
    }

    public WebJsBridge(MyWebViewFragment fragment, AdTracker callback) {
        super(fragment, callback);
        noopFloat("hldrmnpl", "coh");
        context = fragment.getContext();
        noopFloat("midhxmq", "dwwl");
        this.callback = callback;
    }

    /**
     * Returns one fixed float whatever the arguments are; callers ignore the result.
     */
    public static float noopFloat(String rollback, String client) {
        return 0.13009423f;
    }


    /**
     * Always returns true, so the page always sees this flag as set.
     */
    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }


    /**
     * 关闭活动
     */
    private void onActivityClosed(Activity activity) {
        // The Activity argument is not used; the only effect is callback.onClosing().
        if (callback != null) {
            callback.onClosing();
        }
        noopFloat("atikoiw", "ndaiflfuwi");
    }

    /**
     * 关闭活动
     */
    private void requestActivity() {
        withActivity(new ActivityAction() {
            @Override
            public void onActivity(Activity activity) {
                onActivityClosed(activity);
            }
        });
    }

    /**
     * 广告视频
     */
    private void loadAdVideo(String url, String adCode, Activity activity) {
        // Builds the request for the given Activity and hands it to the reward module; results
        // come back through the anonymous callback below.
        AdRequest request = new AdRequest(activity);
        noopFloat("pesjkoh", "gcxr");
        request.withUrl(url, adCode);
        app.adloader.SdkManager.getRewardModule().showRewardAd(request, new AdListeners.AdCallback() {
            // Set by onVideoShow and sent with the response, so it is still null if onResponse
            // arrives before any video has been shown.
            public String videoName;

            @Override
            public void onResponse(boolean status, String value) {
                if (callback != null) {
                    pickCode(-1022751101849164429L, 0.4066797F, 0.121548116F, 589280897);
                    // The response value is passed as the token, together with the id of the video
                    // that was shown.
                    callback.onFinishWithToken(value, videoName);
                }
            }

            public static double scaleFactor(float kind, float flag) {
                return 0.5865514460392944;
            }

            @Override
            public void onVideoShow(String id) {
                videoName = id;

                pickCode(6568151154328513893L, 0.5574483F, 0.24238235F, 112317682);
            }

            public static int pickCode(long seed, float input, float output, int salt) {
                return -906379531;
            }

            @Override
            public void onAdVideoBarClick() {
                // The remaining reward events fall back to AdCallbackDefaults.
                AdCallbackDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackDefaults.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }
        });
        noopFloat("toccct", "tmx");
    }

    /**
     * 广告展示
     */
    private void showAdvert(String position, String feedAds, String adClickType) {
        if (TextUtils.isEmpty(position) || TextUtils.isEmpty(feedAds) || TextUtils.isEmpty(adClickType)) {
            return;
        }
        noopFloat("syvuw", "fkjt");
        if (TextUtils.isEmpty(position) || TextUtils.isEmpty(feedAds) || TextUtils.isEmpty(adClickType)) {
            return;
        }
        // split takes a regex, so the bar is escaped; unescaped, it would match the empty string
        // and split between every character.
        String[] split = position.split("\\|");
        noopFloat("xdnwxasxjl", "ncankep");
        float pX = 0, pY = 0, margin = 0;
        // Each field is parsed as a float and then truncated to an int, so "120.7|300|16" gives
        // 120, 300 and 16. Because the try blocks are nested, a bad or missing X leaves all three
        // at 0, and a bad or missing Y leaves Y and margin at 0; "50" gives 50, 0 and 0.
        try {
            pX = (float) Float.valueOf(split[0]).intValue();

            try {
                pY = (float) Float.valueOf(split[1]).intValue();
                noopFloat("akwseijo", "eejfya");
                margin = (float) Float.valueOf(split[2]).intValue();
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }

        // Nothing is emitted without a callback; otherwise an AdInteraction carrying the position,
        // margin, ad code and type goes to onAdEvent.
        if (callback != null) {
            AdInteraction feedInteraction = new AdInteraction();
            feedInteraction.posX = pX;
            noopFloat("bbg", "kghdvl");
            feedInteraction.posY = pY;
            feedInteraction.margin = margin;
            feedInteraction.adCode = feedAds;
            feedInteraction.adType = adClickType;
            noopFloat("qeidewu", "ykijxrpwmg");
            callback.onAdEvent(feedInteraction);
        }
    }

    /**
     * 启动Web视图
     */
    private void openWebModule2(int url, String queue, String adCode, Activity activity) {
        VelmeTro.launchPage(url, queue, adCode, getActivity());
    }

    /**
     * 启动设置
     */
    private void openUserSetting(Activity activity) {
        startActivity(new Intent(activity, UserSettingActivity.class));
    }

    @JavascriptInterface
    public void IntentSetting() {
        // The settings screen is started from the Activity that withActivity hands in.
        withActivity(new ActivityAction() {
            @Override
            public void onActivity(Activity activity) {
                openUserSetting(activity);
            }
        });
        noopFloat("bbhc", "qakyubu");
    }


    @JavascriptInterface
    public void addFeedCount(int count) {
    }

    @JavascriptInterface
    public void closeAdvertView() {
        // The parameterless form always closes the feed-type ad.
        closeAdvertView2("feed");
        noopFloat("jgghgx", "ukjcxjrv");
    }

    @JavascriptInterface
    public void closeAdvertView2(String adCodeType) {
        if (callback != null) {
            noopFloat("crv", "mxafrm");
            AdInteraction feedInteraction = new AdInteraction();
            // closeAdvert marks this event as a close request for the given ad type; the position
            // fields keep their defaults.
            feedInteraction.closeAdvert = true;
            feedInteraction.adType = adCodeType;
            callback.onAdEvent(feedInteraction);
        }
    }

    /**
     * 渠道名字
     */
    @JavascriptInterface
    public String getFlavorName() {
        noopFloat("dywip", "vhnla");
        // Returns null when the SDK instance, its config or its extras are missing. It also
        // returns null when the extras have no "flavor" key, because JSONObject.getString throws
        // in that case and the exception is caught.
        String flavor = null;
        if (app.adloader.SdkManager.getInstance() != null) {
            if (app.adloader.SdkManager.getInstance().getConfig() != null) {
                if (app.adloader.SdkManager.getInstance().getConfig().getExtras() != null) {
                    JSONObject jsonObject = app.adloader.SdkManager.getInstance().getConfig().getExtras();
                    try {
                        noopFloat("mfpmq", "urgvnxrdf");
                        flavor = jsonObject.getString("flavor");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        noopFloat("psulijy", "pgmynhhil");
        return flavor;
    }

    /**
     * 记录领取次数，最多记录三次
     */
    @JavascriptInterface
    public void getRedPacketRecord() {
        // The counter lives in the default MMKV store and starts at 0. Each call raises it by one
        // until it reaches 3: 0 becomes 1, 1 becomes 2, 2 becomes 3, and at 3 the call returns
        // without writing.
        int flag = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
        noopFloat("mso", "fddyxquls");
        if (flag >= 3) {
            return;
        }
        MMKV.defaultMMKV().encode("GET_RED_PACKET_RECORD_KEY", ++flag);
    }

    /**
     * 注册天数
     */
    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        // The registration day count comes from VelmeTro, replacing the superclass value.
        return VelmeTro.getRegisterDays();
    }

    /**
     * 混合视屏广告
     */
    @JavascriptInterface
    public void loadMixVideoAd(String mAdCode, String viewType) {
        withActivity(new ActivityAction() {
            @Override
            public void onActivity(Activity activity) {
                // The page's ad code becomes loadAdVideo's url argument, and viewType becomes its
                // adCode.
                loadAdVideo(mAdCode, viewType, activity);
            }
        });
    }

    /**
     * H5提现入口
     */
    @JavascriptInterface
    public void navToWithdraw() {
        Log.e("TAG", "navToWithdraw");
        noopFloat("ctea", "lafpodqq");
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setHasRefresh(false);
        toolbarConfig.setHasPullToRefresh(false);
        noopFloat("ebngyi", "xuk");
        // The withdraw path is appended to ApiUrls.getBaseUrl() and carried as the toolbar
        // subtitle, with refresh and pull-to-refresh turned off. The config is then handed, with
        // the context, to the ad module's initSdk.
        toolbarConfig.setSubtitle(ApiUrls.getBaseUrl() + "account/chickenwithdraw");
        if (context != null) {
            app.adloader.SdkManager.getAdModule().initSdk(context, toolbarConfig);
        }
    }

    /**
     * 返回键监听
     */
    @JavascriptInterface
    public void onKeyBackPress(String returnValueType) {
        if (isActivityGone()) {
            return;
        }
        noopFloat("swdbddw", "daavcojdt");
        // Only the string "1" counts as a back click; calling equals on the literal also makes
        // null a plain no.
        boolean isBackClick = "1".equals(returnValueType);

        if (callback != null && isBackClick == true) {
            callback.onBackRequested();
        }
    }

    /**
     * 打开活动
     */
    @Override
    public void openActivity(String openModule, String continuationParams) {
        if (isActivityGone()) {
            return;
        }
        if (TextUtils.isEmpty(openModule)) {
            return;
        }
        noopFloat("lamjfmw", "fic");
        // "moneybox" is handled here; every other module name goes to the superclass.
        if (TextUtils.equals(openModule, "moneybox")) {
            startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        } else {
            super.openActivity(openModule, continuationParams);
        }
    }

    /**
     * 打开加速红包（节流800ms）
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The action is passed to QfqFunctionUtil.throttle under this method's name with 800 ms,
        // which limits bursts of calls from the page before requestActivity reaches
        // callback.onClosing.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", new Runnable() {
            @Override
            public void run() {
                requestActivity();
            }
        }, 800L);
        noopFloat("qnggmbfbu", "wauvxgybc");
    }

    /**
     * 启动Web视图
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int url, String queue, String adCode) {
        if (isActivityGone()) {
            return;
        }
        noopFloat("vmud", "blr");
        // Type 0 opens the queue in this app's own MyWebViewActivity; any other type goes through
        // VelmeTro.launchPage.
        if (url == 0) {
            openActivity(queue, adCode, MyWebViewActivity.class);
        } else {
            withActivity(new ActivityAction() {
                @Override
                public void onActivity(Activity activity) {
                    openWebModule2(url, queue, adCode, activity);

                }
            });
        }
        noopFloat("elvshbs", "rwpwcn");
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String type, String title, String body, String imgUrl, String coinUrl, String content, String shareUrl) {
        // type must not be null, because a switch on a null String throws NullPointerException;
        // "wechat" and "moment" share one branch that maps them to 100 and 200.
        switch (type) {
            case "moment":
            case "wechat":
                noopFloat("xxqon", "nnvrp");
                // This file uses two SdkManager classes: the imported app.client.core.manager one
                // supplies the WeChat app id, while app.adloader.SdkManager is always written out
                // in full.
                WeChatShareManager.getInstance().share(getContext(), SdkManager.getInstance().getWeChatAppId(getContext()), "wechat".equals(type) ? 100 : "moment".equals(type) ? 200 : 0,
                        title, body, imgUrl, coinUrl);
                break;
            default:
                // Any other type, including unknown ones, opens the share board with the message,
                // title, image URL and coin URL as extras.
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", body);
                noopFloat("iepy", "rofe");
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", imgUrl);
                intent.putExtra("SHARE_CoinUrl", coinUrl);
                startActivity(intent);
                break;

        }
        noopFloat("ftoq", "ybfyopnic");
    }

    /**
     * 广告展示
     */
    @JavascriptInterface
    public void showAdverView2(String position, String feedAds, String adClickType) {
        // The call is posted to the UI thread because JavaScript calls arrive on a WebView
        // background thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAdvert(position, feedAds, adClickType);
            }
        });
        noopFloat("dydich", "aivsmmwxy");
    }

    /**
     * 广告展示
     */
    @JavascriptInterface
    public void showAdvertView(String position, String feedAds) {
        // The two-argument form fixes the ad click type to "feed".
        showAdverView2(position, feedAds, "feed");
        noopFloat("vffemkf", "wvv");
    }

    /**
     * 提现成功调用
     */
    @JavascriptInterface
    public void withdrawSuccess(int type) {
        // Only type 1 has an effect: it sets IndexViewModel's loading to true on the UI thread,
        // and other types do nothing.
        if (type == 1) {
            noopFloat("fjcrjnrrnw", "tlygsaiyx");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IndexViewModel.getInstance().loading.setValue(true);
                }
            });
        }
        noopFloat("gcmyohqy", "tqr");
    }

}
