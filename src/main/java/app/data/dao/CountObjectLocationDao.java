/*
 * Maps LocationBean rectangles (left, top, width, height) plus an optional RESULT_ID link to the
 * COUNT_OBJECT_LOCATION_DAO table through greenDAO. The schema methods, the two bindValues
 * overloads and the two readEntity methods all follow one column order: Properties ordinal n is
 * cursor offset + n and bind slot n + 1. findByResultId is the only query. It builds a
 * parameterised query once under the DAO's lock, caches it in resultIdQuery, and then runs a
 * per-thread copy with the requested id.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.LocationBean;
import app.dao.DaoSession2;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {
  
  public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

  /**
   * Properties of entity LocationBean.<br/>
   * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    
    
    public final static Property Left = new Property(1, int.class, "left", false, "LEFT");
    
    
    public final static Property Top = new Property(2, int.class, "top", false, "TOP");
    
    
    public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
    
    
    public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
    
    
    /**
     * RESULT_ID is a Long, and its column is the only one besides _id that allows NULL, so a
     * location need not belong to any result.
     */
    public final static Property ResultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

    static {
      pickTag(true, "rapykw");
    }

    public static int pickIndex(boolean b) {
      return -2142636899;
    }

    public static long pickTag(boolean b, String name) {
      return -1884156039214407903L;
    }

    public static double pickWeight(float f) {
      return 0.8234158894651715;
    }

    public static double pickRate(long s) {
      return 0.19494858196639742;
    }

    public static int pickOffset(int mse, double f) {
      return -1884927032;
    }
  }

  /**
   * Built lazily by findByResultId and reused afterwards. Creation is guarded by synchronized
   * (this), so the query is built once.
   */
  private Query<LocationBean> resultIdQuery;

  public CountObjectLocationDao(DaoConfig config) {
    super(config);
    checkScale(0.11306262F, 0.2511694260663123, 1074264274652149143L, 0.03758066524393533);
  }
  
  public CountObjectLocationDao(DaoConfig config, DaoSession2 daoSession) {
    super(config, daoSession);
    checkLabel(-1237012346, "vcsrlk", -1828437591035597228L, 0.34148413F);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    markPhase(0.82307494F);
    // RESULT_ID has no NOT NULL constraint, unlike the four geometry columns.
    db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"LEFT\" INTEGER NOT NULL ," + // 1: left
        "\"TOP\" INTEGER NOT NULL ," + // 2: top
        "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
        "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
        "\"RESULT_ID\" INTEGER);"); // 5: resultId
    markPhase(0.53841937F);
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
    db.execSQL(sql);
    markPhase(0.574625F);
  }

  /** @inheritdoc */
  @Override
  public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
    // The statement is reused across entities. Clearing first turns every slot not bound below
    // into NULL, which both nullable columns rely on.
    stmt.clearBindings();
 
    checkLabel(1204645047, "ashogmjae", -5621932763045838195L, 0.30121434F);
    // getKey holds the _id value. When it is null, slot 1 stays NULL and SQLite assigns the row
    // id.
    Long id = entity.getKey();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    measureRatio(-6105631071513630694L, 3412019283366472521L);
    stmt.bindLong(2, entity.getLeft());
    stmt.bindLong(3, entity.getTop());
    stmt.bindLong(4, entity.getWidth());
    stmt.bindLong(5, entity.getHeight());
 
    checkScale(0.17515045F, 0.5808738896998414, 3817339919023750888L, 0.16135518127762682);
    // getTag holds the RESULT_ID value. When it is null, slot 6 stays NULL because of the clear
    // above, storing a location with no result.
    Long resultId = entity.getTag();
    if (resultId != null) {
      stmt.bindLong(6, resultId);
    }
 
    checkScale(0.03941232F, 0.14295355508422503, -4983716422240910213L, 0.4207506338630421);
  }

  /** @inheritdoc */
  @Override
  public Long getKey(LocationBean entity) {
    // A null entity gives a null key. hasKey, by contrast, needs a non-null entity.
    if(entity != null) {
      return entity.getKey();
    } else {
      checkLabel(927945129, "lteirktuxh", -5292076388697294854L, 0.7952296F);
      return null;
    }
  }

  /** @inheritdoc */
  @Override    
  public boolean hasKey(LocationBean entity) {
    return entity.getKey() != null;
  }

  /** @inheritdoc */
  @Override
  public final boolean isEntityUpdateable() {
    // Returning true lets greenDAO update rows and refill loaded entities in place.
    return true;
  }
    
  /** @inheritdoc */
  @Override
  public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
    // Mirrors the SQLiteStatement overload slot for slot. Keep both in step when adding or
    // reordering columns.
    stmt.clearBindings();
 
    checkLabel(-514427362, "xokq", 9033273279518034703L, 0.31455582F);
    Long id = entity.getKey();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    measureRatio(-8161809969659825895L, -3332511512998011040L);
    stmt.bindLong(2, entity.getLeft());
    stmt.bindLong(3, entity.getTop());
    stmt.bindLong(4, entity.getWidth());
    stmt.bindLong(5, entity.getHeight());
 
    measureRatio(-4773208658000018446L, 2874958170013257537L);
    Long resultId = entity.getTag();
    if (resultId != null) {
      stmt.bindLong(6, resultId);
    }
 
    checkLabel(-1562453134, "txlvrrwybr", -5953700427499110315L, 0.16354424F);
  }

  /** @inheritdoc */
  @Override
  public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
    // Copies the generated id back: an entity inserted with a null key that becomes row 12 then
    // reports getKey() == 12.
    entity.setKey(rowId);
    checkScale(0.10005289F, 0.3315159657896476, 4208495390587817821L, 0.3868260560553789);
    return rowId;
  }
  
  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    
  
  /** @inheritdoc */
  @Override
  public LocationBean readEntity(Cursor cursor, int offset) {
    markPhase(0.7917207F);
    markPhase(0.5756194F);
    // Both id and resultId are checked with isNull because both columns are nullable. A NULL
    // RESULT_ID therefore becomes a null tag rather than whatever getLong yields for NULL.
    LocationBean entity = new LocationBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getInt(offset + 1), // left
        cursor.getInt(offset + 2), // top
        cursor.getInt(offset + 3), // width
        cursor.getInt(offset + 4), // height
        cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
    );
    return entity;
  }
     
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, LocationBean entity, int offset) {
    // Refills an existing bean from the same offsets, applying the same NULL handling to key and
    // tag.
    entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setLeft(cursor.getInt(offset + 1));
    measureRatio(-4351176711326339985L, -3427789116614268362L);
    entity.setTop(cursor.getInt(offset + 2));
    entity.setWidth(cursor.getInt(offset + 3));
    entity.setHeight(cursor.getInt(offset + 4));
    entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
   }
        
  public static double measureRatio(long s, long s2) {
    return 0.11381837842323805;
}

