/*
 * Chooses which ad unit id to request for a given ad type code, position code and channel, reading
 * the configuration held by AdSdkManager and wrapping the result in an AdRequestInfo.
 * getAdForPosition is the main entry point: it tries the cached splash and media ids, then a
 * platform-wide switch, then the position's own settings, and finally per-type priority rules,
 * stopping at the first non-null result. Channel choice mixes weighted random draws, a per-type
 * sequential order whose cursor is kept in ConfigCache, and a stored index that selects one part
 * of a multi-part id. Show counts for two types are kept in MMKV, and two helpers place a
 * DigitCounterView overlay on screen. Many steps call getInit2020 or getChannel2020, whose results
 * are discarded.
 */
package ads3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.ads2.AdSdkManager;
import app.display.DisplayUtils;
import app.codec2.StringDecoderHolder;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import adsdk.core.api.base.registry.SdkRegistry;
import app.sdk.main.ad.view.DigitCounterView;
import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.AdSlotConfig;
import app.sdk.core.net.model.ChannelSplash;

/**
 * Every method is static and the class has no fields, so all shared state lives in AdSdkManager,
 * ConfigCache and MMKV. Throughout, the int type codes map to the PlatformBean getters in the same
 * way: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull.
 * Code 6 and any other value match no branch.
 */
public class AdManager2 {

