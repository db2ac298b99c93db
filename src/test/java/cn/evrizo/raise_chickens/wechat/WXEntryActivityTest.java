package cn.evrizo.raise_chickens.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import ads3.UrlConfig;
import app.client.home.wxapi.WXEntryActivity;
import backend.BackendStandIn;

/** No WeChat app here: the test hands the auth answer to the entry activity as the SDK would. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void authCodeGoesToTheLoginExchange() throws Exception {
        String base = UrlConfig.getBaseUrl();
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        int before = BackendStandIn.getCalls().size();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code";

        activity.onResp(resp);

        String url = app.checkin2.ApiUrls.buildInviteUrl();
        String exchange = null;
        for (int i = 0; i < 100 && exchange == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
            for (BackendStandIn.Call call : calls.subList(before, calls.size())) {
                if ("GET".equals(call.method) && url.equals(base + call.path)) {
                    exchange = url;
                }
            }
        }
        assertEquals(url, exchange);
        assertTrue(activity.isFinishing());
    }
}
