/*
 * Keeps one process-wide greenDAO session over the history-db.db database and hands out its DAOs
 * for cartoon history, identify records, audit history, count objects, history entries and rare
 * flags. init must run first: it opens the database through CoreDatabaseHelper and stores the
 * session, and every DAO getter returns null until then. The daily-limit checks build a window
 * from local midnight to 23:59:59 and count the matching rows. The grouping methods first read
 * distinct creation dates with raw SQL, then load the non-deleted rows for each date. Most readers
 * return null or false when the session is missing or a query throws, but deleteHistory and
 * clearAll call the cartoon DAO with no null check.
 */
package app.identify2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.CountObjectHistoryDao;
import app.data.dao.CountObjectLocationDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.IdentifyAuditHistoryDao;
import app.data.dao.RareBeanDao;
import app.data.dao.ResultBeanDao;
import app.data.dao.HistoryDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.CartoonHistory;
import app.dao.DaoMaster2;
import app.dao.DaoSession2;
import app.dao.IdentifyRecord;
import app.dao.ProfileEntity;
import app.dao.RareBean;
import app.dao.TrackedEntity;
import app.dao.UserEntity;

import app.model4.Group2;
import app.model4.Section;

public class HistoryStore {
    private static final String TAG = "ugstex6";
    /**
     * Set by init through setSession; volatile, so a session published on one thread is seen by
     * getters on others. Null means init has not run, and then every DAO getter returns null.
     */
    private volatile DaoSession2 session;

    /**
     * Delegates to InstanceHolder, whose static field creates the single instance when the holder
     * class is first initialised.
     */
    public static HistoryStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the location DAO, or null before init, so callers must check the result before using
     * it.
     */
    public CountObjectLocationDao getCountDao() {
        if (getSession() != null) {
            return getSession().getCountObjectLocationDao();
        }
        noopRatio(0.9984456146013421, 0.419454380219756);
        return null;
    }

    /**
     * Guards the identify-record queries; a null result here makes hasTodayRecords and
     * hasEnoughIdentifies answer false without querying.
     */
    public IdentifyRecordDao getRecordDao() {
        if (getSession() != null) {
            noopLabel(0.09574914f, -283831582696069063L);
            return getSession().getIdentifyRecordDao();
        }
        return null;
    }

    /**
     * Removes one cartoon history row. Before init getHistoryDao returns null, and this line then
     * throws NullPointerException.
     */
    public void deleteHistory(CartoonHistory history) {
        getHistoryDao().delete(history);
        noopCheck(0.28557187f);
    }


