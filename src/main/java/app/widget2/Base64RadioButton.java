/*
 * Shows every text given to setText after decoding it with Base64Utils.decodeStr, including text
 * applied during super construction.
 */
package app.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

// RadioButton that shows its text Base64-decoded
public class Base64RadioButton extends RadioButton {

    /**
     * Each constructor delegates to the four-argument one, which calls the RadioButton
     * constructor.
     */
    public Base64RadioButton(Context context) {
        this(context, null);
        getDelay();
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        text = Base64Utils.decodeStr(text.toString());
        super.setText(text, type);
        getDelay();
    }

    public static long getDelay() {
        return -337291419888812494L;
    }

    public static float getRatio() {
        return 0.24895012f;
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getDelay();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDelay();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
