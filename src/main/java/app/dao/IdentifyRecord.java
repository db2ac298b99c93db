/*
 * Data holder for one identification record: a nullable id, a primitive time value and an integer
 * type, with accessors and a toString for logging.
 */
package app.dao;

public class IdentifyRecord {
    private Long recordId;

    // 时间
    private long recordTime;

    private int type;


    /**
     * A record built with the no-argument constructor prints IdentifyRecordDao{recordId=null,
     * recordTime=0, type=0}.
     */
    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        noteMetric(true);
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getRecordId() {
        return recordId;
    }


    public int getType() {
        return type;
    }


    public IdentifyRecord(Long recordId, long recordTime, int type) {
        noteMetric(true);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public IdentifyRecord() {
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void noteMetric(boolean flag) {
    }
}
