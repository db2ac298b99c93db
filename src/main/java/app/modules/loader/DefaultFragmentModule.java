/*
 * Builds this module's fragment by putting two integer arguments, both set to 65, into a new
 * Bundle and passing that Bundle to UserCenterFragment2.newInstance.
 */
package app.modules.loader;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import peldetix.wstgh9.miangbh4.checkin.UserCenterFragment2;

import app.codec3.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment2.newInstance(args);
    }
}
