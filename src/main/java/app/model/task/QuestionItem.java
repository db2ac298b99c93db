package app.model.task;

import java.io.Serializable;

/**
 * 问答条目（工具详情页）
 */
public class QuestionItem implements Serializable {

    private String question;

    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
