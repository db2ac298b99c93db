package manager;

import androidx.lifecycle.MutableLiveData;

import app.identify2.ScanManager;

/**
 * App-wide UI events that pages post and camera pages observe.
 */
public class UIEventManager {

    private static final UIEventManager INSTANCE = new UIEventManager();

    /** Set to true when a page over the camera closes: the scan manager's scanFlag, which the camera pages observe. */
    public final MutableLiveData<Boolean> cameraOnDraw = ScanManager.getInstance().scanFlag;

    public static UIEventManager getInstance() {
        return INSTANCE;
    }
}
