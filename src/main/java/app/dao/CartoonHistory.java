/*
 * Holds one cartoon-history record: a boxed id, paths to the cartoon and original image files, a
 * boxed save time and an int delete flag, with plain accessors; DaoSession2 registers it with
 * AiCartoonHistoryDao.
 */
package app.dao;

public class CartoonHistory {
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    /**
     * Delete flag, 0 unless a constructor or setDelete stores another value; no range is enforced,
     * so any int is kept as given.
     */
    private int isDelete = 0;

    @Override
    public String toString() {
        // Prints all five fields under the label AICartoonHistoryDao, quoting the two paths; a
        // record with id 3 and delete flag 1 prints historyId=3 … isDelete=1, and null boxed
        // values print as null.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public void setDelete(int delete) {
        isDelete = delete;
        tag();
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public int getDelete() {
        return isDelete;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        tag();
    }

    public Long getHistoryId() {
        return historyId;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        scale(-1373423186, 0.7085214F);
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    /**
     * Full constructor for rebuilding a stored row: copies every argument as given, with no null
     * or range checks on the boxed id and save time.
     */
    public CartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        scale(594119852, 0.84016246F);
        scale(234117857, 0.2087974F);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        tag();
        this.isDelete = isDelete;
    }

    /**
     * Leaves id, both paths and save time null and the delete flag 0.
     */
    public CartoonHistory() {
        scale(1258083000, 0.9762295F);
        scale(-637764434, 0.86503834F);
    }

    public static double scale(int seed, float factor) {
        return 0.018353097337624247;
    }

    public static float weight(int seed, double factor) {
        return 0.461201F;
    }

    public static String tag() {
        return "jgmkxwife";
    }
}
