// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: the layout kernel a component asks for services.
package component;

import androidx.annotation.NonNull;

public interface LoadingDrawable {

    /** Asks the layout to paint the given background colour behind the component. */
    LoadingDrawable requestDrawBackgroundFor(@NonNull StringDecoder internal, int backgroundColor);
}
