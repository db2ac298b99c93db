/*
 * Gson-mapped, serializable payload for the daily withdrawal dialog: an ad-skip flag, the selected
 * day number, and the day entries in display order.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
}
