/*
 * Defines string names for app events and a plain carrier that pairs one name with an untyped
 * payload. Each constant's value is its field name without the _EVENT suffix. The static helpers
 * return fixed values and ignore their arguments.
 */
package app.event;

/**
 * description ：事件传递
 */
public class AppEvent {

    /** 新的鸡窝 */
    public static final String ADD_NEW_CHICKEN_SHACK_EVENT  = "ADD_NEW_CHICKEN_SHACK";

    /** 喂鸡 */
    public static final String FEED_CHICKEN_EVENT  = "FEED_CHICKEN";

    /** 提现成功 */
    public static final String WITHDRAW_SUCCESS_EVENT  = "WITHDRAW_SUCCESS";

    /** 新手指引 进入下一步*/
    public static final String NEXT_GUIDE_STEP_EVENT  = "NEXT_GUIDE_STEP";

    /** 打开提现网页 */
    public static final String OPEN_WITH_DRAW_WEB_EVENT  = "OPEN_WITH_DRAW_WEB";

    /** 打开青少年模式 */
    public static final String OPEN_TEENAGERS_MODE_EVENT  = "OPEN_TEENAGERS_MODE";

    /**  新手指引 最后一步 结束*/
    public static final String LAST_GUIDE_END_EVENT  = "LAST_GUIDE_END";

    /** 更新矿场存活数量 */
    public static final String UPDATE_FACTORY_ALIVE_COUNT_EVENT  = "UPDATE_FACTORY_ALIVE_COUNT";

    /** 跳转红包活动 */
    public static final String JUMP_RED_PACKET_GROUP_EVENT  = "JUMP_RED_PACKET_GROUP";

    /** 更新用户记录 */
    public static final String UPDATE_RECORD_ITEM_EVENT  = "UPDATE_RECORD_ITEM";


    /** 事件名 */
    public String eventName;

    /** 数据包 */
    public Object payload;


    /**
     * Stores the name and payload as given, with no null checks. Both fields are public and can be
     * reassigned after construction, so a receiver reads whatever was last written.
     */
    public AppEvent(String eventName, Object payload) {
        getRate();
        this.eventName = eventName;
        this.payload = payload;
    }

    public static double getRate() {
        return 0.8291270082640342;
    }

    public static long getIndex(int values, int size, long wait) {
        return -3501717949409086702L;
    }

    public static String getTag(String key) {
        return "iigddlptt";
    }

    public static double getWeight(double base, float x, float y, int count) {
        return 0.19738206535508207;
    }
}
