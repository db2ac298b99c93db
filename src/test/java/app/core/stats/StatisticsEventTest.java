package app.core.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.widget.PinWidgetProvider;
import vch.qqf.common.QfqStatistics;

@RunWith(RobolectricTestRunner.class)
public class StatisticsEventTest {

    @Test
    public void pinnedWidgetBroadcastRecordsTheAddWidgetEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<QfqStatistics> before = QfqStatistics.getSentEvents();

        context.sendBroadcast(new Intent(context.getPackageName() + ".PIN_WIDGET")
                .setClass(context, PinWidgetProvider.class));
        shadowOf(Looper.getMainLooper()).idle();

        List<QfqStatistics> events = QfqStatistics.getSentEvents();
        QfqStatistics event = events.get(events.size() - 1);
        assertFalse(before.contains(event));
        assertEquals("addWidgets_function", event.getName());
        assertEquals("addSuccess", event.getParams().getString("addWidgets_function_desc"));
    }
}
