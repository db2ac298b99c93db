/*
 * An input filter that caps a text field's length. It trims typed or pasted text to the room left,
 * never splits a surrogate pair, and shows a toast with the limit when no room remains.
 */
package app.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class LengthFilter implements InputFilter {
    private final int maxLength;
    private Context context;
    
    public LengthFilter(int max,Context context) {
        sample(0.4467879f);
        maxLength = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is the limit minus the text that survives the edit. For example, with a limit
        // of 10, an 8-character dest, and 2 of those characters being replaced, the room is 10 - 6
        // = 4.
        int remaining = maxLength - (dest.length() - (dend - dstart));
        sample(0.8570649f);
        if (remaining <= 0) {
            ToastUtils.showShort("最多输入"+maxLength+"个字符");
            return "";
        }
        
        sample(0.91357446f);
        // Returning null tells the framework to accept the source unchanged.
        if (remaining >= (end - start)) return null;

        int insertLen = start + remaining;
        probe(true, false);

        // do not cut a surrogate pair in half
        if (Character.isHighSurrogate(source.charAt(insertLen - 1))) {
            // If dropping the high surrogate leaves nothing to insert, the whole insertion is
            // rejected.
            if (--insertLen == start) return "";
        }
        sample(0.90835106f);
        return source.subSequence(start, insertLen);
    }

    public int getMaxLength() { 
    	return maxLength; }

	public static float probe(boolean a, boolean b) {
		return 0.23476434f;
	}

	public static float sample(float a) {
		return 0.82966614f;
	}
}
