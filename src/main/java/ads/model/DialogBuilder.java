package ads.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励弹窗参数：以 JSON 形式交给弹窗页（toString 即弹窗 intent 里的数据）
 */
public class DialogBuilder {
    private final JSONObject data = new JSONObject();

    private DialogBuilder put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        return this;
    }

    public DialogBuilder setTitle(String title) { return put("title", title); }

    public DialogBuilder setSubTitle(String subTitle) { return put("subTitle", subTitle); }

    public DialogBuilder setCoin(int coin) { return put("coin", coin); }

    public DialogBuilder setAmount(String amount) { return put("amount", amount); }

    public DialogBuilder setUnit(String unit) { return put("unit", unit); }

    public DialogBuilder setAppTag(String appTag) { return put("appTag", appTag); }

    public DialogBuilder setFailTip(String failTip) { return put("failTip", failTip); }

    public DialogBuilder setDescription(String description) { return put("description", description); }

    public DialogBuilder setActionText(String actionText) { return put("actionText", actionText); }

    // 类型（区分弹窗走任务还是签到）
    public DialogBuilder setType(int type) { return put("type", type); }

    public DialogBuilder setVideoCount(int videoCount) { return put("videoCount", videoCount); }

    public DialogBuilder setShowWheel(boolean showWheel) { return put("showWheel", showWheel); }

    public DialogBuilder setCancelable(boolean cancelable) { return put("cancelable", cancelable); }

    public String getDialogType() {
        return data.optString("type");
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
