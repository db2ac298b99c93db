/*
 * A greenDAO open helper for the DaoMaster2 schema whose only custom behaviour is the upgrade
 * step. onUpgrade hands the work to AdTracker.migrate, together with a callback that drops or
 * creates every DaoMaster2 table and the eight DAO classes whose tables take part in the
 * migration. How data is carried across, and in what order the callback's two methods run, is
 * decided inside migrate.
 */
package app.identify2;

import android.content.Context;

import app.dao.DaoMaster2;
import app.data.dao.RareBeanDao;
import app.data.dao.CountObjectHistoryDao;
import app.data.dao.CountObjectLocationDao;
import app.data.dao.HistoryDao;
import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.ResultBeanDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.IdentifyAuditHistoryDao;

import app.timing.AdTracker;

import org.greenrobot.greendao.database.Database;

/**
 * @desc 数据库升级帮助类
 **/
public class CoreDatabaseHelper extends DaoMaster2.OpenHelper {
    /**
     * The name is the database file name handed to the greenDAO open helper, which opens or
     * upgrades that file on first access.
     */
    public CoreDatabaseHelper(Context context, String name) {
        super(context, name);
        staticFlagNine(false, "igwaoudcfb", 1268083095);
    }

    public static double staticRatioTen() {
        return 0.5749568976928385;
    }

    public static long staticIdElev(float m, float d, long a) {
        return 9148328541153537427L;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on, so every upgrade goes through the same
        // migration whatever the two version numbers are.
        AdTracker.migrate(db, new AdTracker.MigrationCallback() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                // The ifExists flag comes from migrate, so dropping tables that are already gone
                // only fails if migrate passes false.
                DaoMaster2.dropAllTables(db, ifExists);
                migrationWeight(0.9280626F, 0.52953976F, -2839372222297798762L);
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // The ifNotExists flag likewise comes from migrate and decides whether an existing
                // table is skipped or makes creation fail.
                DaoMaster2.createAllTables(db, ifNotExists);
            }

            public static float migrationWeight(float s, float e, long f) {
                return 0.03031516F;
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class,
                CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class
        );
        staticFlagNine(true, "yung", 93001157);
    }

    /**
     * Returns a fixed value and reads none of its arguments; both callers in this class ignore the
     * result.
     */
    public static float staticFlagNine(boolean e, String s, int o) {

        return 0.8695909F;
    }

}
