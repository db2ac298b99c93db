package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.identify2.HistoryStore;
import app.dao.UserEntity;
import app.scanner.identify.module.identify.activity.HistoryActivity;
import app.scanner.identify.module.identify.activity.HistoryDetailActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
public class IdentifyAiTabTest {

    @Test
    public void savedTextRecordIsShownOnTheTabAndOpensItsDetail() {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        UserEntity record = new UserEntity();
        record.setName("2026-12-14");
        record.setDescription("/files/ocr/note.jpg");
        record.setType(2);
        record.setTag("buy more corn");
        HistoryStore.getInstance().getHistoryDao2().insert(record);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyAiFragment tab = IdentifyAiFragment.newInstance(2, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView records = tab.getView().findViewById(AppResources.id.rv_history);
        records.measure(0, 0);
        records.layout(0, 0, 1080, 400);
        assertEquals(1, records.getAdapter().getItemCount());
        records.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        HistoryDetailActivity page = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = page.getSupportFragmentManager().getFragments().get(0);
        assertEquals("buy more corn", ((TextView) shown.getView().findViewById(AppResources.id.tv_content)).getText().toString());

        // the record entry opens the full history
        tab.getView().findViewById(AppResources.id.ll_record).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
