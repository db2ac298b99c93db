package app.identify;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.greenrobot.greendao.database.StandardDatabase;

import app.dao.DaoMaster2;
import app.dao.UserEntity;
import app.data.dao.HistoryDao;
import app.identify2.HistoryStore;
import app.scanner.identify.module.identify.activity.HistoryActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryTest {

    @Test
    public void savedRecordsAreListedByDayAndDeletedOnesLeftOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyTestSupport.startApp(app);
        // two text-recognition records saved the way the OCR result page saves them, one deleted
        HistoryStore.getInstance().getHistoryDao2().insert(record("2026-12-13", "first"));
        UserEntity deleted = record("2026-12-14", "second");
        deleted.setRank(1);
        HistoryStore.getInstance().getHistoryDao2().insert(deleted);

        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = page.findViewById(AppResources.id.rv_content);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(AppResources.id.tv_no_scan_record).getVisibility());
    }

    @Test
    public void recordsOfAnOlderInstallWithFewerTablesAreKeptOnUpgrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the history database of an older version, which had only the history table
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("history-db.db"), null);
        StandardDatabase oldDb = new StandardDatabase(old);
        HistoryDao.createTable(oldDb, false);
        new DaoMaster2(oldDb).newSession().getCountItemDao().insert(record("2026-12-13", "first"));
        old.setVersion(DaoMaster2.SCHEMA_VERSION - 1);
        old.close();

        HistoryStore.getInstance().setSession(null);
        HistoryStore.getInstance().init(app);
        assertEquals(1, HistoryStore.getInstance().getHistoryDao2().loadAll().size());
    }

    private static UserEntity record(String day, String text) {
        UserEntity record = new UserEntity();
        record.setName(day);
        record.setDescription("/files/ocr/" + text + ".jpg");
        record.setType(2);
        record.setTag(text);
        return record;
    }
}
