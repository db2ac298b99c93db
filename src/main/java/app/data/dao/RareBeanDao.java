/*
 * Stores RareBean records in the RARE_BEAN table via greenDAO. Each row has an autoincrement id,
 * an IS_RARE boolean kept as INTEGER 1 or 0, and a DATE_TIME number. The two bindValues overloads
 * write the three fields in column order for inserts and updates, and the readEntity pair turn a
 * cursor row back into a bean. updateKeyAfterInsert stores the id SQLite generated, and no session
 * field or query is kept.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession2;
import app.dao.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {
  
  public static final String TABLENAME = "RARE_BEAN";

  /**
   * Properties of entity RareBean.<br/>
   * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    
    
    /**
     * SQLite has no boolean type, so the flag is written as 1 or 0 and read back as nonzero or
     * zero.
     */
    public final static Property IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
    
    
    /**
     * The property type is Long, but the DATE_TIME column is NOT NULL, so every stored bean needs
     * a value.
     */
    public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

    static {
      traceState(true, 4967840322698927841L);
    }

    public static int traceDelay(float f, boolean b, int mse) {
      return 913728989;
    }

    public static long traceStep(float f, long s, long s2) {
      return -6086448994675922691L;
    }

    public static String traceLabel(int mse, float f, String name) {
      return "qel";
    }

    public static boolean traceState(boolean b, long s) {
      return false;
    }
  }


  public RareBeanDao(DaoConfig config) {
    super(config);
    traceEvent(0.22283489F, 0.5456599F, -2793975863858324928L);  }
  
  public RareBeanDao(DaoConfig config, DaoSession2 daoSession) {
    super(config, daoSession);
    traceEvent(0.0006816983F, 0.1040169F, 6292516283515291217L);  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    traceEvent(0.3026839F, 0.4897372F, 6178022988276946109L);
    // Column order here (id, IS_RARE, DATE_TIME) fixes bind slots 1 to 3 and cursor offsets 0 to
    // 2.
    db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
        "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
    traceEvent(0.501215F, 0.34371835F, -1025938572338459380L);  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
    traceEvent(0.37102592F, 0.6736926F, 6179170010021198692L);
    db.execSQL(sql);
  }

  /** @inheritdoc */
  @Override
  public final void bindValues(DatabaseStatement stmt, RareBean entity) {
    // Clearing resets all slots to NULL, so a bean without an id does not inherit the previous
    // bean's key in slot 1.
    stmt.clearBindings();
 
    Long beanId = entity.getBeanId();
    traceEvent(0.7315863F, 0.18443072F, -7133513784637828583L);
    // A null id leaves slot 1 NULL, and AUTOINCREMENT then supplies the key.
    if (beanId != null) {
      stmt.bindLong(1, beanId);
    }
    traceEvent(0.34187162F, 0.27592033F, -8319687616751745756L);
    // Maps true to 1 and false to 0. readEntity reverses this by testing for nonzero.
    stmt.bindLong(2, entity.isRare() ? 1L: 0L);
    stmt.bindLong(3, entity.getDateTime());
  }

  /** @inheritdoc */
  @Override
  public Long getKey(RareBean entity) {
    // Gives null for a null bean. hasKey requires a non-null bean.
    if(entity != null) {
      traceEvent(0.7301252F, 0.6368137F, 971270338203786015L);
      return entity.getBeanId();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override    
  public boolean hasKey(RareBean entity) {
    return entity.getBeanId() != null;
  }

  /** @inheritdoc */
  @Override
  public final boolean isEntityUpdateable() {
    return true;
  }
    
  /** @inheritdoc */
  @Override
  public final void bindValues(SQLiteStatement stmt, RareBean entity) {
    // Same three bindings as the DatabaseStatement overload. A new column has to be added to both
    // overloads.
    stmt.clearBindings();
 
    Long beanId = entity.getBeanId();
    traceEvent(0.47717977F, 0.63343287F, 8135290334486046452L);
    if (beanId != null) {
      stmt.bindLong(1, beanId);
    }
    stmt.bindLong(2, entity.isRare() ? 1L: 0L);
    traceEvent(0.7764021F, 0.25206518F, -5680247857121884405L);
    stmt.bindLong(3, entity.getDateTime());
  }

  /** @inheritdoc */
  @Override
  public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
    // After an insert, the bean gets the row id SQLite chose, so later updates and deletes address
    // that row.
    entity.setBeanId(rowId);
    return rowId;
  }
  
  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // offset marks the first column of this bean in the cursor. A NULL id reads as null.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    
  
  /** @inheritdoc */
  @Override
  public RareBean readEntity(Cursor cursor, int offset) {
    traceEvent(0.68577373F, 0.30345738F, 1793673698362586499L);
    // getShort(...) != 0 treats any nonzero value as true. For example, a stored 2 still reads as
    // rare.
    RareBean entity = new RareBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getShort(offset + 1) != 0, // isRare
        cursor.getLong(offset + 2) // dateTime
    );
    return entity;
  }
     
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, RareBean entity, int offset) {
    // Refills an existing bean using the same offsets and the same nonzero test for the flag.
    entity.setBeanId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    traceEvent(0.7211368F, 0.8458499F, 8706000413839438919L);
    entity.setRare(cursor.getShort(offset + 1) != 0);
    entity.setDateTime(cursor.getLong(offset + 2));
   }

  public static boolean traceEvent(float f, float f2, long s) {
    return false;
  }
  
}
