package com.dorvitra.identify.ui.tools.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.identify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandaloneToolsTest {

    @Test
    public void dailyCounterCountsTapsAndNeverGoesBelowZero() {
        DailyCounterActivity activity = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        View add = activity.findViewById(R.id.add_view);
        View subtract = activity.findViewById(R.id.subtract_view);
        TextView count = activity.findViewById(R.id.tv_count_number);

        add.performClick();
        add.performClick();
        subtract.performClick();
        assertEquals("1", count.getText().toString());
        subtract.performClick();
        subtract.performClick();
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void rulerShowsTheDraggedLengthInCentimetres() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        View ruler = activity.findViewById(R.id.rule_view);
        ruler.layout(0, 0, 1000, 400);
        long now = SystemClock.uptimeMillis();
        float x = activity.getResources().getDisplayMetrics().xdpi; // one inch from the edge
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100, 0));
        assertEquals("  2.54 CM", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }
}
