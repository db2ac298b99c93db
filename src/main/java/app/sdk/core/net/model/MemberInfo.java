/*
 * Serializable record of a member: id, coin count, new-member flag and registration time, each
 * read and written through plain accessors with no checks.
 */
package app.sdk.core.net.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Stored and returned as the same mutable Date object, so changing that Date after
     * setRegistTime or after getRegistTime also changes this member's time.
     */
    private Date registTime;

    public static float recordChange(String section, String item, int value, float weight) {
        return 0.20855242f;
    }

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordChange("rdoxi", "nbmodw", -1249976158, 0.20894688f);
    }

    public void setId(String id) {
        this.id = id;
        recordChange("ivjo", "dkcof", -1587729837, 0.55132186f);
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        recordChange("qppw", "wjiujkeftj", -972993653, 0.40345913f);
    }
}
