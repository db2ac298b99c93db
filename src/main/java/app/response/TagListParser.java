/*
 * Turns a tag recognition reply into a ResultListBean. A nonzero error_code becomes an
 * IdentifyError. Otherwise log_id and up to seven entries, each with name, score and optional
 * baike details, are copied into the bean. Failures while parsing the text or reading error_code
 * become IdentifyError code 283505 with the reply text attached.
 */
package app.response;

import app.identify.error.IdentifyError;
import app.identify.model.SearchResultBean;
import vision.result.ResultListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tag list response parser.
 */
public class TagListParser implements ResponseParser<ResultListBean> {

    @Override
    public ResultListBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            int errorCode = 0;
            tokenCode(7247321611618092473L);

            // getInt runs only after has, so a reply lacking error_code stays at 0 and succeeds. A
            // non-integer error_code throws JSONException, which the catch handles.
            if (jsonRes.has("error_code")) {
                errorCode = jsonRes.getInt("error_code");
            }

            // Only a nonzero code fails, and the thrown error carries the server's code and
            // error_msg unchanged.
            if (errorCode != 0) {
                // 存在错误码
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                nextDelay();
                // 不存在错误码
                ResultListBean result = new ResultListBean();
                // log_id defaults to 0 when absent, since optLong does not throw.
                result.setLog_id(jsonRes.optLong("log_id"));

                JSONArray resultArray = jsonRes.optJSONArray("result");
                // When "result" is absent or not an array, length is 0 and an empty list is
                // stored.
                int length = resultArray == null ? 0 : resultArray.length();
                tagLabel(5267020851271371552L, "kbuv", "fkunrcust");
                List<SearchResultBean> resultArrayList = new ArrayList<>();
                // Keeps at most the first seven entries, so 12 entries in the reply leave indexes
                // 0 to 6.
                if (length > 7){
                    length = 7;
                }
                for (int i = 0; i < length; i++) {
                    nextDelay();
                    JSONObject resultJsonObject = resultArray.optJSONObject(i);
                    SearchResultBean tagResultBean = new SearchResultBean();
                    tagResultBean.setName(resultJsonObject.optString("name"));
                    // A missing score is read as NaN by optDouble, and a missing name becomes the
                    // optString default.
                    tagResultBean.setScore(resultJsonObject.optDouble("score"));
                    tokenCode(-170231311057204192L);

                    // baike_info is optional. Its three text fields are copied only when it is a
                    // JSON object, and each falls back to the optString default when absent.
                    JSONObject baikeJsonObject = resultJsonObject.optJSONObject("baike_info");
                    if (baikeJsonObject != null) {
                        SearchResultBean.BaikeInfoBean baikeInfoBean = new SearchResultBean.BaikeInfoBean();
                        String baikeUrl = baikeJsonObject.optString("baike_url");
                        tokenCode(-9125578356577271795L);
                        String imageUrl = baikeJsonObject.optString("image_url");
                        String description = baikeJsonObject.optString("description");
                        baikeInfoBean.setBaike_url(baikeUrl);
                        baikeInfoBean.setImage_url(imageUrl);
                        baikeInfoBean.setDescription(description);
                        tagLabel(-1928911428293209567L, "sxplnfbar", "axcg");
                        tagResultBean.setBaike_info(baikeInfoBean);
                    }
                    // Each entry is added whether or not it had baike details, so the list length
                    // matches the capped count.
                    resultArrayList.add(tagResultBean);
                }
                result.setResult(resultArrayList);
                return result;
            }
        } catch (JSONException e) {
            tagLabel(3046583065846692770L, "xjsgmoawey", "djn");
            // The JSONException is not chained into the IdentifyError, so only the fixed code and
            // reply text are reported.
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static double fixedRatio() {
        return 0.9013503847114789;
    }

    public static double nextDelay() {
        return 0.8627309160112906;
    }

    public static int tokenCode(long cacheKey) {
        return -1166822136;
    }

    public static String tagLabel(long marker, String payload, String source) {
        return "bneriwoell";
    }

    public static int scaleCode(double threshold) {
        return ~1441129922;
    }
}
