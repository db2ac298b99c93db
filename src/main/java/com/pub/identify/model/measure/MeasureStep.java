package com.pub.identify.model.measure;

/**
 * 测量步骤：提示文案与是否已完成
 */
public class MeasureStep {

    private final CharSequence content;

    private boolean finish;

    public MeasureStep(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
