package app.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.error.IdentifyError;
import vision.result.IdCardInfo;

/**
 * Reads the ID-card recognition answer for the given card side ("front" or "back"): the
 * recognised fields, or the service's error.
 */
public class DanMuBase implements ResponseParser<IdCardInfo> {
    private final String idCardSide;

    public DanMuBase(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardInfo parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            if (jsonRes.has("error_code")) {
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            }
            JSONObject words = jsonRes.optJSONObject("words_result");
            if (words == null) {
                words = new JSONObject();
            }
            IdCardInfo info = new IdCardInfo(jsonRes.optInt("words_result_num"), wordOf(words, "姓名"),
                    wordOf(words, "出生"), wordOf(words, "性别"), wordOf(words, "民族"),
                    wordOf(words, "公民身份号码"), wordOf(words, "住址"));
            info.setLog_id(jsonRes.optLong("log_id"));
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    private static String wordOf(JSONObject words, String key) {
        JSONObject item = words.optJSONObject(key);
        return item != null ? item.optString("words") : "";
    }
}
