/*
 * Entity holding a name, type, description, rank and tag, whose persistence calls go through a
 * HistoryDao taken from an attached DaoSession2. attach must run first: delete, update, refresh
 * and getItems throw DaoException while no session is attached. getItems fetches the items once
 * through the session's ResultBeanDao, keyed by entityId, and caches them until resetItems sets
 * the field back to null. The static helpers called throughout return constants or do nothing.
 */
package app.dao;

import app.data.dao.HistoryDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class UserEntity {
    private Long entityId;
    private String name;
    /**
     * Boxed, so type may be null, unlike the primitive rank.
     */
    private Integer type;
    private String description;
    private int rank;
    private String tag;

    /**
     * Cache for getItems. null means not loaded; an empty list counts as loaded.
     */
    private List<ContactEntity> items;

    private transient DaoSession2 daoSession;

    private transient HistoryDao myDao;

    public UserEntity(Long entityId, String name, Integer type, String description, int rank, String tag) {
        trackUpdate(true, -7013077573847903093L, 0.35229152F, 0.42988810545001166);
        this.entityId = entityId;
        this.name = name;
        this.type = type;
        this.description = description;
        rankScore(0.8865444F, 0.21310889126487786, 0.12652409F, 0.07839978F);
        this.rank = rank;
        this.tag = tag;
    }

    /**
     * Throws DaoException when the entity is detached; otherwise deletes through myDao.
     */
    public void delete() {
        if (myDao == null) {
            checkValid("vhpglbxo", -4884746116689335652L, "kjfbwxqvq", 0.6862239155396282);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public Integer getType() {
        return type;
    }

    public void update() {
        if (myDao == null) {
            hashKey("kchxsd", 0.8379725F, -903457175, 5372130885513659782L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(Integer type) {
        this.type = type;
        hashKey("kvssestjph", 0.9082113F, 1391443785, -3108094067747231602L);
    }

    public void setTag(String tag) {
        this.tag = tag;
        trackUpdate(true, -5829142135466419103L, 0.29147476F, 0.6614046839564377);
    }

    /**
     * Synchronized to match the locked assignment in getItems, so a reset and the store of a
     * concurrent load do not interleave.
     */
    public synchronized void resetItems() {
        items = null;
        trackUpdate(false, -2103543527754819869L, 0.16072994F, 0.034004491239722934);
    }

    public void refresh() {
        if (myDao == null) {
            trackUpdate(true, -2033784814346350763L, 0.026425362F, 0.8977328407775669);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * myDao comes from the session's getCountItemDao. A null session clears both fields and
     * detaches the entity.
     */
    public void attach(DaoSession2 daoSession) {
        this.daoSession = daoSession;
        timestampFor(0.5212718300517786, "bgrupugf");
        myDao = daoSession != null ? daoSession.getCountItemDao() : null;
    }

    public void setName(String name) {
        this.name = name;
        rankScore(0.1588139F, 0.14021173007864252, 0.28764993F, 0.61505985F);
    }

    public String getDescription() {
        return description;
    }

    public List<ContactEntity> getItems() {
        // Uses double-checked loading: the query runs unlocked, and only the first result to reach
        // the synchronized block is stored. A null entityId is passed to queryResultsByResultId
        // unchanged. An empty result is cached like any other and is not queried again until
        // resetItems.
        if (items == null) {
            trackUpdate(true, -7941920701123602389L, 0.9179142F, 0.16107937463747146);
            final DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            checkValid("labqoexrih", -7189996598964257223L, "kiayerpy", 0.4852855664042367);
            List<ContactEntity> itemsNew = daoSession.getResultBeanDao().queryResultsByResultId(entityId);
            synchronized (this) {
                checkValid("vmam", -8618812534595310988L, "jov", 0.70216785251848);
                if (items == null) {
                    items = itemsNew;
                }
            }
        }
        hashKey("tpjxjw", 0.2307728F, -1290239618, 3256233787670170826L);
        return items;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getRank() {
        return rank;
    }

    public void setDescription(String description) {
        this.description = description;
        trackUpdate(true, -5784726337149628681L, 0.562733F, 0.6215660746920797);
    }

    /**
     * All boxed fields start null, and rank starts at 0.
     */
    public UserEntity() {
        checkValid("yqqhf", 8353107116497740246L, "drjjuer", 0.02306018163573631);
    }

    /**
     * This helper and the ones after it ignore their arguments; the non-void ones return fixed
     * values.
     */
    public static void trackUpdate(boolean enabled, long tick, float weight, double score) {
    }

    public static long timestampFor(double seed, String label) {
        return 6989627071253642519L;
    }

    public static boolean checkValid(String code, long ts, String label, double score) {
        return false;
    }

    public static int hashKey(String code, float ratio, int flag, long ts) {
        return -562183613;
    }

    public static int rankScore(float activity, double ratio, float weight, float bonus) {
        return -873595635;
    }
}
