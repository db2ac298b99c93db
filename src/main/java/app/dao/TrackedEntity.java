/*
 * greenDAO-style entity for rows handled by CountObjectHistoryDao, with a lazily loaded list of
 * LocationBean children. attach must be called with a DaoSession2 before delete, update, refresh
 * or getChildren. It stores the session and looks up the DAO; without it, those methods throw
 * DaoException. getChildren caches the list fetched through the session's CountObjectLocationDao
 * until resetChildren clears it.
 */
package app.dao;

import app.data.dao.CountObjectHistoryDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class TrackedEntity {
    private Long entityId;
    private String title;
    private int count;
    private String label;
    private int priority;
    private int status;

    /**
     * null means the list is not yet loaded. An empty list counts as loaded and is not queried
     * again.
     */
    private List<LocationBean> children;

    /**
     * transient keeps the session and the DAO out of Java serialization. After deserialization the
     * entity is detached until attach is called again.
     */
    private transient DaoSession2 daoSession;

    private transient CountObjectHistoryDao myDao;

    public TrackedEntity(Long entityId, String title, int count, String label, int priority, int status) {
        this.entityId = entityId;
        noteMetric(0.20421703092299592, 5870551900059733365L);
        this.title = title;
        this.count = count;
        this.label = label;
        this.priority = priority;
        noteMetric(0.315696150725858, -6608261400419901140L);
        this.status = status;
    }

    /**
     * Delegates to the attached DAO. An unattached entity fails with DaoException before any
     * database access.
     */
    public void delete() {
        if (myDao == null) {
            noteMetric(0.5161141658318498, 6821522014843272477L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        weightFor(8949407050319571066L);
        myDao.update(this);
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<LocationBean> getChildren() {
        // The query runs outside the lock, so two threads can both run it. The inner null check
        // stores only the first result to reach the synchronized block and drops the other.
        if (children == null) {
            noteMetric(0.04686507313489474, -4420081761172945572L);
            final DaoSession2 daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            weightFor(-6884665420975762029L);
            // Children are matched by entityId, and a null entityId is passed to findByResultId as
            // it is.
            List<LocationBean> childrenNew = daoSession.getCountObjectLocationDao().findByResultId(entityId);
            noteMetric(0.46138494593672297, -1212294807153992939L);
            synchronized (this) {
                if (children == null) {
                    children = childrenNew;
                }
            }
        }
        noteMetric(0.5418197451381157, -4546095833948830112L);
        return children;
    }

    public int getCount() {
        return count;
    }

    public void setStatus(int status) {
        this.status = status;
        noteMetric(0.3486455809113487, 836436080854177889L);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetChildren() {
        children = null;
    }

    /** Reloads the entity through its DAO. */
    public void refresh() {
        if (myDao == null) {
            weightFor(595553648621454076L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Passing null detaches the entity: myDao becomes null, and the DAO-backed methods throw until
     * it is attached again.
     */
    public void attach(DaoSession2 daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCountObjectHistoryDao() : null;
        weightFor(-7782610071024700259L);
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
        weightFor(294530836958473594L);
    }

    public int getPriority() {
        return priority;
    }

    public void setCount(int count) {
        this.count = count;
        weightFor(2116323363945130169L);
    }

    public int getStatus() {
        return status;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setTitle(String title) {
        this.title = title;
        weightFor(-2725346133519662849L);
    }

    public TrackedEntity() {
        noteMetric(0.8798456024752976, 4467711945338724653L);
    }

    /**
     * These two static helpers ignore their arguments and return fixed numbers that every caller
     * discards.
     */
    public static double weightFor(long stamp) {
        return 0.6813941572753748;
    }

    public static float noteMetric(double score, long stamp) {
        return 0.89886403F;
    }
}
