// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: the refresh component (header or footer) driven by the layout.
package component;

import android.view.View;

import androidx.annotation.NonNull;

import listener.IntentUtils2;
import style.DefaultModule;

public interface StringDecoder extends IntentUtils2 {

    @NonNull
    View getView();

    @NonNull
    DefaultModule getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(@NonNull LoadingDrawable kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(@NonNull PrefsUtils layout, int height, int maxDragHeight);

    void onStartAnimator(@NonNull PrefsUtils layout, int height, int maxDragHeight);

    int onFinish(@NonNull PrefsUtils layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
