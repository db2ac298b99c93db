package app.response;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.error.IdentifyError;
import vision.result.WordsResultBean;

/**
 * Reads the text-recognition (OCR) answer: the recognised lines, or the service's error.
 */
public class OcrOptions implements ResponseParser<WordsResultBean> {

    @Override
    public WordsResultBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            if (jsonRes.has("error_code")) {
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            }
            return GsonUtils.fromJson(responseString, WordsResultBean.class);
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }
}
