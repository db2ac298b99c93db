/*
 * Maps an object counting reply onto ObjectCountResultBean. The text is first parsed as JSON only
 * to look for error_code, and then the whole reply is handed to Gson for field mapping. A
 * JSONException from that first parse becomes an IdentifyError with code 283505 and the raw reply.
 */
package app.response;

import com.blankj.utilcode.util.GsonUtils;

import app.identify.error.IdentifyError;
import vision.result.ObjectCountResultBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Count parser for result responses.
 */
public class CountResultParser implements ResponseParser<ObjectCountResultBean> {
    /**
     * Fields are mapped by Gson straight onto ObjectCountResultBean.
     */
    @Override
    public ObjectCountResultBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            recordValue(0.49107085586801436);
            ObjectCountResultBean result = null;
            // Unlike the other parsers here, the mere presence of error_code counts as an error,
            // even when its value is 0.
            if (jsonRes.has("error_code")) {
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                // Exceptions thrown by Gson are not JSONException, so the catch below does not
                // convert them.
                result = GsonUtils.fromJson(responseString, ObjectCountResultBean.class);
                String str = "countObjectResultBean--->" + result.toString();
                checkFlag(true, false, 0.011279999472038837);
            }
            return result;

        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static boolean checkFlag(boolean leftFlag, boolean rightFlag, double ratio) {
        return true;
    }

    public static void logTiming(long leftMs, long rightMs, double ratio, boolean includeRuntime) {
    }

    public static void recordValue(double score) {
    }

    public static String describeState(boolean leftFlag, boolean rightFlag, double ratio) {
        return "hys";
    }
}
