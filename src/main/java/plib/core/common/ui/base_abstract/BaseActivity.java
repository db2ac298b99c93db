package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.Base64Utils;

/**
 * Base of the pub library's pages: the subclass names its layout, theme and whether a tap outside
 * or back closes it, and fills its views in initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<Activity> mWeakReference;

    public abstract int getLayoutId();

    public abstract boolean hasTitleBar();

    /** 0 keeps the theme of the manifest. */
    public abstract int getThemeResId();

    public abstract boolean isCancelable();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        if (!hasTitleBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        mWeakReference = new WeakReference<>(this);
        setFinishOnTouchOutside(isCancelable());
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (isCancelable()) {
            super.onBackPressed();
        }
    }

    public void setTextView(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** The string resource is kept encoded; it is shown as Base64Utils.decodeStr gives it. */
    public void setTextView4Base64(int id, int stringResId) {
        setTextView(id, Base64Utils.decodeStr(getString(stringResId)));
    }
}
