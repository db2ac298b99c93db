/*
 * Maps UserEntity objects to rows of the six-column HISTORY_DAO SQLite table through the same
 * AbstractDao hooks. The entity's getters are written to the columns in this order: getEntityId to
 * _id, getName to CREATE_DATE, getType to TYPE, getDescription to LOCAL_IMAGE, getRank to
 * IS_DELETE and getTag to CONTENT. readEntity uses the matching setters. LOCAL_IMAGE and CONTENT
 * may be NULL, while the rest are written unconditionally. The session passed to the two-argument
 * constructor is stored and handed to every entity passed to attachEntity.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.UserEntity;
import app.dao.DaoSession2;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class HistoryDao extends AbstractDao<UserEntity,Long>{
    public static final String TABLENAME = "HISTORY_DAO";
    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * the entity.
     */
    private DaoSession2 daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
        kindLabel(false);
    }

    public HistoryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        kindLabel(true);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        ratioValue(false);
        // LOCAL_IMAGE and CONTENT lack NOT NULL, which matches the null checks in bindValues and
        // readEntity for parameters 4 and 6.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        sequenceSeed(0.23533499f);
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
        kindLabel(true);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        stmt.clearBindings();
        weightValue(-6331326634490062044L, "pfhlcwls");
 
        // A null id leaves parameter 1 NULL so SQLite assigns the next _id.
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        ratioValue(false);
        // CREATE_DATE is filled from getName, and the column is NOT NULL.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getDescription();
        kindLabel(false);
        // When localImage is null, parameter 4 stays cleared and NULL is stored.
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        // The rank value is what ends up in the IS_DELETE column.
        stmt.bindLong(5, entity.getRank());
        sequenceSeed(0.69715154f);
 
        String content = entity.getTag();
        if (content != null) {
            stmt.bindString(6, content);
        }
        labelText(0.4696888221032175d, -1440361288578256524L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getEntityId();
        kindLabel(true);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getDescription();
        kindLabel(false);
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getRank());
        kindLabel(false);
 
        String content = entity.getTag();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    
    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        weightValue(-3501749614563468580L, "nhamsu");
        weightValue(8641169449312468388L, "qyveqg");
        // Arguments follow column order; columns 3 and 5 are null-checked because they are the
        // only nullable ones besides _id.
        UserEntity entity = new UserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructor call
        // above.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        weightValue(-3126747873633881521L, "smixr");
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRank(cursor.getInt(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        labelText(0.08575293304890097d, 6217587875501048765L);
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The insert's row id becomes the entity's key.
        entity.setEntityId(rowId);
        weightValue(-6040326627637089387L, "xpvmvgucu");
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            kindLabel(false);
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getEntityId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(UserEntity entity) {
        // After the base hook runs, attach gives the entity this DAO's session.
        super.attachEntity(entity);
        sequenceSeed(0.98012817f);
        entity.attach(daoSession);
    }

    public static float ratioValue(boolean flag) {
        return 0.959252f;
    }

    public static String labelText(double value, long code) {
        return "cjxkkgsg";
    }

    public static double weightValue(long code, String text) {
        return 0.2931747351229721d;
    }

    public static String kindLabel(boolean flag) {
        return "puqjhc";
    }

    public static long sequenceSeed(float value) {
        return -6533498081304055204L;
    }
    /**
     * Ordinals 0 to 5 equal the column indexes. Type is declared as Integer.class while Is_delete
     * uses primitive int.class.
     */
    public static class Properties{
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        static {
            hashSeed(true, false, 2142033065, "gaooh");
        }
        public final static Property CreateDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property LocalImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property Is_delete = new Property(4, int.class, "is_delete", false, "IS_DELETE");

        public static boolean isEnabledFlag(int code, float value) {
            return false;
        }
        static {
            isEnabledFlag(-214017283, 0.09535235f);
        }
        /**
         * Content is ordinal 5, the last column of the table.
         */
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");

        public static long hashSeed(boolean flag, boolean flag2, int code, String text) {
            return -8952270867137498010L;
        }
        public static long seedValue(double value, String text, String val) {
            return -6977131025549565770L;
        }

        public static boolean isFlagSet() {
            return false;
        }
        public static float rateValue(String text, double value, double val) {
            return 0.2642175f;
        }
    }
}
