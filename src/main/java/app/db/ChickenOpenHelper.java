/*
 * greenDAO open helper for the chicken database. On a schema version change it hands the database
 * to AdTracker.migrate, together with callbacks that drop and create all DaoMaster tables and the
 * two DAO classes to migrate, so factory and breed tables are rebuilt through that routine.
 */
package app.db;

import android.content.Context;

import app.timing.AdTracker;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {

    public ChickenOpenHelper(Context context, String name) {
        // name is the database name passed to the greenDAO helper.
        super(context, name);
        stubDouble();
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // The callback lets migrate drop and recreate the schema through DaoMaster. The DAO
        // classes passed after it name the factory and breed tables.
        AdTracker.migrate(db, new AdTracker.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                // ifExists comes from migrate and controls whether the drop tolerates missing
                // tables.
                DaoMaster.dropAllTables(db, ifExists);
                stubTag("yowjpj");
            }

            @Override
            public void createTables(Database db, boolean ifExists) {
                // ifExists comes from migrate and controls whether the create tolerates tables
                // that already exist.
                DaoMaster.createAllTables(db, ifExists);
                stubTag("sjg");
            }

            public static long stubTag(String stringParam) {
                return 3442295675305054687L;
            }

        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        stubBool(false, 0.038749397F);
    }

    /**
     * This and the other static helpers below return fixed values and ignore their arguments.
     */
    public static double stubDouble() {
        return 0.24695870493196692;
    }

    public static void stubVoid(boolean booleanParam, boolean booleanParam2, double doubleParam, double doubleParam2) {
    }

    public static long stubLong(double doubleParam, int intParam, double doubleParam2) {
        return 7515993847664288505L;
    }

    public static boolean stubBool(boolean booleanParam, float floatParam) {
        return false;
    }

    public static float stubFloat(boolean booleanParam) {
        return 0.5667134F;
    }

}
