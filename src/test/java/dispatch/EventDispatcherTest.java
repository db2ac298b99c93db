package dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.rewards.RewardsTestSupport;
import app.widget.PinWidgetProvider;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    @Test
    public void aStatisticsEventReachesTheBackendEventReport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int callsBefore = BackendStandIn.getCalls().size();

        // the widget's statistics event goes QfqStatistics -> AnalyticsHelper.track -> here -> "sdk/event"
        context.sendBroadcast(new Intent(context.getPackageName() + ".PIN_WIDGET")
                .setClass(context, PinWidgetProvider.class));
        ShadowLooper.idleMainLooper();

        BackendStandIn.Call report = RewardsTestSupport.await(() -> BackendStandIn.getCalls().subList(callsBefore, BackendStandIn.getCalls().size()).stream()
                .filter(call -> net.EventDispatcher.PATH_EVENT.equals(call.path) && "addWidgets_function".equals(call.params.optString("event")))
                .reduce((earlier, later) -> later).orElse(null));
        assertEquals("addSuccess", report.params.getJSONObject("data").getString("addWidgets_function_desc"));
    }
}
