/*
 * Text view that always reports itself as focused, so marquee scrolling runs without the view
 * holding real focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(@NonNull @MarkerAnnotation Context context) {
        this(context,null);
    }

    public MarqueeTextView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MarqueeTextView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs its marquee only for focused or selected views; returning true keeps it
     * scrolling when another view has focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
