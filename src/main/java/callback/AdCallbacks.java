package callback;

import withdraw.DayWithdrawManager;

/**
 * The daily withdraw dialogs' settings (which feed ads to leave out) and where they hand their
 * result: to DayWithdrawManager, which tells the entry.
 */
public class AdCallbacks {

    private static final AdCallbacks INSTANCE = new AdCallbacks();

    private final Config config = new Config();

    public static AdCallbacks getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** 1 withdrawn, 0 refused, -1 closed, -2 Alipay not bound. */
    public void notifyResult(int resultCode, String msg) {
        DayWithdrawManager.getInstance().onResult(resultCode, msg);
    }

    /** The last day of the list is withdrawn: the entry goes away. */
    public void setLastDayWithdrawn(boolean lastDayWithdrawn) {
        DayWithdrawManager.getInstance().setDismissed(lastDayWithdrawn);
    }

    public static class Config {
        public boolean ignoreDayWithdrawNewFeed;
        public boolean ignoreDaWithdrawAlipayFeed;
        public boolean ignoreDayWithdrawSuccessFeed;
    }
}
