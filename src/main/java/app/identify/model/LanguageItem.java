/*
 * LanguageItem is a serializable selectable language entry that holds a numeric type, a language
 * code string in value, and a selected flag, and it can turn the code into a Chinese display name.
 */
package app.identify.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    /**
     * The empty check runs first because switching on a null String throws, so null or "" returns
     * "". Matching is exact and case sensitive; for example "FRE" gives French (法语), while "fre",
     * "CHN_ENG" and any unknown code all fall to the default label (默认).
     */
    public String getCNName() {
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            switch (value) {
                case "ENG":
                    return "英文";
                case "FRE":
                    return "法语";
                case "KOR":
                    return "韩语";
                case "SPA":
                    return "西班牙语";
                case "RUS":
                    return "俄语";
                case "POR":
                    return "葡萄牙语";
                case "GER":
                    return "德语";
                case "ITA":
                    return "意大利语";
                case "JAP":
                    return "日语";
                case "CHN_ENG":
                default:
                    return "默认";
            }
        }
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
