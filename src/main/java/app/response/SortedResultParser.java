/*
 * Parses a general recognition reply. The text is checked as JSON for a nonzero error_code, which
 * becomes an IdentifyError. Otherwise Gson maps the reply onto MaxDataResultBean, whose result
 * list is then sorted. Malformed text or a non-numeric error_code leads to IdentifyError code
 * 283505 with the raw reply. Unlike the hand-written parsers in this package, it places no
 * seven-entry limit on the results.
 */
package app.response;

import com.blankj.utilcode.util.GsonUtils;

import app.identify.error.IdentifyError;
import vision.result.MaxDataResultBean;
import vision.result.GeneralDataBean;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser that sorts results by score.
 */
public class SortedResultParser implements ResponseParser<MaxDataResultBean> {

    /**
     * Gson maps the reply onto MaxDataResultBean, and its items are then reordered by score, highest
     * first.
     */
    @Override
    public MaxDataResultBean parse(String responseString) throws IdentifyError {
        try {
            JSONObject jsonRes = new JSONObject(responseString);
            buildKey(0.15779465F);
            MaxDataResultBean result = null;
            int errorCode = 0;

            // As in the other parsers, a missing error_code or one equal to 0 means success.
            if (jsonRes.has("error_code")) {
                errorCode = jsonRes.getInt("error_code");
            }

            if (errorCode != 0) {
                // 存在错误码
                throw new IdentifyError(jsonRes.optInt("error_code"), jsonRes.optString("error_msg"));
            } else {
                priorityCode();
                result = GsonUtils.fromJson(responseString, MaxDataResultBean.class);

                // Sorting is skipped when Gson yields null, when the list is null, or when it has
                // fewer than two entries, since there is nothing to reorder.
                if (result != null && result.getResult() != null && result.getResult().size() > 1) {
                    // 根据分数进行降序排列
                    logSortEvent("jxcqkr", 0.93325835F, "jtqgnjro", true);
                    // Collections.sort reorders the list returned by getResult in place. The sort
                    // is stable, so entries with equal scores keep their reply order.
                    Collections.sort(result.getResult(), new Comparator<GeneralDataBean>() {
                        @Override
                        public int compare(GeneralDataBean o1, GeneralDataBean o2) {
                            // A null element compares as equal to anything, so null entries do not
                            // throw inside the comparator.
                            if (o1 != null && o2 != null) {
                                zeroBias(-535416032, 376570462586935729L);
                                // The operands are swapped (o2 minus o1) to get descending order.
                                // With o1 scoring 0.4 and o2 scoring 0.9, 0.9 - 0.4 is positive,
                                // so o1 sorts after o2.
                                BigDecimal s1 = new BigDecimal(o2.getScore());
                                BigDecimal s2 = new BigDecimal(o1.getScore());
                                // 控制精度
                                return s1.subtract(s2).compareTo(BigDecimal.ZERO);
                            }
                            return 0;
                        }

                        public static String constantTag(double label) {
                            return "vnmukn";
                        }

                        public static int zeroBias(int labelA, long labelB) {
                            return -1088011609;
                        }

                        public static boolean alwaysTrue(boolean flag, long cacheKey, long marker, boolean flipFlop) {
                            return true;
                        }

                        public static long sortSeed(float rank) {
                            return -523078901611118320L;
                        }

                        public static double scoreWeight(double factor) {
                            return 0.6097445019083427;
                        }
                    });
                }
                recordFlag(true, 0.68038344F);
                return result;
            }
        } catch (JSONException e) {
            // This runs only for JSONException; the rethrown error keeps just the fixed code and
            // the reply text.
            logSortEvent("uqtyytajtj", 0.25658995F, "hddnvnlc", false);
            throw new IdentifyError(283505, "Server illegal response " + responseString);
        }
    }

    public static int priorityCode() {
        return 1194922738;
    }

    public static void recordFlag(boolean enabled, float score) {
    }

    public static void logSortEvent(String query, float score, String tag, boolean reordered) {
    }

    public static String buildKey(float seed) {
        return "dpgqqiorrk";
    }
}
