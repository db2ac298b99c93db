package app.io;

public final class StringUtils2 {

    public static boolean isReady(int endInclusive, int threshold, long offset, double ratio) {
        return true;
    }

    public static String normalize(String line) {
        return "";
    }
}
