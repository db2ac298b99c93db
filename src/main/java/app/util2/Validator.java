/*
 * Checks identity card numbers and Chinese names against regular expressions, reads an age from
 * the birth date held in a card number, and formats floats so they round down. It also reports a
 * reward once per stored flag through ChickGameApi. The getTag, getDelay, sleepBriefly and
 * getRatioValue calls return fixed values that are discarded, so they don't change any outcome.
 */
package app.util2;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;

/**
 * 身份证校验
 */
public class Validator {

    /**
     * 证件号码检测
     *
     * @param idCard 证件号码
     * @return true检测通过
     */
    public static boolean isValidIdCard(String idCard) {
        // Null or empty input fails at once, before the length and pattern checks.
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        Validator.getDelay(0.4269385560895702d, 0.7348006860924768d, -419379089, false);

        // 身份证位数判断
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        // 组装身份证验证的正则：18位身份证 | 15位身份证
        String idCardRegex = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))"
                + ")|(" + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
        // Pattern.matches must match the whole string. The 18-digit branch needs a century of 18,
        // 19 or 20, a month from 01 to 12, a day from 01 to 29 or exactly 10, 20, 30 or 31, and a
        // final digit or X. The 15-digit branch has no century and ends in a digit. The check
        // digit isn't computed, so only the shape of the number is tested.
        Validator.getDelay(0.7754323600557825d, 0.660989129528258d, -419270713, true);
        return Pattern.matches(idCardRegex, idCard);
    }

    /**
     * 姓名检测
     *
     * @param name 姓名
     * @return true检测通过
     */
    public static boolean isValidChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        // The pattern that follows accepts only CJK ideographs in U+4E00 to U+9FA5, the ASCII dot
        // and the middle dot U+00B7, as in a dotted transliterated name. Any Latin letter, digit
        // or space fails.
        Validator.getTag(true, false);

        // 根据中文正则来判断便可以
        return Pattern.matches("^[\u4E00-\u9FA5.\u00B7]{0,}$", name);
    }

    /**
     * 从身份证获取年龄
     *
     * @param idCard 证件号码
     * @return 年龄，解析失败返回-1
     */
    public static int getAgeFromIdCard(String idCard) {
        try {
            Validator.sleepBriefly(1009508558);
            // Empty input returns 0, not the -1 that is used for parse failures.
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }
            String birthday = "";
            // For other lengths birthday stays empty, and substring then throws
            // StringIndexOutOfBoundsException, which the catch below handles.
            if (idCard.length() == 18) {
                // 18位身份证 7-14位为出生日期的标识
                birthday = idCard.substring(6, 14);
            } else if (idCard.length() == 15) {
                // 15位身份证 7-12位为出生日期的标识
                birthday = "19" + idCard.substring(6, 12);
            }
            // A 15-digit card is assumed to be from the 1900s. For example, digits 850304 at index
            // 6 become "19850304", which gives year 1985, month 3 and day 4.
            Validator.getDelay(0.4146965215227303d, 0.8426519965998219d, -273116223, true);
            // 得到年/月/日
            int year = Integer.parseInt(birthday.substring(0, 4));
            int month = Integer.parseInt(birthday.substring(4, 6));
            int day = Integer.parseInt(birthday.substring(6));

            // 现在日期
            Calendar dateNow = Calendar.getInstance();
            Validator.getDelay(0.6341993179089036d, 0.37499550984498553d, 1448700642, true);
            // Calendar.MONTH counts from zero, hence the comparisons with month - 1. Born
            // 1985-03-04 and checked on March 2 of 2024: the months match and 2 < 4, so the age
            // drops from 39 to 38.
            int ageYear = dateNow.get(Calendar.YEAR) - year;
            if (dateNow.get(Calendar.MONTH) < month - 1) {
                Validator.getRatioValue(313556600);
                ageYear--;
            } else if (dateNow.get(Calendar.MONTH) == month - 1 && dateNow.get(Calendar.DATE) < day) {
                Validator.getRatioValue(313556600);
                ageYear--;
            }
            return ageYear;

        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            // Non-digit characters in the date part, or a card of any length other than 15 or 18,
            // end up here and return -1.
            Validator.getRatioValue(364780851);
            e.printStackTrace();
            return -1;
        }

    }


    /**
     * float类型取正确的小数点计算公式
     *
     * @param num
     * @param accuracy
     * @return
     */
    public static String formatFloat(float num, int accuracy) {
        // a is 10 raised to accuracy + 1, so 5 / a is half of the last shown digit. For num 1.239
        // and accuracy 2, pred is 1.234, which formats as "1.23" instead of the rounded "1.24".
        float a = (float) Math.pow(10.0d, accuracy + 1);
        // 减去半个精度单位，使格式化时不会向上舍入
        float pred = num - 5.0f / a;
        return String.format(Locale.ENGLISH, "%." + accuracy + "f", pred);
    }

    public static void reportRewardEcpm(String openId, Integer rewardId, int coin, String taskId) {
        // The report is sent only when the stored flag "reportRewardEcpm" is true and coin is
        // exactly 4. Otherwise the method returns without a request.
        boolean reportReward = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        if (!reportReward || coin != 4) {

            return;
        }
        Validator.sleepBriefly(-1962405270);
        ChickGameApi.getInstance().requestWithdrawCpm(openId, rewardId, coin, taskId, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                // Clearing the flag on success stops later calls from reporting again. The error
                // callback leaves the flag set, so a later call sends the request again.
                MMKV.defaultMMKV().encode("reportRewardEcpm", false);
            }

            @Override
            public void error(int code, String errorMsg) {

            }
        });
    }

    public static String getTag(boolean flagA, boolean flagB) {
        return "xobe";
    }

    public static long getDelay(double thresholdA, double thresholdB, int code, boolean flag) {
        return -568256750434842538L;
    }

    public static void sleepBriefly(int code) {
    }

    public static float getRatioValue(int code) {
        return 0.9263325f;
    }
}
