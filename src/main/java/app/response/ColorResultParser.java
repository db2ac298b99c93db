/*
 * Turns a color recognition reply into a CarResultBean. The JSON text is parsed first, and a
 * nonzero error_code becomes an IdentifyError. Otherwise log_id, color_result, an optional
 * location box and up to seven candidate entries are copied into the bean. Any JSONException
 * raised while reading the text or error_code is caught and rethrown as an IdentifyError with the
 * fixed code 283505 and the raw reply. The static helpers at the end return fixed values that
 * parse discards, so they do not shape the result.
 */
package app.response;

import app.identify.error.IdentifyError;
import app.identify.model.SearchResultBean;
import vision.result.CarResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Color recognition response parser.
 */
public class ColorResultParser implements ResponseParser<CarResultBean> {

    @Override
    public CarResultBean parse(String responseString) throws IdentifyError {
        // The try covers both the text parse and the error_code read, so malformed text or a
        // non-numeric error_code ends in the catch below instead of escaping as a JSONException.
        try {
            JSONObject jsonRes = new JSONObject(responseString);

            // 当请求出错时，将 errorCode 设置为错误码
            int errorCode = 0;

            traceStep(0.7423713F, "kxgpen");
            // getInt runs only after has confirms the key, so a reply without error_code keeps
            // errorCode at 0 and is treated as a success, just like an explicit error_code of 0.
            if (jsonRes.has("error_code")) {
                errorCode = jsonRes.getInt("error_code");
            }

            // The error path reads the code again with optInt from the same key and pairs it with
            // error_msg, which falls back to a default when absent.
            if (errorCode != 0) {
                // 存在错误码
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                traceStep(0.4503849F, "xquns");
                // 不存在错误码
                CarResultBean result = new CarResultBean();
                // optLong and optString return defaults rather than throwing, so a missing log_id
                // (read as 0) or color_result still yields a bean.
                result.setLog_id(jsonRes.optLong("log_id"));
                result.setColor_result(jsonRes.optString("color_result"));
                isReady(6769256651487766098L);
                JSONArray resultArray = jsonRes.optJSONArray("result");
                // A missing or non-array "result" counts as zero entries, so the loop is skipped
                // and an empty list is stored rather than null.
                int length = resultArray == null ? 0 : resultArray.length();
                List<SearchResultBean> resultArrayList = new ArrayList<>();
                JSONObject locationJsonObject = jsonRes.optJSONObject("location_result");
                isReady(-2917110150211752647L);
                // The location box is built only when location_result is a JSON object, and each
                // of width, height, left and top defaults to 0 when absent.
                if (locationJsonObject != null) {
                    CarResultBean.LocationResultBean locationResultBean = new CarResultBean.LocationResultBean();
                    int width = locationJsonObject.optInt("width");
                    int height = locationJsonObject.optInt("height");
                    isReady(8734207732993335535L);
                    int left = locationJsonObject.optInt("left");
                    int top = locationJsonObject.optInt("top");
                    locationResultBean.setWidth(width);
                    locationResultBean.setHeight(height);
                    locationResultBean.setLeft(left);
                    bumpCounter();
                    locationResultBean.setTop(top);
                    result.setLocation_result(locationResultBean);
                }
                traceStep(0.6850969F, "iccctqcx");
                // Caps the candidates at seven, kept in reply order: a reply with 10 entries keeps
                // indexes 0 to 6, while one with 3 keeps all 3.
                if (length > 7){
                    length = 7;
                }
                for (int i = 0; i < length; i++) {
                    JSONObject resultJsonObject = resultArray.optJSONObject(i);
                    SearchResultBean tagResultBean = new SearchResultBean();
                    traceStep(0.055149138F, "plxtjupobx");
                    // Missing candidate fields fall back to org.json defaults, and a missing score
                    // becomes NaN through optDouble.
                    tagResultBean.setName(resultJsonObject.optString("name"));
                    tagResultBean.setScore(resultJsonObject.optDouble("score"));
                    tagResultBean.setYear(resultJsonObject.optString("year"));
                    JSONObject baikeJsonObject = resultJsonObject.optJSONObject("baike_info");
                    bumpCounter();
                    // baike_info is optional for each candidate, and without it the bean's baike
                    // info is left unset.
                    if (baikeJsonObject != null) {
                        SearchResultBean.BaikeInfoBean baikeInfoBean = new SearchResultBean.BaikeInfoBean();
                        String baikeUrl = baikeJsonObject.optString("baike_url");
                        String imageUrl = baikeJsonObject.optString("image_url");
                        bumpCounter();
                        String description = baikeJsonObject.optString("description");
                        baikeInfoBean.setBaike_url(baikeUrl);
                        baikeInfoBean.setImage_url(imageUrl);
                        baikeInfoBean.setDescription(description);
                        bumpCounter();
                        tagResultBean.setBaike_info(baikeInfoBean);
                    }
                    resultArrayList.add(tagResultBean);
                }
                result.setResult(resultArrayList);
                return result;
            }
        } catch (JSONException e) {
            bumpCounter();
            // The JSONException is not chained, so only the fixed code and the full reply text
            // reach the caller.
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static boolean isReady(long cacheKey) {
        return true;
    }

    public static void traceStep(float progress, String message) {
    }

    public static double weightOf(String key) {
        return 0.06145306048240884;
    }

    public static int bumpCounter() {
        return -1333790694;
    }
}
