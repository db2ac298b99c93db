package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adloader.SdkManager;
import app.identify2.VipStatusManager;
import app.sdk.platform.core.wxapi.WxEntryActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import pay.PayConstants;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayCallbackTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void weChatPayWithoutWeChatIsUnpaidAndALaterPaidCallbackGrantsNothing() throws Exception {
        RaiseChickenMainActivity main = RewardsTestSupport.startToMainPage();
        assertNotNull(main);
        List<Boolean> results = new ArrayList<>();
        JSONObject order = new JSONObject().put("appid", "wx0").put("partnerid", "1").put("prepayid", "p1")
                .put("package", "Sign=WXPay").put("noncestr", "n").put("timestamp", "1").put("sign", "s");
        SdkManager.getLoginModule().pay(main, PayConstants.Channel.WECHAT, order, null,
                (success, type, msg) -> results.add(success));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the start's pages draw (AppStart)

        // no WeChat app here: the SDK sends nothing and the order answers unpaid
        assertEquals(1, results.size());
        assertFalse(results.get(0));

        // a paid callback with no pay waiting reaches no order
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WxEntryActivity.class).setup().get().onResp(resp);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the start's pages draw (AppStart)
        assertEquals(1, results.size());
        assertNotEquals(Boolean.TRUE, VipStatusManager.getInstance().vipLiveData.getValue());
    }
}
