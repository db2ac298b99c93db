/*
 * Chooses between the AI identify screen and the identify history screen from the module config,
 * reading a display style and a type-id string from the config's ext map. The style defaults to 2
 * and is forced back to 2 unless it is between 2 and 6. For the config names QFQ_IDENTIFY and
 * QFQ_AI, the parsed type ids are written into static fields of ScanManager before the fragment is
 * built.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.IdentifyHistoryFragment;
import app.identify.IdentifyAiFragment;

import app.identify2.ScanManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * AI识图
 */
public class IdentifyAiFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        labelFor(0.6676365f, 0.5296223564303986, 1756830429);
        int style = 2;
        String typeIds = null;
        // Without a config, the defaults (style 2, null typeIds) go to the history fragment.
        if (config != null) {
            if (config.getExt() != null) {
                timestampOf(0.9230339636775803);
                Object o1 = config.getExt().get("style");
                Object o2 = config.getExt().get("typeIds");
                if (o1 instanceof String && !StringUtils.isEmpty((String) o1)) {
                    // parseInt throws NumberFormatException on a non-numeric style string, and
                    // nothing here catches it.
                    style = Integer.parseInt((String) o1);
                }
                labelFor(0.59346426f, 0.6077362575550163, -1154896425);
                // A non-string typeIds value is ignored and stays null.
                if (o2 instanceof String) {
                    typeIds = (String) o2;
                }
            }

            timestampOf(0.4379726321650912);

            //限制值为2到6的枚举类型
            if (style != 2 && style !=
                    3 && style !=
                    4 && style != 5 && style != 6) {
                labelFor(0.5791213f, 0.4273276745274558, -1854013858);
                style = 2;
            }
            timestampOf(0.334295116280086);
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                // A null parse result leaves the previous static value in place.
                int[] groupIds = ScanManager.getInstance().parseIntArray(typeIds);
                if (groupIds != null) {
                    ScanManager.groupIds = groupIds;
                }
            }

            if ("QFQ_AI".equals(config.getName())) {
                labelFor(0.594696f, 0.8400970376183915, 2116563289);
                int[] groupIds = ScanManager.getInstance().parseIntArray(typeIds);
                if (groupIds != null) {
                    ScanManager.emptyGroupIds = groupIds;
                }
                // QFQ_AI returns early; every other name, including QFQ_IDENTIFY, falls through to
                // the history fragment.
                return IdentifyAiFragment.newInstance(style, typeIds);
            }
        }
        return IdentifyHistoryFragment.newInstance(style, typeIds, false);
    }

    public static double ratio(double value) {
        return 0.8111793120002676;
    }

    public static long timestampOf(double value) {
        return -366381382228021350L;
    }

    public static String labelFor(float value, double ratio, int salt) {
        return "ragsbacogy";
    }
}
