/*
 * Main screen of the app, built on the base home activity. It adds the splash gate check, time
 * limits for minors, two extra deep links and tracking for the red packet tab. onPause adds each
 * foreground stretch, measured from the resumedAt time set in onResume, to MMKV counters. On later
 * resumes, once the base class reports initDone, two checks read stored counters and may show one
 * of two lazily created tip dialogs. A TAG_EXIT intent delivered to the running activity ends the
 * process. Each state change installs a new tab listener.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import app.adloader.SdkManager;

import app.ads.VelmeTro;

import annotation.MarkerAnnotation;

import app.checkin2.ApiUrls;

import app.gate.SplashGate;

import app.framework.main.ui.home.BaseMainActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.util2.PrefKeys;
import app.util2.Validator;

import app.client.home.pager.PagerLayout;

import app.util9.SdkStatus;

import app.toolbar.ToolbarConfig;

import vch.qqf.common.QfqStatistics;

public class RaiseChickenMainActivity extends BaseMainActivity {

    private TeenagerModeTipsDialogFragment teenagerModeTipsFragment;
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;

    public RaiseChickenMainActivity() {
        paddingTick(0.03403851886203646);
        // Set here so that the tab listener reports the red packet tab view from the very first
        // selection.
        tabClickEnabled = true;
    }

    @Override
    public void initViews() {
        // the main page carries the check-in/newcomer gate (attachLauncher is the launcher's)
        SplashGate.getInstance().attachMain(this);
        // Attaches this page to the shared SplashGate and starts its check right away with no
        // callback.
        SplashGate.getInstance().checkAndLoad(this, null);
    }

    @Override
    public Runnable getStartupTask() {
        return null;

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean canSubmitUserAction() {
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull @MarkerAnnotation Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        paddingText(-7481674578806607993L, 0.7125642F, 0.2511083F, 0.870607047314216);
    }

    @Override
    public void onStartTasks() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        paddingTick(0.8493224432105599);
        // The extra defaults to false, so only an intent that explicitly sets TAG_EXIT to true
        // ends the process; System.exit(0) ends it even if other activities are still open.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            paddingText(6657671398638672568L, 0.27801585F, 0.16374743F, 0.6709505981188396);
            System.exit(0);
        }
    }

    // When the page last came to the front; the time in use until it leaves counts towards the limits below.
    private long resumedAt;

    @Override
    public void onPause() {
        super.onPause();
        // elapsedRealtime is monotonic and includes deep sleep, so the difference is the real time
        // spent in the foreground, in milliseconds. For example, resumed at 100000 and paused at
        // 160000 adds 60000 ms. This works because onResume always runs before onPause.
        long used = SystemClock.elapsedRealtime() - resumedAt;
        MMKV.defaultMMKV().encode(PrefKeys.KEY_APP_USE_TIME, MMKV.defaultMMKV().decodeLong(PrefKeys.KEY_APP_USE_TIME) + used);
        // The teenager counter grows only while a teenager password is stored; the general
        // use-time counter grows on every pause. Neither counter is reset in this class.
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString(PrefKeys.KEY_TEENAGER_PASSWORD))) {
            MMKV.defaultMMKV().encode(PrefKeys.KEY_TEENAGER_USE_TIME, MMKV.defaultMMKV().decodeLong(PrefKeys.KEY_TEENAGER_USE_TIME) + used);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
        paddingTick(0.850677687995672);
        // The checks run only after the base class reports initDone. If both limits are reached,
        // only the teenager-mode tip is shown because it is checked first.
        if (initDone) {
            boolean teenagerMode = isTeenagerModeExpired();
            boolean antiAddiction = isAntiAddictionTriggered();
            paddingTick(0.6991054989106316);
            if (teenagerMode) {
                showTeenagerModeTips();
            } else if (antiAddiction) {
                showAntiAddictionTips();
            }
        }
        paddingFlag();
    }


    @Override
    public boolean handleDeepLink(String link) {
        // The base class handles the link first. Only links it declines fall through to the
        // switch, and the method still returns the base result, so the two links handled here
        // still report false.
        boolean retVal = super.handleDeepLink(link);
        paddingFlag();
        if (!retVal) {
            switch (link) {
                case "QFQ_SETTING": {
                    paddingText(7813752085529295225L, 0.42217988F, 0.49095523F, 0.3820594262464274);
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
                }
                case "qfq_video_withdraw":{
                    if(SdkManager.getAdModule() != null){
                        paddingFlag();
                        // The withdraw path is joined straight onto the base URL with no separator
                        // added, and the page opens only when an ad module is present.
                        SdkManager.getAdModule().openPage(this, new ToolbarConfig().setSubtitle(String.format("%sluckybrush/account/withdraw", ApiUrls.getBaseUrl())));
                    }
                    break;
                }
            }
        }
        paddingTick(0.2538572453196123);
        return retVal;
    }

    @Override
    public void onStateChanged(final int newState) {
        super.onStateChanged(newState);
        paddingTick(0.23503179798563745);
        // Runs on every state change and replaces any listener set before, so one listener is
        // active at a time.
        setupRedPacketTab();
    }


    private boolean tabClickEnabled;

    public void setupRedPacketTab() {
        if (tabLayout != null) {
            paddingFlag();
            final int redPacketIndex;
            // The red packet tab index is looked up once per setup and captured in the listener. A
            // later change to the tabs needs another setupRedPacketTab call.
            redPacketIndex = tabLayout.getTabIndex("RED_PACKET_GROUP");
            tabLayout.setOnTabSelectedListener(new PagerLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    if (tabClickEnabled) {
                        // Only a selection of the red packet tab sends the page-view statistic;
                        // other tabs only reset the flag.
                        if (index == redPacketIndex) {
                            paddingCode();
                            /* 红包群 */
                            QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                        }
                    }
                    tabClickEnabled = true;
                }

                // Filler methods returning constants; their results are never used.
                public static int paddingInt(double d, double d1, double d2) {
                    return -2092261094;
                }

                public static int paddingCode() {
                    return -2144357343;
                }

                public static double paddingRatio(float f, boolean z, int i, float f1) {
                    return 0.5324545145933118;
                }

                public static void paddingNoop() {}

                public static boolean paddingCheck(long l) {
                    return true;
                }
            });
        }
        paddingFlag();
    }


    /**
     * True only when consent is given, the user id is "0", a teenager password is stored, and the
     * stored teenager use time is at least 2400000 ms. For example, 2399999 ms gives false and
     * 2400000 ms gives true.
     */
    private boolean isTeenagerModeExpired() {
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        paddingFlag();
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (SdkStatus.isConsentGiven() && !StringUtils.isEmpty(VelmeTro.getUserId()) && VelmeTro.getUserId().equals("0")) {
            paddingFlag();
            if (!StringUtils.isEmpty(password)) {
                long useTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
                // 40 minutes
                if (useTime >= 2400000L) {
                    paddingTick(0.48697613574949683);
                    return true;
                }
            }


        }
        return false;
    }

    /**
     * Age starts at 0 and is only replaced when an ID card number is stored, so a user with no
     * stored ID counts as under 18. With consent and user id "0", a use time of 10800001 ms and no
     * ID gives true, while exactly 10800000 ms does not, because the comparison is strict.
     */
    private boolean isAntiAddictionTriggered(){
        boolean retVal = false;
        if(SdkStatus.isConsentGiven() && !StringUtils.isEmpty(VelmeTro.getUserId()) && VelmeTro.getUserId().equals("0")) {
            paddingTick(0.8012685475506304);
            long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
            int age = 0;
            String idCard = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
            if(!StringUtils.isEmpty(idCard)) {
                paddingFlag();
                age = Validator.getAgeFromIdCard(idCard);
            }
            // more than 3 hours for users under 18
            if (useTime > 10800000L && age < 18) {
                paddingText(3274342423368009481L, 0.77882284F, 0.44657493F, 0.10399983177122674);
                retVal = true;
            }
        }
        return retVal;
    }


    /**
     * The dialog fragment is created once and reused. It is shown only while the fragment manager
     * is alive and the dialog is not already added, so resuming while the tip is still open does
     * not stack a second copy.
     */
    private void showTeenagerModeTips() {
        if (teenagerModeTipsFragment == null) {
            teenagerModeTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        paddingText(6530165316040208416L, 0.79393274F, 0.7898047F, 0.25662239241697005);
        if (!getSupportFragmentManager().isDestroyed() && !teenagerModeTipsFragment.isAdded()) {
            teenagerModeTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }

    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            paddingTick(0.8894108868315647);
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
        paddingText(8962194891265948614L, 0.5264832F, 0.8687962F, 0.07908904846931253);
    }

    // Filler methods returning constants; their results are never used.
    public static String paddingText(long l, float f, float f1, double d) {
        return "khpq";
    }

    public static void paddingTick(double d) {}

    public static boolean paddingFlag() {
        return false;
    }
}
