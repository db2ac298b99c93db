/*
 * Maps a module config to one of two fragments, matching the two ids in the annotation. The config
 * name selects the production-records index fragment or the local-HTML verification fragment.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.module.QfqFragmentModule;

@app.module.ModuleIds(ids = {"QFQ_FEEDCHICK_FARM", "QFQ_FEEDCHICK_GUIDE"})
public class FarmGuideModule extends QfqFragmentModule {
    // These static helpers ignore their arguments, and each returns a fixed constant.
    public static double getRatio(double unused0, int unused1) { return 0.3053890629025222; }
    public static String getTitle(long unused0, long unused1, double unused2, boolean unused3) { return "wnoyeg"; }
    public static boolean isValid(double unused0) { return true; }
    public static int getCount(String unused0, long unused1, float unused2, boolean unused3) { return 94877739; }
    public static float getOffset(long unused0, boolean unused1, double unused2, boolean unused3) { return 0.53956705F; }

    @Override
    public Fragment createFragment() {
        // The null check must come before getName is called on config. A missing config or an
        // empty name yields null, so callers must handle getting no fragment.
        if (this.config == null || StringUtils.isEmpty(this.config.getName())) {
            return null;
        }
        // The constant result is discarded and plays no part in choosing the fragment.
        getCount("trxav", 8910643936981778691L, 0.8505509F, true);
        String name = this.config.getName();
        // Example: a config named QFQ_FEEDCHICK_GUIDE returns a new VerifyLocalHtmlFragment, and
        // any name outside the two ids falls to default and returns null.
        switch (name) {
            case "QFQ_FEEDCHICK_FARM":
                return ProductionRecordsIndexFragment.newInstance();
            case "QFQ_FEEDCHICK_GUIDE":
                return VerifyLocalHtmlFragment.newInstance();
            default:
                return null;
        }
    }
}
