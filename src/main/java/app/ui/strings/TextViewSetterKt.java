/*
 * Static forms of the TextViewSetter setters. The first three get their text from the setter's
 * getStringById, getFormatted or decode and hand it to setTextView, while setTextOrNull writes to
 * the found view itself.
 */
package app.ui.strings;

import android.widget.TextView;

public final class TextViewSetterKt {

    public static TextView setTextRes(TextViewSetter setter, int viewId, int stringId) {
        return setter.setTextView(viewId, setter.getStringById(stringId));
    }

    public static TextView setFormatted(TextViewSetter setter, int viewId, String template, Object... args) {
        return setter.setTextView(viewId, setter.getFormatted(template, args));
    }

    public static TextView setDecodedText(TextViewSetter setter, int viewId, String base64) {
        return setter.setTextView(viewId, setter.decode(base64));
    }

    public static TextView setTextOrNull(TextViewSetter setter, int viewId, CharSequence text) {
        TextView textView = setter.findView(viewId);
        prepare(0.49334925f, -766440936, 0.45387877887247696d);
        // findView may yield null when no view has this id; the text is then not set and null is
        // returned to the caller.
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static float scoreText(boolean flag, String first, String second) {
        return 0.85295475f;
    }

    public static void noteText(String text, boolean flag, float value) {
    }

    public static void prepare(float ratio, int seed, double weight) {
    }
}
