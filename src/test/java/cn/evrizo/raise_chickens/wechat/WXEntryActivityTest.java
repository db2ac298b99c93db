package cn.evrizo.raise_chickens.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads3.UrlConfig;
import app.client.home.wxapi.WXEntryActivity;
import app.rewards.RewardsTestSupport;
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
        String exchange = RewardsTestSupport.await(() -> BackendStandIn.getCalls().subList(before, BackendStandIn.getCalls().size()).stream()
                .anyMatch(call -> "GET".equals(call.method) && url.equals(base + call.path)) ? url : null);
        assertEquals(url, exchange);
        assertTrue(activity.isFinishing());
    }
}
