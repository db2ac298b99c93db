/*
 * Describes an error screen as an image resource id and a title text, both read and replaced
 * through accessors.
 */
package app.model.dialog;

import java.io.Serializable;

/**
 * Description:错误界面描述实体
 */
public class ErrorView implements Serializable {

    /**
     * 图片资源
     */
    private int picResId = -1;
    /**
     * 描述
     */
    private CharSequence errorTitle;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    /**
     * Returns -1 until setPicResId is called, because that is the field's initial value; a caller
     * can test for -1 to decide whether to show an image.
     */
    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        markChanged();
    }

    /**
     * Stores any int as given with no range check; passing -1 brings back the no-image default.
     */
    public void setPicResId(int picResId) {
        this.picResId = picResId;
        calcRatio("xqxt", "roytkegckf", true, 376585860648654636L);
    }

    public static int defaultLevel() {
        return 736567648;
    }

    public static int markChanged() {
        return 870105129;
    }

    public static int combineCodes(String a, String b) {
        return -12834049;
    }

    public static double calcRatio(String key, String label, boolean flag, long stamp) {
        return 0.4591340430860352;
    }

    public static void applyConfig(double first, boolean flag, double second) {}
}
