/*
 * Builds the settings screen. It fills the version label from the app's version name, swaps in a
 * logo drawable when one is found by name, makes the back button finish the activity, and
 * registers the activity as the switch checkbox's listener. onCheckedChanged has an empty body, so
 * toggling the switch changes nothing beyond the checkbox's own state.
 */
package peldetix.wstgh9.miangbh4.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.ads.VelmeTro;
import app.client.home.AppResources;
import app.codec3.StringDecoder;
import app.util9.AppEnvironment;
import app.util9.ResourceLookup;

import com.adsdk.core.feature.activity.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Has an empty body, so none of the setLoading calls in onCreate change any state.
     */
    public static void setLoading(boolean loading) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoading(true);
        VelmeTro.showInterstitial(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(AppResources.id.tv_version);
        setLoading(false);
        // The format string is decoded at run time and receives the version name as its single
        // argument, formatted with the device's default locale.
        tvVersion.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnvironment.getVersionName(this)));
        // A result of 0 means no matching resource was found, so the logo from the layout stays in
        // place.
        int drawableId = ResourceLookup.findResourceAlias(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (drawableId != 0) {
            ImageView ivLogo = findViewById(AppResources.id.iv_logo);
            ivLogo.setImageResource(drawableId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox cbSwitch = findViewById(AppResources.id.cb_switch);
        setLoading(true);
        // The listener is attached only after the rest of the layout has been set up.
        cbSwitch.setOnCheckedChangeListener(SettingsActivity.this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
