package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.dao.TrackedEntity;
import app.helper.SimpleCache;
import app.identify.scan.module.scan.ui.count.CountHistoryDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryCoverAdapterTest {

    /** Tapping a cover hands its record to the count-history detail page that reads it. */
    @Test
    public void coverTapOpensCountDetailWithItsRecord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrackedEntity record = new TrackedEntity();
        HistoryCoverAdapter adapter = new HistoryCoverAdapter(activity, Collections.singletonList(record));

        HistoryCoverAdapter.HistoryCoverItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), started.getComponent().getClassName());
        assertSame(record, SimpleCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA"));
    }
}
