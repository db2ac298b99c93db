package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a vertical gradient from startColor (top) to endColor (bottom).
 */
public class GradientSpan extends CharacterStyle implements UpdateAppearance {

    private final int startColor;
    private final int endColor;

    public GradientSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setShader(new LinearGradient(0, paint.ascent(), 0, paint.descent(), startColor, endColor, Shader.TileMode.CLAMP));
    }
}
