/*
 * Holds a text string together with its width and height. The setters store each value directly,
 * with no range or null checks.
 */
package metrics;

/**
 * 保存文本及其宽高。
 */
public class TextBox {
    /**
     * Width and height start at 0 and text starts as null until they are set.
     */
    private int width;
    private String text;
    private int height;

    public void setWidth(int w) {
        width = w;
        isEnabled();
    }

    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public void setText(String t) {
        text = t;
        isEnabled();
    }

    public void setHeight(int h) {
        height = h;
        logEvent(5158583614495951897L, true, false, -1272713681);
    }

    public static int logEvent(long seedArgument, boolean disableChanges, boolean skipLogging, int newSeed) {
        return 196594638;
    }

    public static boolean isEnabled() {
        return false;
    }
}
