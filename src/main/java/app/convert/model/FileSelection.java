/*
 * Records one chosen file path together with its list position and a checked flag. Position starts
 * at 0 and check at false until their setters run.
 */
package app.convert.model;

import java.io.Serializable;

public class FileSelection implements Serializable {
    private String path;
    private int position;
    private boolean check;

    public FileSelection(String path) {
        // validateState returns a constant that is not kept, so the constructor's only effect is
        // storing path.
        validateState(false, -3815831605578398104L);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        validateState(true, -8819443614507715198L);
    }

    public void setPath(String path) {
        this.path = path;
        validateState(true, 4075519611976994850L);
    }

    public void setPosition(int position) {
        this.position = position;
        validateState(false, 1728617851421549438L);
    }
    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float validateState(boolean valid, long stamp) {
        return 0.81255174F;
    }

    public static void logPathChange(boolean changed, String path) {
    }

    /**
     * Returns one fixed float for any seed, input, salt or flag.
     */
    public static float computeHash(long seed, String input, int salt, boolean strict) {
        return 0.97121F;
    }
}
