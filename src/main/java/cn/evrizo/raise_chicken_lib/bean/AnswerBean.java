/*
 * Models a set of quiz questions in three levels: AnswerBean wraps one AnswerListBean, which wraps
 * a list of ListBean entries, each with a question, its answer strings and an integer code. Values
 * enter only through the setters and leave through the getters. The static helpers each return a
 * fixed constant or do nothing, and the setters that call them discard the result, so stored state
 * never depends on them. A null list or question is stored as given.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        isAnswerReady();
    }

    /**
     * Always returns true; setAnswerList ignores that result, so the assignment above the call is
     * the setter's only effect.
     */
    public static boolean isAnswerReady() {
        return true;
    }

    public static void logAnswerEvent(long id) {
    }

    public static boolean checkAnswerFlag(boolean input) {
        return true;
    }

    public static float answerScoreRatio() {
        return 0.07882035F;
    }

    public static double computeAnswerOffset(int d, int m, int y, double finalScore) {
        return 0.2027831155128651;
    }


    public static class AnswerListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The list reference is stored as passed, not copied, so later changes the caller makes to
         * that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
            hashAnswerList(3251031397663484326L, 356303193, 0.63722515F);
        }

        public static long hashAnswerList(long a, int b, float c) {
            return 4408213936319436898L;
        }

        public static int findAnswerIndex(String q, long r, boolean isTrue) {
            return -1587033953;
        }

        public static void touchAnswerList(long thr, float ratio) {
        }

        public static long nextAnswerId() {
            return 776708902661775898L;
        }

        /**
         * Static nested, so entries can be built without an AnswerListBean instance; the code and
         * the answer list are independent fields, and no check ties one to the other.
         */
        public static class ListBean implements Serializable {
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
            }

            public void setQuestion(String question) {
                this.question = question;
                refreshAnswerQuestion();
            }

            public static void refreshAnswerQuestion() {
            }

            public static int scoreAnswerItem(double base, double input, boolean flag) {
                return -1174281025;
            }

            public static double rateAnswerItem(long l, long m, double p, int s) {
                return 0.016504401428080184;
            }

            public static long resolveAnswerChoice(String s, int i, String t) {
                return 734459996012224109L;
            }

            public static long sampleAnswerDelay(float a, int b, boolean c, float d) {
                return -3854784097994509992L;
            }
        }
    }
}
