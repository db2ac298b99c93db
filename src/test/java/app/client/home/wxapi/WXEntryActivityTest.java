package app.client.home.wxapi;

import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendAuth;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void authCodeIsHandedToTheLoginRequest() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-1";
        entry.onResp(resp);

        boolean sent = false;
        for (int i = 0; i < 50 && !sent; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (BackendStandIn.Call call : BackendStandIn.getCalls()) {
                sent |= call.params.toString().contains("wx-auth-code-1");
            }
        }
        assertTrue("the auth code never reached the login server", sent);
    }
}
