/*
 * ProfileInfo is a serializable record that holds a logo string, a content string and a numeric
 * age.
 */
package app.identify.model;

import java.io.Serializable;

public class ProfileInfo implements Serializable {
    private String logo;
    private String content;
    /**
     * A long with no range check; if it is never set it reads as 0.
     */
    private long age;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
