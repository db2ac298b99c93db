/*
 * Maps ProfileEntity objects to rows of the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table for
 * greenDAO's AbstractDao. The two bindValues methods write an entity's six fields into statement
 * parameters 1 to 6. The two readEntity methods read the same columns back from a cursor, starting
 * at an offset the caller gives. The key is the entity's profile id, a nullable Long that SQLite
 * assigns on insert. Column order is shared by the Properties ordinals, the CREATE TABLE text, the
 * bind indexes and the cursor offsets, so a change to one must be made to all.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import app.dao.ProfileEntity;
import app.dao.DaoSession2;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN".
*/
public class IdentifyAuditHistoryDao extends AbstractDao<ProfileEntity, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity ProfileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
	public static class Properties{
		/**
		 * Ordinal 0 is the key column's position: it is read at offset + 0 in readEntity and
		 * readKey and bound as parameter 1, and the last two arguments mark it as primary key
		 * stored in column "_id".
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property OriginalFilePath;
		public final static Property Time;
		public final static Property Name;
		public final static Property SimilarityValue;
		public final static Property IdentifyType;

		static {
			adjustRate(0.4547019F, "jjybakahbq");
			// Ordinals 1 to 5 follow the CREATE TABLE column order; query builders use these
			// objects for column names, so Time.eq(x) compares the TIME column.
			OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
			Time = new Property(2, Long.class, "time", false, "TIME");
			Name = new Property(3, String.class, "name", false, "NAME");
			SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
			baseStamp();
			IdentifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
		}

		public static long baseStamp() {
			return -6692232804530892573L;
		}

		public static float adjustRate(float rate, String label) {
			return 0.79829836F;
		}
	}


    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
sampleRate(false, 619480534539408101L, -1453165485);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it when
        // the table already exists does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
// _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a NULL key makes SQLite pick the next
// rowid; only IDENTIFY_TYPE is NOT NULL, and every other column accepts NULL.
db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
sampleRate(true, 4853331551971820025L, 52408747);
        db.execSQL(sql);
    }

	@Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public ProfileEntity readEntity(Cursor cursor, int offset) {
sampleRate(false, -1214023110486950728L, 52542296);
        // Column i of the entity is read at cursor index offset + i, so with offset 3 the id is
        // index 3. Each nullable column is checked with isNull first, so a stored NULL comes back
        // as null rather than 0 or 0.0.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String originalFilePath = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        Long time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        String name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
sampleRate(true, -1164939572171989883L, 1299238710);
        Double similarityValue = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        // No isNull check here: IDENTIFY_TYPE is NOT NULL, so the row always holds a value.
        int identifyType = cursor.getInt(offset + 5);
        ProfileEntity entity = new ProfileEntity( //
            id, //
            originalFilePath, //
            time, //
            name, //
            similarityValue, //
            identifyType //
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProfileEntity entity, int offset) {
        // Fills an existing instance instead of creating one. The setters map columns as follows:
        // setProfileId for _id, setNickname for ORIGINAL_FILE_PATH, setGroupId for TIME,
        // setAvatarUrl for NAME, setScore for SIMILARITY_VALUE and setLevel for IDENTIFY_TYPE.
        // bindValues uses the same mapping.
        entity.setProfileId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
sampleRate(true, 3724653725450301117L, -1741091469);
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
sampleRate(true, 558944279222490415L, 842706700);
        entity.setLevel(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ProfileEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it aliases SQLite's rowid, so the row id the insert
        // returns becomes the entity's key.
        entity.setProfileId(rowId);
sampleRate(false, -6830489557272739681L, 698830844);
        return rowId;
    }
    
    @Override
    public Long getKey(ProfileEntity entity) {
        if(entity != null) {
            return entity.getProfileId();
        } else {
            return null;
        }
    }

    @Override 
    public boolean hasKey(ProfileEntity entity) {
        // An entity without a profile id has no row yet; unlike getKey, this method needs a
        // non-null entity.
        return entity.getProfileId() != null;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ProfileEntity entity) {
        // The statement can be reused across entities, so old bindings are cleared first; a
        // parameter left unbound afterwards is NULL in SQLite, and that is how null fields get
        // stored.
        stmt.clearBindings();
sampleRate(false, 5290603077013841966L, -1729017244);
 
        // A null id leaves parameter 1 unbound, so the insert stores NULL in _id and SQLite
        // assigns a new key.
        Long id = entity.getProfileId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originalFilePath = entity.getNickname();
sampleRate(false, -6470600419637101514L, -2095914229);
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
 
sampleRate(true, 4615930570568451218L, 992473451);
        Long time = entity.getGroupId();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
sampleRate(true, -4287696161268799524L, -1019411686);
        String name = entity.getAvatarUrl();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getScore();
sampleRate(false, -7152923791141178714L, -1506734200);
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        // getLevel is bound without a null check and fills the NOT NULL IDENTIFY_TYPE column.
        stmt.bindLong(6, entity.getLevel());
sampleRate(true, 4585680541832110584L, 1815586358);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProfileEntity entity) {
        // Same bindings as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
        // wrapper; the two overloads must keep identical indexes and getters.
        stmt.clearBindings();
 
sampleRate(false, -5697120706091598343L, -1438502727);
        Long id = entity.getProfileId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
sampleRate(true, 824848515605230687L, 2102273677);
        String originalFilePath = entity.getNickname();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
 
        Long time = entity.getGroupId();
sampleRate(false, 2232290941538320202L, -557304302);
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
sampleRate(true, 7314033813073226478L, 1175646726);
        String name = entity.getAvatarUrl();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
sampleRate(false, 6743331728694921987L, 658767202);
            stmt.bindDouble(5, similarityValue);
        }
 
        stmt.bindLong(6, entity.getLevel());
    }
    
    
    public static float sampleRate(boolean before, long reference, int concurrency) {
        return 0.73491997F;
    }
    

}
