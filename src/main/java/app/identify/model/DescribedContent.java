/*
 * DescribedContent is a serializable label and value pair that can be shown as a single
 * "desc:content" string.
 */
package app.identify.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class DescribedContent implements Serializable {
    private String content;
    private String desc;

    public String getContent() {
        return content;
    }

    /**
     * An empty or null content drops only the value, so desc "Name" gives "Name:", and content
     * "Bob" gives "Name:Bob"; a null desc prints as "null".
     */
    public String getData() {
        return StringUtils.isEmpty(content) ? desc + ":" : desc + ":" + content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
