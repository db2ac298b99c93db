package talkingdata;

/**
 * TalkingData 统计配置在 AccountSession extras 中使用的键
 */
public class TalkingDataKeys {
    public static final String APP_KEY = "TD_APP_KEY";
}