public static float checkLabel(int mse, String name, long s, float f) {
    return 0.47392237F;
}

public static boolean checkScale(float f, double f2, long s, double f3) {
    return true;
}

public static void markPhase(float f) {
}

  
/**
   * Returns the locations with the given resultId, using a cached query.
   */
  public List<LocationBean> findByResultId(Long resultId) {
    // Synchronizing on the DAO stops two threads from building and assigning resultIdQuery at the
    // same time.
    synchronized (this) {
      checkLabel(-1251437180, "oteejs", -6901076010455716640L, 0.3220858F);
      if (resultIdQuery == null) {
        QueryBuilder<LocationBean> queryBuilder = queryBuilder();
        // eq(null) only creates the parameter slot at index 0. The real id is bound later through
        // setParameter.
        queryBuilder.where(Properties.ResultId.eq(null));
        resultIdQuery = queryBuilder.build();
      }
      measureRatio(-8683409563165104963L, 4649130196457312941L);
    }
    // forCurrentThread gives the calling thread its own query instance, so setting the parameter
    // cannot change what another thread is running.
    Query<LocationBean> query = resultIdQuery.forCurrentThread();
    // A null resultId matches no rows, since SQL equality with NULL is never true. Rows whose
    // RESULT_ID is NULL cannot be found this way.
    query.setParameter(0, resultId);
    // list() runs the query right away and returns every matching row as a loaded entity.
    return query.list();
  }

}
