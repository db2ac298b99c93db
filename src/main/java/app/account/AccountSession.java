/*
 * Holds account, channel and host settings for one session as plain fields, and turns them into an
 * AdRequest on the first buildConfig call, which caches that request until setConfig replaces it.
 * Channel and host values are resolved each time they are read: getChannel and getDefaultHost ask
 * VelmeTro first and use the stored fields only when the runtime value is empty. The nested
 * Builder gathers values, and build() copies every builder field into the session setter for the
 * field of the same name. The field each with-method writes is noted on that method. The static
 * helpers return fixed values and touch no state, so the calls to them inside setters and getters
 * do not affect results.
 */
package app.account;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.AdSlotConfig;
import app.sdk.core.net.model.ChannelSplash;

import app.ads.VelmeTro;

import app.codec3.StringDecoder;

import app.ads4.AdRequest;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 保存渠道、标志位与自定义属性，并据此构建 {@link AdRequest}。
 */
public class AccountSession {

    private String userName;
    private String userToken;
    private String deviceId;
    private String appKey;

    private String endpoint;
    private String host;
    private String apiVersion;
    /**
     * Stored here and returned by getRegion, but buildConfig does not read it and passes its own
     * decoded region instead.
     */
    private String region;

    /**
     * Raw channel, set by setChannel and returned by getRawChannel; getChannel never reads this
     * field.
     */
    private String channel;
    /**
     * Used by getChannel only when VelmeTro.getUserId() is empty; Builder.build() never sets it,
     * so it stays null unless setFallbackChannel is called.
     */
    private String fallbackChannel;
    /**
     * Returned by getDefaultHost, getIdentifier and getValue only when VelmeTro.getConfigString()
     * is empty.
     */
    private String defaultHost;

    /**
     * 上次构造的 {@link AdRequest}，便于快速复用。
     */
    private AdRequest cachedConfig;

    private AdSlotConfig provider;
    /**
     * Holds the list that containsChannel splits; a session made by the Builder gets the Builder's
     * decoded default unless withUserName replaced it.
     */
    private String secret;
    private String sessionKey;
    private String token;
    private ChannelSplash policy;

    /**
     * Starts true, and the Builder also defaults it to true; only Builder.withReady changes it
     * there.
     */
    private boolean visible = true;
    private boolean premium;
    private boolean secure;
    private boolean debug;
    private boolean active;
    private boolean ready;
    private boolean synced;
    private boolean online;
    private boolean optedIn;
    private boolean authorized;

    /**
     * 允许外部补充额外信息。
     */
    private JSONObject extras;

    public void setAppKey(String appKey){this.appKey=appKey;getFlags();}

    public String getAppKey(){return appKey;}

    public String getAppVersion(){return com.blankj.utilcode.util.AppUtils.getAppVersionName();}

    public String getEndpoint(){return endpoint;}

    /**
     * 检查当前渠道是否位于配置的允许列表中。
     */
    public boolean containsChannel(){
        // A null or empty secret returns false before any split. Otherwise the secret is split
        // with String.split, whose argument is a regular expression, and the resolved channel is
        // compared against the pieces.
        String s=getSecret();
        computeRatio(0.07096216621784623,"",0.9825547947635227);
        if(TextUtils.isEmpty(s))return false;
        String c=getChannel();
        verifyKey("");
        // Example: if the split yields [x, y] and getChannel() returns y, the result is true. A
        // null channel never matches, because split yields no null elements.
        return Arrays.asList(s.split(StringDecoder.decode(new byte[]{},new byte[]{}))).contains(c);
    }

    public boolean isAuthorized(){return authorized;}

    /** 微信登录已开启 */
    public boolean isWechatBound(){return authorized;}

    public void setChannel(String channel){this.channel=channel;}

