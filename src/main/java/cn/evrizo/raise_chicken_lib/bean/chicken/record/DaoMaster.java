/*
 * Wires the schema: it registers both DAO classes against a Database at SCHEMA_VERSION, creates or
 * drops both tables, and hands out DaoSession objects built from the master's DAO configs. A
 * typical setup opens a DevOpenHelper or another OpenHelper subclass, wraps its writable database
 * in a DaoMaster, then calls newSession. The helper's onCreate builds the tables when the database
 * file is first created, and DevOpenHelper's onUpgrade wipes and rebuilds them when the stored
 * version is lower.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.database.Database;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * This number is passed to the helpers and to AbstractDaoMaster. Raising it makes the platform
     * call onUpgrade on an existing database file, and with DevOpenHelper that discards every
     * stored record.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * The delegation means this form also runs the DAO registration in DaoMaster(Database).
     */
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in StandardDatabase so it can go through the Database
        // constructor.
        this(new StandardDatabase(db));
        dummyNote("vhufcdm", 0.6346209746365796, "kdvsayle", -937661879);
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The breed table is created before the factory table. With ifNotExists false, an existing
        // breed table throws, and the factory table is not attempted.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        dummyNote("scub", 0.5742345994583385, "kysqqx", 850622436);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, a missing breed table throws before the factory table is dropped.
        ChickenBreedRecordDao.dropTable(db, ifExists);
        dummyNote("talljlil", 0.6156590288293788, "pbmfalblga", 419860196);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file and runs onCreate or onUpgrade as needed,
        // before the session exists.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        dummyScale(447600015, 0.77297866f, 2164512609281632493L, 2120046706);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Registration has to happen here, before any newSession call, because DaoSession looks up
     * each DAO's config by class in daoConfigMap and clones it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        dummyScale(320280757, 0.9539465f, -6886887276455599461L, 337410863);
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a session identity scope, so loading the same row twice within
        // one session returns the same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache behaviour, for example IdentityScopeType.None to keep
        // no entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    public abstract static class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            dummyOffset(-707177883, "ocwj", -861221006690356879L, "mnq");
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            dummyWeight(false);
            createAllTables(db, false);
        }

        public static double dummyWeight(boolean flag) {
            return 0.3076795495395276;
        }

        public static float dummyOffset(int number, String noise, long token, String salt) {
            return 0.086119056f;
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            noopLog(false, "ukh");
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            dummyCode();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String msg = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            noopLog(false, "kylnt");
            dropAllTables(db, true);
            onCreate(db);
        }

        public static boolean alwaysTrue() {
            return true;
        }

        public static void noopLog(boolean ok, String message) {
        }

        public static int dummyCode() {
            return 2075445062;
        }

        public static boolean checkFlags(boolean left, boolean right, long seed) {
            return true;
        }

        public static double dummyRatio(long seed, boolean toggle) {
            return 0.25632229340271695;
        }
    }


    public static float dummyScale(int seed, float offset, long salt, int noise) {
        return 0.5202956f;
    }

    public static String dummyNote(String alpha, double beta, String gamma, int delta) {
        return "ytwuccg";
    }
}
