/*
 * Holds the identify feature's switches, ad-type codes, scan count, rare-goods threshold and
 * coupon amounts in one process-wide instance, starting from the field initializer defaults.
 * loadConfig gives the config module a callback whose onResponse copies values from the JSON
 * object into these fields and then parses the whole object into an AdConfig. Getters return the
 * fields as they stand. The three text methods map an ad-type code to a string key.
 */
package app.identify2;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

import app.adloader.ConfigModule;
import app.adloader.SdkManager;
import app.identify.model.AdConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置说明:
 * <p>
 * newpeoplegift            新人有礼开关
 * openmemberBtn            开通会员按钮开关
 * newpeoplegiftAD:         新人有礼广告类型
 * ==2 激励视频
 * ==3 插屏广告
 * 其他 全屏视频
 * <p>
 * scantime                 识别次数
 * <p>
 * membershippage           开通会员弹窗开关
 * <p>
 * experienceFunctionAD     体验功能广告类型: ==1 全屏视频, ==3 插屏广告, 其他 激励视频
 * <p>
 * scangethongbaoADtype     领红包广告类型: ==1 激励视频, ==3 插屏广告, 其他 全屏视频
 */
public class IdentifyFunctionConfig {

    private static final String TAG = "IdentifyFunctionConfig";


    /**
     * 读取小程序配置时使用的键,同时保存读取到的值
     */
    private String miniProgramKey = "xcx";

    /**
     * 新人有礼开关
     */
    private boolean newPeopleGift = true;

    /**
     * 会员开通弹窗开关,默认为false
     */
    private boolean membershipPage = false;

    /**
     * 关键字列表
     */
    private List<String> keywords;

    /**
     * 开通会员按钮
     */
    private boolean openMemberBtn = false;

    /**
     * 识别次数
     */
    private int scanTime = 3;

    /**
     * 首页广告开关
     */
    private boolean homepageAd = true;

    /**
     * 新人有礼广告类型
     */
    private int newPeopleGiftAd = 1;

    /**
     * 体验功能开关
     */
    private boolean experienceFunction = true;

    /**
     * 体验功能广告类型
     */
    private int experienceFunctionAd = 2;

    /**
     * 领红包广告类型
     */
    private int hongbaoAdType = 2;

    /**
     * 稀有物品界限值
     */
    private double rareGoodsLimit = 0.5;

    /**
     * 整个配置解析后的对象
     */
    private AdConfig config;
    /**
     * 优惠券
     */
    private double couponAmount;
    /*
     * 优惠券的条件金额
     */
    private double couponConditionalAmount;

    public static IdentifyFunctionConfig getInstance() {
        return IdentifyFunctionConfigHolder.getInstance();
    }

    public boolean isNewPeopleGift() {
        return newPeopleGift;
    }

