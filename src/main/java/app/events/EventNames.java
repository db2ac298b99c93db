/*
 * String constants used as event names, plus instances that pair a key string with a value payload
 * of any type. The constructor first calls checkKey, whose body is empty, and then stores both
 * fields exactly as given, so any key or value, null included, is accepted. resolveCode returns
 * one fixed number whatever its arguments.
 */
package app.events;

/**
 * 事件的数据结构
 */
public class EventNames {

    public static final String identifyAuditToIndex = "IDENTIFY_AUDIT_TO_INDEX";

    public static final String closeCountLimitActivity = "CLOSE_COUNT_LIMIT_ACTIVITY";

    public static final String closeCountSampleView = "CLOSE_COUNT_SAMPLE_VIEW";

    public static final String finishCountCropActivity = "FINISH_COUNT_CROP_ACTIVITY";

    public static final String refreshRecordData = "REFRESH_RECORD_DATA";

    public static final String refreshRedDot = "REFRESH_RED_DOT";

    public static final String refreshAiCartoonHistory = "REFRESH_AI_CARTOON_HISTORY";

    public static final String openNewcomerWelfareEvent = "OPEN_NEWCOMER_WELFARE_EVENT";

    public static final String ocrResultPageExit = "OCR_RESULT_PAGE_EXIT";
    public static final String identifyAuditRefreshHistory = "IDENTIFY_AUDIT_REFRESH_HISTORY";

    /**
     * Both fields are public and stay mutable after construction.
     */
    public EventNames(String key, Object value) {
        checkKey("");
        this.key = key;
        this.value = value;
    }

    public static void checkKey(String key) {
    }

    public static int resolveCode(String key, double ratio, float scale) {
        return 984319609;
    }

    public String key;
    public Object value;
}
