// Stand-in for the maker's shared library vch.qqf.common (not served): a tab module whose page is a fragment.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig model) {
        this.config = model;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        getFragment();
    }

    /** The module's page, created on first use. */
    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void onModuleSelected(Context context, boolean pointer, boolean extend) {
    }
}
