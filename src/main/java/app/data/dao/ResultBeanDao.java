/*
 * Maps ContactEntity objects to the nine-column RESULT_BEAN table for greenDAO, and adds a lookup
 * of all rows that share a RESULT_ID value. bindValues fills statement parameters 1 to 9 from the
 * entity's getters. The two readEntity methods read cursor indexes offset to offset + 8 back
 * through the constructor or the setters, and updateKeyAfterInsert stores the row id SQLite
 * assigns. queryResultsByResultId builds one parameterized query on first use, caches it in
 * resultIdQuery and rebinds it on each call. Column positions are shared by Properties, CREATE
 * TABLE, the bind indexes and the cursor offsets.
 */
package app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import app.dao.ContactEntity;
import app.dao.DaoSession2;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "RESULT_BEAN".
 */
public class ResultBeanDao extends AbstractDao<ContactEntity, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id". The ordinals 1 to 8 set in the static block below
         * follow the CREATE TABLE order and equal the cursor offsets readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Baike_image_url;
        public final static Property Baike_url;
        public final static Property Baike_desc;
        public final static Property SimilarityValue;
        public final static Property Name;
        public final static Property Color;
        public final static Property Year;
        public final static Property ResultId;

        static {
            mixSeeds(200255629792073424L, 2126437436639152384L, false);
            Baike_image_url = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
            Baike_url = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
            Baike_desc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
            SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            mixSeeds(-3720222738775722410L, 7944936285498379447L, true);
            Name = new Property(5, String.class, "name", false, "NAME");
            Color = new Property(6, String.class, "color", false, "COLOR");
            Year = new Property(7, String.class, "year", false, "YEAR");
            // ResultId is the column queryResultsByResultId filters on; it is a Long, so a row may
            // have no result id.
            ResultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        }

        public static long mixSeeds(long first, long second, boolean flag) {
            return -3843292487291676485L;
        }

        public static int roundHint(double value) {
            return -1274116686;
        }

        public static boolean isFlagged(float value) {
            return false;
        }

        public static int defaultCode() {
            return 213381706;
        }
    }

    /**
     * Built lazily by queryResultsByResultId and reused afterwards; creation is guarded by
     * synchronizing on this DAO, so only one instance is built.
     */
    private Query<ContactEntity> resultIdQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        tagLabel("sahoykggn", false);
    }
    
    public ResultBeanDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so it does nothing on an
        // existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        tokenHash("mqljgubg");
        // Every column but _id accepts NULL, RESULT_ID included, and _id gets an AUTOINCREMENT key
        // when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        tokenHash("yccfnk");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is included only when ifExists is true; otherwise dropping a
        // missing table raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
        tokenHash("rrdcxelq");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        // Old bindings are cleared because the statement is reused; each null field then stays
        // unbound and is written as NULL.
        stmt.clearBindings();
 
        // A null contact id leaves parameter 1 unbound, so SQLite assigns the key on insert.
        Long id = entity.getContactId();
        tagLabel("ixyjcka", true);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameters 2 to 9 take, in order, getCity, getAddress, getEmail, getRating, getNickname,
        // getCompany, getPhone and getGroupId, matching columns BAIKE_IMAGE_URL through RESULT_ID.
        // The setters in the second readEntity use the same mapping.
        String baike_image_url = entity.getCity();
        if (baike_image_url != null) {
            tagLabel("iurnaqdpv", true);
            stmt.bindString(2, baike_image_url);
        }
 
        String baike_url = entity.getAddress();
        tokenHash("pmtkpe");
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
 
        tagLabel("arlpki", true);
        String baike_desc = entity.getEmail();
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
 
        tokenHash("hwwsf");
        Double similarityValue = entity.getRating();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        tokenHash("vdya");
        String name = entity.getNickname();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getCompany();
        tokenHash("pwojji");
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getPhone();
        tokenHash("euvk");
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        tagLabel("fix", false);
        // getGroupId feeds parameter 9, the RESULT_ID column that queryResultsByResultId matches
        // against.
        Long resultId = entity.getGroupId();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        tokenHash("frwvtas");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        // Same index-to-getter mapping as the DatabaseStatement overload above, but for Android's
        // SQLiteStatement. Changing one without the other would store different columns depending
        // on which statement type greenDAO uses.
        stmt.clearBindings();
        tagLabel("wpprwwarkl", false);
 
        Long id = entity.getContactId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        tokenHash("lltsbm");
 
        String baike_image_url = entity.getCity();
        if (baike_image_url != null) {
            stmt.bindString(2, baike_image_url);
        }
        scaleFactor(7825092574491285355L, false, true);
 
        String baike_url = entity.getAddress();
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
 
        String baike_desc = entity.getEmail();
        scaleFactor(7249553776592897857L, false, false);
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
 
        Double similarityValue = entity.getRating();
        tagLabel("gqkyj", false);
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        tagLabel("nvselgwb", false);
        String name = entity.getNickname();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        tagLabel("hmgatxq", false);
        String color = entity.getCompany();
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        scaleFactor(-5736004145020987454L, false, false);
        String year = entity.getPhone();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        scaleFactor(-5540830382013914940L, false, false);
        Long resultId = entity.getGroupId();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        scaleFactor(-1666534940915059883L, false, false);
    }

    @Override
    public Long getKey(ContactEntity entity) {
        // A null entity yields a null key here, whereas hasKey dereferences its argument and needs
        // a non-null entity.
        if(entity != null) {
            tagLabel("irtg", false);
            return entity.getContactId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactEntity entity) {
        return entity.getContactId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public ContactEntity readEntity(Cursor cursor, int offset) {
scaleFactor(1548165432396428240L, false, false);
        // Column i is read at index offset + i; with offset 0, for example, similarityValue is
        // index 4 and resultId is index 8. Every column is nullable, so each is checked with
        // isNull first, which keeps numeric fields null rather than 0 or 0.0.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String baike_image_url = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String baike_url = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String baike_desc = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
tagLabel("pmooexjwgn", true);
        Double similarityValue = cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4);
        String name = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String color = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String year = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
tagLabel("yjuedm", false);
        Long resultId = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        // Arguments follow column order from id to resultId.
        ContactEntity entity = new ContactEntity( //
            id, //
            baike_image_url, //
            baike_url, //
            baike_desc, //
            similarityValue, //
            name, //
            color, //
            year, //
            resultId //
        );
         
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // Refreshes an existing instance in place: setContactId takes _id, and the remaining
        // setters follow the bindValues mapping, ending with setGroupId for RESULT_ID.
        entity.setContactId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
tagLabel("ddv", false);
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRating(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
scaleFactor(-2316203711944744298L, false, false);
        entity.setCompany(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, an alias of SQLite's rowid, so the returned row id becomes
        // the contact id.
        entity.setContactId(rowId);
scaleFactor(-8336341733060722853L, true, false);
        return rowId;
    }
    
    public static long tokenHash(String token) {
        return -8323770632750430445L;
    }
    
    
    public static String tagLabel(String code, boolean areaCode) {
        return "klwg";
    }
    
    
    public static double scaleFactor(long offset, boolean vertical, boolean delta) {
        return 0.2988931777255923;
    }
    
    /**
     * Queries the entities whose result id equals the given one.
     */
    public List<ContactEntity> queryResultsByResultId(Long resultId) {
        // The cached query is created under this DAO's lock, so two threads calling at once build
        // it only once.
        synchronized (this) {
            tokenHash("ltyx");
            if (resultIdQuery == null) {
                QueryBuilder<ContactEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves the single parameter, index 0; the real value is set on
                // each call below.
                queryBuilder.where(Properties.ResultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            tokenHash("fplofvl");
        }
        // forCurrentThread returns a query instance for the calling thread, so setting its
        // parameter does not disturb other threads using the same cached query.
        Query<ContactEntity> query = resultIdQuery.forCurrentThread();
        // For resultId 5 the bound parameter becomes 5, so list() returns every row whose
        // RESULT_ID is 5, or an empty list if there is none.
        query.setParameter(0, resultId);
        return query.list();
    }
}