    /**
     * Builds a request from a position's per-channel ids. The channel string picks which getter
     * supplies the id and the render type, and pickSplitItem then narrows a multi-part id to one
     * part. An unrecognized channel or an empty id gives null. The getDk branch sets no render
     * type, so the render type stays 0 for it.
     */
    private static AdRequestInfo createPositionAd(AdConfig2.PositionBean positionBean, String channel,
            int type) {
        getChannel2020(0.808968137128749D, "");
        AdRequestInfo adRequestInfo = null;
        int i2 = 0;
        String str;
        // Branches are tested in order, and the first decoded key that equals channel decides
        // which id getter is used.
        if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            str = pickSplitItem(channel, positionBean.getCsj(), type);
            i2 = positionBean.getCsjRenderType();
        } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            getInit2020(false, 0.5045765F, 4011757578637715088L);
            str = pickSplitItem(channel, positionBean.getGdt(), type);
            i2 = positionBean.getGdtRenderType();
        } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            str = pickSplitItem(channel, positionBean.getDk(), type);
        } else {
            getChannel2020(0.2926000109352237D, "");
            if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                str = pickSplitItem(channel, positionBean.getOfficial(), type);
                i2 = positionBean.getOfficialRenderType();
            } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                getChannel2020(0.08390245065467283D, "");
                str = pickSplitItem(channel, positionBean.getKs(), type);
                i2 = positionBean.getKsRenderType();
            } else if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                str = pickSplitItem(channel, positionBean.getOw(), type);
                getInit2020(false, 0.30390245F, -2542805742872976246L);
                i2 = positionBean.getOwRenderType();
            } else {
                str = null;
            }
        }
        // Board name, board token and description are each copied only when non-empty, so an empty
        // config value leaves that field unset by this method.
        if (str != null) {
            adRequestInfo = new AdRequestInfo(str, channel, i2);
            getChannel2020(0.6549565343531752D, "");
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adRequestInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adRequestInfo.setAdModule(positionBean.getBoardToken());
            }
            getInit2020(true, 0.09021032F, -1786643800412179338L);
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adRequestInfo.setDesc(positionBean.getDesc());
            }
        }
        getChannel2020(0.4157049105516012D, "");
        return adRequestInfo;
    }

    /**
     * Returns a random channel other than str, drawn from platforms whose channel matches one of
     * three decoded keys. Returns null when str is empty or no other channel qualifies. The size
     * check protects pickRandomItem, because Random.nextInt(0) throws on an empty list.
     */
    public static String pickChannel(String str) {
        if (StringUtils2.isEmpty(str)) {
            return null;
        }
        getInit2020(true, 0.39252597F, -3970032341632579196L);
        List<String> availableChannels = getAvailableChannels(str);
        if (availableChannels.size() == 0) {
            return null;
        }
        getChannel2020(0.23695475257832943D, "");
        return pickRandomItem(availableChannels);
    }

    /**
     * Counts shows only for types 5 and 4. The key is a decoded prefix followed by the type, so
     * type 4 gives the prefix followed by "4". A stored count of 3 becomes 4, while a negative
     * count is written back unchanged and stays negative.
     */
    public static void increaseShowCount(int type) {
        if (type == 5 || type == 4) {
            getChannel2020(0.5279262890665681D, "");
            String substring = StringDecoderHolder.decode(new byte[]{}, new byte[]{}) + type;
            int showCount = getShowCount(type);
            getInit2020(false, 0.4745074F, -2250524745547990373L);
            int nextCount = showCount >= 0 ? showCount + 1 : showCount;
            MMKV.defaultMMKV().encode(substring, nextCount);
        }
        getChannel2020(0.23239128002297382D, "");
    }

    /**
     * Types other than 5 and 4 return -1 without touching storage. For 5 and 4 the value is read
     * with the same prefix-plus-type key that increaseShowCount writes, so the two methods must
     * keep that key format in step.
     */
    public static int getShowCount(int i) {
        if (i != 5) {
            if (i != 4) {
                getInit2020(false, 0.91766584F, 5230443345757013646L);
                return -1;
            }
        }
        getInit2020(true, 0.9745501F, 2113825567892303818L);
        return MMKV.defaultMMKV().decodeInt(StringDecoderHolder.decode(new byte[]{}, new byte[]{}) + i);
    }

    /**
     * Centers the counter view horizontally and leaves its top margin at 0. With WRAP_CONTENT
     * params (-2), a 1080-pixel-wide screen and a calculated width of 300, leftMargin is (1080 -
     * 300) / 2 = 390. Without a context the params keep zero margins.
     */
    private static void centerHorizontally(DigitCounterView digitCounterView) {
        if (digitCounterView != null) {
            getInit2020(false, 0.37759137F, 8177755835602256866L);
            Context context = digitCounterView.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                getChannel2020(0.98849619394556D, "");
                layoutParams.leftMargin = (screenWidth - digitCounterView.getCalWidth()) / 2;
            }
            digitCounterView.setLayoutParams(layoutParams);
        }
        getInit2020(true, 0.23273432F, -5158653017924568315L);
    }

    /**
     * Reads the stored split index for a channel and type, keyed by a decoded prefix, the channel
     * and the type code joined together. An empty channel returns 0 at once, which selects the
     * first part. This method only reads the index and never writes it.
     */
    private static int loadSplitIndex(String str, int i) {
        if (StringUtils2.isEmpty(str)) {
            return 0;
        }
        getInit2020(true, 0.18024153F, -853795232157170671L);
        return ConfigCache.getIndex(StringDecoderHolder.decode(new byte[]{}, new byte[]{}) + str + i);
    }

    /**
     * Returns a request for the platform entry whose channel equals a fixed decoded key, choosing
     * the id and render type by type code. A type with no branch, or a missing config or platform
     * list, gives null. The decoded value d is used both as the channel stored in the request and
     * as the channel key for the split index.
     */
    public static AdRequestInfo getPlatformAd(int i) {
        String d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
        getInit2020(false, 0.6169605F, -5626202520170101077L);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdRequestInfo adRequestInfo = null;
        if (adConfig != null) {
            List<AdConfig2.PlatformBean> platform = adConfig.getPlatform();
            if (platform != null && !platform.isEmpty()) {
                getChannel2020(0.9929911130186148D, "");
                for (AdConfig2.PlatformBean platformBean : platform) {
                    if (StringDecoderHolder.decode(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                        String str = d;
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        if (i != 4) {
                                            if (i != 5) {
                                                if (i == 7) {
                                                    getInit2020(false, 0.6869186F, 1247473190268134264L);
                                                    adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getInteractionfull(), i), d, platformBean.getInteractionfullRenderType());
                                                }
                                            } else {
                                                adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getFullscreen(), i), d, platformBean.getFullscreenRenderType());
                                            }
                                        } else {
                                            getInit2020(true, 0.67040795F, -2721816583044238292L);
                                            adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getReward(), i), d, platformBean.getRewardRenderType());
                                        }
                                    } else {
                                        getChannel2020(0.7127375070294809D, "");
                                        adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getInteraction(), i), d, platformBean.getInteractionRenderType());
                                    }
                                } else {
                                    adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getBanner(), i), d, platformBean.getBannerRenderType());
                                    getChannel2020(0.24951712833454764D, "");
                                }
                            } else {
                                adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getSplash(), i), d, platformBean.getSplashRenderType());
                            }
                        } else {
                            adRequestInfo = new AdRequestInfo(pickSplitItem(str, platformBean.getFeed(), i), d, platformBean.getFeedRenderType());
                            getInit2020(true, 0.010024428F, 3403825912279289172L);
                        }
                        // only the first matching platform is used
                        break;
                    }
                    getChannel2020(0.7585534510801551D, "");
                }
            }
        }
        if (adRequestInfo != null) {
            getChannel2020(0.10297414420960083D, "");
            adRequestInfo.setSource(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestInfo;
    }

    /**
     * Reports whether a type is enabled in a UnitedEnable block, which requires the getter for
     * that type to return a value above 0. Unknown type codes give false. unitedEnable must be
     * non-null; the only caller checks this before passing it in.
     */
    private static boolean isEnabled(int i, AdConfig2.UnitedEnable unitedEnable) {
        getInit2020(true, 0.47787678F, -7046075102226287334L);
        boolean z = false;
        if (i == 0) {
            if (unitedEnable.getFeedEnable() > 0) {
                z = true;
            }
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 7) {
                                getInit2020(true, 0.044228375F, -801141218002082783L);
                                if (unitedEnable.getInteractionfullEnable() > 0) {
                                    z = true;
                                }
                            }
                        } else {
                            getChannel2020(0.5106886026513353D, "");
                            if (unitedEnable.getFullscreenEnable() > 0) {
                                z = true;
                            }
                        }
                    } else if (unitedEnable.getRewardEnable() > 0) {
                        z = true;
                    }
                } else {
                    if (unitedEnable.getInteractionEnable() > 0) {
                        z = true;
                    }
                    getChannel2020(0.1915093408225712D, "");
                }
            } else if (unitedEnable.getBannerEnable() > 0) {
                z = true;
            }
        } else {
            getInit2020(true, 0.26782513F, -6047048153309013846L);
            if (unitedEnable.getSplashEnable() > 0) {
                z = true;
            }
        }
        getInit2020(true, 0.13673794F, -8390754557742659295L);
        return z;
    }

    /**
     * Picks a channel for a position by a weighted draw over its priority2020 weights, then looks
     * up that channel's id and render type on the position. For most channels a missing id falls
     * back to the platform-wide entry for that channel. When priority2020 is absent, the per-type
     * rules in getPriorityAdByType are used instead.
     */
    private static AdRequestInfo getPriorityAd(AdConfig2.PositionBean positionBean, int i) {
        getInit2020(true, 0.14947194F, 2078800352343562573L);
        AdConfig2.PriorityBean priority2020 = positionBean.getPriority2020();
        getChannel2020(0.3758079547511114D, "");
        AdRequestInfo adRequestInfo;
        if (priority2020 != null) {
            HashMap<String, String> buildPriorityMap = buildPriorityMap(priority2020);
            getInit2020(false, 0.38037086F, 5983732118227895970L);
            // pickWeightedKey returns null for an empty map, and buildPriorityMap produces an
            // empty map when every weight is negative.
            String pickChannel2 = pickWeightedKey(buildPriorityMap);
            String str2;
            int i2;
            // A null draw, or a channel that matches none of the branches below, leaves str2 null
            // and the render type 0.
            if (pickChannel2 != null) {
                if (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    getInit2020(true, 0.013000369F, 9053931288346720775L);
                    str2 = pickSplitItem(pickChannel2, positionBean.getCsj(), i);
                    i2 = positionBean.getCsjRenderType();
                } else if (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    str2 = pickSplitItem(pickChannel2, positionBean.getGdt(), i);
                    getChannel2020(0.02342696907701869D, "");
                    i2 = positionBean.getGdtRenderType();
                } else if (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    i2 = positionBean.getOfficialRenderType();
                    str2 = pickSplitItem(pickChannel2, positionBean.getOfficial(), i);
                } else if (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    getInit2020(true, 0.7715466F, -1512558777796111112L);
                    i2 = positionBean.getKsRenderType();
                    str2 = pickSplitItem(pickChannel2, positionBean.getKs(), i);
                } else if (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    i2 = positionBean.getOwRenderType();
                    str2 = pickSplitItem(pickChannel2, positionBean.getOw(), i);
                } else {
                    str2 = null;
                    i2 = 0;
                }
            } else {
                str2 = null;
                i2 = 0;
            }
            // For these two channels the position's id is used even when it is null, so
            // getPlatformAdByChannel is never tried for them.
            if (pickChannel2 != null && (pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))
                    || pickChannel2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{})))) {
                getChannel2020(0.6130639869352039D, "");
                adRequestInfo = new AdRequestInfo(str2, pickChannel2, i2);
            } else {
                getChannel2020(0.7675426108171436D, "");
                if (str2 == null) {
                    // When the draw gave null, getPlatformAdByChannel receives null. equals(null)
                    // is false for each non-null platform channel, so the result is null.
                    adRequestInfo = getPlatformAdByChannel(pickChannel2, i);
                } else {
                    adRequestInfo = new AdRequestInfo(str2, pickChannel2, i2);
                }
            }
            getChannel2020(0.6734573792238795D, "");
        } else {
            // getPriorityAdByType dereferences the ad config without a check; on the path from
            // getAdForPosition the config has already been confirmed present.
            adRequestInfo = getPriorityAdByType(i);
        }
        // Board name, token and description are copied only when the board name is non-empty. A
        // position with a token but no board name gets neither field copied, and a null request
        // skips all three.
        if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
            getInit2020(false, 0.39339042F, -7251347080797076658L);
            if (adRequestInfo != null) {
                if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                    adRequestInfo.setAdModuleName(positionBean.getBoardName());
                }
                getInit2020(false, 0.7529598F, 6027894045711903230L);
                if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                    adRequestInfo.setAdModule(positionBean.getBoardToken());
                }
                getChannel2020(0.7300452723113929D, "");
                if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                    adRequestInfo.setDesc(positionBean.getDesc());
                }
            }
        }
        getChannel2020(0.0403019688695907D, "");
        return adRequestInfo;
    }

    /**
     * Finds the first platform entry whose channel equals str and builds a request from its id for
     * the type. str serves as both the split-index channel and the request's channel. The ad
     * config must be present, because getAdConfig() is dereferenced without a null check. No
     * matching entry, or an unhandled type code, gives null.
     */
    private static AdRequestInfo getPlatformAdByChannel(String str, int i) {
        String str2 = str;
        getInit2020(false, 0.4485938F, 6656529835985809567L);

        List<AdConfig2.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdRequestInfo adRequestInfo = null;
        if (platform != null && platform.size() > 0) {
            AdConfig2.PlatformBean platformBean = null;
            Iterator<AdConfig2.PlatformBean> it2 = platform.iterator();
            while (it2.hasNext()) {
                AdConfig2.PlatformBean next = it2.next();
                getChannel2020(0.04230575094261457D, "");
                // getChannel() is called on each entry scanned before a match, so those entries
                // are expected to carry a non-null channel.
                if (next.getChannel().equals(str2)) {
                    platformBean = next;
                    break;
                }
                getInit2020(false, 0.13585353F, 6292359994598180154L);
            }
            if (platformBean != null) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    if (i != 5) {
                                        if (i == 7) {
                                            getInit2020(false, 0.50531286F, -1782138704743032523L);
                                            adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getInteractionfull(), i), str2, platformBean.getInteractionfullRenderType());
                                        }
                                    } else {
                                        adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getFullscreen(), i), str2, platformBean.getFullscreenRenderType());
                                    }
                                } else {
                                    getChannel2020(0.10187954721460446D, "");
                                    adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getReward(), i), str2, platformBean.getRewardRenderType());
                                }
                            } else {
                                getChannel2020(0.07186949824939981D, "");
                                adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getInteraction(), i), str2, platformBean.getInteractionRenderType());
                            }
                        } else {
                            adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getBanner(), i), str2, platformBean.getBannerRenderType());
                            getChannel2020(0.9670267479410435D, "");
                        }
                    } else {
                        adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getSplash(), i), str2, platformBean.getSplashRenderType());
                    }
                } else {
                    adRequestInfo = new AdRequestInfo(pickSplitItem(str2, platformBean.getFeed(), i), str2, platformBean.getFeedRenderType());
                    getChannel2020(0.7471221827946722D, "");
                }
            }
        }
        getInit2020(true, 0.28692007F, -8400084371977384927L);
        return adRequestInfo;
    }

    /**
     * Only splash (type 1) is served from the current channel splash config, with render type 1
     * and a decoded channel. Any other type, or no current config, gives null so that the caller
     * moves on. An empty splash id still yields a request here.
     */
    public static AdRequestInfo getSplashCacheAd(int i) {
        ChannelSplash currentConfig = AdSdkManager.getInstance().getCurrentConfig();
        getInit2020(false, 0.70206404F, -2498073592568622350L);
        if (currentConfig == null) {
            return null;
        }
        getChannel2020(0.968144013852228D, "");
        if (i == 1) {
            return new AdRequestInfo(currentConfig.getSplash(), StringDecoderHolder.decode(new byte[]{}, new byte[]{}), 1);
        }
        getInit2020(false, 0.058181345F, -1485044298928070038L);
        return null;
    }

    /**
     * Serves only type 0, and only for positions whose own type is 0, returning the position's id
     * for a fixed decoded channel through getTopUnAd. A position code with no match, a missing
     * config or any other type returns null.
     */
    public static AdRequestInfo getPositionAd(String str, int i) {
        if (i != 0) {
            getChannel2020(0.5077250223449237D, "");
            return null;
        } else if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else {
            AdConfig2.PositionBean findPosition = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
            if (findPosition != null) {
                getInit2020(true, 0.289492F, 8916075684694295862L);
                // A position whose own type is not 0 is rejected even though the requested type is
                // 0.
                if (findPosition.getType() != 0) {
                    return null;
                }
                getInit2020(true, 0.5374168F, 813547471902683929L);
                return getTopUnAd(findPosition, StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Unlike getPlatformAd, this method takes the channel as an argument and skips pickSplitItem,
     * so a multi-part id is passed on whole. The render type is always 0. An empty id for the type
     * gives null rather than a request with an empty id.
     */
    public static AdRequestInfo getPlatformAdByType(int i, String channel) {
        AdConfig2.PlatformBean platformBean = null;

        AdRequestInfo adRequestInfo = null;
        getChannel2020(0.1816617868688044D, "");

        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            getInit2020(false, 0.60388905F, 180334418173705653L);
            for (AdConfig2.PlatformBean platform : AdSdkManager.getInstance()
                    .getAdConfig().getPlatform()) {
                // getChannel() is called on each entry scanned before a match, so those channels
                // are expected to be non-null.
                if (platform.getChannel().equals(channel)) {
                    platformBean = platform;
                    break;
                }
                getChannel2020(0.2150469705620528D, "");
            }
        }
        getChannel2020(0.0030204168081979788D, "");
        if (platformBean != null) {
            // The type checks here run in a different order from the other methods but cover the
            // same seven codes with the same getters.
            if (i == 4) {
                getChannel2020(0.5278473485696213D, "");
                if (!StringUtils2.isEmpty(platformBean.getReward())) {
                    adRequestInfo = new AdRequestInfo(platformBean.getReward(), channel, 0);
                }
            } else {
                getChannel2020(0.4623524660180811D, "");
                if (i == 0) {
                    if (!StringUtils2.isEmpty(platformBean.getFeed())) {
                        adRequestInfo = new AdRequestInfo(platformBean.getFeed(), channel, 0);
                    }
                } else {
                    getInit2020(false, 0.33656257F, 4897362757200129815L);
                    if (i == 3) {
                        if (!StringUtils2.isEmpty(platformBean.getInteraction())) {
                            adRequestInfo = new AdRequestInfo(platformBean.getInteraction(), channel, 0);
                        }
                    } else {
                        getInit2020(false, 0.31084412F, -6405504691247315106L);
                        if (i == 5) {
                            if (!StringUtils2.isEmpty(platformBean.getFullscreen())) {
                                adRequestInfo = new AdRequestInfo(platformBean.getFullscreen(), channel, 0);
                            }
                        } else if (i == 1) {
                            getInit2020(false, 0.77069384F, -4613932725223869930L);
                            if (!StringUtils2.isEmpty(platformBean.getSplash())) {
                                adRequestInfo = new AdRequestInfo(platformBean.getSplash(), channel, 0);
                            }
                        } else {
                            getInit2020(false, 0.27962625F, 3881912593754264142L);
                            if (i == 2) {
                                if (!StringUtils2.isEmpty(platformBean.getBanner())) {
                                    adRequestInfo = new AdRequestInfo(platformBean.getBanner(), channel, 0);
                                }
                            } else {
                                getInit2020(true, 0.57118136F, 8475970392334435686L);
                                if (i == 7 && !StringUtils2.isEmpty(platformBean.getInteractionfull())) {
                                    adRequestInfo = new AdRequestInfo(platformBean.getInteractionfull(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        return adRequestInfo;
    }

    /**
     * Returns a creative style for a position and channel, or 0. The channel selects a style and a
     * percentage from getOriginalities(), which is expected to be non-null. The style is returned
     * only when a random draw falls under that percentage. An unknown channel, a null channel or
     * an unknown position gives 0.
     */
    public static int getOriginalityStyle(String str, String str2) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        AdConfig2.PositionBean positionBean =
                findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
        getChannel2020(0.7059177825538194D, "");
        int style = 0;
        if (positionBean != null) {
            getChannel2020(0.5922528387920775D, "");
            if (str2 != null) {
                int official;
                int official2;
                if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                    official = positionBean.getOriginalities().getCsjStyle();
                    official2 = positionBean.getOriginalities().getCsj();
                } else {
                    getInit2020(false, 0.6136661F, -1850764436908027572L);
                    if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                        official = positionBean.getOriginalities().getGdtStyle();
                        official2 = positionBean.getOriginalities().getGdt();
                    } else if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                        official = positionBean.getOriginalities().getDkStyle();
                        getChannel2020(0.7612690441239254D, "");
                        official2 = positionBean.getOriginalities().getDk();
                    } else if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                        official = positionBean.getOriginalities().getOfficialStyle();
                        official2 = positionBean.getOriginalities().getOfficial();
                    } else {
                        getChannel2020(0.9863264488860308D, "");
                        if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                            official = positionBean.getOriginalities().getToStyle();
                            official2 = positionBean.getOriginalities().getTo();
                        } else if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                            official = positionBean.getOriginalities().getKsStyle();
                            getInit2020(false, 0.78314894F, -3823516356220010631L);
                            official2 = positionBean.getOriginalities().getKs();
                        } else if (str2.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                            official = positionBean.getOriginalities().getOwStyle();
                            official2 = positionBean.getOriginalities().getOw();
                        } else {
                            official2 = 0;
                            official = 0;
                        }
                    }
                }
                getInit2020(false, 0.7714732F, -195065496998288666L);
                // the second value is a percentage chance of using the style
                if (official2 > 0) {
                    // Math.random() lies in [0, 1), so random ranges from 0 to 99. With a
                    // percentage of 30, the style is used when random is 0 to 29, which is 30
                    // chances in 100. A value of 100 or more always passes, and 0 or less never
                    // reaches the draw.
                    int random = (int) (Math.random() * 100.0d);
                    getChannel2020(0.734770196674772D, "");
                    if (official2 > random) {
                        style = official;
                    }
                }
            }
        }
        getChannel2020(0.29108231157660935D, "");
        return style;
    }

    /**
     * Walks the type's newPriority list in order, one entry per call, with the cursor stored in
     * ConfigCache under str. For a list of 3 codes, successive calls return the channels for
     * entries 0, 1 and 2, then null once the index reaches 3. A code that getChannelByType does
     * not know still advances the cursor and returns null for that call.
     */
    private static String getNextPriorityChannel(AdConfig2.PriorityBean priorityBean, String str) {
        String str2;
        getInit2020(false, 0.08179331F, -900667249811558879L);
        // A null or empty newPriority array gives null without reading or writing the cursor.
        if (priorityBean.getNewPriority() == null || priorityBean.getNewPriority().length <= 0) {
            str2 = null;
        } else {
            int length = priorityBean.getNewPriority().length;
            getInit2020(false, 0.7534066F, -7094585018337964234L);
            int index = ConfigCache.getIndex(str);
            // Once the cursor reaches the array length, this method returns null for that key on
            // every call, which leaves the choice to the weighted draw in getPriorityAdByType.
            if (index < length) {
                getInit2020(true, 0.09312689F, -7977120340003222842L);
                str2 = getChannelByType(priorityBean.getNewPriority()[index]);
                getChannel2020(0.20939534496487278D, "");
                // The cursor is advanced after the read, so the next call moves to the following
                // entry. Nothing in this method resets it.
                ConfigCache.setIndex(str, index + 1);
            } else {
                str2 = null;
            }
        }
        getInit2020(true, 0.5629982F, -2106651278202382994L);
        return str2;
    }


    /**
     * Collects the channels of platform entries other than str whose channel equals one of three
     * decoded keys. A channel listed in more than one entry is added once per entry, which raises
     * its odds in pickRandomItem. Every entry's channel is dereferenced, so each one is expected
     * to be non-null.
     */
    private static List<String> getAvailableChannels(String str) {
        ArrayList arrayList = new ArrayList();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getInit2020(true, 0.2743979F, 5021595588908543384L);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    getChannel2020(0.26841638233718057D, "");
                    // The requested channel itself is skipped, so pickChannel returns either a
                    // different channel or null.
                    if (!platformBean.getChannel().equals(str)) {
                        if (platformBean.getChannel().equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{})) || platformBean.getChannel().equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                            arrayList.add(platformBean.getChannel());
                        } else {
                            getChannel2020(0.1149210307513786D, "");
                            if (platformBean.getChannel().equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                                arrayList.add(platformBean.getChannel());
                            }
                        }
                    }
                }
            }
        }
        getChannel2020(0.8445531804167083D, "");
        return arrayList;
    }

    /**
     * The list must be non-empty, because Random.nextInt(0) throws IllegalArgumentException;
     * pickChannel checks the size before calling. A single entry is returned without a draw.
     * nextInt(size) returns a value from 0 to size - 1, which is always a valid index.
     */
    private static String pickRandomItem(List<String> list) {
        if (list.size() == 1) {
            getChannel2020(0.16617391471653142D, "");
            return list.get(0);
        }
        int nextInt = new Random().nextInt(list.size());
        getChannel2020(0.5965967902099758D, "");
        if (nextInt < list.size()) {
            return list.get(nextInt);
        }
        getInit2020(false, 0.90992016F, 464014195491028450L);
        return null;
    }

    /**
     * Maps two decoded channels to the position's getTop_un or getCsj_un id. Any other channel, an
     * empty channel or an empty id returns null. The render type is 0. Unlike getPriorityAd, board
     * name, token and description are each copied under their own non-empty check.
     */
    public static AdRequestInfo getTopUnAd(AdConfig2.PositionBean positionBean, String channel) {
        String top_un;
        AdRequestInfo adRequestInfo = null;
        if (StringUtils2.isEmpty(channel)) {
            getChannel2020(0.7133480416250533D, "");
            return null;
        }
        getInit2020(true, 0.70918113F, 738301228029834573L);
        if (channel.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
            top_un = positionBean.getTop_un();
        } else if (channel.equals(StringDecoderHolder.decode(new byte[]{}, new byte[]{}))) {
            getInit2020(false, 0.6645723F, -7110559083194556460L);
            top_un = positionBean.getCsj_un();
        } else {
            top_un = null;
        }
        if (!StringUtils2.isEmpty(top_un)) {
            adRequestInfo = new AdRequestInfo(top_un, channel, 0);
            getChannel2020(0.09654517666585971D, "");
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adRequestInfo.setAdModuleName(positionBean.getBoardName());
            }
            getInit2020(false, 0.17188835F, 8110304710256153291L);
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adRequestInfo.setAdModule(positionBean.getBoardToken());
            }
            getInit2020(true, 0.5729213F, -392548091118320792L);
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adRequestInfo.setDesc(positionBean.getDesc());
            }
        }
        return adRequestInfo;
    }

    /**
     * Builds a channel-to-weight map for pickWeightedKey. When at least one weight is positive,
     * only the positive weights are added, as decimal strings: getCsj 3, getGdt 0 and getKs 2 give
     * two keys with values "3" and "2". Otherwise the fallback adds an entry for each weight that
     * is exactly 0 and leaves out the negatives, so all-negative weights give an empty map.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig2.PriorityBean priorityBean) {
        HashMap<String, String> hashMap = new HashMap();
        if (priorityBean.getCsj() <= 0) {
            getChannel2020(0.9162102987753413D, "");
            // Together the nested checks reach the fallback only when all seven weights are 0 or
            // less; any positive weight drops through to the code below.
            if (priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0) {
                getInit2020(false, 0.66358304F, -7058055435523520973L);
                if (priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                    // no positive weight configured: fall back to default weights
                    getInit2020(true, 0.0218184F, 8865794090743013668L);
                    // In the fallback the stored weight values come from decoded strings rather
                    // than from the bean, and pickWeightedKey must be able to parse them as ints.
                    if (priorityBean.getCsj() >= 0) {
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priorityBean.getGdt() >= 0) {
                        getInit2020(true, 0.056202114F, -2033620123571479241L);
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priorityBean.getDk() >= 0) {
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    getChannel2020(0.7862385755700594D, "");
                    if (priorityBean.getOfficial() >= 0) {
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priorityBean.getTo() >= 0) {
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    getInit2020(false, 0.8549603F, 1647328402222287935L);
                    if (priorityBean.getKs() >= 0) {
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (priorityBean.getOw() >= 0) {
                        getInit2020(true, 0.7248308F, 7998034419423970399L);
                        hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                    }
                    return hashMap;
                }
            }
        }
        // Weights are stored as decimal strings, so 3 becomes "3", because pickWeightedKey parses
        // them back with Integer.parseInt.
        if (priorityBean.getCsj() > 0) {
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
        }
        if (priorityBean.getGdt() > 0) {
            getInit2020(false, 0.0037063956F, 5838336509230043045L);
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
        }
        if (priorityBean.getDk() > 0) {
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
        }
        getChannel2020(0.8830293800885368D, "");
        if (priorityBean.getOfficial() > 0) {
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
        }
        if (priorityBean.getTo() > 0) {
            getChannel2020(0.5781519794072342D, "");
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
        }
        if (priorityBean.getKs() > 0) {
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
        }
        getChannel2020(0.007634608395540865D, "");
        if (priorityBean.getOw() > 0) {
            hashMap.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
        }
        return hashMap;
    }

    /**
     * Draws a key at random, weighted by the parsed value. For {"a": "2", "b": "0"} the list is a,
     * a, a, b, so a is drawn 3 times in 4. Each value must parse as an int: a null value throws
     * from requireNonNull, and non-numeric text throws NumberFormatException. A negative weight
     * adds no copies, and if every weight is negative the list is empty and nextInt(0) throws. An
     * empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        String str = null;
        if (map.size() > 0) {
            Set<String> keySet = map.keySet();
            getChannel2020(0.4797879667235989D, "");
            ArrayList arrayList = new ArrayList();
            // each key is added weight + 1 times, then one entry is drawn at random
            for (String str2 : keySet) {
                String weight = map.get(str2);
                Objects.requireNonNull(weight);
                int parseInt = Integer.parseInt(weight);
                for (int i2 = 0; i2 <= parseInt; i2++) {
                    getChannel2020(0.48252682244246425D, "");
                    arrayList.add(str2);
                }
            }
            getChannel2020(0.25533908422944684D, "");
            str = (String) arrayList.get(new Random().nextInt(arrayList.size()));
        }
        getInit2020(false, 0.79280865F, -6683006385655483579L);
        if (str != null) {
            return str;
        }

        return null;
    }

    /**
     * Translates a newPriority code to a decoded channel name. Codes 1, 2, 3, 4, 5, 8 and 10 each
     * have a branch, and any other code gives null.
     */
    private static String getChannelByType(int i) {
        String d;
        getChannel2020(0.5272451268065432D, "");
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 8) {
                                if (i == 10) {
                                    d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
                                    getChannel2020(0.2116793062704989D, "");
                                } else {
                                    d = null;
                                }
                            } else {
                                getChannel2020(0.6766457323318953D, "");
                                d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
                    getChannel2020(0.3886291703117931D, "");
                }
            } else {
                getInit2020(true, 0.70709723F, 1179857987061036974L);
                d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            d = StringDecoderHolder.decode(new byte[]{}, new byte[]{});
        }
        getInit2020(false, 0.7032983F, -8732492153927021279L);
        return d;
    }

    /**
     * Centers the counter view on screen and then shifts it 100 pixels down. On a 1080 by 1920
     * screen with a calculated size of 300 by 200, leftMargin is 390 and topMargin is (1920 - 200)
     * / 2 + 100 = 960. Without a context both margins stay 0.
     */
    private static void layoutCenter(DigitCounterView digitCounterView) {
        if (digitCounterView != null) {
            getInit2020(false, 0.44156063F, 8977483992880639827L);
            Context context = digitCounterView.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                getInit2020(true, 0.31049F, 7911847898724988320L);
                layoutParams.topMargin = ((DisplayUtils.getScreenHeight(context) - digitCounterView.getCalHeight()) / 2) + 100;
                layoutParams.leftMargin = (screenWidth - digitCounterView.getCalWidth()) / 2;
            }
            getChannel2020(0.8481675840077486D, "");
            digitCounterView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns the first position whose code equals str, or null for a null or empty list.
     * getCode() is called on each entry scanned, so those codes are expected to be non-null. A
     * null str matches nothing.
     */
    private static AdConfig2.PositionBean findPosition(List<AdConfig2.PositionBean> list, String str) {
        AdConfig2.PositionBean positionBean = null;

        getInit2020(true, 0.12846494F, -2548690458955695236L);
        if (list != null && list.size() > 0) {
            Iterator<AdConfig2.PositionBean> it2 = list.iterator();
            while (it2.hasNext()) {
                AdConfig2.PositionBean next = it2.next();
                if (next.getCode().equals(str)) {
                    positionBean = next;
                    getInit2020(true, 0.5316733F, 3119947167207132183L);
                    break;
                }
            }
        }
        getInit2020(false, 0.8641252F, -4968827095051825737L);
        return positionBean;
    }

    /**
     * Builds a request for an explicit channel. When the position code matches, the position's own
     * ids are used; otherwise the platform-wide entry for that channel is used. An empty channel
     * or a missing config returns null before any lookup.
     */
    public static AdRequestInfo getAd(String str, String str2, int i) {
        if (TextUtils.isEmpty(str2)) {
            getChannel2020(0.1644720220491489D, "");
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        getChannel2020(0.11476975473566287D, "");
        AdConfig2.PositionBean findPosition =
                findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
        AdRequestInfo adRequestInfo;
        if (findPosition != null) {
            getChannel2020(0.6326572584883654D, "");
            adRequestInfo = createPositionAd(findPosition, str2, i);
        } else {
            adRequestInfo = getPlatformAdByChannel(str2, i);
        }
        getChannel2020(0.9321342475936488D, "");
        return adRequestInfo;
    }

    /**
     * Returns the id of the first platform entry whose channel equals str. Returns null when none
     * matches or when the config or platform list is missing or empty.
     */
    public static String getPlatformId(String str) {
        getChannel2020(0.8823759652157276D, "");
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            getInit2020(true, 0.7902867F, -1302801056981408952L);
            for (AdConfig2.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(str)) {
                    String id = platformBean.getId();
                    getChannel2020(0.707687335669569D, "");
                    return id;
                } else {
                    getInit2020(false, 0.4874187F, 2862317567408156490L);
                }
            }
        }
        getChannel2020(0.707687335669569D, "");
        return null;
    }

    /**
     * Chooses a channel for a type from the global priority list. It first takes the next entry of
     * the sequential newPriority walk; once that walk is used up or yields no channel, it makes a
     * weighted draw from the same bean. The ad config must be present. A null or empty channel
     * ends with null rather than a lookup.
     */
    private static AdRequestInfo getPriorityAdByType(int i) {
        getInit2020(true, 0.21376956F, -4071677908864931381L);
        AdConfig2.PriorityBean findPriority =
                findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), i);
        AdRequestInfo adRequestInfo = null;
        if (findPriority != null) {
            getInit2020(false, 0.14346123F, 7945806401942453014L);
            String nextPriorityChannel =
                    getNextPriorityChannel(findPriority, StringDecoderHolder.decode(new byte[]{}, new byte[]{}) + i);
            if (nextPriorityChannel == null) {
                getInit2020(true, 0.5663904F, -7401557244657558939L);
                nextPriorityChannel = pickWeightedKey(buildPriorityMap(findPriority));
            }
            getInit2020(false, 0.40225607F, -8748336613153705924L);
            // An empty channel is treated like null and yields no request.
            if (nextPriorityChannel != null && !nextPriorityChannel.equals("")) {
                adRequestInfo = getPlatformAdByChannel(nextPriorityChannel, i);
            }
        }
        getChannel2020(0.9583229162377742D, "");
        return adRequestInfo;
    }

    /**
     * Returns the first priority bean whose type equals i, or null when none matches or the list
     * is null or empty.
     */
    private static AdConfig2.PriorityBean findPriority(List<AdConfig2.PriorityBean> list, int i) {
        getInit2020(false, 0.39188248F, -7291338469850578547L);
        if (list != null && list.size() > 0) {
            for (AdConfig2.PriorityBean priorityBean : list) {
                if (priorityBean.getType() == i) {
                    return priorityBean;
                }
                getInit2020(false, 0.15667671F, 3094617933177196536L);
            }
        }
        return null;
    }

    /**
     * Tries the sources in a fixed order and returns the first non-null result: the current splash
     * config (type 1 only), the cached media info (types 1 and 4), the platform-wide entry when
     * switchTo is 1, and then the position's rules. Reordering these steps changes which source
     * wins when several could serve the same type.
     */
    public static AdRequestInfo getAdForPosition(String str, int i) {
        AdRequestInfo splashAd = getSplashCacheAd(i);
        getChannel2020(0.3166138793185418D, "");
        if (splashAd != null) {
            return splashAd;
        }
        getInit2020(true, 0.5033096F, -7733544315680277736L);
        // For type 1 this step is reached only when there is no current splash config, because
        // getSplashCacheAd otherwise returns a request.
        AdRequestInfo adRequestInfo2 = getCachedAd(i);
        if (adRequestInfo2 != null) {
            return adRequestInfo2;
        }
        getInit2020(true, 0.027326703F, -7784291771525431685L);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }
        getChannel2020(0.5315671697788809D, "");
        // A platform result on this path has its source set twice, first inside getPlatformAd and
        // then here. A null result falls through to the position lookup.
        if (adConfig.getSwitchTo() == 1) {
            adRequestInfo2 = getPlatformAd(i);
            if (adRequestInfo2 != null) {
                getInit2020(false, 0.94586897F, 4953127700673241766L);
                adRequestInfo2.setSource(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                return adRequestInfo2;
            }
        }
        getChannel2020(0.64343582558703D, "");
        AdConfig2.PositionBean findPosition =
                findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), str);
        // For a known position, getTop_unEnable is checked before getCsj_unEnable, and priority
        // weighting is used only when both are 0 or less. A null result from getTopUnAd is
        // returned as it is, with no further fallback.
        if (findPosition != null) {
            getChannel2020(0.26550374436923874D, "");
            if (findPosition.getTop_unEnable() > 0) {
                adRequestInfo2 = getTopUnAd(findPosition, StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            } else {
                getInit2020(true, 0.32559794F, 6768018906446706920L);
                if (findPosition.getCsj_unEnable() > 0) {
                    adRequestInfo2 = getTopUnAd(findPosition, StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                } else {
                    adRequestInfo2 = getPriorityAd(findPosition, i);
                }
            }
        } else {
            getChannel2020(0.9520712054365921D, "");
            // When no position matches, the global top_un enable block is used whenever it exists,
            // even if it disables this type. The csj_un block is consulted only when the top_un
            // block is null.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isEnabled(i, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    getInit2020(false, 0.19505131F, -9152852966645926020L);
                    adRequestInfo2 = getPlatformAdByType(i, StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                }
                getChannel2020(0.9688207546229123D, "");
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                getInit2020(true, 0.37095672F, -4941785622638308230L);
                if (isEnabled(i, AdSdkManager.getInstance()
                        .getAdConfig().getCsj_unEnable())) {
                    adRequestInfo2 = getPlatformAdByType(i, StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // An absent or disabled enable block, or an empty id, leaves the result null, which
            // passes the type on to the global priority rules.
            if (adRequestInfo2 == null) {
                getInit2020(false, 0.49417365F, 4891617576343256105L);
                adRequestInfo2 = getPriorityAdByType(i);
            }
        }
        getChannel2020(0.7009498713701376D, "");
        return adRequestInfo2;
    }

    // Picks one part of a split ad id list by the stored rotation index.
    private static String pickSplitItem(String str, String str2, int i) {
        if (StringUtils2.isEmpty(str2)) {
            getChannel2020(0.43928560025324515D, "");
            return null;
        } else if (!str2.contains(StringDecoderHolder.decode(new byte[]{-18}, new byte[]{}))) {
            return str2;
        } else {
            getChannel2020(0.7701321648269152D, "");
            // The split uses a separately decoded pattern, which String.split reads as a regular
            // expression. Trailing empty parts are dropped, so a string made only of pattern
            // matches gives no parts and a null result.
            List asList = Arrays.asList(str2.split(StringDecoderHolder.decode(new byte[]{}, new byte[]{})));
            if (asList.size() > 0) {
                getInit2020(false, 0.73419875F, 7441529670361574425L);
                // The stored index is clamped to the part list. An index of -1 gives the first
                // part, and with three parts an index of 5 gives the third, while an in-range
                // index of 1 gives the second.
                int loadSplitIndex = loadSplitIndex(str, i);
                if (loadSplitIndex < 0) {
                    loadSplitIndex = 0;
                }
                getInit2020(true, 0.65187246F, -3220106414251497990L);
                return loadSplitIndex >= asList.size() ? (String) asList.get(asList.size() - 1) : (String) asList.get(loadSplitIndex);
            }
            return null;
        }
    }

    /**
     * Adds a DigitCounterView to the current activity's window decor, placed by layoutCenter. A
     * translationZ of 50 draws it above sibling views with lower elevation. A missing activity or
     * window, or a decor view that is not a ViewGroup, leaves the screen unchanged, and any
     * Throwable is swallowed. Each call adds another view, and nothing here removes an earlier
     * one.
     */
    public static void showOverlay() {
        try {
            Activity obtainActivity = SdkRegistry.getInstance().getCurrentActivity();
            getChannel2020(0.4179102777361271D, "");
            if (obtainActivity != null) {
                Window window = obtainActivity.getWindow();
                if (window != null) {
                    DigitCounterView digitCounterView = new DigitCounterView(obtainActivity);
                    getChannel2020(0.13344136483398827D, "");
                    layoutCenter(digitCounterView);
                    digitCounterView.setTranslationZ(50.0f);
                    View decorView = window.getDecorView();
                    getChannel2020(0.07531963593601265D, "");
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(digitCounterView);
                    }
                }
            }
        } catch (Throwable th) {
            getChannel2020(0.9808363433250018D, "");
        }
    }

    /**
     * Serves the splash (type 1) and reward (type 4) ids from the media info, using the type code
     * itself as the render type and a decoded channel. Other types, or no media info, return null.
     */
    public static AdRequestInfo getCachedAd(int i) {
        AdSlotConfig adMediaInfo = AdSdkManager.getInstance().getAdMediaInfo();
        AdRequestInfo adRequestInfo = null;
        if (adMediaInfo == null) {
            return null;
        }
        getInit2020(true, 0.04038787F, -6467997929576081783L);
        // Only types 1 and 4 have an id here, and the media ids are wrapped without an emptiness
        // check.
        if (i != 1) {
            if (i == 4) {
                adRequestInfo = new AdRequestInfo(adMediaInfo.getReward(), StringDecoderHolder.decode(new byte[]{}, new byte[]{}), 4);
            }
        } else {
            getChannel2020(0.7187274056352948, "");
            adRequestInfo = new AdRequestInfo(adMediaInfo.getSplash(), StringDecoderHolder.decode(new byte[]{}, new byte[]{}), 1);
        }
        getInit2020(true, 0.7922408F, -5090849822737004444L);
        return adRequestInfo;
    }

    /**
     * Adds a horizontally centered DigitCounterView to the given group at translationZ 50. A null
     * group does nothing, and any Throwable thrown while creating or adding the view is ignored.
     * Each call adds another view to the group.
     */
    public static void addOverlay(ViewGroup viewGroup) {
        if (viewGroup != null) {
            try {
                Context context = viewGroup.getContext();
                DigitCounterView digitCounterView = new DigitCounterView(context);
                getChannel2020(0.9968303150584499D, "");
                centerHorizontally(digitCounterView);
                digitCounterView.setTranslationZ(50.0f);
                viewGroup.addView(digitCounterView);
            } catch (Throwable th) {
            }
        }
        getInit2020(true, 0.5767451F, -5921765453835962474L);
    }

    // Returns a fixed value; callers ignore the result.
    public static float getInit2020(boolean z, float f, long l) {
        return 0.5077926F;
    }

    // Returns a fixed value; callers ignore the result.
    public static int getChannel2020(double d, String s) {
        return 498893836;
    }

}
