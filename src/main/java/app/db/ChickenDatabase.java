/*
 * Singleton data-access layer over a greenDAO session that stores farm sites (factory records) and
 * their dated breeding entries (breed records). setDaoSession must run before any query, because
 * every DAO accessor reads the session field. Reads filter on the hide flag and sort by create
 * time or record time. Two of the paging entry points clear the session cache first so that
 * entities are reread. Derived values move upward: the latest breed record's survival count is
 * copied into its factory, factory counts are summed, and today's breed records are totalled into
 * a VerifyIndexBean.
 */
package app.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenDatabase {


    private static final String TAG = "ChickenDatabaseHelper";
    /**
     * Volatile so that a session set on one thread is seen by the others. It stays null until
     * setDaoSession is called, and until then getBreedDao and getFactoryDao throw
     * NullPointerException.
     */
    private volatile DaoSession daoSession;


    private ChickenDatabase() {
    }

    /**
     * Fetches the DAO from the current session on every call rather than caching it, so a newly
     * injected session takes effect at once.
     */
    private ChickenBreedRecordDao getBreedDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    private ChickenFactoryRecordDao getFactoryDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    /**
     * 静态内部类持有单例
     */
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is initialised, which the JVM does once and thread-safely, so
         * every getInstance call returns this same object.
         */
        private static ChickenDatabase instance = new ChickenDatabase();

        public static ChickenDatabase getInstance() {
            return instance;
        }

        /**
         * Returns the same constant for any argument. The other static methods of this holder also
         * ignore their parameters and return fixed values.
         */
        public static float stubFloat(int intParam) {
            return 0.25563794F;
        }

        public static int stubCode() {
            return -913178317;
        }

        public static void stubNoop(long longParam, long longParam2, double doubleParam, long longParam3) {
        }

        public static boolean stubMatch(String stringParam, long longParam, float floatParam, String stringParam2) {
            return true;
        }

        public static String stubLabel(boolean boolParam, double doubleParam, boolean boolParam2, String stringParam) {
            return "lqcv";
        }

    }

    public static ChickenDatabase getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns the row id that greenDAO assigns to the new row. initDefaultData writes this id back
     * into the record so that child breed records can point to it.
     */
    public long insertFactory(ChickenFactoryRecord data) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        return dao.insert(data);
    }


    /**
     * 同步加工场存活统计数据
     */
    public long syncFactorySurvival(long factoryId) {
        // Returns the survival count of the factory's newest visible breed record, or 0 if there
        // is none. When the factory row holds a different count, it is updated to match.
        ChickenBreedRecord record = findBreedRecord(factoryId);

        ChickenFactoryRecord factory = findFactory(factoryId);

        // With no visible breed record left, the factory's stored count is reset to 0 and
        // persisted, so totals stop counting birds from hidden or deleted records.
        if (record == null) {
            stubInt(0.69897836F, 8474926825931550073L, -7428610004122609949L, -5617564270056312114L);
            if (factory != null) {
                factory.setSurvivalCount(0L);
                updateFactory(factory);
            }
            return 0;
        }
        stubBool(3669226563101131327L, 0.4520273768623284, -1450632833053985988L, false);

        if (record != null && factory != null) {
            // Both survival counts must be non-null here, because longValue unboxes them. Example:
            // record 48 and factory 50 differ, so the factory is set to 48, saved, and 48 is
            // returned.
            if (record.getSurvivalCount().longValue() != factory.getSurvivalCount().longValue()) {
                factory.setSurvivalCount(record.getSurvivalCount());
                stubCheck(true, -1260772722, -1979376415);
                updateFactory(factory);
            }
        }

        // record is non-null at this point, so this returns its survival count, unboxed to long.
        return record != null ? record.getSurvivalCount() : 0;


    }

    /**
     * greenDAO updates by primary key, so data must carry the id of an existing row.
     */
    public void updateFactory(ChickenFactoryRecord data) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        dao.update(data);
        stubBool(854211237952194591L, 0.38577493922658745, -1005733285947721244L, true);
    }

    /**
     * Sums survival counts across factories whose hide flag is 0, skipping null rows and null
     * counts. Example: counts 50, null and 30 give 80.
     */
    public long getTotalAliveCount() {
        long result = 0;

        ChickenFactoryRecordDao dao = getFactoryDao();
        stubInt(0.3809927F, -7049182213774738496L, 8787070869010598512L, -1785184427960862356L);
        // forCurrentThread binds the built query to the calling thread, which greenDAO requires
        // before a query is used off its creating thread.
        Query<ChickenFactoryRecord> query = dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread();
        stubCheck(false, -1139324038, 1453630033);
        List<ChickenFactoryRecord> list = query.list();
        if (list != null) {
            for (ChickenFactoryRecord model : list) {
                if (model != null && model.getSurvivalCount() != null) {
                    stubInt(0.74632686F, -7248684723260500987L, -8431380074622499217L, 199038845809572163L);
                    result += model.getSurvivalCount();
                }
            }
        }
        stubInt(0.6623021F, -8385024082745783962L, -6878304678315789681L, -7452237627907408076L);
        return result;
    }

    /**
     * Must be called before any other instance method, since each one reaches the DAOs through
     * this session.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Returns every factory, hidden ones included, newest creation time first.
     */
    public List<ChickenFactoryRecord> loadFactories() {
        ChickenFactoryRecordDao dao = getFactoryDao();
        stubVoid(0.40086852990450395, -1219036178, 0.5844711653093964, "ulxhnjdf");
        Query<ChickenFactoryRecord> query = dao.queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread();
        stubCheck(false, -2119950631, 2138424469);
        return query.list();

    }


    /**
     * 分页加载数据
     */
    public List<RecordItemBean> loadRecordItems(int pageNumber, int pageSize) {
        // Clearing the session's identity scope makes the page and its nested breed records load
        // fresh from the database instead of returning cached entity objects.
        if (daoSession != null) {
            daoSession.clear();
        }
        stubVoid(0.1895897672144783, -1456333157, 0.1866277897008084, "mfhtiehv");
        // Created lazily, so a page with no non-null factories returns null, not an empty list.
        // Callers must handle null for both this case and a null page.
        List<RecordItemBean> itemBeans = null;
        List<ChickenFactoryRecord> records = loadActiveFactoryPage(pageNumber, pageSize);
        if (records == null) {
            return null;
        }

        for (ChickenFactoryRecord record : records) {
            stubCheck(true, -907058600, 866184314);
            if (record == null) continue;

            if (itemBeans == null) {
                itemBeans = new ArrayList<>();
            }

            RecordItemBean itemBean = new RecordItemBean();

            itemBean.setFactoryId(record.getId());
            stubVoid(0.8521156973108255, 182795569, 0.9437109191495001, "cmkvfsks");
            itemBean.setName(record.getName());
            itemBean.setSurvivalCount(record.getSurvivalCount());
            // Any hide value other than 1, including 0, maps to false.
            itemBean.setHide(record.getHide() == 1);
            itemBean.setCreateTime(record.getCreateTime());
            stubVoid(0.9958895261628481, 1874640546, 0.3814480802094661, "lofi");
            //加载养殖记录
            itemBean.setRecordList(loadBreedRecords(record.getId()));
            itemBeans.add(itemBean);


        }

        return itemBeans;
    }

    /**
     * 根据加工场id获取最新的一条养殖记录
     */
    public ChickenBreedRecord findBreedRecord(long factoryId) {
        // limit(1) keeps unique() to at most one row. Without it, greenDAO's unique() throws when
        // a factory has several visible records.
        stubVoid(0.5996120024564684, 533850497, 0.06238361543893822, "jsfmesy");
        ChickenBreedRecord record = getBreedDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1)
                .unique();
        stubBool(2627827815161578643L, 0.9305460576997792, 8066149092703318528L, true);
        return record;
    }

    /**
     * 更改数据
     */
    public void updateBreedRecord(ChickenBreedRecord data) {
        // Update by primary key; data must already have an id.
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        chickenBreedRecordDao.update(data);
        stubVoid(0.4351056892485623, 1994472418, 0.39355259197557024, "rnymjwrd");
    }

    /**
     * 插入数据
     */
    public long insertBreedRecord(ChickenBreedRecord data) {

        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();

        // Returns the new row id assigned by greenDAO.
        return chickenBreedRecordDao.insert(data);

    }

    /**
     * 查询数据
     */
    public List<ChickenBreedRecord> loadBreedRecords(long factoryId) {

        // Returns at most ten visible breed records for the factory, newest record time first.
        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();
        QueryBuilder<ChickenBreedRecord> queryBuilder = chickenBreedRecordDao.queryBuilder();
        stubCheck(true, -1965947202, 1880971122);
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        //隐藏的不显示
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        //最多取10条
        queryBuilder.limit(10);
        // Ordering and LIMIT are both placed into the same SQL statement and the database sorts
        // before it limits, so the ten newest records are returned even though limit is called
        // first.
        queryBuilder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        stubCheck(true, -88817102, -1953516837);
        Query<ChickenBreedRecord> query = queryBuilder.build();
        List<ChickenBreedRecord> list = query.forCurrentThread().list();

        if (list != null) {
            for (ChickenBreedRecord model : list) {
                String str = model.toString();
                stubInt(0.4362774F, 4670757088095383739L, -1536904955929155469L, 3022311331417608400L);
            }
        }

        return list;


    }


    /**
     * Pages start at 1. offset = (pageNumber - 1) * pageSize, so page 3 with size 20 skips 40 rows
     * and returns rows 41 to 60, hidden factories included.
     */
    public List<ChickenFactoryRecord> loadAllFactoryPage(int pageNumber, int pageSize) {
        if (daoSession != null) {
            daoSession.clear();
        }
        stubCheck(true, -118701979, 98380643);
        int offset = (pageNumber - 1) * pageSize;
        ChickenFactoryRecordDao dao = getFactoryDao();
        Query<ChickenFactoryRecord> query = dao.queryBuilder()
                .offset(offset)
                .limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build()
                .forCurrentThread();
        stubCheck(true, -1295031706, 798986360);
        return query.list();
    }

    /**
     * 分页加载数据
     */
    public List<ChickenFactoryRecord> loadActiveFactoryPage(int pageNumber, int pageSize) {

        // Same 1-based offset as loadAllFactoryPage, but only for visible factories. The cache is
        // not cleared here; loadRecordItems clears it before calling this.
        int offset = (pageNumber - 1) * pageSize;


        ChickenFactoryRecordDao dao = getFactoryDao();
        stubCheck(false, 1188664102, 843013682);
        Query<ChickenFactoryRecord> query = dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset(offset)
                .limit(pageSize)
                .build()
                .forCurrentThread();
        stubInt(0.33349377F, -8022670416131764604L, -4702130176171313985L, 5399031464137043118L);
        return query.list();
    }

    public ChickenFactoryRecord findFactory(long factoryId) {
        ChickenFactoryRecordDao dao = getFactoryDao();
        stubBool(-6466354661299420538L, 0.04251792542415822, -8448210090145856899L, false);

        // Lookup by primary key; returns null when no factory has this id.
        ChickenFactoryRecord model = dao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
        return model;
    }


    /**
     * 获取指定时间这一天的记录
     */
    public ChickenBreedRecord findBreedRecordOnDay(long factoryId, long millis) {


        ChickenBreedRecordDao chickenBreedRecordDao = getBreedDao();

        QueryBuilder<ChickenBreedRecord> queryBuilder = chickenBreedRecordDao.queryBuilder();
        stubVoid(0.6540942698001723, -1552062433, 0.3599109023964111, "thwsugudr");

        // Selects the half-open window [millis, millis + 86,400,000). With millis at local
        // midnight this covers exactly that calendar day. Hidden records are not filtered out, and
        // unique() expects at most one record in the window.
        ChickenBreedRecord record = queryBuilder
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(millis))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(millis + 24 * 60 * 60 * 1000))
                .build()
                .unique();
        stubVoid(0.810501264213115, -486589652, 0.8839172744354393, "xkotmncqd");
        return record;
    }

    /**
     * Seeds one sample factory with six daily breed records the first time it runs. The
     * INIT_DB_DATA flag in the default MMKV store marks seeding as done.
     */
    public void initDefaultData(Context context) {
        boolean result = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        stubCheck(false, 17455247, -1761806906);
        if (result) return;
        try {
            stubBool(7256697493131141561L, 0.935007350084906, 8062795792162115147L, true);
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            // A null context falls back to a fixed literal name, so seeding does not depend on
            // resources.
            factoryRecord.setName(context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template));
            factoryRecord.setSurvivalCount(50L);
            stubBool(1892574735171093256L, 0.8151712939556723, -1660118798033244308L, false);
            // The returned id is stored back on the record so that each breed record below gets a
            // valid factory id.
            long id = ChickenDatabase.getInstance().insertFactory(factoryRecord);

            factoryRecord.setId(id);

            // One feed amount per seeded day; Double.valueOf parses each into the record's feed
            // field.
            String[] list = new String[]{
                    "4.5",
                    "4.5",
                    "4.5",
                    "4.5",
                    "5.0",
                    "5.75"
            };
            stubInt(0.9925657F, -3850375940800946583L, -395014637453607659L, 1879671703140846282L);


            for (int i = 0; i < list.length; i++) {
                ChickenBreedRecord record = new ChickenBreedRecord();
                record.setFactoryId(factoryRecord.getId());
                // Day i is base + i * 86,400,000 ms. With i at most 5 the product peaks at
                // 432,000,000, which fits in an int.
                record.setRecordTime(
                        TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd")
                                + i * 24 * 60 * 60 * 1000
                );
                stubInt(0.38233572F, -472125915126036373L, 6092812682609860031L, 4674538371007382153L);
                record.setFeedAmount(Double.valueOf(list[i]));
                record.setSurvivalCount(50L);
                record.setEggCount(100L);
                record.setDeadCount(0L);
                // The second seeded record is hidden, so visible-only queries and buildVerifyIndex
                // skip it.
                if (i == 1) {
                    record.setHide((short) 1);
                }
                stubInt(0.7118673F, 270196276368228191L, -3948819410726994620L, -5042625663157211243L);

                ChickenDatabase.getInstance().insertBreedRecord(record);
            }


        } catch (Exception e) {
            String str = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
            return;
        } finally {

            // The finally block runs after the catch block's return as well, so the flag is set
            // even when seeding throws and seeding is never attempted again.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
        stubInt(0.93354696F, 1981362402542889407L, 4823315716605772681L, -547921649926262498L);


    }

    /**
     * For each visible factory with an id, looks up the breed record dated today. Returns null
     * when no factory has one.
     */
    public List<ChickenBreedRecord> loadTodayBreedRecords() {
        ChickenFactoryRecordDao chickenFactoryRecordDao = getFactoryDao();
        stubBool(-7296697196663152255L, 0.6194237432885971, 3834303273183629919L, true);

        Query<ChickenFactoryRecord> cfQuery = chickenFactoryRecordDao.queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build()
                .forCurrentThread();

        List<ChickenFactoryRecord> monitors = cfQuery.list();
        stubCheck(true, 1107979499, 1893370737);

        List<ChickenBreedRecord> result = null;

        if (monitors != null) {
            for (ChickenFactoryRecord factoryRecord : monitors) {
                // A null id is skipped because findBreedRecordOnDay takes a primitive long, and
                // unboxing null would throw.
                if (factoryRecord == null || factoryRecord.getId() == null) continue;
                stubBool(1773448132997684549L, 0.47118530648330437, -6998750393431721538L, true);

                // Formatting now as yyyy/MM/dd and parsing it back gives today's local midnight in
                // millis, which is the start of the day window.
                String todayString = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                //查找今天的养殖记录
                ChickenBreedRecord breedRecord = findBreedRecordOnDay(factoryRecord.getId(), TimeUtils.string2Millis(todayString, "yyyy/MM/dd"));
                if (breedRecord != null) {
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    stubBool(-2224806104076477290L, 0.24669644348808784, 1026936083342683463L, true);
                    result.add(breedRecord);
                }
            }
        }


        return result;
    }

    /**
     * 汇总存活总数及今日产蛋、死亡和饲料消耗
     */
    public VerifyIndexBean buildVerifyIndex() {
        // Combines the visible-factory survival total with today's egg, death and feed totals from
        // the visible factories.
        VerifyIndexBean indexModel = new VerifyIndexBean();
        stubInt(0.41484022F, 4816741166759037353L, 7345700165466166527L, -1591186732696452580L);

        long total = getTotalAliveCount();

        List<ChickenBreedRecord> todayList = loadTodayBreedRecords();

        indexModel.setTotalAliveCount(total);
        // When no factory has a record today, only the total alive count is set, and the today
        // fields keep whatever defaults VerifyIndexBean has.
        if (todayList != null) {
            BigDecimal feedAmount = BigDecimal.ZERO;
            stubInt(0.95518804F, 2786662335581382525L, -5387298877700134145L, 2130837513229411L);
            long eggCount = 0, deadCount = 0;
            for (ChickenBreedRecord record : todayList) {
                //忽略隐藏的记录
                if (record.getHide() == 1) {
                    continue;
                }
                stubVoid(0.1269035164717286, -1168091561, 0.12837067034652105, "rrcinwoqbc");

                //累计饲料消耗
                if (record.getFeedAmount() != null) {
                    // new BigDecimal(double) takes the exact binary value, and each sum is rounded
                    // half-up to 2 places. Example: 4.5 + 5.75 gives 10.25.
                    feedAmount = feedAmount
                            .add(new BigDecimal(record.getFeedAmount()))
                            .setScale(2, RoundingMode.HALF_UP);
                }

                //累计产蛋数
                if (record.getEggCount() != null) {
                    eggCount += record.getEggCount();
                }
                stubCheck(true, -1364674541, -528653569);

                //累计死亡数
                if (record.getDeadCount() != null) {
                    deadCount += record.getDeadCount();
                }
            }
            stubInt(0.16972548F, 6692097225883076722L, 1288194172938919866L, 8345803336400736482L);

            indexModel.setTodayEggCount(eggCount);
            indexModel.setTodayDeadCount(deadCount);
            // toPlainString avoids exponent notation before the value is parsed back into a
            // double.
            indexModel.setTodayConsumeFeed(
                    Double.parseDouble(feedAmount.toPlainString())

            );
        }

        return indexModel;
    }

    /**
     * Returns null until setDaoSession has been called.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed value or does
     * nothing.
     */
    public static boolean stubBool(long longParam, double doubleParam, long longParam2, boolean boolParam) {
        return false;
    }

    public static void stubVoid(double doubleParam, int intParam, double doubleParam2, String stringParam) {
    }

    public static int stubInt(float floatParam, long longParam, long longParam2, long longParam3) {
        return -1688193763;
    }

    public static boolean stubCheck(boolean boolParam, int intParam, int intParam2) {
        return true;
    }

}
