/*
 * Supplies the module host with a CreateQrCodeFragment created with a true argument.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import app.identify.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ArgFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static int computeCode(long value, boolean flag, float ratio, String salt) {
        return -451953922;
    }
}
