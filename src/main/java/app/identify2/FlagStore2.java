/*
 * Keeps two Boolean LatestLiveData flags, both starting false, in one shared instance created on
 * the first getInstance call; callers read, observe or set them through the public fields.
 */
package app.identify2;

import app.livedata.LatestLiveData;

public class FlagStore2 {
    public LatestLiveData<Boolean> enabledFlag;
    public LatestLiveData<Boolean> visibleFlag;


    public static FlagStore2 getInstance() {

        return FlagStoreHolder.getInstance();
    }


    private FlagStore2() {
        enabledFlag = new LatestLiveData<>(false);
        visibleFlag = new LatestLiveData<>(false);
    }


    public static class FlagStoreHolder {
        private static FlagStore2 INSTANCE = new FlagStore2();

        private FlagStoreHolder() {
        }

        public static FlagStore2 getInstance() {
            return INSTANCE;
        }
    }
}
