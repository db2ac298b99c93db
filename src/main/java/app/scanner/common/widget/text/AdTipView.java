package app.scanner.common.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tip label shown over the camera while the function needs an ad to be watched.
 */
public class AdTipView extends AppCompatTextView {

    public AdTipView(Context context) {
        super(context);
    }

    public AdTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
