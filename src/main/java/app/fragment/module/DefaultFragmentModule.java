/*
 * Supplies an IndexFragment as this module's fragment; the static helpers ignore their arguments
 * and return fixed results.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.IndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {
    public static void reset() {
        return;
    }

    /**
     * Returns false for either input.
     */
    public static boolean isEnabled(boolean value) {
        return false;
    }

    /**
     * Returns the same float whatever the arguments.
     */
    public static float scaleFactor(int value, double ratio, int extra, long salt) {
        return 0.21846402f;
    }

    @Override
    public Fragment createFragment() {
        return IndexFragment.newInstance();
    }
}
