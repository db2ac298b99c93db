// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: told when the refresh state changes.
package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import component.PrefsUtils;

public interface IntentUtils2 {

    void onStateChanged(@NonNull PrefsUtils refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
