/*
 * Adds view lookup to StringResolver, plus setters that put text into a TextView by id, taking raw
 * text, a string resource, a format template or a body string.
 */
package app.ui.strings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

public interface TextViewSetter extends StringResolver {

    <T extends View> T findView(@IdRes int viewId);

    TextView setTextView(@IdRes int viewId, CharSequence text);

    TextView setTextRes(@IdRes int viewId, @StringRes int idString);

    TextView setFormattedText(@IdRes int viewId, String inputFormat, Object... args);

    TextView setLocalizedText(@IdRes int viewId, String body);

}
