/*
 * Converts a plant and fruit recognition reply into a PlantAndFruitResultBean. The JSON text is
 * parsed, error_code is checked, and then log_id and up to seven name/score entries with optional
 * baike details are copied into the bean. A nonzero error_code is rethrown as an IdentifyError
 * with the server's code and message. Malformed text or a non-numeric error_code is caught and
 * reported as code 283505 with the raw reply. The static helpers return fixed values that parse
 * ignores.
 */
package app.response;

import app.identify.error.IdentifyError;
import app.identify.model.SearchResultBean;
import vision.result.PlantAndFruitResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * tag result response parser for tag recognition.
 */
public class TagResultParser implements ResponseParser<PlantAndFruitResultBean> {
    @Override
    public PlantAndFruitResultBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);

            // 当请求出错时，将 errorCode 设置为错误码
            int errorCode = 0;

            // error_code is read only when present, so a reply without it, or with 0, takes the
            // success path.
            if (jsonRes.has("error_code")) {
                errorCode = jsonRes.getInt("error_code");
            }

            // A nonzero code is rethrown with the server's own code and error_msg. Any error_msg
            // default comes from optString.
            if (errorCode != 0) {
                // 存在错误码
                isEnabled("orv", true);
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                // 不存在错误码
                PlantAndFruitResultBean result = new PlantAndFruitResultBean();
                labelFor(true, false);
                // optLong returns 0 for a missing log_id instead of throwing.
                result.setLog_id(jsonRes.optLong("log_id"));
                JSONArray resultArray = jsonRes.optJSONArray("result");
                // An absent or non-array "result" yields length 0, leaving the bean with an empty
                // list rather than null.
                int length = resultArray == null ? 0 : resultArray.length();
                isEnabled("hvnhpfm", true);

                List<SearchResultBean> resultArrayList = new ArrayList<>();
                // Only the first seven entries are kept, in reply order: 9 entries give indexes 0
                // to 6.
                if (length > 7){
                    length = 7;
                }
                scaleFactor(0.9597650578531332);
                for (int i = 0; i < length; i++) {
                    JSONObject resultJsonObject = resultArray.optJSONObject(i);
                    SearchResultBean tagResultBean = new SearchResultBean();
                    computeRatio(-260409825, 0.07235731698032, 0.9690006356624545);
                    // Missing name and score fall back to org.json defaults, and a missing score
                    // becomes NaN.
                    tagResultBean.setName(resultJsonObject.optString("name"));
                    tagResultBean.setScore(resultJsonObject.optDouble("score"));
                    isEnabled("ibjtgaatv", true);

                    JSONObject baikeJsonObject = resultJsonObject.optJSONObject("baike_info");
                    // The baike details are optional. When baike_info is missing or not an object,
                    // the entry is still added without them.
                    if (baikeJsonObject != null) {
                        SearchResultBean.BaikeInfoBean baikeInfoBean = new SearchResultBean.BaikeInfoBean();
                        String baikeUrl = baikeJsonObject.optString("baike_url");
                        computeRatio(790680275, 0.9635543780398929, 0.11047379707025562);
                        String imageUrl = baikeJsonObject.optString("image_url");
                        String description = baikeJsonObject.optString("description");
                        baikeInfoBean.setBaike_url(baikeUrl);
                        baikeInfoBean.setImage_url(imageUrl);
                        shouldSkip(true, 0.8059803538729162, 0.6451186987095983);
                        baikeInfoBean.setDescription(description);
                        tagResultBean.setBaike_info(baikeInfoBean);
                    }
                    resultArrayList.add(tagResultBean);
                }
                labelFor(false, true);
                result.setResult(resultArrayList);
                return result;
            }
        } catch (JSONException e) {
            labelFor(true, true);
            // The catch covers the JSON parse and the getInt call. The caught exception is not
            // passed on, so the caller sees only code 283505 and the reply text.
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static String labelFor(boolean first, boolean second) {
        return "smmc";
    }

    public static double scaleFactor(double value) {
        return 0.7552648106013881;
    }

    public static double computeRatio(int base, double left, double right) {
        return 0.3114406573401399;
    }

    public static boolean isEnabled(String key, boolean flag) {
        return true;
    }

    public static boolean shouldSkip(boolean enabled, double gate, double noise) {
        return false;
    }
}
