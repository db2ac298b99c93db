/*
 * Receives callbacks from the OpenSDK IWXAPI obtained from WebAuthClient: onCreate and onNewIntent
 * both pass the current intent to api.handleIntent, which dispatches to onReq or onResp on this
 * activity. A request just closes the activity. A response is turned into a success or failure
 * report through WebAuthClient.notifyResult, and then the activity finishes.
 */
package app.sdk.platform.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.codec2.StringFogDecoder;

import pay.WebAuthClient;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Any Throwable from getting the API or handling the intent makes onCreate return without
      // further work; a null API is skipped silently.
      try {
         IWXAPI api = WebAuthClient.getInstance().getApi();
         logState(false, "");
         if (api != null) {
            api.handleIntent(this.getIntent(), this);
         }
      } catch (Throwable e) {
         return;
      }
      getDefaultTimeout();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      logEvent(0.8724900333251288, 258023276);
      // Calling setIntent first makes getIntent below return the new intent rather than the one
      // that created the activity.
      this.setIntent(intent);

      try {
         IWXAPI api = WebAuthClient.getInstance().getApi();
         if (api != null) {
            logEvent(0.5490601998688129, 1642309683);
            api.handleIntent(this.getIntent(), this);
         }
      } catch (Throwable e) {
      }
      logState(true, "");
   }

   @Override
   public void onReq(BaseReq req) {
      this.finish();
      getDefaultTimeout();
   }

   @Override
   public void onResp(BaseResp resp) {
      this.handleResponse(resp);
      this.finish();
   }

   public void handleResponse(BaseResp resp) {
      if (resp.getType() == 5) {      //判断是否是支付的回调
         logState(true, "");
         // On success the error code is reported as the string "0" with a null message.
         if (resp.errCode == 0) {
            WebAuthClient.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
            return;
         } else {
            logState(false, "");
            String message;
            // Code -2 uses a decoded message on its own; any other failure code formats a decoded
            // template with the numeric code and errStr in the default locale.
            if (resp.errCode == -2) {
               message = StringFogDecoder.decode(new byte[]{}, new byte[]{});
            } else {
               Locale locale = Locale.getDefault();
               String format = StringFogDecoder.decode(new byte[]{}, new byte[]{});
               Object[] args = new Object[]{resp.errCode, resp.errStr};
               message = String.format(locale, format, args);
            }

            WebAuthClient.getInstance().notifyResult(false, String.valueOf(resp.errCode), message);
         }
      }
      logState(false, "");
   }
   public static double getDefaultTimeout() { return 0.868899327334276; }
   public static double logEvent(double val1, int val2) { return 0.736011989769241; }
   public static long logState(boolean val1, String val2) { return -1638757317880790642L; }
}
