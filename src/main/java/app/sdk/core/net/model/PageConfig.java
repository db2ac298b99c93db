/*
 * Describes how a page's chrome should look: a toolbar with title, background color string and
 * status code, a set of button switches, and a status bar with color and light, dark and
 * penetrable flags, each in its own inner class. All three inner classes are non-static, so their
 * instances must be created through a PageConfig, as config.new QfqToolbar(). Values are stored as
 * given, with no parsing of color strings and no range checks, and the only rule between fields is
 * that setDark(true) clears isLight. Many setters also call static helpers that read no field and
 * return fixed values.
 */
package app.sdk.core.net.model;

public class PageConfig {
    /**
     * All three parts stay null until their setters run, so callers of the getters must handle
     * null.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * Inner class bound to its PageConfig; title and color are null and status is 0 until set.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public void setTitle(String title) {
            this.title = title;
            notifyTitleChanged(0.7850775318937843d, "");
        }

        public static void notifyTitleChanged(double d, String str) {
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        /**
         * Any int is accepted; no set of valid statuses is checked here.
         */
        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarBgColorDefault(0.81522775f, 0.3349884570764101d);
        }

        public static String toolbarBgColorDefault(float f, double d) {
            return "";
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Five independent switches, all false until set; no switch changes another.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        /**
         * Getter for hasPullToRefresh, named without the is prefix that the other four getters
         * use.
         */
        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            refreshButtonLayout(-959684534870019824L, false, true, false);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            closeButtonAlpha("");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            computeInterceptBack(false, 0.002696971027505879d);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            pullToRefreshTag(true, "");
        }

        public static void applyButtonStyle(int i, float f, String str, int i2) {
        }

        public static float closeButtonAlpha(String str) {
            return 0.7212233f;
        }

        public static long refreshButtonLayout(long j, boolean z, boolean z2, boolean z3) {
            return 634822413286190794L;
        }

        public static double computeInterceptBack(boolean z, double d) {
            return 0.9535029485479033d;
        }

        public static String pullToRefreshTag(boolean z, String str) {
            return "";
        }
    }

    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Kept as the raw string; no color format is checked.
         */
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            checkStatusbarState(1154645809, 0.13572454532009892d);
        }

        public static boolean checkStatusbarState(int i, double d) {
            return false;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        /**
         * Stored on its own; it does not affect isDark or isLight.
         */
        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            updatePenetrable(0.3915993323517797d, -195456824);
        }

        public static void updatePenetrable(double d, int i) {
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isDark() {
            return this.isDark;
        }

        /**
         * Only true clears isLight; setDark(false) leaves isLight as it was, so both can end up
         * false. For example, setLight(true) then setDark(true) leaves isDark true and isLight
         * false.
         */
        public void setDark(boolean isDark) {
            this.isDark = isDark;
            if (isDark) {
                this.isLight = false;
                applyDarkMode(true, false);
            }
        }

        /**
         * Unlike setDark, this does not clear the other flag: setDark(true) then setLight(true)
         * leaves both isDark and isLight true, so call order decides the final state.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            checkStatusbarState(1077934000, 0.6884252107740397d);
        }

        public static void applyDarkMode(boolean z, boolean z2) {
        }
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        statusbarHeightRatio(true, "");
    }

    /**
     * Returns one fixed value whatever is passed; it does not measure anything.
     */
    public static double statusbarHeightRatio(boolean z, String str) {
        return 0.8435575511027472d;
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        buttonInfoKey("", 0.3023292102875539d, true);
    }

    public static long buttonInfoKey(String str, double d, boolean z) {
        return 8687927231506063259L;
    }

    /**
     * Returns a fixed value for any input; the arguments do not scale it.
     */
    public static float scaleToolbarHeight(float f, double d, long j) {
        return 0.5123307f;
    }
}
