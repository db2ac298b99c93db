/*
 * Maps the module config's name to one of the tool or audit fragments, returning null when no
 * fragment applies. Most names map straight to a fragment. QFQ_MEASURE_TOOL_ITEM instead reads a
 * numeric typeId from the config's ext map and picks one of eleven measuring tools, each created
 * with false. The recordUsage and logEvent helpers return constants and do not affect which
 * fragment is chosen.
 */
package app.fragment.module;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.audit.IdentifyAuditFragment;
import app.identify.audit.AiAuditFragment;
import app.identify.IdentifyScanFragment;
import com.mirezo.identify.ui.tool.fragment.FlashlightFragment;
import com.mirezo.identify.ui.tool.fragment.AccelerationFragment;
import com.mirezo.identify.ui.tool.fragment.PlumbLineFragment;
import com.mirezo.identify.ui.tool.fragment.GradienterFragment;
import com.mirezo.identify.ui.tool.fragment.ProtractorFragment;
import com.mirezo.identify.ui.tool.fragment.ToolListFragment;
import com.mirezo.identify.ui.tool.fragment.MetalDetectorFragment;
import com.mirezo.identify.ui.tool.fragment.DailyToolFragment;
import com.mirezo.identify.ui.tool.fragment.DecibelMeterFragment;
import com.mirezo.identify.ui.tool.fragment.CompassFragment;
import com.mirezo.identify.ui.tool.fragment.LumeterFragment;
import com.mirezo.identify.ui.tool.fragment.DailyToolFragment2;
import com.mirezo.identify.ui.tool.fragment.ToolIndexFragment;
import com.mirezo.identify.ui.tool.fragment.MeasureToolFragment;
import com.mirezo.identify.ui.tool.fragment.RulerFragment;
import com.mirezo.identify.ui.tool.fragment.MagnifierFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A missing config or empty name yields null, so the caller gets no fragment.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            return null;
        }
        logEvent("xsvnhnaxh", 1754883399, 0.8603570910013693, 603308229);
        // Names are compared exactly and case-sensitively; an unknown name reaches the final null.
        switch (getConfig().getName()) {
            // The three audit names return screens whose factories take no arguments.
            case "QFQ_SCAN_AUDIT": {
                return IdentifyScanFragment.newInstance();
            }
            case "QFQ_AI_AUDIT": {
                return AiAuditFragment.newInstance();
            }
            case "QFQ_IDENTIFY_AUDIT": {
                return IdentifyAuditFragment.newInstance();
            }
            case "QFQ_TOOL_INDEX": {
                recordUsage(-1764029736387468658L, false);
                return ToolIndexFragment.newInstance();
            }
            case "QFQ_MEASURE_TOOL": {
                return MeasureToolFragment.newInstance();
            }
            case "QFQ_DAILY_TOOL": {
                // QFQ_DAILY_TOOL maps to ToolListFragment; DailyToolFragment belongs to
                // QFQ_DAILY_TOOL_3.
                return ToolListFragment.newInstance();
            }
            case "QFQ_DAILY_TOOL_2": {
                return DailyToolFragment2.newInstance();
            }
            case "QFQ_DAILY_TOOL_3": {
                recordUsage(-3998826989138286972L, false);
                return DailyToolFragment.newInstance();
            }

            case "QFQ_MEASURE_TOOL_ITEM": {
                recordUsage(5144041606922073876L, false);
                // -1 marks that no typeId was read; it stays -1 when the map is null or the cast
                // fails.
                int type = -1;
                Map<String, Object> map = getConfig().getExt();
                try {
                    if (map != null) {
                        logEvent("cesmqamlfx", -2112646986, 0.393136186118597, 28629733);
                        // The value must be a boxed Double: an Integer or String throws
                        // ClassCastException, and a missing key throws NullPointerException on
                        // unboxing, both caught below. Any fraction is truncated, so 3.7 becomes
                        // type 3.
                        type = (int) ((double) map.get("typeId"));
                        Log.e("TAG", "typeId:" + type);
                    }
                    recordUsage(9159783447008925456L, false);
                } catch (Exception e) {
                    Log.e("TAG", "errorMessage--->" + e.getMessage());
                    e.printStackTrace();
                }

                if (type == -1) {
                    return null;
                }

                // Types 1 to 11 each map to one tool fragment; any other value, such as 0 or 12,
                // leaves the switch and reaches the final null.
                switch (type) {
                    case 1: {
                        return ProtractorFragment.newInstance(false);
                    }
                    case 2: {
                        logEvent("sawryfe", 2003321625, 0.17169740419530122, -1811383820);
                        return RulerFragment.newInstance(false);
                    }
                    case 3: {
                        return CompassFragment.newInstance(false);
                    }
                    case 4: {
                        logEvent("dbrxkcvcmj", -1568885753, 0.5577379536075999, 1986836354);
                        return GradienterFragment.newInstance(false);
                    }
                    case 5: {
                        return DecibelMeterFragment.newInstance(false);
                    }
                    case 6: {
                        logEvent("ohtymbf", 167415818, 0.6216748911876477, -220535897);
                        return LumeterFragment.newInstance(false);
                    }
                    case 7: {
                        return MetalDetectorFragment.newInstance(false);
                    }
                    case 8: {
                        return AccelerationFragment.newInstance(false);
                    }
                    case 9: {
                        recordUsage(3608201384286189066L, true);
                        return PlumbLineFragment.newInstance(false);
                    }
                    case 10: {
                        return FlashlightFragment.newInstance(false);
                    }
                    case 11: {
                        recordUsage(5953318263487963889L, true);
                        return MagnifierFragment.newInstance(false);
                    }

                }

                // Leaves the outer switch for the shared null return instead of falling into
                // another case.
                break;
            }


        }

        // Reached for unknown names and for QFQ_MEASURE_TOOL_ITEM with an unmapped type.
        return null;
    }

    /**
     * Returns true whatever it is given; the calls above ignore the result.
     */
    public static boolean recordUsage(long value, boolean flag) {
        return true;
    }

    /**
     * Returns false for any input and records nothing.
     */
    public static boolean logEvent(String tag, int count, double ratio, int extra) {
        return false;
    }
}