    /**
     * Does nothing when SdkManager has no config module. Every field update below happens only
     * inside the callback's onResponse, and a null object leaves every field unchanged.
     */
    public void loadConfig() {
        if (SdkManager.getConfigModule() != null) {
            SdkManager.getConfigModule().removeJsonCallback(new ConfigModule.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    if (object != null) {
                        String configString = object.toString();
                        // Each opt call falls back to the same default as the field initializer. A
                        // response that lacks a key therefore resets that field rather than
                        // keeping an earlier value. For example, without "scantime", scanTime
                        // becomes 3 again.
                        rareGoodsLimit = object.optDouble("rareGoodsLimit", 0.5);
                        homepageAd = object.optBoolean("homepageAD", true);
                        experienceFunctionAd = object.optInt("experienceFunctionAD", 2);
                        newPeopleGiftAd = object.optInt("newpeoplegiftAD", 1);
                        scanTime = object.optInt("scantime", 3);
                        hongbaoAdType = object.optInt("scangethongbaoADtype", 2);
                        newPeopleGift = object.optBoolean("newpeoplegift", true);
                        experienceFunction = object.optBoolean("experienceFunction", true);
                        // The lookup key is always "xcx", and the value read is stored in this
                        // field.
                        miniProgramKey = object.optString("xcx", "xcx");
                        try {
                            // The keyword list is touched only when "keyword" is a JSON array. It
                            // is created once, then cleared and refilled in place, so a list
                            // returned earlier by getKeywordList sees the new contents. Entries
                            // that are not strings are skipped; for example, ["a", 5, "b"] yields
                            // [a, b].
                            JSONArray jsonArray = object.optJSONArray("keyword");
                            if (jsonArray != null) {
                                if (keywords == null) {
                                    keywords = new ArrayList<>();
                                }
                                keywords.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    if (jsonArray.get(i) instanceof String) {
                                        Log.e(TAG, "key--->" +(String)jsonArray.get(i));
                                        keywords.add((String) jsonArray.get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure here leaves keywords holding whatever entries were added
                            // before it, and parsing goes on with the nested object.
                            e.printStackTrace();
                        }
                        // These four values change only when the nested "ScanfunctionConfig"
                        // object exists; otherwise they keep their previous values, unlike the
                        // top-level fields above. The coupon amounts fall back to 0 when their
                        // keys are missing.
                        JSONObject configJSONObject = object.optJSONObject("ScanfunctionConfig");
                        if (configJSONObject != null) {
                            membershipPage = configJSONObject.optBoolean("membershippage", false);
                            openMemberBtn = configJSONObject.optBoolean("openmemberBtn", false);
                            couponAmount =configJSONObject.optDouble("coupon_amount",0);
                            couponConditionalAmount = configJSONObject.optDouble("coupon_conditional_amount", 0);
                        }
                        try {
                            // The whole response is also mapped to AdConfig through Gson. If that
                            // throws, config keeps its previous value, which is null before the
                            // first successful parse.
                            config = GsonUtils.fromJson(configString, AdConfig.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    public int getHongbaoAdType() {
        return hongbaoAdType;
    }

    /**
     * The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 20.0 gives "20"
     * and 19.9 gives "19.9".
     */
    public String formatConditionalAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(couponConditionalAmount);
    }
    /**
     * Returns the field itself, which is null until a response with a "keyword" array has arrived.
     */
    public List<String> getKeywordList() {
        return keywords;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    /**
     * The field default 2 shares the branch with every unlisted code, giving
     * "experienceFunction_reward".
     */
    public String getExperienceFunctionText() {
        switch (experienceFunctionAd) {
            case 1:
                return "experienceFunction_fullscreen";
            case 3:
                return "experienceFunction_interaction";
            case 2:
            default:
                return "experienceFunction_reward";
        }
    }

    /**
     * Same pattern as formatConditionalAmount: the default couponAmount of 0 formats as "0", and
     * 3.456 gives "3.46".
     */
    public String formatCouponAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(couponAmount);
    }

    public int getExperienceFunctionAd() {
        return experienceFunctionAd;
    }

    /**
     * Code 1, the field default, shares the default branch, so the default or any unknown value
     * gives "newpeoplegift_fullscreen".
     */
    public String getNewPeopleGiftText() {
        switch (newPeopleGiftAd) {
            case 3:
                return "newpeoplegift_interaction";
            case 2:
                return "newpeoplegift_reward";
            case 1:
            default:
                return "newpeoplegift_fullscreen";
        }
    }

    public boolean isExperienceFunction() {
        return experienceFunction;
    }

    /**
     * No case handles 2, so the field default 2 resolves to "gethbao_fullscreen".
     */
    public String getHongbaoText() {
        switch (hongbaoAdType) {
            case 3:
                return "gethbao_interaction";
            case 1:
                return "gethbao_reward";
            default:
                return "gethbao_fullscreen";
        }
    }

    public int getScanTime() {
        return scanTime;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }


    public boolean isHomepageAd() {
        return homepageAd;
    }

    public AdConfig getConfig() {
        return config;
    }

    public String getMiniProgramKeyValue() {
        return miniProgramKey;
    }

    public int getNewPeopleGiftAd() {
        return newPeopleGiftAd;
    }


    private IdentifyFunctionConfig() {

    }

    public static class IdentifyFunctionConfigHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call, so every caller shares this one object.
         */
        private static IdentifyFunctionConfig INSTANCE = new IdentifyFunctionConfig();

        private IdentifyFunctionConfigHolder() {
        }

        public static IdentifyFunctionConfig getInstance() {
            return INSTANCE;
        }
    }


}
