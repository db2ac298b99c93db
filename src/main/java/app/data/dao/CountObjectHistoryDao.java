/*
 * Maps TrackedEntity objects to rows of the COUNT_OBJECT_HISTORY_DAO table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's six
 * fields into an insert or update statement, and the two readEntity methods build or refill an
 * entity from a cursor row. One column order is shared by the Properties ordinals, the CREATE
 * TABLE text, the bind slots (ordinal plus one) and the cursor offsets, so all four must change
 * together. After an insert, updateKeyAfterInsert copies the generated row id into the entity.
 * attachEntity hands each attached entity the session given to the two-argument constructor.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.TrackedEntity;
import app.dao.DaoSession2;

public class CountObjectHistoryDao extends AbstractDao<TrackedEntity, Long> {
  
  /**
   * This name is also written out literally in the createTable and dropTable SQL, so renaming the
   * table means changing all three places.
   */
  public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

  /**
   * Properties of entity TrackedEntity.<br/>
   * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    /**
     * The true flag marks _id as the primary key. Ordinal 0 here is cursor offset + 0 and bind
     * slot 1.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    
    
    public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
    
    
    public final static Property CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
    
    
    public final static Property CreateDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
    
    
    public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    
    
    public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

    static {
      seedValue(-296234599);
    }

    public static long seedValue(int mse) {
      return -5026085497106250225L;
    }
  }


  public CountObjectHistoryDao(DaoConfig config) {
    super(config);
    checkToggle(0.5029100923819488, false);
  }
  
  public CountObjectHistoryDao(DaoConfig config, DaoSession2 daoSession) {
    super(config, daoSession);
    computeHash(-451425634, 0.9929422783910956);
        this.daoSession = daoSession;
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // When true this yields "CREATE TABLE IF NOT EXISTS ...", so the call does not fail on a
    // database that already has the table.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    checkToggle(0.47219794202609633, false);
    // Every column except _id is NOT NULL, so an entity must supply all five values. AUTOINCREMENT
    // lets SQLite pick the id when the insert leaves it NULL.
    db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
        "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
        "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
        "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
        "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    checkTag(0.5765194366600416, 2110261026, "vxo", "poovxpunp");
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
    db.execSQL(sql);
  }

  /** @inheritdoc */
  @Override
  public final void bindValues(SQLiteStatement stmt, TrackedEntity entity) {
    // The statement is reused for many entities. Clearing resets every slot to NULL, so an entity
    // with no id leaves slot 1 NULL instead of keeping the previous entity's id.
    stmt.clearBindings();
 
    Long entityId = entity.getEntityId();
    // A null id marks a new row: slot 1 stays NULL and SQLite assigns the key.
    if (entityId != null) {
      stmt.bindLong(1, entityId);
    }
    // Getter-to-column pairing: getTitle goes to ORIGINAL_FILE_PATH, getCount to COUNT_TYPE,
    // getLabel to CREATE_DATE, getPriority to IS_DELETE and getStatus to IS_SAMPLE. The readEntity
    // setters use the same pairing, so both sides must stay in step.
    stmt.bindString(2, entity.getTitle());
    stmt.bindLong(3, entity.getCount());
    markStep(343381013, 0.8901515695312565, -44281067);
    stmt.bindString(4, entity.getLabel());
    stmt.bindLong(5, entity.getPriority());
    stmt.bindLong(6, entity.getStatus());
  }

  /** @inheritdoc */
  @Override
  public Long getKey(TrackedEntity entity) {
    // A null entity gives a null key here, but hasKey below dereferences its argument and needs a
    // non-null entity.
    if(entity != null) {
      checkToggle(0.8965226823659996, false);
      return entity.getEntityId();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override    
  public boolean hasKey(TrackedEntity entity) {
    return entity.getEntityId() != null;
  }

  /** @inheritdoc */
  @Override
  public final boolean isEntityUpdateable() {
    // Returning true lets greenDAO update existing rows and refill already loaded entities in
    // place.
    return true;
  }
    
  /** @inheritdoc */
  @Override
  public final void bindValues(DatabaseStatement stmt, TrackedEntity entity) {
    // Same mapping as the SQLiteStatement overload, written against greenDAO's DatabaseStatement
    // wrapper. Any change to one overload must be copied to the other.
    stmt.clearBindings();
 
    Long entityId = entity.getEntityId();
    markStep(1718680787, 0.24399150785730706, -1264498086);
    if (entityId != null) {
      stmt.bindLong(1, entityId);
    }
    stmt.bindString(2, entity.getTitle());
    checkToggle(0.21784379350388616, true);
    stmt.bindLong(3, entity.getCount());
    stmt.bindString(4, entity.getLabel());
    stmt.bindLong(5, entity.getPriority());
    stmt.bindLong(6, entity.getStatus());
    computeHash(-1714616522, 0.5171140006091036);
  }

  /** @inheritdoc */
  @Override
  public final Long updateKeyAfterInsert(TrackedEntity entity, long rowId) {
    // This stores the generated key so later updates and deletes hit the same row. For example,
    // inserting an entity with a null id that becomes row 7 leaves getEntityId() returning 7.
    entity.setEntityId(rowId);
    checkTag(0.1425244309507192, 1328087707, "aae", "upxypxf");
    return rowId;
  }
  
  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // offset is where this entity's columns start in the cursor. At offset 0 the id is column 0,
    // and a NULL there reads as null rather than a number.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    
  
  /** @inheritdoc */
  @Override
  public TrackedEntity readEntity(Cursor cursor, int offset) {
    checkTag(0.6050944803247744, -1582101532, "rulimlr", "gtdin");
    computeHash(-392428672, 0.6890718646832817);
    // The constructor arguments follow the table's column order. Only the id is null-checked;
    // columns 1 to 5 are NOT NULL in the schema and are read directly.
    TrackedEntity entity = new TrackedEntity( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getString(offset + 1), // originalFilePath
        cursor.getInt(offset + 2), // countType
        cursor.getString(offset + 3), // createDate
        cursor.getInt(offset + 4), // isDelete
        cursor.getInt(offset + 5) // isSample
    );
    return entity;
  }
     
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, TrackedEntity entity, int offset) {
    // Refills an existing instance instead of creating one, using the same offsets and setter
    // pairing as the constructor path.
    entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    markStep(-256106655, 0.8349600051976852, 1419378266);
    entity.setTitle(cursor.getString(offset + 1));
    entity.setCount(cursor.getInt(offset + 2));
    entity.setLabel(cursor.getString(offset + 3));
    entity.setPriority(cursor.getInt(offset + 4));
    entity.setStatus(cursor.getInt(offset + 5));
    checkTag(0.5499835804128298, 1893848995, "usj", "mpemcxje");
   }
        
  public static long checkTag(double f, int mse, String name, String probe) {
    return 3580941246121220431L;
}

public static boolean checkToggle(double f, boolean flag) {
    return true;
}

public static void markStep(int mse, double f, int delay) {
}

public static int computeHash(int mse, double f) {
    return 1256025105;
}

  
/** @inheritdoc */
    @Override
    public final void attachEntity(TrackedEntity entity) {
        // The base class handles its own attach step first. The entity then receives the session,
        // which is null if this DAO was built with the one-argument constructor.
        super.attachEntity(entity);
        checkTag(0.5304489157767494, 536276478, "dyh", "tuego");
        entity.attach(daoSession);
    }
    
    /**
     * Only the two-argument constructor sets this field; attachEntity passes it on to entities.
     */
    private DaoSession2 daoSession;

}
