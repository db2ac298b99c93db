// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: the refresh layout as its components see it.
package component;

public interface PrefsUtils {
}
