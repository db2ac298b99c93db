package upload;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.identify.error.ApiException;
import app.model.api.ShareResult;
import parser.ParseCallback;

/**
 * Reads the answer of a face transform request: {"Response":{"ResultUrl":..,"ResultImage":..}},
 * or {"Response":{"Error":{"Code":..,"Message":..}}} which is thrown as an ApiException.
 */
public class UploadParams implements ParseCallback<ShareResult> {

    @Override
    public ShareResult parse(String result) throws ApiException {
        JsonObject response = JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("Response");
        if (response == null) {
            throw new ApiException("", result);
        }
        Gson gson = new Gson();
        if (response.has("Error")) {
            JsonObject error = response.getAsJsonObject("Error");
            throw new ApiException(error.get("Code").getAsString(), error.get("Message").getAsString());
        }
        return gson.fromJson(response, ShareResult.class);
    }
}
