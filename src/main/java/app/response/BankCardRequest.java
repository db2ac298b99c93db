package app.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.error.IdentifyError;
import vision.result.BankCardInfo;

/**
 * Reads the bank-card recognition answer: the card fields, or the service's error.
 */
public class BankCardRequest implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            if (jsonRes.has("error_code")) {
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            }
            JSONObject result = jsonRes.optJSONObject("result");
            if (result == null) {
                return null;
            }
            // bank_card_type: 1 debit card, 2 credit card, anything else unknown.
            int type = result.optInt("bank_card_type");
            BankCardInfo.BankCardType cardType = type == 1 ? BankCardInfo.BankCardType.Debit
                    : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown;
            BankCardInfo info = new BankCardInfo(result.optString("bank_card_number"),
                    result.optString("valid_date"), result.optString("bank_name"), cardType,
                    result.optString("holder_name"));
            info.setLog_id(jsonRes.optLong("log_id"));
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }
}
