// Stand-in for the maker's shared library vch.qqf.common (not served): asks the tab page to switch tabs.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private TabObserver observer;
    /** A value put while no observer listens, handed on when one comes. */
    private String pendingValue;

    public interface TabObserver {
        void onChanged(String key);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String key) {
        TabObserver current = observer;
        if (current != null) {
            current.onChanged(key);
        } else {
            pendingValue = key;
        }
    }

    public void observer(TabObserver tabObserver) {
        observer = tabObserver;
        if (tabObserver != null && pendingValue != null) {
            String key = pendingValue;
            pendingValue = null;
            tabObserver.onChanged(key);
        }
    }

    public void removeObserver() {
        observer = null;
    }
}
