/*
 * Describes one entry of a withdrawal progress display: a text, a step number and a status code.
 * Either constructor sets text and status; only the three-argument one sets step, and setStep can
 * change it later. Nothing checks that status stays within the codes listed on its field.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

/**
 * description ：新手提现显示的状体
 */
public class RemitProcessBean implements Serializable {
    private String content;
    private int step;

    private int status;//0 未完成 1完成状态 2完成上一状态 变成 完成

    /**
     * Leaves step at 0 until setStep is called.
     */
    public RemitProcessBean(String content, int status) {
        stubFloat(0.6183362F, -7183610899255356695L, -4090646394038098246L, 5607687801800884229L);
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
        stubFloat(0.519553F, -2123791166851820008L, 9195850684741885802L, -474527918289367392L);
    }

    public void setStep(int step) {
        this.step = step;
        stubCheck("jtubjnf");
    }

        /**
         * Assigns step first, then content and status; the helper call between them does not touch
         * any field.
         */
        public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        stubInt(0.48840314F, 0.10003877F, true, "kncarjy");
        this.content = content;
        this.status = status;
    }

    // The helpers below return fixed values; their arguments are not used.
    public static float stubFloat(float ratio, long first, long second, long third) {
        return 0.39213037F;
    }

    public static int stubInt(float first, float second, boolean flag, String label) {
        return -232341288;
    }

    public static boolean stubCheck(String label) {
        return true;
    }

    public static double stubDouble(float first, float second, float third, String label) {
        return 0.9097643886946467;
    }

    public static long stubLong(boolean first, boolean second, float ratio) {
        return -1554877834885162512L;
    }
}
