package app.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.db.ChickenDatabase;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chickens.RaiseChickenApplication;

@RunWith(RobolectricTestRunner.class)
public class ChickenDatabaseTest {

    private final ChickenDatabase database = ChickenDatabase.getInstance();

    @Before
    public void openDatabase() {
        // the session is static: drop the one of an earlier test's app before the app opens its own
        database.setDaoSession(null);
        ((RaiseChickenApplication) RuntimeEnvironment.getApplication()).initDatabase();
    }

    @Test
    public void factoryRowIsStoredInChickenDbAndReadBack() {
        long id = database.insertFactory(new ChickenFactoryRecord(null, "Shack A", 12L, (short) 0, 1000L));

        ChickenFactoryRecord read = database.findFactory(id);
        assertEquals("Shack A", read.getName());
        assertEquals(Long.valueOf(12L), read.getSurvivalCount());
        assertTrue(new File(RuntimeEnvironment.getApplication().getDatabasePath("chicken-db.db").getPath()).exists());
    }

    @Test
    public void survivalFollowsTheNewestVisibleBreedRecord() {
        long factoryId = database.insertFactory(new ChickenFactoryRecord(null, "Shack B", 5L, (short) 0, 1000L));
        database.insertBreedRecord(new ChickenBreedRecord(null, factoryId, 30L, 0L, 9L, 1.5, 1000L, (short) 0));
        database.insertBreedRecord(new ChickenBreedRecord(null, factoryId, 28L, 2L, 7L, 1.5, 2000L, (short) 0));

        assertEquals(28L, database.syncFactorySurvival(factoryId));
        assertEquals(Long.valueOf(28L), database.findFactory(factoryId).getSurvivalCount());
    }
}
