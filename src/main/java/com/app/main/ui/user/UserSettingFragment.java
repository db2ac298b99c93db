/*
 * Shows the settings screen. onCreateView builds the settings items, then sets the logo image by
 * looking up a mipmap under a decoded name. The same seven-tap listener as on the user center
 * calls IntentLauncher.openDiagnostics. newInstance attaches an empty argument Bundle.
 */
package com.app.main.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.app.main.R;

import app.util9.IntentLauncher;

import app.config2.StringFogDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initSettingItems();
        ImageView imageView = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap is looked up by name at runtime through QfqResourceUtil, not through a
        // compiled R id.
        imageView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
        // Seven quick taps on the logo open the hidden page
        imageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View view) {
                IntentLauncher.openDiagnostics(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int count) {
            }
        });
    }

    public static UserSettingFragment newInstance() {
        // The Bundle is always empty; this fragment reads no arguments.
        Bundle arguments = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
