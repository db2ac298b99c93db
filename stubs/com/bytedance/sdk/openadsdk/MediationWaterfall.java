// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): the waterfall of custom ADN loaders a request runs through,
// read from MediationConfig's custom local config (empty: the SDK fills the request itself).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoaderCallback;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MediationWaterfall {
    interface Result {
        void filled(MediationCustomBaseLoader loader, MediationAdEcpmInfo info, List<?> ads);

        void failed(int code, String msg);
    }

    private static final Map<String, MediationCustomInitLoader> INITS = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final class Entry {
        String adnName, initClass, appId, appKey, loaderClass, slotId;
        int biddingType;
    }

    private static List<Entry> entries(String type) {
        List<Entry> out = new ArrayList<>();
        TTAdConfig cfg = TTAdSdk.getConfig();
        JSONObject local = cfg != null && cfg.getMediationConfig() != null ? cfg.getMediationConfig().getCustomLocalConfig() : null;
        JSONArray adns = local != null ? local.optJSONArray("custom_adn") : null;
        for (int i = 0; adns != null && i < adns.length(); i++) {
            JSONObject adn = adns.optJSONObject(i);
            JSONArray slots = adn.optJSONArray("slots");
            for (int j = 0; slots != null && j < slots.length(); j++) {
                JSONObject slot = slots.optJSONObject(j);
                // A full-screen request (interstitial full) is also served by interstitial slots.
                String slotType = slot.optString("type");
                if (!type.equals(slotType) && !("full".equals(type) && "interstitial".equals(slotType))) continue;
                Entry e = new Entry();
                e.adnName = adn.optString("adn_name");
                e.initClass = adn.optString("init_class");
                e.appId = adn.optString("app_id");
                e.appKey = adn.optString("app_key");
                e.loaderClass = slot.optString("class");
                e.slotId = slot.optString("slot_id");
                e.biddingType = slot.optInt("bidding_type", 0);
                out.add(e);
            }
        }
        return out;
    }

    static boolean hasEntries(String type) {
        return !entries(type).isEmpty();
    }

    static void load(Context context, AdSlot slot, String type, Result result) {
        next(context, slot, entries(type), 0, result, 40000, "no ad");
    }

    private static void next(Context context, AdSlot slot, List<Entry> list, int index, Result result, int lastCode, String lastMsg) {
        if (index >= list.size()) {
            MAIN.post(() -> result.failed(lastCode, lastMsg));
            return;
        }
        Entry e = list.get(index);
        try {
            MediationCustomInitLoader init = INITS.get(e.initClass);
            if (init == null && e.initClass.length() > 0) {
                init = (MediationCustomInitLoader) Class.forName(e.initClass).getDeclaredConstructor().newInstance();
                INITS.put(e.initClass, init);
                init.initializeADN(context, new MediationCustomInitConfig(e.adnName, e.appId, e.appKey), new HashMap<>());
            }
            MediationCustomBaseLoader loader = (MediationCustomBaseLoader) Class.forName(e.loaderClass).getDeclaredConstructor().newInstance();
            final boolean[] done = new boolean[1];
            loader.attach(new MediationCustomServiceConfig(e.slotId, e.biddingType), new MediationCustomLoaderCallback() {
                @Override
                public void onLoadSuccess(double price, List<?> ads) {
                    if (done[0]) return;
                    done[0] = true;
                    String ecpm = price >= 0 ? String.valueOf(price) : "0";
                    result.filled(loader, new MediationAdEcpmInfo("pangle", e.adnName, e.slotId, ecpm, UUID.randomUUID().toString()), ads);
                }

                @Override
                public void onLoadFail(int code, String msg) {
                    if (done[0]) return;
                    done[0] = true;
                    next(context, slot, list, index + 1, result, code, msg);
                }

                @Override
                public void onEvent(String event, Object... args) {
                    Events l = LISTENERS.get(loader);
                    if (l != null) l.onEvent(event, args);
                }
            });
            Runnable start = () -> invokeLoad(loader, context, slot, new MediationCustomServiceConfig(e.slotId, e.biddingType));
            if (init != null) init.setOnInit(() -> MAIN.post(start)); else MAIN.post(start);
        } catch (Exception ex) {
            next(context, slot, list, index + 1, result, 40001, String.valueOf(ex));
        }
    }

    private static void invokeLoad(MediationCustomBaseLoader loader, Context context, AdSlot slot, MediationCustomServiceConfig config) {
        try {
            loader.getClass().getMethod("load", Context.class, AdSlot.class, MediationCustomServiceConfig.class).invoke(loader, context, slot, config);
        } catch (Exception ex) {
            loader.callLoadFail(40001, String.valueOf(ex));
        }
    }

    interface Events {
        void onEvent(String event, Object... args);
    }

    private static final Map<MediationCustomBaseLoader, Events> LISTENERS = new java.util.WeakHashMap<>();

    static void listen(MediationCustomBaseLoader loader, Events events) {
        LISTENERS.put(loader, events);
    }

    static MediationAdEcpmInfo ownEcpm(AdSlot slot) {
        return new MediationAdEcpmInfo("pangle", null, slot != null ? slot.getCodeId() : null, "0", UUID.randomUUID().toString());
    }
}
