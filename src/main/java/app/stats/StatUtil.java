package app.stats;

/**
 * 统计会话：start 开始计时，flush 结束当前会话（事件经 QfqStatistics 即时发送，无待发送队列）
 */
public class StatUtil {
    private static long sessionStart;
    private static String currentPage;

    public static void start() {
        sessionStart = System.currentTimeMillis();
    }

    public static void flush() {
        sessionStart = 0;
    }

    /**
     * Page the running statistics session is counted for; null while no page is named.
     */
    public static String getCurrentPage() {
        return currentPage;
    }
}
