/*
 * Holds a free-form question with a list of AnswerData options, each marked correct or not, plus a
 * flag telling whether the content is enciphered. Setters store values, and any helper they call
 * returns a constant that is dropped.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {
    private String question;
    private List<AnswerData> data;

    /**
     * Defaults to false, so a freshly built bean reports plain content until setEncipher(true) is
     * called.
     */
    private boolean isEncipher;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isEncipher() {
        return isEncipher;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        computeCustomAnswerCode("qxpym", 0.8170945487290665, 0.7918867535547681, 2129396680);
    }

    public void setEncipher(boolean encipher) {
        isEncipher = encipher;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Returns the same value for every input, including a null string.
     */
    public static int computeCustomAnswerCode(String s, double p, double r, int n) {
        return -1267770989;
    }

    /**
     * Nothing enforces how many options are marked correct; zero, one or several may have
     * isCorrect set to true.
     */
    public static class AnswerData implements Serializable {
        private boolean isCorrect;
        private String answerContent;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            validateAnswerContent();
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
            weighAnswerCorrectness("cisghkawj", 0.8906986016535735);
        }

        public static int validateAnswerContent() {
            return -925216114;
        }

        public static double weighAnswerCorrectness(String seed, double bias) {
            return 0.9117200825105529;
        }

        public static int countAnswerOptions() {
            return -311182286;
        }
    }
}
