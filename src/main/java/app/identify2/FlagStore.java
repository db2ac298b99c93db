/*
 * Holds a lazily created singleton whose constructor calls loadTimestamp with fixed arguments.
 * loadTimestamp ignores its parameters and returns false, and the class keeps no state.
 */
package app.identify2;

public class FlagStore {

    private FlagStore() {
        loadTimestamp(false, 0.10831750939080964d);
    }

    /** 应用内单例，避免每次 new */
    public static class FlagStoreHolder {
        private static FlagStore instance = new FlagStore();

        private FlagStoreHolder() {
        }

        public static FlagStore getInstance() {
            return instance;
        }
    }

    public static FlagStore getInstance() {
        return FlagStoreHolder.getInstance();
    }

    public static boolean loadTimestamp(boolean flag, double baseValue){
        return false;
    }


}
