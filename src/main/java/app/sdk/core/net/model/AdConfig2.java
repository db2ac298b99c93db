/*
 * Holds an ad configuration response as plain data. AdConfig2 carries one AdConfigModel. That
 * model holds lists of PlatformBean, PriorityBean and PositionBean entries, two UnitedEnable sets
 * and a string map, and each PositionBean nests its own PriorityBean and an Originalities record.
 * Nothing in the file reads JSON, because jsonObjToJavaBean returns null, so the model is filled
 * only through the setters and read back through the getters. Every nested type except
 * PlatformBean is an inner class, so creating one needs an enclosing AdConfig2 instance. Setters
 * also call local helpers that return fixed values, so each setter changes nothing but its own
 * field.
 */
package app.sdk.core.net.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only instance state is the model reference. This class has no setter for it and no
 * constructor sets it, so an instance built with new AdConfig2() returns null from getModel.
 */
public class AdConfig2 extends BaseResponse {

    private AdConfigModel model;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned model's
     * setters are seen by everyone holding this AdConfig2.
     */
    public AdConfigModel getModel() {
        return model;
    }

    // Fixed-value helpers; their arguments are not used.
    public static String constantText(double number, String text) {
        // Gives the same string for every call, including a NaN number or a null text, because
        // neither argument is read.
        return "hcfll";
    }

    /**
     * The body is empty, so a call changes no state and cannot throw.
     */
    public static void noOp() {}

    public static float constantFloat(boolean flag) {
        // The result is one float literal whether flag is true or false.
        return 0.15139031F;
    }

