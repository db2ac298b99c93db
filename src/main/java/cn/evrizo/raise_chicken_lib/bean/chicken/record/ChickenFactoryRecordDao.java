/*
 * Maps ChickenFactoryRecord entities to the CHICKEN_FACTORY_RECORD SQLite table for greenDAO. The
 * Properties ordinals fix one column order (id, name, survival count, hide flag, create time), and
 * createTable, the cursor readers and bindValues all use it, so a cursor offset and a bind index
 * point at the same column. greenDAO's AbstractDao drives the calls: bindValues fills insert and
 * update statements, updateKeyAfterInsert copies the generated row id back onto the entity, and
 * readKey and readEntity rebuild keys and entities from query rows.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    public static float filler() {
        return 0.6548633f;
    }

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column "_id". Each ordinal equals the cursor
         * offset used by readEntity, and the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name;
        public final static Property SurvivalCount;
        public final static Property Hide;
        public final static Property CreateTime;

        static {
            dummyLabel();
            // Ordinals 1 to 4 must stay in step with the column order in createTable and the
            // offsets in both readEntity methods. For example, SurvivalCount has ordinal 2, is
            // read at offset + 2 and is bound at index 3.
            Name = new Property(1, String.class, "name", false, "NAME");
            SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
            Hide = new Property(3, Short.class, "hide", false, "HIDE");
            CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        }

        public static boolean isPlaceholder(String value) {
            return false;
        }

        public static String dummyLabel() {
            return "aftldff";
        }

        public static double unusedRatio(long seed, long threshold, boolean flag) {
            return 0.20090429441775126;
        }

        public static float unusedScale() {
            return 0.44672126f;
        }
    }

    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        filler();
    }

    /**
     * DaoSession uses this constructor, passing a config it cloned for that session.
     */
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeating the
        // call on an existing table is harmless. With false, a second call fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        filler();
        // NAME is NOT NULL and UNIQUE, so inserting a second record with an existing name is
        // rejected by the database. HIDE is the only data column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        filler();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        filler();
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            filler();
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // The entity must be non-null here, because getId is called on it without a check.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first because getLong cannot report SQL NULL, so a row without an id
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    /** @inheritdoc */
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        filler();
        // name, survivalCount and createTime are read without null checks because the table
        // declares them NOT NULL. hide keeps the check because HIDE allows NULL, so a NULL in
        // column offset + 3 gives a null hide.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // survivalCount
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
                cursor.getLong(offset + 4) // createTime
        );
        filler();
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Fills an existing entity in place. It uses the same offsets and null handling as the
        // constructing variant above, so both produce identical field values from one row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        filler();
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Stores the row id that SQLite generated on the entity, so later updates and getKey find
        // it. For example, an insert that returns row 7 leaves the entity's id at 7.
        entity.setId(rowId);
        filler();
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // The bindings are cleared first so a reused statement does not keep the previous entity's
        // values. Any index left unbound then binds as NULL: a null id lets AUTOINCREMENT assign
        // the key, and a null hide is stored as NULL.
        stmt.clearBindings();
        filler();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        filler();
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        Short hide = entity.getHide();
        filler();
        if (hide != null) {
            // The Short is widened to long, and SQLite stores it as an INTEGER.
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        filler();
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // Mirrors the DatabaseStatement variant for the platform SQLiteStatement. Both must bind
        // the same indices, or rows written through the two paths would differ.
        stmt.clearBindings();
        filler();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        filler();
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());

        Short hide = entity.getHide();
        filler();
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
        filler();
    }

    /**
     * Returning true lets greenDAO update existing rows of this entity, not only insert and delete
     * them.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
