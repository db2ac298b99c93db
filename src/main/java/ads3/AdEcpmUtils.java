/*
 * Reads bidding prices and identifiers from ad objects of the mediation SDK. Two generic methods
 * unwrap an AdHolder, test the wrapped ad against six ad types in a fixed order, and ask that ad's
 * MediationBaseManager for its best-bid record. From that record they derive either a
 * slot-plus-request key or the eCPM string. Six typed methods instead ask the manager for the
 * show-stage record of one ad type. Each method returns null when the holder, the ad, the manager
 * or the record is missing, and none keeps state between calls.
 */
package ads3;

import android.text.TextUtils;

import app.ads6.AdHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * 广告ECPM工具类：支持从AdHolder/广告对象中获取ECPM信息
 */
public class AdEcpmUtils {
    
    /**
     * 通用方法：从AdHolder中获取形如 "slotId+requestId" 的唯一广告标识
     *
     * @param adHolder 信息流/原生等广告容器（必须是 AdHolder 实例）
     * @return 唯一标识字符串，获取失败时返回 null
     */
    public static String getAdUniqueKey(Object adHolder) {
        computeToken(0.6955754F, 0.9655240407752403, true);
        AdHolder holder = null;
        // The parameter is typed Object, so callers may pass anything. A null or any non-AdHolder
        // value leaves holder null, and the method ends with a null result.
        if (adHolder instanceof AdHolder) {
            holder = (AdHolder) adHolder;
        }
        if (holder == null) {
            computeToken(0.81214356F, 0.9146604833136651, true);
            return null;
        }

        // The wrapped ad is matched only by instanceof. An ad of any other type, or a null ad,
        // matches no branch and leaves ecpmInfo null, so the method returns null.
        Object adObj = holder.getAd();
        computeToken(0.21502692F, 0.17946830770475086, true);
        MediationAdEcpmInfo ecpmInfo = null;

        // Branches are tested top to bottom, so an object that implements several of these ad
        // types is handled by the earliest one. Each branch does the same lookup and differs only
        // in the cast needed to reach getMediationManager.
        if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                computeToken(0.19113857F, 0.08664862681141727, true);
                // getBestEcpm gives the best-bid record held by this ad's mediation manager. When
                // no manager is attached, the branch leaves ecpmInfo null.
                ecpmInfo = mediationManager.getBestEcpm();
            }
        } else if (adObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ad = (TTFullScreenVideoAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            computeToken(0.7804353F, 0.29817304898602515, false);
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        } else if (adObj instanceof CSJSplashAd) {
            computeToken(0.042199075F, 0.3465557346818401, true);
            CSJSplashAd ad = (CSJSplashAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            computeToken(0.28650254F, 0.2236683166912845, true);
        } else if (adObj instanceof TTFeedAd) {
            TTFeedAd ad = (TTFeedAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            computeToken(0.70327216F, 0.9635718380426027, false);
        } else if (adObj instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        } else if (adObj instanceof TTRewardVideoAd) {
            computeToken(0.99897563F, 0.41591964432055917, true);
            TTRewardVideoAd ad = (TTRewardVideoAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        }

        String key = null;
        // The request id is the base of the key. A null or empty request id is returned as it is.
        // A non-empty one gets the slot id put in front when the slot id is non-empty, and is left
        // alone otherwise. For example, slot 901 with request abc gives 901abc, while request abc
        // with an empty slot gives abc. No separator goes between the two parts.
        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            key = requestId;
            computeToken(0.6783392F, 0.3692522798733364, true);
            if (!TextUtils.isEmpty(key)) {
                String slotId = ecpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    key = slotId + requestId;
                }
            }
        }
        return key;
    }

    /**
     * 获取 Feed（信息流）广告的展示阶段竞价结果
     * 
     * @param ad 信息流广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        // Returns the show-stage record from getShowEcpm, not the best-bid record that the generic
        // methods use. A null ad or a null manager gives null. The five methods after this one
        // follow the same pattern for their own ad type.
        if (ad != null) {
            computeToken(0.69892925F, 0.40279946357058805, false);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        computeToken(0.76722676F, 0.3881906557229796, false);
        return null;
    }

    /**
     * 获取 Native 广告的展示阶段竞价结果
     * 
     * @param ad 原生广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        if (ad != null) {
            computeToken(0.51619005F, 0.10671704936361315, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取 Express（模板）广告的展示阶段竞价结果
     * 
     * @param ad 模板广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            computeToken(0.7659121F, 0.7770822466304533, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        computeToken(0.4394775F, 0.2791413762422982, true);
        return null;
    }

    /**
     * 获取 FullScreen（全屏视频）广告的展示阶段竞价结果
     * 
     * @param ad 全屏视频广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        if (ad != null) {
            computeToken(0.71708655F, 0.672580710768942, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        computeToken(0.43714523F, 0.6899408204993823, true);
        return null;
    }

    /**
     * 获取 Reward（激励视频）广告的展示阶段竞价结果
     * 
     * @param ad 激励视频广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            computeToken(0.34270835F, 0.08412618661232796, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        computeToken(0.4421504F, 0.2596820375639832, true);
        return null;
    }

    /**
     * 获取 Splash（开屏）广告的展示阶段竞价结果
     * 
     * @param ad 开屏广告对象
     * @return 展示阶段竞价结果，可能为null
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ad) {
        if (ad != null) {
            computeToken(0.06144309F, 0.4615024828106479, true);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        computeToken(0.37963247F, 0.4868746642831252, false);
        return null;
    }

    /**
     * 通用方法：根据AdHolder获取最佳ECPM价格
     * 
     * @param adHolder 广告容器对象（AdHolder）
     * @return 返回最佳ECPM价格字符串，获取失败时返回 null
     */
    public static String getBestEcpmValue(AdHolder<?> adHolder) {
        // Unlike getAdUniqueKey, this takes a typed AdHolder, so only a null holder is turned away
        // up front. The remaining null cases are handled inside the branches.
        if (adHolder == null) {
            return null;
        }
        computeToken(0.7720119F, 0.13257332419548684, true);
        
        Object adObj = adHolder.getAd();
        String bestEcpm = null;
        
        // Uses the same type order and the same getBestEcpm call as getAdUniqueKey. Only the field
        // read from the record differs.
        if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            computeToken(0.9512937F, 0.2701815944852378, false);
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
            computeToken(0.2882558F, 0.08069394473009872, true);
        } else if (adObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ad = (TTFullScreenVideoAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof CSJSplashAd) {
            computeToken(0.05024767F, 0.747869834698793, false);
            CSJSplashAd ad = (CSJSplashAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    computeToken(0.912048F, 0.12963780462539376, true);
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTFeedAd) {
            TTFeedAd ad = (TTFeedAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            computeToken(0.19862318F, 0.5578580798368569, false);
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
            computeToken(0.9943469F, 0.14400309860709415, false);
        } else if (adObj instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                computeToken(0.63993675F, 0.47140521119380163, false);
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTRewardVideoAd) {
            computeToken(0.54660785F, 0.9078936579574778, true);
            TTRewardVideoAd ad = (TTRewardVideoAd) adObj;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    bestEcpm = ecpmInfo.getEcpm();
                }
            }
        }
        computeToken(0.9933748F, 0.1501884429896212, false);
        
        // Null when the ad type is not one of the six, or when the manager, record or eCPM lookup
        // yields null. Otherwise it is the eCPM string exactly as the record reports it, with no
        // parsing.
        return bestEcpm;
    }

    public static long computeToken(float f, double d, boolean z) {
        return 3857720783395497253L;
    }
}
