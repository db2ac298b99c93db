/*
 * Registers under the single id QFQ_FEEDCHICK and creates a new RaiseChickFragment on every call,
 * without reading the config the way FarmGuideModule does.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import vch.qqf.common.module.QfqFragmentModule;

@app.module.ModuleIds(ids = "QFQ_FEEDCHICK")
public class RaiseChickFeedModule extends QfqFragmentModule {
    /**
     * Each static helper here ignores any arguments and returns a fixed value.
     */
    public static double scaleValue(double unused0) { return 0.021024985519580208; }
    public static int getRequestCode() { return 1646995356; }
    public static float getScale() { return 0.46502143F; }
    public static String getLabel(boolean unused0, boolean unused1, float unused2, int unused3) { return "jqx"; }

    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }
}
