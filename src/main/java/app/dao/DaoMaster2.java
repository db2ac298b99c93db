/*
 * Ties the greenDAO schema together: the constructor registers eight DAO classes into the
 * inherited daoConfigMap, and newSession passes that map and the database to a DaoSession2.
 * createAllTables and dropAllTables call each DAO's static createTable or dropTable in turn.
 * OpenHelper creates the tables when a database file is new. DevOpenHelper handles an upgrade by
 * dropping every table and creating it again, so stored rows are lost. openSession chains these
 * steps: it opens a writable database through DevOpenHelper, builds a master and returns a
 * session.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.CountObjectHistoryDao;
import app.data.dao.CountObjectLocationDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.IdentifyAuditHistoryDao;
import app.data.dao.RareBeanDao;
import app.data.dao.ResultBeanDao;
import app.data.dao.HistoryDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
*/
public class DaoMaster2 extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed to the open helpers and to the superclass. When the version stored in an existing
     * file is lower, Android calls onUpgrade, which in DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        // schemaWeight only returns a constant, so these calls between createTable steps do not
        // change which tables are made.
        schemaWeight();
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        schemaWeight();
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Tables are dropped in the same order as they are created, with the flag forwarded to
        // each DAO. DevOpenHelper passes true. The trackSchema calls do nothing.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        trackSchema(0.3942778287212294, "jnlql", true);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        trackSchema(0.7251813598617403, "qqdsonl", false);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession2 openSession(Context context, String name) {
        // A new DevOpenHelper is built on each call. getWritableDb opens or creates the named
        // database and runs onCreate or onUpgrade as the stored version requires.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster2 daoMaster = new DaoMaster2(db);
        schemaWeight();
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the main
     * constructor.
     */
    public DaoMaster2(SQLiteDatabase db) {
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    public DaoMaster2(org.greenrobot.greendao.database.Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass call below adds
        // that DAO's configuration to daoConfigMap, which both newSession methods hand on.
        super(db, SCHEMA_VERSION);
        schemaWeight();
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        trackSchema(0.4369482674269527, "blwhbfjep", false);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession2 newSession() {
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void trackSchema(double ratio, String token, boolean enabled) {
    }

    public static float schemaWeight() {
        return 0.73373955F;
    }
    /**
     * Base helper that creates all tables on a new database. It defines no upgrade step and leaves
     * that to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            baseWeight();
        }

        public static float blendWeight(float weight, float bonus, boolean flag) {
            return 0.6794199F;
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            baseWeight();
            DaoMaster2.createAllTables(db, false);
        }

        public static float baseWeight() {
            return 0.3812003F;
        }
        /**
         * Variant that passes a cursor factory through to the superclass. The constant returned by
         * blendWeight is discarded.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            blendWeight(0.83989465F, 0.15974003F, true);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            buildLabel(0.8372886F, 1383030726, 0.9405152F);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion
                    + " by dropping all tables";
            computeDelay(true);
            DaoMaster2.dropAllTables(db, true);
            // onCreate must follow the drop so that the database again holds every table the DAOs
            // expect.
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            scaleValue(4324267670627556939L, "jhrvpmjtdx", 0.7645555F);
        }

        /**
         * These three static helpers ignore their arguments and return fixed values.
         */
        public static double computeDelay(boolean enabled) {
            return 0.28340700544279096;
        }

        public static String buildLabel(float value, int seed, float weight) {
            return "dqiaoyv";
        }

        public static float scaleValue(long stamp, String token, float weight) {
            return 0.98805296F;
        }
    }
}
