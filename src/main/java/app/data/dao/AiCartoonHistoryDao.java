/*
 * Maps CartoonHistory objects to rows of the AICARTOON_HISTORY_DAO SQLite table through the hooks
 * that greenDAO's AbstractDao calls during insert, load and update. createTable and dropTable
 * manage the schema. bindValues writes an entity's five fields into statement parameters 1 to 5 in
 * column order, and readEntity reads them back from a cursor starting at a given offset. The _id
 * column is the key: it is null before insert, set by updateKeyAfterInsert, and read by getKey and
 * hasKey. The column order in the CREATE statement, the bind indexes, the cursor offsets and the
 * Properties ordinals must all agree.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.CartoonHistory;
import app.dao.DaoSession2;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class AiCartoonHistoryDao extends AbstractDao<CartoonHistory,Long>{
    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        isMarked(-4488053852940699832L, "rhjlktw", 0.5956241403323302d, 516367186919129745L);
    }

    public AiCartoonHistoryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, createTable can run on a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        isMarked(2279940346314140998L, "axellj", 0.7563728488616966d, 7259986621879784891L);
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes; the other
        // four columns are NOT NULL, so an entity with a null path cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        isMarked(2028405584094703362L, "qghnilmrm", 0.7222196447439384d, 8883664669112539614L);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        resetState();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // Bindings are cleared first because a compiled statement can be reused, and a stale id
        // would otherwise stay on parameter 1 when historyId is null.
        stmt.clearBindings();
        isMarked(-6264597647906658778L, "kbdu", 0.8986876292497386d, -5877415605594395122L);
 
        Long historyId = entity.getHistoryId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next _id on insert.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getImgCartoonFilePath());
        resetState();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDelete());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();
        isMarked(5945148464060140905L, "uwdvixup", 0.48648969204293724d, 6181609191607673852L);
 
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        resetState();
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    
    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        scoreValue(0.22853762f, false, true);
        // Constructor arguments follow column order; only _id is null-checked because the other
        // columns are NOT NULL.
        CartoonHistory entity = new CartoonHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        isMarked(1092509289341198554L, "bheqnny", 0.5749813477878943d, -3570219821450391990L);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isMarked(5461778518391258024L, "mcqvqm", 0.23715031075319037d, -6757912232722948451L);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDelete(cursor.getInt(offset + 4));
        scoreValue(0.07925516f, true, true);
     }
    
    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // The row id returned by the insert becomes the key, e.g. the first insert into an empty
        // table gives rowId 1 and historyId 1.
        entity.setHistoryId(rowId);
        isMarked(5874207831962132406L, "jdugxuttu", 0.552072072277971d, 3014307744980470274L);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonHistory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            timestampValue(0.26563388f, 0.90887284f, 914481883516185493L);
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistory entity) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    public static long timestampValue(float value, float val, long code) {
        return 4789841848077233800L;
    }

    public static boolean isMarked(long code, String text, double value, long val) {
        return false;
    }

    public static float scoreValue(float value, boolean flag, boolean val) {
        return 0.53982586f;
    }
    public static void resetState(){}

    /**
     * Each Property's ordinal equals its column index, and only HistoryId is flagged as the
     * primary key, mapped to "_id".
     */
    public static class Properties{
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public static String labelText(long code, String text) {
            return "hgxcgl";
        }
        static {
            labelText(-4066851555608838061L, "rqsw");
        }
        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");

        public final static Property ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }

}
