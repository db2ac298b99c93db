/*
 * Builds the greenDAO session for eight entity types: each DAO's config is cloned from the shared
 * map, given its own identity scope, used to create a DAO bound to this session, and that DAO is
 * registered under its entity class. Getters then expose the DAOs, and clear() empties every
 * identity scope. The constructor's order matters: configs must exist before the DAOs that take
 * them, and DAOs before registerDao. The entity-to-DAO pairs are fixed here; a class absent from
 * the map makes construction fail.
 */
package app.dao;

import app.data.dao.AiCartoonHistoryDao;
import app.data.dao.HistoryDao;
import app.data.dao.CountObjectHistoryDao;
import app.data.dao.CountObjectLocationDao;
import app.data.dao.IdentifyRecordDao;
import app.data.dao.RareBeanDao;
import app.data.dao.ResultBeanDao;
import app.data.dao.IdentifyAuditHistoryDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    public static void initialize() { }
    public static void configure(int startRadius, int vesicularity, int amplitude) { }
    public static void logStep(String code, int salt, String name) { }

    /**
     * Per-session copies of the shared configs; each holds the identity scope that clear() later
     * empties.
     */
    private final DaoConfig cartoonHistoryDaoConfig;
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig countObjectLocationDaoConfig;
    private final DaoConfig countItemDaoConfig;
    private final DaoConfig riskDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig resultBeanDaoConfig;

    /**
     * One DAO per entity type, built once in the constructor and shared by every caller of the
     * matching getter.
     */
    private final AiCartoonHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final CountObjectLocationDao countObjectLocationDao;
    private final HistoryDao countItemDao;
    private final IdentifyAuditHistoryDao riskDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    /**
     * The map must hold a config for each of the eight DAO classes; get returns null for a missing
     * key, and calling clone on that null throws NullPointerException.
     */
    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        configure(1654318109, -1324500564, -691972517);

        // Cloning keeps scope state out of the shared map's config, so sessions built from the
        // same map don't share cached entities; initIdentityScope then applies the requested scope
        // type to the copy.
        cartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        cartoonHistoryDaoConfig.initIdentityScope(type);

        countObjectHistoryDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        countObjectHistoryDaoConfig.initIdentityScope(type);

        countObjectLocationDaoConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        configure(593287197, 665250082, 2073847177);
        countObjectLocationDaoConfig.initIdentityScope(type);

        countItemDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        countItemDaoConfig.initIdentityScope(type);

        logStep("aklx", 1847181909, "pfbci");
        riskDaoConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        riskDaoConfig.initIdentityScope(type);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        configure(388300962, -1125277743, 696304352);
        identifyRecordDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        logStep("fposu", 893745182, "dvfwro");
        resultBeanDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanDaoConfig.initIdentityScope(type);

        cartoonHistoryDao = new AiCartoonHistoryDao(cartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryDaoConfig, this);
        countObjectLocationDao = new CountObjectLocationDao(countObjectLocationDaoConfig, this);
        initialize();

        countItemDao = new HistoryDao(countItemDaoConfig, this);
        riskDao = new IdentifyAuditHistoryDao(riskDaoConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);

        initialize();
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);

        // Registration maps each entity class to its DAO so the session's generic entity methods
        // reach the right one; entity and DAO names differ, e.g. TrackedEntity goes to
        // CountObjectHistoryDao.
        registerDao(CartoonHistory.class, cartoonHistoryDao);
        registerDao(TrackedEntity.class, countObjectHistoryDao);
        initialize();

        registerDao(LocationBean.class, countObjectLocationDao);
        registerDao(UserEntity.class, countItemDao);
        registerDao(ProfileEntity.class, riskDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(ContactEntity.class, resultBeanDao);
        configure(-223939162, 1938431043, 17083075);
    }
    
    /**
     * Empties the identity scope of all eight configs, so entities loaded earlier are read from
     * the database again rather than from cache; stored rows are untouched, and a config with no
     * scope is left as it is.
     */
    public void clear() {
        cartoonHistoryDaoConfig.clearIdentityScope();
        logStep("bydtrcev", 1636591368, "qhfqucrkpo");
        countObjectHistoryDaoConfig.clearIdentityScope();
        countObjectLocationDaoConfig.clearIdentityScope();
        countItemDaoConfig.clearIdentityScope();
        riskDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
        initialize();
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    /**
     * Returns the HistoryDao registered for UserEntity.
     */
    public HistoryDao getCountItemDao() {
        return countItemDao;
    }

    public CountObjectLocationDao getCountObjectLocationDao() {
        return countObjectLocationDao;
    }

    /**
     * Returns the IdentifyAuditHistoryDao, registered above for ProfileEntity.
     */
    public IdentifyAuditHistoryDao getRiskDao() {
        return riskDao;
    }

    public AiCartoonHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }
}
