/*
 * Plain FrameLayout subclass whose constructors only pass their arguments to the matching
 * FrameLayout constructors, adding no behavior of its own.
 */
package pub.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNull2;
import annotation.Nullable2;

public class AdBaseFrameView extends FrameLayout {

    public AdBaseFrameView(@NonNull @NonNull2 Context context) {
        super(context);
    }

    public AdBaseFrameView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBaseFrameView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form needs API 21 or higher, since it calls the FrameLayout constructor
     * that takes a default style resource.
     */
    public AdBaseFrameView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
