/*
 * Holds a factory record (id, name, survivalCount, hide and createTime) plus a boolean isChange,
 * and writes it to or rebuilds it from an Android Parcel. The Parcel layout is id as presence byte
 * plus long, name as a string, survivalCount as presence byte plus long, hide as a bare int, then
 * createTime as presence byte plus long. writeToParcel and the Parcel constructor must keep that
 * order. isChange is neither parceled nor printed by toString, so an unparceled copy always has it
 * false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable{
    private Long id;
    private String name;
    private Long survivalCount;
    /**
     * Defaults to 0, but the all-arguments constructor and setHide(Short) can make it null.
     */
    private Short hide = 0;
    private Long createTime;
    /**
     * No constructor sets this, so it starts false and changes only through setChange.
     */
    private boolean isChange;
    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public short getHide() {
        return hide == null ? 0 : hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setHide(Short hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{id=" + id + ", name='" + name + "', survivalCount=" + survivalCount + ", hide="
                + hide + ", createTime=" + createTime + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A presence byte of 0 leaves id, survivalCount or createTime null. readString restores a null
     * name because writeString records nulls itself.
     */
    public ChickenFactoryRecord(Parcel in) {
        byte tmpId = in.readByte();
        id = tmpId == 0 ? null : in.readLong();
        name = in.readString();
        byte tmpSurvivalCount = in.readByte();
        survivalCount = tmpSurvivalCount == 0 ? null : in.readLong();
        // hide is written as an int without a presence byte; a null hide is written as 0.
        // getHide also returns 0 for a null hide.
        hide=(short)in.readInt();
        byte tmpCreateTime = in.readByte();
        createTime = tmpCreateTime == 0 ? null : in.readLong();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        // Sits between survivalCount and createTime; e.g. hide 3 writes int 3, and a null hide
        // writes int 0.
        dest.writeInt(hide == null ? 0 : hide.intValue());
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    /**
     * Unlike the no-argument constructor, this can set hide to null; isChange stays false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide,
            Long createTime) {
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    public ChickenFactoryRecord() {
    }
}