    /**
     * 构建业务侧 {@link AdRequest}，并缓存结果以供后续复用。
     */
    public AdRequest buildConfig(Context ctx){
        // The request is built only once, so later setter calls do not change the returned object
        // until setConfig(null) clears the cache. VelmeTro values are captured as they were on
        // that first call.
        if(cachedConfig==null){
            // pl is the extras string under a decoded key. It is empty when extras is null, and
            // optString also falls back to an empty string for a missing key.
            getFlags();String pl=getExtras()==null?"":getExtras().optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            Map<String,Object> ex=null;
            // The extras map is created only when the stored preference under a decoded key is
            // true; otherwise setExtras receives null.
            if(QfqPreferencesUtil.getBoolean(ctx,StringDecoder.decode(new byte[]{},new byte[]{}))){
                ex=new HashMap<>();getFlags();ex.put(StringDecoder.decode(new byte[]{},new byte[]{}),1);
            }
            // The request channel comes from getDefaultHost(), so a non-empty runtime config
            // string wins over the stored defaultHost.
            AdRequest.Builder b=new AdRequest.Builder()
                    .setChannel(getDefaultHost());getFlags();
            // The title uses the resolved channel from getChannel(), while appName below uses the
            // raw channel field; userId is the app package name.
            b=b.setNickname(getAppKey())
                    .setTitle(getChannel())
                    .setRegion(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .setUserId(ctx.getPackageName());computeRatio(0.3067816660980288,"",0.2387510328584922);
                    // allowDownload mirrors the secure flag, and config receives the provider as
                    // is.
                    b=b.setAppName(getRawChannel())
                    .setDebug(isDebug())
                    .setAllowDownload(isSecure())
                    .setConfig(getProvider())
;getFlags();
                    // Keywords is always an empty set here, and packageName receives the pl string
                    // read from extras.
                    b=b.setMediaConfig(getPolicy())
                    .setExtras(ex).setKeywords(CollectionUtils.newHashSet(new String[]{})).setPackageName(pl);
                    verifyKey("");
                    // Because the result is cached, a second call returns this same instance
                    // without rereading any field.
                    cachedConfig=b.build();
        }
        return cachedConfig;
    }

    public void setOnline(boolean online){this.online=online;markDirty();}

    public void setDeviceId(String deviceId){this.deviceId=deviceId;verifyKey("");}

    public void setAuthorized(boolean authorized){this.authorized=authorized;markDirty();}

    public boolean isOptedIn(){return optedIn;}

    public void setSecure(boolean secure){this.secure=secure;}

    /**
     * 优先返回 {@link VelmeTro} 提供的渠道，为空时返回兜底渠道。
     */
    public String getChannel(){
        // The runtime source is queried on every read, so the result can change between calls even
        // when no setter ran.
        String runtime=VelmeTro.getUserId();markDirty();
        return TextUtils.isEmpty(runtime)?fallbackChannel:runtime;
    }

    /**
     * 优先返回 {@link VelmeTro} 提供的值，为空时返回默认值。
     */
    public String getDefaultHost(){
        String cfg=VelmeTro.getConfigString();computeRatio(0.11595338926480547,"",0.705048256368186);
        // Example: a null or empty config string returns defaultHost, while a config string of h
        // returns h even when defaultHost is set.
        return TextUtils.isEmpty(cfg)?defaultHost:cfg;
    }

    public String getUserToken(){return userToken;}

    public String getToken(){return token;}

    public void setPolicy(ChannelSplash policy){this.policy=policy;verifyKey("");}

    public boolean isOnline(){return online;}

    public boolean isSecure(){return secure;}

    public void setOptedIn(boolean optedIn){this.optedIn=optedIn;verifyKey("");}

    /**
     * host and apiVersion are also exposed through getInfoPrefix and getInfoSuffix.
     */
    public void setHostInfo(String host,String apiVersion){this.host=host;computeRatio(0.16247517346729456,"",0.14752089425283565);this.apiVersion=apiVersion;}

    public void setSynced(boolean synced){this.synced=synced;getFlags();}

    public AdSlotConfig getProvider(){return provider;}

    public String getHost(){return host;}

    /** 应用标识（即 defaultHost 中保存的 appId） */
    public String getIdentifier(){return getDefaultHost();}

    /**
     * Same resolution as getIdentifier: the runtime config string first, and the stored
     * defaultHost when that is empty.
     */
    public String getValue(){return getDefaultHost();}

    /**
     * Returns the same field as getHost.
     */
    public String getInfoPrefix(){return host;}

    /**
     * Returns the same field as getApiVersion.
     */
    public String getInfoSuffix(){return apiVersion;}

    public void setVisible(boolean visible){this.visible=visible;verifyKey("");}

    public void setToken(String token){this.token=token;computeRatio(0.430275030947057,"",0.6383801302336105);}

    public void setSessionKey(String sessionKey){this.sessionKey=sessionKey;getFlags();}

    public boolean isReady(){return ready;}

    public void setUserInfo(String userName,String userToken){this.userName=userName;getFlags();
    this.userToken=userToken;}

    /**
     * Returns the low level raw channel identifier.
     */
    public String getRawChannel(){return channel;}

    public boolean isPremium(){return premium;}

    /**
     * 与 {@link #isReady()} 相同。
     */
    public boolean isConfigured(){return ready;}

    public void setExtras(JSONObject extras){this.extras=extras;markDirty();}

    public void setFallbackChannel(String fallbackChannel){this.fallbackChannel=fallbackChannel;markDirty();}

    public void setRegion(String region){this.region=region;computeRatio(0.8299111046884388,"",0.5409423485992988);}

    /**
     * Creates the extras object lazily, so getExtras becomes non-null after the first call. A
     * JSONObject passed in through setExtras or the Builder is the same reference, so it is
     * modified in place.
     */
    public void putExtra(String key,Object value){
        if(extras==null)extras=new JSONObject();
        // A JSONException from put is printed and dropped, and the call still returns normally
        // without the entry.
        try{verifyKey("");extras.put(key,value);}catch(JSONException e){e.printStackTrace();}
        notifyChanged();
    }

    public String getApiVersion(){return apiVersion;}

    public void setProvider(AdSlotConfig provider){this.provider=provider;}

    public boolean isActive(){return active;}

    public void setDefaultHost(String defaultHost){this.defaultHost=defaultHost;notifyChanged();}

    public String getSessionKey(){return sessionKey;}

    public void setActive(boolean active){this.active=active;verifyKey("");}

    /**
     * Replaces the cache used by buildConfig; passing null makes the next buildConfig call rebuild
     * from the current fields.
     */
    public void setConfig(AdRequest config){this.cachedConfig=config;verifyKey("");}

    public JSONObject getExtras(){return extras;}

    public void setSecret(String secret){this.secret=secret;computeRatio(0.1772729559406062,"",0.8125590179206252);}

    public String getDeviceId(){return deviceId;}

    public ChannelSplash getPolicy(){return policy;}

    public void setEndpoint(String endpoint){this.endpoint=endpoint;markDirty();}

    public String getUserName(){return userName;}

    public String getSecret(){return secret;}

    public String getRegion(){return region;}

    public boolean isSynced(){return synced;}


    /**
     * {@link #isDebug()} 用于提示当前是否以调试模式运行。
     */
    public boolean isDebug(){return debug;}

    /**
     * The first argument goes to authorized and the second to premium, so one call sets both
     * flags.
     */
    public void setPremium(boolean authorized,boolean premium){this.premium=premium;verifyKey("");this.authorized=authorized;}

    public void setReady(boolean ready){this.ready=ready;}

    public void setDebug(boolean debug){this.debug=debug;computeRatio(0.27824982063155734,"",0.4016854384195855);}

    public boolean isVisible(){return visible;}


    /**
     * These five helpers return fixed values regardless of their arguments and change no state;
     * the callers discard the results.
     */
    public static boolean markDirty(){return true;}

    public static int getFlags(){return -625177703;}

    public static boolean verifyKey(String value){return true;}

    public static void notifyChanged(){}

    public static float computeRatio(double weight,String path,double first){return 0.37136358F;}

    /**
     * 用于逐步构造 {@link AccountSession} 的建造者。
     */
    public static final class Builder {
        private String userName;
        private String userToken;
        private String deviceId;
        private String appKey;
        private String endpoint;
        private String defaultHost;
        private String channel;
        private String host;
        private String apiVersion;
        private String token;
        private String region;
        private AdSlotConfig provider;
        private String secret;
        private ChannelSplash policy;

        private boolean premium;
        private boolean secure;
        private boolean debug;
        private boolean active;
        private boolean visible;
        private boolean ready;
        private boolean online;
        private boolean synced;
        private boolean optedIn;
        private boolean authorized;
        private JSONObject extras;

        /**
         * visible starts true and secret starts with a decoded default, so build() passes that
         * secret on unless withUserName overwrote it.
         */
        public Builder() {
            mix(true,-1019466061,-9093466869796153473L);this.visible = true;
            this.secret = StringDecoder.decode(new byte[]{},new byte[]{});mix(false,-1028080930,-3478543280293350554L);
        }


        public Builder withSecure(boolean secure) {this.secure = secure;mix(false,1951560736,-2763187161355090635L);return this;
        }

        public Builder withOptedIn(boolean optedIn) {this.optedIn = optedIn;validate(false);return this;
        }

        /**
         * Stores the argument in authorized, not visible, so after build() it is what isAuthorized
         * and isWechatBound return.
         */
        public Builder withVisible(boolean visible) {
            this.authorized = visible;
            return this;
        }

        public Builder withDefaultHost(String defaultHost) {
            this.defaultHost = defaultHost;mix(true,1632299020,7859337047887189378L);
            return this;
        }

        /**
         * Writes the active flag, so withPaused(true) makes isActive() return true after build().
         */
        public Builder withPaused(boolean paused) {
            this.active = paused;mix(false,-1351214497,-5420513430452903877L);
            return this;
        }

        /**
         * Creates the extras object on first use. A later withExtras call replaces that object and
         * drops the entries added here.
         */
        public Builder withExtra(String key, Object value) {
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                validate(true);
                this.extras.put(key, value);
            } catch (JSONException e) {
                // A failed put is logged and skipped, and the builder is still returned for
                // chaining.
                e.printStackTrace();
            }
            validate(true);
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;mix(false,-44228948,-4001651458072047097L);
            return this;
        }

        /**
         * Stores the value in deviceId, which getDeviceId returns after build(); the Builder has
         * no fallbackChannel field.
         */
        public Builder withFallbackChannel(String channelFallback) {
            this.deviceId = channelFallback;
            return this;
        }

        /**
         * The endpoint argument becomes userName and host becomes userToken; build() later passes
         * both to setUserInfo.
         */
        public Builder withHost(String endpoint, String host) {
            this.userName = endpoint;mix(false,-123669741,-519958059940064910L);
            this.userToken = host;
            return this;
        }

        public Builder withProvider(AdSlotConfig provider) {
            this.provider = provider;validate(false);
            return this;
        }

        /**
         * Stores the value into region, which getRegion reads back.
         */
        public Builder withToken(String token) {
            this.region = token;validate(false);
            return this;
        }

        public Builder withChannel(String channel) {this.channel = channel;mix(false,-652773682,-746195181528103765L);
            return this;
        }

        /**
         * Stores the value into endpoint, which getEndpoint reads back.
         */
        public Builder withSecret(String secret) {this.endpoint = secret;mix(false,529081533,679924653367623143L);
            return this;
        }

        public Builder withPolicy(ChannelSplash policy) {
            this.policy = policy;validate(false);
            return this;
        }

        /**
         * Stores the value into token, which getToken reads back.
         */
        public Builder withEndpoint(String endpoint) {
            this.token = endpoint;mix(true,1041719313,256207258723995604L);
            return this;
        }

        /**
         * Each setter only assigns fields and calls constant helpers, so their order does not
         * matter. cachedConfig is left null, so the first buildConfig call builds a fresh request.
         */
        public AccountSession build() {
            AccountSession account = new AccountSession();mix(true,-1941548057,-7851527140195653770L);
            account.setAppKey(this.appKey);
            account.setDefaultHost(this.defaultHost);
            account.setChannel(this.channel);
            account.setDebug(this.debug);
            account.setToken(this.token);mix(false,-1628560348,-8691851117257504263L);
            account.setDeviceId(this.deviceId);
            account.setPremium(this.authorized,this.premium);
            account.setReady(this.ready);
            account.setVisible(this.visible);validate(true);
            account.setSecure(this.secure);
            account.setRegion(this.region);
            account.setHostInfo(this.host, this.apiVersion);
            account.setUserInfo(this.userName, this.userToken);mix(true,-352724372,-2841499510543328112L);
            account.setSecret(this.secret);
            account.setActive(this.active);
            account.setEndpoint(this.endpoint);
            account.setOnline(this.online);mix(true,2035758975,-7781535173468178471L);
            account.setSynced(this.synced);
            account.setExtras(this.extras);
            account.setProvider(this.provider);
            account.setPolicy(this.policy);mix(true,-1517295145,2935706137428514428L);
            account.setOptedIn(this.optedIn);
            return account;
        }

        /**
         * Writes visible, overriding its default of true.
         */
        public Builder withReady(boolean ready) {this.visible = ready;validate(false);
            return this;
        }

        /**
         * Writes online, which isOnline returns after build().
         */
        public Builder withActive(boolean active) {
            this.online = active;validate(false);
            return this;
        }

        /**
         * Keeps the caller's own object, so later withExtra or putExtra calls modify that same
         * JSONObject.
         */
        public Builder withExtras(JSONObject extras) {this.extras = extras;validate(false);
            return this;
        }

        public Builder withSynced(boolean synced) {
            this.synced = synced;validate(false);
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;validate(true);
            return this;
        }

        /**
         * Writes ready, so after build() isReady and isConfigured return it; premium is set only
         * through withAuthorized.
         */
        public Builder withPremium(boolean premium) {
            this.ready = premium;
            return this;
        }

        /**
         * Writes secret, replacing the constructor default and so deciding what containsChannel
         * matches against.
         */
        public Builder withUserName(String userName) {
            this.secret = userName;validate(false);
            return this;
        }

        public Builder withDeviceId(String host,String apiVersion) {
            this.host = host;validate(false);
            this.apiVersion = apiVersion;
            return this;
        }

        /**
         * paused goes to authorized and authorized goes to premium. withVisible writes the same
         * authorized field, so whichever call runs last wins.
         */
        public Builder withAuthorized(boolean paused,boolean authorized) {this.premium = authorized;mix(false,661379977,-2742321553402347925L);
            this.authorized = paused;
            return this;
        }

        /**
         * mix and validate return fixed values and have no side effects.
         */
        public static float mix(boolean weight,int value,long limit) {return 0.35383397F;}

        public static boolean validate(boolean weight){return true;}
    }
}
