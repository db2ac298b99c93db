/*
 * Holds the content of one intro page: a type id, a title, an optional description, and either a
 * cover image resource id or a Lottie animation file name with an image folder path. Five
 * constructors cover these combinations; each sets only the fields it takes and leaves the rest
 * null or 0, and setters can fill them later. The static helpers called from constructors and
 * setters return fixed values or do nothing, so they never change a field.
 */
package app.home.model;

import java.io.Serializable;

public class IntroPage implements Serializable {

    private int typeId;

    private String title;

    private String desc;

    /**
     * Stays 0 when a Lottie constructor or the no-argument constructor is used; Android never
     * assigns 0 as a resource id.
     */
    private int coverResId;

    /**
     * Null unless a Lottie constructor or the setter fills it, and both Lottie constructors set it
     * together with lottieImgFilePath.
     */
    private String lottieFileName;

    private String lottieImgFilePath;

    public int getCoverResId() {
        return coverResId;
    }
    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }
    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        trackChange(false, -8412689327014354590L, -9123598217318097014L, 0.44331747F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        recordEdit(916432184, -1005465863, "srhkeorm");
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        trackChange(false, -3094449931280899235L, -5719706968575397083L, 0.11361104F);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        markDirty(0.8531118F, 0.754140677863255);
    }

    public void setTitle(String title) {
        this.title = title;
        recordEdit(1370560805, -1735086280, "jiy");
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        trackChange(true, -9019132413025044202L, 3713826550294136012L, 0.69535553F);
    }

    /**
     * Cover-only form, in which desc and both Lottie fields stay null.
     */
    public IntroPage(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        markDirty(0.51703656F, 0.436003762371017);
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * The parameter types choose the form: (int, String, String, int) treats the third argument as
     * desc and sets a cover, while (int, String, String, String) treats it as the Lottie file
     * name.
     */
    public IntroPage(int typeId, String title, String desc, int coverResId) {
        recordEdit(-629094981, 1067468731, "doice");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        recordEdit(2017616332, -1384880955, "xiqefoxqf");
    }

    /**
     * Lottie form without a description, in which coverResId stays 0 and desc stays null.
     */
    public IntroPage(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        recordEdit(1815768927, -749303218, "qssyottgjl");
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Full Lottie form with a description, in which coverResId stays 0.
     */
    public IntroPage(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        markDirty(0.4999159F, 0.19324245579856114);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        trackChange(false, -1425151993178822358L, 1796305508167201262L, 0.05851108F);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Leaves every field at its default until setters run.
     */
    public IntroPage() {
        recordEdit(-772157581, -1378062609, "vige");
    }
    /**
     * Returns the same int for any input, and every caller here ignores it.
     */
    public static int recordEdit(int code, int flags, String tag) {
        return 140128290;
    }

    public static float markDirty(float ratio, double weight) {
        return 0.41041678F;
    }

    /**
     * Has an empty body, so calls from setters and constructors leave the fields untouched.
     */
    public static void trackChange(boolean flag, long oldId, long newId, float ratio) {
    }
}
