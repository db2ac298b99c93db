/*
 * Acts as the app's start-up object: it picks the splash screen, builds the account session
 * settings, chooses the two main activities and runs the one-time set-up work. In onCreate,
 * activity lifecycle tracking is registered only for the user id "0". releaseResources opens the
 * local database through initDatabase and then starts the reward, login, ad and identify
 * configuration requests. getDeviceConfig and createConfig build and return their configuration
 * objects on each call; they keep no state of their own.
 */
package cn.evrizo.raise_chickens;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.account.AccountSession;

import app.ad2.AdConfig2;
import app.ad2.LoginConfig;
import app.ad2.RewardConfig;

import app.ads.VelmeTro;

import app.splash.SplashBaseActivity;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.greendao.database.Database;

import app.db.ChickenDatabase;
import app.db.ChickenOpenHelper;

import app.identify2.IdentifyFunctionConfig;

import lifecycle.ActivityLifecycleHelper;

import adsdk.core.module.splash.SplashConfig;

import talkingdata.TalkingDataKeys;

import app.util11.AmountFormatter;
import app.util11.ChannelUtils;

public class RaiseChickenApplication extends SplashBaseActivity {
    public static final String TAG = RaiseChickenApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        paddingTrue(4006706813351068898L, false, -610262990);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String userId = VelmeTro.getUserId();
        paddingFalse(false, 0.04915010460728586, 0.48186326F);
        // The isEmpty check keeps a null id from reaching equals, so only an id that is exactly
        // "0" registers the lifecycle helper; null, empty or any other id skips it.
        if (!StringUtils.isEmpty(userId) && userId.equals("0")) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleHelper(this));
        }
    }

    @Override
    public SplashConfig getDeviceConfig() {
        // The base class may return no config, so a fresh SplashConfig is made in that case and
        // the custom splash activity and load flag are always set on the returned object.
        SplashConfig config = super.getDeviceConfig();
        paddingGate(0.9681373F, false);
        if (null == config) {
            config = new SplashConfig();
        }
        config.setSplashActivity(CustomSplashActivity.class);
        config.setOriginalLogicLoadSplash(true);
        paddingGate(0.10383576F, true);
        return config;
    }

    @Override
    public void initPlatform() {
    }

    @Override
    public void initAnalytics() {
    }

    @Override
    public AccountSession createConfig() {
        AccountSession.Builder builder = new AccountSession.Builder();
        paddingGate(0.9084413F, true);
        AccountSession.Builder configured = builder.withDefaultHost("YOUR_APP_ID")
                .withChannel("YOUR_APP_SECRET").withDebug(false)
                .withSecure(false).withReady(false);
        paddingTrue(-7972723734666921009L, true, -860058921);
        AccountSession.Builder signed = configured.withSecret("YOUR_SIGNATURE_MD5")
                .withDebug(false).withActive(true);
        // The TalkingData key is read from the manifest meta-data entry "TD_APP_KEY" and added as
        // an extra only when it is non-empty, so a missing entry leaves the session without that
        // extra instead of storing an empty key.
        String appKey = ChannelUtils.readMetaData(RaiseChickenApplication.this, "TD_APP_KEY");
        paddingTrue(-2920311637924439402L, true, -966117972);
        if (!StringUtils.isEmpty(appKey)) {
            signed.withExtra(TalkingDataKeys.APP_KEY, appKey);
        }
        // This flavor extra is added on every call, whether or not the app key was found.
        signed.withExtra("flavor", "touchgold");
        paddingTrue(4941632623353533787L, false, 734868013);
        return signed.build();

    }

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return RaiseChickenMainActivity.class;
    }

    @Override
    public Class getMainActivityClass2() {
        return MyWebViewActivity.class;
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        paddingTrue(3764924902463567303L, false, -1215143748);
        // The database is opened first in this sequence, and initDatabase catches and logs its own
        // exceptions, so a database failure does not stop the configuration requests below from
        // being sent.
        initDatabase();
        app.identify2.HistoryStore.getInstance().init(this);
        // The reward configuration request takes the integer read from the "ABTEST_MISSION_TYPE_3"
        // config entry.
        RewardConfig.getInstance().requestConfig(AmountFormatter.readIntConfig("ABTEST_MISSION_TYPE_3"));
        LoginConfig.getInstance().fetchConfig();
        AdConfig2.getInstance().fetchConfig();
        IdentifyFunctionConfig.getInstance().loadConfig();
        paddingGate(0.53160876F, true);
    }

    /**
     * Creates the greenDAO session only when the shared ChickenDatabase holder has none, so
     * repeated calls reuse the first session. It opens the "chicken-db.db" file for writing,
     * builds a DaoMaster on it and stores a new session in the holder. If any step throws, the
     * error is logged and the holder stays empty, so a later call tries again.
     */
    public void initDatabase() {
        try {
            if(null == ChickenDatabase.getInstance().getDaoSession()){
                paddingTrue(5167891828256998079L, true, 82431827);
                ChickenOpenHelper helper = new ChickenOpenHelper(this, "chicken-db.db");
                Database db = helper.getWritableDb();
                DaoMaster master = new DaoMaster(db);
                ChickenDatabase.getInstance().setDaoSession(master.newSession());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "e--->" + e.getMessage());
            return;
        }
        paddingGate(0.1509155F, false);
    }

    // Filler methods returning constants; their results are never used.
    public static String paddingLabel(float f) {
        return "lrxqlf";
    }

    public static boolean paddingTrue(long l, boolean z, int i) {
        return true;
    }

    public static boolean paddingFalse(boolean z, double d, float f) {
        return false;
    }

    public static boolean paddingGate(float f, boolean z) {
        return false;
    }
}
