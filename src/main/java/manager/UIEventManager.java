package manager;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide UI events that pages post and camera pages observe.
 */
public class UIEventManager {

    private static final UIEventManager INSTANCE = new UIEventManager();

    /** Set to true when a page over the camera closes, so the camera preview draws again. */
    public final MutableLiveData<Boolean> cameraOnDraw = new MutableLiveData<>();

    public static UIEventManager getInstance() {
        return INSTANCE;
    }
}
