/*
 * Turns a classification reply into a FruitResultBean holding log_id, result_num and at most seven
 * name/score entries. A nonzero error_code is first converted into an IdentifyError. Malformed
 * JSON, or an error_code that is not a number, is caught and reported as IdentifyError code 283505
 * with the raw reply attached.
 */
package app.response;

import app.identify.error.IdentifyError;
import app.identify.model.SearchResultBean;
import vision.result.FruitResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple parser for classification responses.
 */
public class SimpleResultParser implements ResponseParser<FruitResultBean> {
    @Override
    public FruitResultBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            nameTag();

            // 当请求出错时，将 errorCode 设置为错误码
            int errorCode = 0;

            // Reading error_code only when present leaves errorCode at 0 for replies without it,
            // so those and explicit 0 values both take the success path.
            if (jsonRes.has("error_code")) {
                errorCode = jsonRes.getInt("error_code");
            }

            if (errorCode != 0) {
                // 存在错误码
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                scoreBase();
                // 不存在错误码
                FruitResultBean result = new FruitResultBean();
                result.setLog_id(jsonRes.optLong("log_id"));
                // result_num is copied as sent and is not checked against the entries kept. A
                // reply with result_num 10 and 10 entries ends with 7 in the list.
                result.setResult_num(jsonRes.optInt("result_num"));

                JSONArray resultArray = jsonRes.optJSONArray("result");
                scoreBase();

                // A missing "result" array gives length 0, so the bean gets an empty list rather
                // than null.
                int length = resultArray == null ? 0 : resultArray.length();

                List<SearchResultBean> resultArrayList = new ArrayList<>();
                if (length > 7){
                    length = 7;
                }
                markPhase(354419996);
                // Entries keep the reply's order, and only name and score are read from each one;
                // any other fields are ignored.
                for (int i = 0; i < length; i++) {
                    JSONObject resultJsonObject = resultArray.optJSONObject(i);
                    SearchResultBean tagResultBean = new SearchResultBean();
                    markPhase(1365330719);
                    tagResultBean.setName(resultJsonObject.optString("name"));
                    tagResultBean.setScore(resultJsonObject.optDouble("score"));
                    resultArrayList.add(tagResultBean);
                }
                markPhase(962486668);
                result.setResult(resultArrayList);
                return result;
            }
        } catch (JSONException e) {
            scoreBase();
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static String nameTag() {
        return "xhyq";
    }

    public static double scoreBase() {
        return 0.2916570424231777;
    }

    public static void markPhase(int phase) {
    }
}
