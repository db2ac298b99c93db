/*
 * Holds a list of download records and an awakenSeconds value; scoreFor returns a fixed number for
 * any input.
 */
package app.reward.data.model.download;

import java.util.List;

public class AppDownloadList {
    /**
     * Null when absent.
     */
    public List<AppDownloadRecord> list;
    public int awakenSeconds;

    public static float scoreFor(boolean a , String b , boolean c , String seed){
        return 0.9770849F;
    }
}
