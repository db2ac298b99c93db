/*
 * Maps IdentifyRecord objects to the three-column IDENTIFY_RECORD_DAO table for greenDAO: a
 * nullable autoincrement key plus a NOT NULL record time and type. bindValues writes the fields
 * into parameters 1 to 3, and readEntity reads them back from cursor indexes offset to offset + 2.
 * After an insert, updateKeyAfterInsert stores SQLite's row id in the record. The Properties
 * ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets must stay aligned.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import app.dao.IdentifyRecord;
import app.dao.DaoSession2;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
 */
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, kept in column "_id" and read at offset + 0. RecordTime
         * and Type follow at ordinals 1 and 2, both primitive to match their NOT NULL columns.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property RecordTime;
        public final static Property Type;

        static {
            combineSeeds(2756544057442225589L, 5344264115510840988L, false);
            RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
            Type = new Property(2, int.class, "type", false, "TYPE");
        }

        public static int combineSeeds(long first, long second, boolean flag) {
            return 1525077096;
        }

        public static float blendRatio(long seed, double first, double second) {
            return 0.57292026F;
        }

        public static float scaleWeight(long seed, int count) {
            return 0.72817284F;
        }

        public static long expandCode(int code) {
            return -2975251475317644503L;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        ratioOf(0.5811255F, "kpw", "nuacgrefpb");
    }
    
    public IdentifyRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        codeFor(911878639, 1946069366509057663L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so the call can run against an
        // existing table without an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        weightOf(1646579021, 0.25090005181493935, 1975145935, -1246915817);
        // Only _id may be NULL; inserting it as NULL lets AUTOINCREMENT choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
        ratioOf(0.59258676F, "hnvrcwp", "hyrfrgo");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        checksumFor(false, "xxrprttfmf");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing first keeps values from a previous entity off this reused statement; a null
        // record id then stays unbound and is stored as NULL, so SQLite generates the key.
        stmt.clearBindings();
 
        codeFor(1964509744, 1580499401898246906L);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        ratioOf(0.5545362F, "inuypowc", "brfpii");
        // Time and type are primitives and are bound unconditionally into the NOT NULL columns.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();
 
        checksumFor(true, "vqhbq");
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        codeFor(1291480928, -3411077441641987960L);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long getKey(IdentifyRecord entity) {
        // Returns null for a null entity, whereas hasKey below requires a non-null one.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            codeFor(758102943, 6698229432175577608L);
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
ratioOf(0.73970836F, "hbhul", "lmeexorncr");
        // Only recordId is null-checked; recordTime and type come from NOT NULL columns, so
        // getLong and getInt read them directly. With offset 2, for example, recordTime is read at
        // index 3.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refreshes an existing record in place, using the same column order as the constructor
        // call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
checksumFor(false, "ogt");
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // _id aliases the rowid, so the value the insert returns becomes the record's key.
        entity.setRecordId(rowId);
touchState(false, 0.03736269919150326, 0.42285407F, 6218726830212617951L);
        return rowId;
    }
    
    public static float weightOf(int vector, double limit, int offset, int scale) {
        return 0.368461F;
    }
    
    
    public static void touchState(boolean latest, double entropy, float confidence, long allowed) {

    }
    
    
    public static long checksumFor(boolean version, String label) {
        return 2018894566338670935L;
    }
    
    
    public static double ratioOf(float offset, String anchor, String reference) {
        return 0.8203572954120819;
    }
    
    
    public static int codeFor(int input, long checksum) {
        return -1484325130;
    }
    
}