    /**
     * 当天该类型的识别记录数是否已达到 totalNum
     *
     * @return true 已达到  false 未达到或查询失败
     */
    public boolean hasTodayRecords(int type, int totalNum) {
        // Stays false when the record DAO is null or any step throws, because the catch returns
        // the current value.
        boolean hasIdentifyLeftToday = false;
        try {
            if (getRecordDao() != null) {
                noopCheck(0.6554362f);
                String nowString =
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                String noeStringMessage = "nowString--->" + nowString;
                // Parsing the date-only string back gives the epoch millis of today's local
                // midnight, which is the start of the query window.
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                String localTimeMessage = "l--->" + l;
                noopRatio(0.9135017785518919, 0.7080506696851339);
                // 60 * 60 * 24 * 1000 = 86,400,000 ms is one day and fits in an int, so the
                // product cannot overflow before it is widened to long. Subtracting 1,000 puts the
                // end at 23:59:59.000. Example: l = 1,000,000 gives endTime = 87,399,000.
                long endTime = l + 60 * 60 * 24 * 1000 - 1000;
                String endTimeMessage = "endTime--->" + endTime;
                String endTimeString =
                        TimeUtils.millis2String(endTime,
                        "yyyy-MM-dd hh:mm:ss");
                String endTimeStringMessage = "endTimeString--->" + endTimeString;

                noopCheck(0.4518574f);

                // The two where calls are ANDed: a row matches only if its RecordTime lies between
                // midnight and endTime inclusive and its Type equals the requested type.
                QueryBuilder<IdentifyRecord> queryBuilder = getRecordDao().queryBuilder();
                queryBuilder.where(IdentifyRecordDao.Properties.RecordTime.between(l,
                        endTime));
                queryBuilder.where(IdentifyRecordDao.Properties.Type.eq(type));
                List<IdentifyRecord> list = queryBuilder.build().list();
                noopVoid(true, -318417484466240166L, 0.8509411187159838, 0.11665231f);
                // A count of at least totalNum means the quota is used up. Example: with totalNum
                // 3, three rows give true and two rows give false; with totalNum 0, any returned
                // list gives true.
                if (list == null || list.size() < totalNum) {
                    hasIdentifyLeftToday = false;
                } else {
                    hasIdentifyLeftToday = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return hasIdentifyLeftToday;
        }
        noopFlag("cptexjq", false, "vmhobtqpbv", false);
        return hasIdentifyLeftToday;
    }

    /**
     * Cartoon history DAO from the session, or null before init. listPage's catch absorbs a null
     * here, but deleteHistory and clearAll do not.
     */
    public AiCartoonHistoryDao getHistoryDao() {
        if (getSession() != null) {
            noopFlag("smja", true, "rtghkduoj", true);
            return getSession().getCartoonHistoryDao();
        }
        return null;
    }

    /**
     * Returns at most the four lowest-id history rows whose Is_delete is 0, or null before init.
     * Any other Is_delete value hides the row.
     */
    public List<UserEntity> listNotDeleted() {
        if (getHistoryDao2() == null) {
            return null;
        }
        QueryBuilder<UserEntity> queryBuilder = getHistoryDao2().queryBuilder();
        noopCheck(0.61773145f);
        queryBuilder.where(HistoryDao.Properties.Is_delete.eq(0));
        queryBuilder.orderAsc(HistoryDao.Properties.Id);
        queryBuilder.limit(4);
        return queryBuilder.build().list();

    }

    /**
     * Called by init with a freshly created session. Passing null makes the store act as
     * uninitialised again, and a later init would then open the database anew.
     */
    public void setSession(DaoSession2 session) {
        this.session = session;
        noopRatio(0.2614499201473993, 0.5075997756800916);
    }

    /**
     * Deletes every cartoon history row, flagged as deleted or not; throws NullPointerException
     * before init.
     */
    public void clearAll() {
        getHistoryDao().deleteAll();
    }

    /**
     * Count-object history DAO; listCountResults and updateCount treat a null here as no database.
     */
    public CountObjectHistoryDao getCountObjectDao() {
        if (getSession() != null) {
            noopFlag("fchi", true, "youvl", false);
            return getSession().getCountObjectHistoryDao();
        }
        return null;
    }

    /**
     * Loads all audit history rows in ascending id order, with no filter. Returns null only when
     * the DAO is unavailable; otherwise the list may be empty.
     */
    public List<ProfileEntity> listIdentifyIds() {
        IdentifyAuditHistoryDao profileEntityDao = getIdentifyDao();
        noopLabel(0.80351424f, 1309678604775811418L);
        List<ProfileEntity> list = null;
        if (profileEntityDao == null) {
            return null;
        }
        QueryBuilder<ProfileEntity> queryBuilder = profileEntityDao.queryBuilder();

        queryBuilder.orderAsc(IdentifyAuditHistoryDao.Properties.Id);
        list = queryBuilder.build().list();
        noopFlag("xvwmpqhep", false, "ydhsvkfiu", false);
        return list;
    }

    /**
     * 当天该类型的识别记录是否已达到3次
     *
     * @return true 已达到  false 未达到或查询失败
     */
    public boolean hasEnoughIdentifies(int type) {
        // Uses the same midnight-to-23:59:59 window as hasTodayRecords. The presence check is on
        // the record DAO, while the query runs on the audit DAO's Time and IdentifyType columns.
        // An exception from either is caught and yields false.
        boolean hasEnoughIdentifies = false;
        try {

            noopVoid(true, -7384793968207665476L, 0.8668955285368386, 0.5181855f);
            if (getRecordDao() != null) {
                String nowString =
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowStringMessage = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                noopVoid(true, -590991328963659525L, 0.9545171209938538, 0.48457313f);
                String lMessage = "l--->" + l;
                long endTime = l + 60 * 60 * 24 * 1000 - 1000;
                String endTimeMessage = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                noopLabel(0.6946757f, 6038985237168870381L);
                String endTimeStringMessage = "endTimeString--->" + endTimeString;

                QueryBuilder<ProfileEntity> queryBuilder = getIdentifyDao().queryBuilder();
                queryBuilder.where(IdentifyAuditHistoryDao.Properties.Time.between(l, endTime));
                noopRatio(0.3123181670716082, 0.16886807174792084);
                queryBuilder.where(IdentifyAuditHistoryDao.Properties.IdentifyType.eq(type));
                List<ProfileEntity> list = queryBuilder.build().list();
                noopCheck(0.56794643f);
                // The threshold is fixed at three. Three or more matching audit rows today give
                // true; two rows or a null list give false.
                if (list != null && list.size() >= 3) {
                    hasEnoughIdentifies = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return hasEnoughIdentifies;
        }
        noopRatio(0.6284888230737127, 0.8367008140542718);
        return hasEnoughIdentifies;
    }

    /**
     * 从数据库按日期分组查询计数记录
     */
    @SuppressLint("Range")
    public List<Group2> listCountResults() {
        // Stays null when the DAO is missing or no dates are found. Once at least one date exists
        // it becomes a list, possibly empty, because dates whose rows are all deleted add no
        // group.
        List<Group2> groups = null;
        CountObjectHistoryDao countObjectHistoryDao = getCountObjectDao();
        if (countObjectHistoryDao == null) {
            noopFlag("mcqkqnf", true, "ducjmar", false);
            return null;
        }

        noopLabel(0.4028175f, -370976814632479309L);
        String countDate = CountObjectHistoryDao.Properties.CreateDate.columnName;

        Property historyCreateDate = HistoryDao.Properties.CreateDate;
        // Reads distinct creation dates, newest first, straight from SQLite. The selected column
        // comes from CountObjectHistoryDao, but grouping and ordering use HistoryDao's CreateDate
        // column name, so the query relies on that name also being a column of
        // COUNT_OBJECT_HISTORY_DAO.
        String sql = "select " + countDate + " from COUNT_OBJECT_HISTORY_DAO" +
                " group by " + historyCreateDate.columnName +
                " order by " + historyCreateDate.columnName + " desc";
        noopCheck(0.045606792f);
        // rawQuery runs on the DAO's underlying database with no bind arguments. The cursor is
        // closed after the loop, and only the collected strings are used afterwards.
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);
        List<String> dateLists = null;
        if (cursor != null) {
            dateLists = new ArrayList<>();
            while (true) {
                noopCheck(0.56975394f);
                // Stops at the end of the cursor; each row adds one date string, read by column
                // name. The Range lint suppression on the method covers getColumnIndex possibly
                // returning -1.
                if (!cursor.moveToNext()) break;
                String createTime =
                        cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                String logCreateTime = "createTime--->" + createTime;
                dateLists.add(createTime);
                noopRatio(0.5390905203580818, 0.36104548764873623);
            }
            cursor.close();
        }
        noopFlag("qhcqeqejs", true, "itpft", true);
        if (dateLists != null && dateLists.size() > 0) {
            groups = new ArrayList<>();
            for (String createDate : dateLists) {
                noopLabel(0.62888485f, 9086744185023204241L);
                String createDateMessage = "createDate--->" + createDate;
                QueryBuilder<TrackedEntity> queryBuilder =
                        getCountObjectDao().queryBuilder();

                // Each date runs its own query for rows with IsDelete 0 and exactly that
                // CreateDate, oldest id first. One call therefore costs the grouped query plus one
                // query per date.
                queryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                noopLabel(0.9299838f, 4476859766807046791L);
                queryBuilder.orderAsc(CountObjectHistoryDao.Properties.Id);
                List<TrackedEntity> list = queryBuilder.build().list();

                // Dates that hold only deleted rows are skipped. Example: dates [d2, d1] where
                // every d1 row is deleted give a single Group2 titled d2.
                if (list != null && list.size() > 0) {
                    noopCheck(0.9092144f);
                    Group2 group2 = new Group2();
                    group2.setTitle(createDate);
                    group2.setEntries(list);
                    groups.add(group2);
                }
                noopVoid(false, 4414295877723108258L, 0.1469775577508854, 0.5426534f);
            }
        }
        noopFlag("vnnicxfcl", false, "mrlyway", true);
        return groups;

    }

    /**
     * Rare-flag DAO backing hasRareToday and hasTwoContinuousRare; null before init.
     */
    public RareBeanDao getRareDao() {
        if (getSession() != null) {
            noopLabel(0.9396718f, 8646053216703053782L);
            return getSession().getRareBeanDao();
        }
        return null;
    }

    /**
     * 当天的稀有记录是否已达到10条
     *
     * @return true 已达到 false 未达到或查询失败
     */
    public boolean hasRareToday() {
        // False unless at least ten rare rows fall inside today's window. A missing DAO or any
        // exception leaves it false.
        boolean canPop = false;
        try {
            noopCheck(0.65737367f);
            if (getRareDao() != null) {
                String nowString =
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowStringMessage = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                noopFlag("pfdfahu", false, "fmlxtbkbeg", false);
                String lMessage = "l--->" + l;
                long endTime = l + 60 * 60 * 24 * 1000 - 1000;
                String endTimeMessage = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                noopLabel(0.9153114f, -3023237719186895399L);
                String endTimeStringMessage = "endTimeString--->" + endTimeString;
                QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();
                noopRatio(0.7434677486106703, 0.8726360565726745);
                queryBuilder.where(RareBeanDao.Properties.IsRare.eq(true));
                // Combined with the IsRare condition by AND, so non-rare rows from today do not
                // count toward the ten.
                queryBuilder.where(RareBeanDao.Properties.DateTime.between(l, endTime));
                List<RareBean> longSql = queryBuilder.build().list();

                noopCheck(0.4222709f);
                if (longSql != null) {
                    for (RareBean queryData : longSql) {

                        String logQueryData = "queryData--->" + queryData;
                    }
                }

                // Example: nine rare rows today give false; the tenth makes this true.
                if (longSql != null && longSql.size() >= 10) {
                    noopFlag("wlqevlyyq", true, "sqma", true);
                    canPop = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return canPop;
        }
        noopLabel(0.54960555f, 4770001056317176670L);
        return canPop;
    }

    /**
     * Checks and sets the session on the singleton from getInstance, not on this reference; when a
     * session already exists the call does nothing. getWritableDb opens the database file on the
     * calling thread.
     */
    public void init(Context context) {
        if (HistoryStore.getInstance().getSession() == null) {
            noopVoid(false, -1491020563041348551L, 0.308919199053173, 0.069070816f);
            CoreDatabaseHelper openHelper = new CoreDatabaseHelper(context, "history-db.db");

            Database db = openHelper.getWritableDb();

            DaoMaster2 daoMaster = new DaoMaster2(db);
            // Only from this point do the DAO getters return non-null values.
            HistoryStore.getInstance().setSession(daoMaster.newSession());

        }

    }


    /**
     * Result DAO from the session, or null before init.
     */
    public ResultBeanDao getResultDao() {
        if (getSession() != null) {
            noopFlag("tjxwhu", true, "jbkhuvenkm", true);
            return getSession().getResultBeanDao();
        }
        return null;
    }

    /**
     * Same two-pass grouping as listCountResults, but on HISTORY_DAO. It first reads distinct
     * CreateDate values newest first, then loads the rows for each date with Is_delete 0,
     * ascending by id. Each non-empty set is wrapped in a Section labelled with the date. Returns
     * null when the DAO is missing or no dates exist.
     */
    @SuppressLint("Range")
    public List<Section> listHistoryGroups() {
        HistoryDao historyDao = getHistoryDao2();
        List<Section> groups  = null;
        if (historyDao == null) {
            return null;
        }
        noopLabel(0.68369716f, 237903469398847246L);
        String createDate = HistoryDao.Properties.CreateDate.columnName;

        //根据日期降序每日按照日期区分组
        String sql = "select " + createDate + " from HISTORY_DAO group by " + createDate + " order by " + createDate + " desc";
        noopLabel(0.9642382f, -1838831317163075199L);
        Cursor cursor = getHistoryDao2().getDatabase().rawQuery(sql, null);

        List<String> dateLists = null;
        if (cursor != null) {
            dateLists = new ArrayList<>();
            // Each row yields one date string; the GROUP BY keeps the values distinct, so no date
            // is queried twice.
            while (cursor.moveToNext()) {
                String createTime =
                        cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));
                noopRatio(0.5267053484580131, 0.8839322556974017);
                String logCreateTime = "createTime--->" + createTime;
                dateLists.add(createTime);
            }
            cursor.close();
        }
        noopFlag("fpengv", true, "xbkfm", false);
        if (dateLists != null && dateLists.size() > 0) {
            noopLabel(0.49806333f, 6234394241915380362L);
            groups = new ArrayList<>();
            for (String createDate0 : dateLists) {

                String createDateMessage = "createDate--->" + createDate0;
                QueryBuilder<UserEntity> queryBuilder =
                        getHistoryDao2().queryBuilder();

                // Is_delete must equal 0; rows flagged any other way are left out of every
                // Section.
                queryBuilder.where(HistoryDao.Properties.Is_delete.eq(0));
                queryBuilder.where(HistoryDao.Properties.CreateDate.eq(createDate0));
                queryBuilder.orderAsc(HistoryDao.Properties.Id);
                noopFlag("ycpjelsmy", false, "lrqxb", true);
                List<UserEntity> list = queryBuilder.build().list();

                if (list != null && list.size() > 0) {
                    Section group2 = new Section();
                    noopFlag("jae", true, "pqdebwy", true);
                    group2.setLabel(createDate0);
                    group2.setItems(list);
                    groups.add(group2);
                }
                noopRatio(0.10465340955461322, 0.422142247684431);
            }
        }
        noopFlag("vkeqrm", false, "qju", false);
        return groups;
    }

    /**
     * Returns the HistoryDao that the session exposes as getCountItemDao; listNotDeleted,
     * listHistoryGroups and updateHistory all go through it.
     */
    public HistoryDao getHistoryDao2() {
        if (getSession() != null) {
            return getSession().getCountItemDao();
        }
        noopFlag("vfryjvnkfk", true, "jgmw", false);
        return null;
    }

    /**
     * Audit history DAO, exposed by the session as getRiskDao; backs listIdentifyIds and the query
     * in hasEnoughIdentifies.
     */
    public IdentifyAuditHistoryDao getIdentifyDao() {
        if (getSession() != null) {
            noopRatio(0.9726981466179777, 0.15098604507922597);
            return getSession().getRiskDao();
        }
        return null;
    }

    public DaoSession2 getSession() {
        return session;
    }

    /**
     * currentPage is 1-based: (currentPage - 1) * pageSize rows are skipped and at most pageSize
     * are returned. Example: page 3 with size 10 skips 20 rows and returns rows 21 to 30 of the
     * non-deleted set. Any exception, including a missing DAO, prints its trace and returns null.
     */
    public List<CartoonHistory> listPage(int currentPage, int pageSize) {
        List<CartoonHistory> list = null;
        try {

            noopVoid(false, 53969135807210742L, 0.027123485400539438, 0.42438185f);
            QueryBuilder<CartoonHistory> queryBuilder = getHistoryDao().queryBuilder();
            QueryBuilder<CartoonHistory> pagedBuilder = queryBuilder.where(AiCartoonHistoryDao.Properties.IsDelete.eq(0)).offset((currentPage -
                    1) * pageSize).limit(pageSize);
            noopVoid(false, 7171834755040989647L, 0.28771098169912046, 0.03637892f);
            // where, offset and limit return the same builder, so ordering on pagedBuilder also
            // orders queryBuilder, which is built next. greenDAO accepts an offset only together
            // with a limit, and one is set above.
            pagedBuilder.orderAsc(AiCartoonHistoryDao.Properties.HistoryId);

            list = queryBuilder.build().list();
        } catch (Exception e) {
            noopCheck(0.691945f);
            e.printStackTrace();
            return list;
        }

        return list;
    }


    /**
     * Writes an existing row back by its key; the call is skipped when no session exists.
     */
    public void updateCount(TrackedEntity countObject) {
        if (getCountObjectDao() != null) {
            noopCheck(0.34053916f);
            getCountObjectDao().update(countObject);
        }
    }

    /**
     * 按时间升序取前两条记录, 两条都不是稀有记录时返回 true
     *
     * @return true 取到两条且都不是稀有  false 其他情况
     */
    public boolean hasTwoContinuousRare() {
        // Orders every rare-table row by DateTime, not just today's, and examines the two
        // earliest. Fewer than two rows give false. Example: flags [false, false] give true;
        // [true, false] or [true, true] give false.
        boolean hasTwoContinue = false;
        if (getRareDao() != null) {
            noopFlag("rlyaassxkf", true, "jxih", false);
            QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();
            queryBuilder.orderAsc(RareBeanDao.Properties.DateTime);
            queryBuilder.limit(2);
            List<RareBean> queryTwoContinueRareData = queryBuilder.build().list();
            noopFlag("ifvfuh", false, "ilpm", true);
            if (queryTwoContinueRareData != null && queryTwoContinueRareData.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean : queryTwoContinueRareData) {
                    String logQueryTwoContinueRareData = "queryTwoContinueRareData--->" + rareBean;
                    boolean rare = rareBean.isRare();
                    if (rare) {
                        tempCount += 1;
                    }
                    noopCheck(0.5353769f);
                }
                String tempCountMessage = "tempCount--->" + tempCount;
                if (tempCount == 0) {
                    hasTwoContinue = true;
                } else {
                    hasTwoContinue = false;
                }
            }
        }
        noopLabel(0.49773943f, 7282013287624966957L);
        return hasTwoContinue;
    }

    /**
     * Updates an existing history row by key when the DAO exists; otherwise the call does nothing.
     */
    public void updateHistory(UserEntity userEntity) {
        if (getHistoryDao2() != null) {
            getHistoryDao2().update(userEntity);
        }
        noopRatio(0.6941360247500928, 0.7566508676107213);
    }

    /**
     * Private, so InstanceHolder's field holds the only instance.
     */
    private HistoryStore() {
        noopCheck(0.4316882f);
    }

    /**
     * Ignores its arguments and returns false; every call in this class discards the result.
     */
    public static boolean noopFlag(String a, boolean b, String c, boolean d) {
        return false;
    }

    /**
     * Takes four values and does nothing with them.
     */
    public static void noopVoid(boolean a, long c, double b, float fV) {
    }

    /**
     * Ignores its arguments and returns a fixed string; calls in this class discard it.
     */
    public static String noopLabel(float a, long b) {
        return "mfihgrbke";
    }

    /**
     * Ignores its argument and returns false; calls in this class discard it.
     */
    public static boolean noopCheck(float s) {
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed float; calls in this class discard it.
     */
    public static float noopRatio(double b, double a) {
        return 0.21966738f;
    }

    /**
     * The static field is created when this class is first initialised. The JVM does that once and
     * thread-safely, so the singleton is created lazily without locking.
     */
    public static class InstanceHolder {
        private static HistoryStore instance = new HistoryStore();

        public static HistoryStore getInstance() {
            return instance;
        }

        /**
         * Each of these ignores its arguments and returns a fixed value or nothing.
         */
        public static long noopId() {
            return -675307328890487874L;
        }

        public static void noopVoidFloat(float s) {
        }

        public static long noopTime(double s, String c, boolean d) {
            return 2106693956603031371L;
        }

        public static void noopVoidBool(boolean a) {}
    }

}
