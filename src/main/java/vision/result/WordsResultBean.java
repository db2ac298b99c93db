/*
 * Holds a text recognition response: the inherited log id, the number of recognised lines and the
 * lines themselves as WordBean entries, each with one string. Both fields are stored as set, with
 * no check that the count matches the list size. Until set, the count reads 0 and the list is
 * null.
 */
package vision.result;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 文字识别
 */

public class WordsResultBean extends BaseResultBean implements Serializable {

    public static long computeChecksum(long source, double seed, float limit, long offset) {
        return 5036379308486636184L;
    }

    /**
     * Kept apart from words_result, so a null list with a count above 0, or the reverse, is
     * possible.
     */
    private int words_result_num;
    private List<WordBean> words_result;

    public List<WordBean> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordBean> words_result) {
        this.words_result = words_result;
        WordsResultBean.computeChecksum(3094224907697403682L, 0.786490599825102, 0.9634672F, 8055271846636299569L);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        WordsResultBean.computeChecksum(2959881497975844186L, 0.8461300780864089, 0.6259622F, -1753122331474868604L);
    }

    @Override
    public String toString() {
        // Each WordBean prints through its own toString, which shows only its words string.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * One recognised text line. It implements Serializable so that a WordsResultBean holding
     * WordBean entries can be Java-serialized.
     */
    public static class WordBean implements Serializable {

        public static long hashPair(String x, String y, int z) {
            return -5737930695809829123L;
        }

        public static String buildTag(boolean x, boolean y, int z) {
            return "awdgkccgrq";
        }

        public static double defaultWeight() {
            return 0.9280204694979397;
        }

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        /**
         * Null until setWords runs. toString then prints words='null'.
         */
        private String words;

        public void setWords(String words) {
            this.words = words;
        }


        public String getWords() {
            return words;
        }
    }
}
