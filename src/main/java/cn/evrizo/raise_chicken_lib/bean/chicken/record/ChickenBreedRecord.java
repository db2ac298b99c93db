/*
 * Stores one breeding record (a factory id, survival, dead and egg counts, a feed amount, a record
 * time and a hide value) and writes it to or rebuilds it from an Android Parcel. writeToParcel and
 * the Parcel constructor share one layout. Each boxed field is a presence byte (0 for null, 1 for
 * present) and then its long or double, in the order id, factoryId, survivalCount, deadCount,
 * eggCount, feedAmount, recordTime. hide comes last as a bare int. CREATOR sends unparceling
 * through that constructor, so adding or reordering a field means changing both methods together.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
    private Long id;
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Starts at 0 for the no-argument constructor, but the all-arguments constructor and
     * setHide(Short) can still set it to null.
     */
    private Short hide = 0;
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A presence byte of 0 leaves the
     * field null and reads no value, and any other byte reads the long or double that follows. A
     * record parceled with a null hide comes back with hide 0, not null.
     */
    public ChickenBreedRecord(Parcel in) {
        byte tmpId = in.readByte();
        id = tmpId == 0 ? null : in.readLong();
        byte tmpFactoryId = in.readByte();
        factoryId = tmpFactoryId == 0 ? null : in.readLong();
        byte tmpSurvivalCount = in.readByte();
        survivalCount = tmpSurvivalCount == 0 ? null : in.readLong();
        byte tmpDeadCount = in.readByte();
        deadCount = tmpDeadCount == 0 ? null : in.readLong();
        byte tmpEggCount = in.readByte();
        eggCount = tmpEggCount == 0 ? null : in.readLong();
        byte tmpFeedAmount = in.readByte();
        feedAmount = tmpFeedAmount == 0 ? null : in.readDouble();
        byte tmpRecordTime = in.readByte();
        recordTime = tmpRecordTime == 0 ? null : in.readLong();
        hide=(short)in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a record through the Parcel constructor; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public Long getDeadCount() {
        return deadCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Returns the primitive, so a null hide is returned as 0.
     */
    public short getHide() {
        return hide == null ? (short) 0 : hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    /**
     * Boxed overload that the DAO's in-place readEntity reaches when the HIDE column is NULL,
     * since setHide(short) cannot take null.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        // Prints the raw hide field, so a null hide shows as null even though getHide reports 0.
        return "ChickenBreedRecord{id=" + id + ", factoryId=" + factoryId + ", survivalCount=" + survivalCount
                + ", deadCount=" + deadCount + ", eggCount=" + eggCount + ", feedAmount=" + feedAmount + ", recordTime="
                + recordTime + ", hide=" + hide + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags. For example, a null id and factoryId 5 are written as byte 0, then byte 1 and
     * long 5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        if (deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deadCount);
        }
        if (eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordTime);
        }
        // hide has no presence byte, so a null hide is written as 0.
        dest.writeInt(hide == null ? 0 : hide.intValue());
    }

    /**
     * Assigns every field as given, so a null hide replaces the 0 default; the DAO's readEntity
     * builds records through this constructor.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount,
            Long deadCount, Long eggCount, Double feedAmount, Long recordTime,
            Short hide) {
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Leaves every field null except hide, which stays 0.
     */
    public ChickenBreedRecord() {
    }
}
