package app.core.net;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import ads3.UrlConfig;
import network.qfq.QfqNetworkService;
import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class QfqNetworkServiceTest {

    @Test
    public void registeredNetworkServiceFetchesTheModelFromTheBackend() throws Exception {
        // registered as BaseSdkApplication.registerServices does
        QfqService.getInstance().addService(new QfqNetworkService());
        AtomicReference<JSONObject> result = new AtomicReference<>();

        QfqService.getInstance().getService(IQfqNetworkService.class).get(UrlConfig.getBaseUrl(), "",
                new JSONObject().put("appId", "app-7"), new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        result.set(model);
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFinish(boolean success) {
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertEquals("app-7", result.get().getString("identifier"));
    }
}