    public static double constantDouble(int first, int second) {
        // The two ints are never combined, so no overflow case can arise, whatever values are
        // passed.
        return 0.7634964767720334;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class, so it can only be created as outer.new AdConfigModel() from an
     * AdConfig2 instance. Int and long fields start at 0 and object fields at null until their
     * setters run, and no setter checks range or null.
     */
    public class AdConfigModel {

        private String ab_test_groups;
        private String activity_platform;
        private String channel;
        private int switchTo;
        private int turn;
        /**
         * Null until setPlatform runs. The setter keeps the caller's list itself, so later
         * additions or removals on that list appear here too.
         */
        private List<PlatformBean> platform;
        private int ritValue;
        private int off;
        private String platform_str;
        private String barrel;
        private String aid;
        private long register_time; //注册时间
        private int adTurn;
        private int appId;
        private String presetAdUrl;
        private String presetAdMd5;
        /**
         * Like platform, this holds the caller's list reference. It can be null or empty, and
         * nothing here falls back to a default.
         */
        private List<PriorityBean> priority;
        private AdConfig3 template; // 模板逻辑
        private String ft;
        private String csite;
        private String backupField; // 备用字段

        /**
         * Both sets start null. Calling getTop_unEnable().getBannerEnable() before setTop_unEnable
         * has run throws a NullPointerException.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;

        private List<PositionBean> position;
        /**
         * Boxed, unlike the other int fields, so it can be null. Unboxing it into an int while it
         * is unset throws a NullPointerException.
         */
        private Integer adPositionType;
        private String ftSign;
        private String aft;

        private String captchaUrl;

        /**
         * Stored as int rather than boolean, so any value, negative included, is kept as given; 0
         * is also the value when the field was never set.
         */
        private int isForceWaterfall;
        private int adPopConfirm;

        /**
         * Null until setDimension runs, and it then holds the caller's map itself, so later puts
         * on that map show up through getDimension.
         */
        private Map<String, String> dimension;
        private int day;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public String getChannel() {
            return channel;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Returns the live list or null. No empty list is substituted, so callers iterating it
         * must check for null first.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getOff() {
            return off;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getAid() {
            return aid;
        }

        /**
         * Returns 0 when the value was never set, because long fields default to zero. A 0 here
         * cannot be told apart from an explicit 0.
         */
        public long getRegister_time() {
            return register_time;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getAppId() {
            return appId;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Returns whatever AdConfig3 reference was last stored, or null. No object is created here
         * on demand.
         */
        public AdConfig3 getTemplate() {
            return template;
        }

        public String getFt() {
            return ft;
        }

        public String getCsite() {
            return csite;
        }

        public String getBackupField() {
            return backupField;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * May return null. Assigning the result to an int, as in int t = getAdPositionType(),
         * throws when the value is unset.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public String getFtSign() {
            return ftSign;
        }

        public String getAft() {
            return aft;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * Hands back the stored map without copying. Writes through it change this model's view as
         * well.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getDay() {
            return day;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // The value is stored first, then modelConstantDouble runs. That helper reads no state
            // and its result is dropped, so swapping the two lines would change nothing.
            modelConstantDouble();
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            modelConstantDouble();
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // The literal arguments passed to modelConstantFlag do not affect its result, which is
            // true for every input, so this setter acts as a plain assignment.
            modelConstantFlag(0.7010342933616649, 418368866, false);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            modelConstantDouble();
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Keeps the given list reference, null allowed. There is no defensive copy, so the
            // caller and this model share one list.
            this.platform = platform;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
        }

        public void setOff(int off) {
            this.off = off;
            modelConstantDouble();
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // As in setSwitchTo, the helper call leaves state untouched. Only the assignment above
            // has an effect.
            modelConstantFlag(0.06597911649934074, -189179153, false);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            modelConstantDouble();
        }

        public void setAid(String aid) {
            this.aid = aid;
            modelConstantDouble();
        }

        public void setRegister_time(long register_time) {
            // Accepts any long, negative or zero included. No check links this value to other
            // fields.
            this.register_time = register_time;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            modelConstantFlag(0.6807829394215842, -1351660849, false);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // The int is stored unchanged. The helper call after it returns true regardless of its
            // literal arguments.
            modelConstantFlag(0.15186698702551193, 1008745997, false);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            modelConstantFlag(0.5257261409911942, 69700636, false);
        }

        public void setPriority(List<PriorityBean> priority) {
            // Stores the list as given, even when empty or null. Readers of getPriority see
            // exactly this reference.
            this.priority = priority;
            modelConstantDouble();
        }

        public void setTemplate(AdConfig3 template) {
            // Replaces any earlier template reference. Passing null clears it, and getTemplate
            // then returns null.
            this.template = template;
            modelConstantDouble();
        }

        public void setFt(String ft) {
            this.ft = ft;
            modelConstantDouble();
        }

        public void setCsite(String csite) {
            this.csite = csite;
            // The helper call passes true where most setters pass false, but modelConstantFlag
            // returns true in both cases, so the flag makes no difference.
            modelConstantFlag(0.9578804126587177, 897551518, true);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            modelConstantFlag(0.5796061180478798, 1719959649, false);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            modelConstantFlag(0.3899319391158623, 51953048, true);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            modelConstantFlag(0.44772782747252904, -1302115964, false);
        }

        public void setAdPositionType(Integer adPositionType) {
            // Accepts null, which returns the type to its unset state. An int argument is
            // autoboxed on the way in.
            this.adPositionType = adPositionType;
            modelConstantFlag(0.4934071804579243, 2013858814, true);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            modelConstantFlag(0.10745562710676204, 331280999, false);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            modelConstantFlag(0.48396586894685445, 1972481957, false);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            modelConstantDouble();
        }

        public void setDimension(Map<String, String> dimension) {
            // Stores the map reference as given, so a later change to the caller's map is
            // reflected here. Null is accepted.
            this.dimension = dimension;
        }

        public void setDay(int day) {
            this.day = day;
            // Any int is kept, negative or zero included. The helper call that follows changes no
            // field.
            modelConstantFlag(0.960557398678359, -431694248, false);
        }

        // Fixed-value helpers; their arguments are not used.
        public static double modelConstantDouble() {
            // Reads no instance state and returns one literal on every call, so setters can call
            // it in any order.
            return 0.2661358683410264;
        }

        public static boolean modelConstantFlag(double number, int count, boolean flag) {
            // Returns true for every combination of arguments, a NaN number included.
            return true;
        }
    }

    /**
     * Static nested class, unlike the other nested types, so it can be created as new
     * AdConfig2.PlatformBean() without an outer instance. It pairs a String value per ad format
     * with an int render type per format.
     */
    public static class PlatformBean {
        private String id;
        private String appKey;
        private String reward;
        private String feed;
        private String fullscreen;
        private String interaction;
        private String interactionfull;
        private String banner;
        private String splash;
        /**
         * Its getter and setter sit after the other accessors. Like the other strings, it stays
         * null until set.
         */
        private String channel;


        public String getId() {
            return id;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getReward() {
            return reward;
        }

        public String getFeed() {
            return feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public String getBanner() {
            return banner;
        }

        public String getSplash() {
            return splash;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // platformConstantForNumbers returns the same double whatever the long, float, int and
            // double arguments are, so only the assignment changes state.
            platformConstantForNumbers(-350507563803847958L, 0.18562108F, -1751780047, 0.6491955541181862);
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformConstantDouble();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformConstantDouble();
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformConstantDouble();
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // The single double argument does not change platformConstantForDouble's result.
            platformConstantForDouble(0.16563852922793354);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformConstantForNumbers(-5702904119155440555L, 0.09254843F, -1629624846, 0.72640299355516);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformConstantDouble();
        }

        public void setSplash(String splash) {
            // Plain assignment. Null is accepted and later returned by getSplash.
            this.splash = splash;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            platformConstantDouble();
        }

        public int getBannerRenderType() {
            // The render type fields are declared at the bottom of the class. Java allows methods
            // to use them before their declaration, and each reads 0 until set.
            return bannerRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // The four literal arguments have no effect on the returned value, and that value is
            // dropped.
            platformConstantForNumbers(-2240492341748551081L, 0.52031666F, -1969697254, 0.7076389468751458);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformConstantDouble();
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformConstantForNumbers(3061388793386979102L, 0.51339424F, -1177962191, 0.18851097958509866);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformConstantForDouble(0.6649535240320771);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformConstantForDouble(0.7262660525555401);
        }

        public void setRewardRenderType(int rewardRenderType) {
            // The only render type setter with no helper call. Its behaviour matches the others, a
            // plain store.
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            platformConstantForNumbers(6559787076032049851L, 0.9094418F, -962120529, 0.8955652623025886);
        }

        /**
         * These fields start at 0, so a render type of 0 can mean either that it was never set or
         * that it was set to 0.
         */
        private int bannerRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int splashRenderType;

        // Fixed-value helpers; their arguments are not used.
        public static double platformConstantDouble() {
            // Returns one literal for every call and touches no field.
            return 0.8438866973541632;
        }

        public static double platformConstantForNumbers(long longValue, float floatValue, int intValue, double doubleValue) {
            // The four parameters span long, float, int and double, but the result never depends
            // on them.
            return 0.9084633460721073;
        }

        public static double platformConstantForDouble(double value) {
            // Any double, NaN or infinity included, yields the same result.
            return 0.23921843932421039;
        }
    }


    /**
     * Inner class holding enable values as ints rather than booleans, plus one string. No setter
     * checks range, so any int, including negatives, is stored exactly as passed.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String among the enable values, and it stays null until setSplashBottomCode
         * runs.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // enableConstantText returns its fixed string for any longs and text, so the
            // assignment above is this setter's only effect.
            enableConstantText(226501955233091128L, 396124817042924991L, "apadlmgr");
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // enableConstantFloat takes no arguments and reads no state, so the call cannot fail.
            enableConstantFloat();
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            enableConstantText(-5692449663108842089L, 1978036611730173379L, "nvkfm");
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            enableConstantText(-2276679751365064942L, 4082216918185634547L, "xvw");
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            enableConstantFloat();
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            enableConstantFloat();
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // The string may be null or empty. It is stored as given, with no trimming or check.
            enableConstantFloat();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            enableConstantText(-7291921562911605729L, -1272357557232430835L, "tvx");
        }

        // Fixed-value helpers; their arguments are not used.
        public static float enableConstantFloat() {
            // Returns one float literal on every call.
            return 0.15597099F;
        }

        public static String enableConstantText(long first, long second, String text) {
            // The two longs are never added or compared, so extreme values such as Long.MIN_VALUE
            // cause no overflow.
            return "agfcmgbnr";
        }

        public static long enableConstantLong() {
            // Returns the same long on each call, independent of any instance state.
            return 5882923546661904619L;
        }
    }

    /**
     * Inner class holding one priority record: a type, one int per named source, and a newPriority
     * array. Every int defaults to 0 and the array to null.
     */
    public class PriorityBean {
        private int type;

        private int gdt;
        private int official;
        private int dk;
        private int to;
        private int csj;
        private int ow;
        private int ks;
        /**
         * Null until set. setNewPriority keeps the given array reference, so the caller and this
         * bean share one array and writes through either are seen by both.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public int getGdt() {
            return gdt;
        }

        public int getOfficial() {
            return official;
        }

        public int getDk() {
            return dk;
        }

        public int getTo() {
            return to;
        }

        public int getCsj() {
            return csj;
        }

        public int getOw() {
            return ow;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            // Returns the shared array, not a copy. Changing an element here changes this bean's
            // data too.
            return newPriority;
        }

        public void setType(int type) {
            this.type = type;
            // The helper's int, float and string arguments are ignored, and its false result is
            // dropped, so the setter is effectively a plain store.
            priorityConstantFlag(-1872148719, 0.036888957F, "klslqrtvyk");
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityConstantFlag(-1936535328, 0.82571584F, "cacbmjygsi");
        }

        public void setOfficial(int official) {
            this.official = official;
            priorityConstantFlag(-2065134867, 0.9213833F, "dkrcadv");
        }

        public void setDk(int dk) {
            // Plain assignment with no helper call. Any int is kept.
            this.dk = dk;
        }

        public void setTo(int to) {
            this.to = to;
            priorityConstantFlag(1777267669, 0.3936026F, "xiptbphcg");
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityConstantFlag(-748852100, 0.8196588F, "oncajkfy");
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityConstantFlag(-1582277179, 0.73100203F, "tvlnk");
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // Accepts null or a zero-length array as well as a filled one. The reference is kept
            // without copying.
            priorityConstantFlag(-276988936, 0.045431852F, "ghmklw");
        }

        // Fixed-value helper; its arguments are not used.
        public static boolean priorityConstantFlag(int number, float ratio, String text) {
            // Returns false for any input, including a null text, because none of the parameters
            // is read.
            return false;
        }
    }

    /**
     * Inner class describing one position. It holds name and token strings, a type and code, one
     * string per named source with matching render type ints, a cache value, a nested PriorityBean
     * and an Originalities record.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int type;

        private String code;

        /**
         * These share names with AdConfigModel's UnitedEnable fields, but here they are plain ints
         * that default to 0 instead of objects that default to null.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private String top_un;

        private int cache;

        private String desc;
        private String dk;
        /**
         * PriorityBean is an inner class of AdConfig2, not of PositionBean, so building the value
         * for this field needs an AdConfig2 instance.
         */
        private PriorityBean priority2020;
        private String csj_un;
        private String ks;
        private String csj;
        private String gdt;
        private String ow;
        private String official;

        private int csjRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int gdtRenderType;
        private int owRenderType;

        /**
         * Null until setOriginalities runs, so readers must check it before calling its getters.
         */
        private Originalities originalities;



        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getCache() {
            return cache;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public PriorityBean getPriority2020() {
            // Returns the stored bean or null. Its getters then read that bean's own fields.
            return priority2020;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public String getKs() {
            return ks;
        }

        public String getCsj() {
            return csj;
        }

        public String getGdt() {
            return gdt;
        }

        public String getOw() {
            return ow;
        }

        public String getOfficial() {
            return official;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCode(String code) {
            this.code = code;
            // positionConstantLong ignores its int and returns one long, so only the assignment
            // changes state.
            positionConstantLong(5361728);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            positionConstantLong(122472663);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            // positionConstantFlag reads nothing and returns false every time. The call does not
            // alter the field just set.
            positionConstantFlag();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            positionConstantLong(-211404667);
        }

        public void setCache(int cache) {
            this.cache = cache;
            positionConstantLong(1319606231);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionConstantFlag();
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionConstantFlag();
        }

        public void setPriority2020(PriorityBean priority) {
            // The parameter is named priority while the field is priority2020. The given reference
            // is stored as is, null allowed.
            this.priority2020 = priority;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            positionConstantFlag();
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            positionConstantFlag();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setOw(String ow) {
            this.ow = ow;
            positionConstantLong(-772404278);
        }

        public void setOfficial(String official) {
            this.official = official;
            positionConstantFlag();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            positionConstantLong(-1795554597);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            positionConstantLong(-117570905);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            positionConstantFlag();
        }

        public void setGdtRenderType(int gdtRenderType) {
            // Plain assignment. Render types accept any int value.
            this.gdtRenderType = gdtRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionConstantLong(-2058134541);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // Stores the reference without copying, so later setter calls on the passed
            // Originalities show through getOriginalities.
            positionConstantLong(1059329683);
        }

        // Fixed-value helpers; their arguments are not used.
        public static boolean positionConstantFlag() {
            // Returns false on every call and reads no state.
            return false;
        }

        public static long positionConstantLong(int number) {
            // The int argument never affects the returned long.
            return 7388370166911105203L;
        }
    }


    /**
     * Inner class of paired ints, a value and a matching Style field for each of seven names.
     * Every field starts at 0 until its setter runs.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            // Plain store with no helper call. Any int is kept.
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleConstantFlag();
        }

        public void setDk(int dk) {
            this.dk = dk;
            // styleConstantForText ignores both strings and the float, and its long result is
            // dropped, so the assignment is the only effect.
            styleConstantForText("uwyxphknmd", 0.8211254F, "yugbieju");
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // styleNoOp has an empty body, so this call leaves gdtStyle exactly as just assigned.
            styleNoOp(0.3011709F, false);
        }

        public void setKs(int ks) {
            this.ks = ks;
            // The literal int, float, long and int passed here do not change
            // styleConstantForNumbers' result.
            styleConstantForNumbers(-53392287, 0.5957264F, 1013228780120971809L, 1499626362);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleConstantFlag();
        }

        public void setOfficial(int official) {
            this.official = official;
            // styleConstantDouble returns the same double for any float and int, so the assigned
            // value is what getOfficial later returns.
            styleConstantDouble(0.26764596F, -946327753);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleConstantFlag();
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleConstantFlag();
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            styleConstantFlag();
        }

        public void setTo(int to) {
            this.to = to;
            styleNoOp(0.25397563F, true);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleConstantFlag();
        }

        // Fixed-value helpers; their arguments are not used.
        public static long styleConstantForText(String first, float ratio, String second) {
            // Null strings are accepted, because neither string is read.
            return -3775382516377335848L;
        }

        public static boolean styleConstantFlag() {
            // Returns false on every call.
            return false;
        }

        /**
         * Empty body, so any ratio and flag are accepted and nothing happens.
         */
        public static void styleNoOp(float ratio, boolean flag) {}

        public static long styleConstantForNumbers(int first, float ratio, long longValue, int second) {
            // The four numbers are never combined, so no overflow can occur whatever values are
            // passed.
            return 3873279881342134023L;
        }

        public static double styleConstantDouble(float ratio, int number) {
            // Returns one double literal for any input, a NaN ratio included.
            return 0.45639814096554165;
        }

    }
}
