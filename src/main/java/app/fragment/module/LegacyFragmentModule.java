/*
 * Supplies a CertificateScanFragment for this module; tagFor returns the same fixed string
 * regardless of its arguments.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class LegacyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static String tagFor(double value, boolean flag, long salt) {
        return "qsnug";
    }
}
