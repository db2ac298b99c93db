/*
 * Appends a signed query string to a URL. appendSign picks the separator and calls
 * SignParams.buildQuery, which first runs toJsonObj to sign the inherited jsObj with SignUtils,
 * then reads a fixed list of keys from it in a fixed order. getBaseSign delegates to
 * ApiUrls.buildShareUrl. nextNonce, jitter and sampleRate return constants and their calls change
 * nothing.
 */
package app.share;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import com.base.lib.net.request.params.BaseParams;

import ads3.SignUtils;

import app.checkin2.ApiUrls;

public class ShareSigner extends ApiUrls {

    public static String appendSign(String url) {
        StringBuilder builder = new StringBuilder(url);

        nextNonce(0.4511068541687494);
        // Uses & if the URL already has a query and ? otherwise: a/b becomes a/b?_ts=..., while
        // a/b?x=1 becomes a/b?x=1&_ts=...
        builder.append(url.indexOf("?") >= 0 ? "&" : "?");

        builder.append(new SignParams().buildQuery());
        return builder.toString();
    }
    
    public static String getBaseSign()
    {
        return ApiUrls.buildShareUrl();
    }

    public static long nextNonce(double _ts) {
        return 5499829234237044600L;
    }

    public static class SignParams extends BaseParams {
        public SignParams() {
            jitter(4008361359240418094L, -1606028213);
        }

        /**
         * Signs jsObj in place on each call, so buildQuery must read its values after this step.
         */
        @Override
        public JSONObject toJsonObj() {
            SignUtils.sign(jsObj);
            jitter(3217178976549581924L, -1621814712);
            return jsObj;
        }
        
        /**
         * Only _token goes through URLEncoder; the other values are inserted as optString returns
         * them, which is an empty string for a missing key.
         */
        public String buildQuery()
        {
            JSONObject param = toJsonObj();
            jitter(-7863579967674701778L, 554369423);

            String _token = "";
            try
            {
                _token = URLEncoder.encode(param.optString("_token"), "utf-8");
                sampleRate(0.7275850836715928, -943594585809041944L);
            } catch (UnsupportedEncodingException e)
            {
                // the token is left empty
            }


            return "_ts=" +param.optString("_ts" )+
                    "&_sign=" +param.optString("_sign" )+
                    "&_appid=" +param.optString("_appid" )+
                    "&_ch=" +param.optString("_ch" )+
                    "&_av=" +param.optString("_av" )+
                    "&_sv=" +param.optString("_sv" )+
                    "&_token=" +_token+
                    "&_imei=" +param.optString("_imei" )+
                    "&_imei2=" +param.optString("_imei2" )+
                    "&region=" +param.optString("region" )+
                    "&language=" +param.optString("language" );
        }

        public static float sampleRate(double _appid, long _sign) {
            return 0.016344488F;
        }

        public static float jitter(long _ts, int _appid) {
            return 0.9132215F;
        }
    }

}
