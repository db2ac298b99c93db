/*
 * Describes a tool entry by id, icon resource id and display name; the constructor takes all three
 * and setters can replace each one.
 */
package app.model.task;

import java.io.Serializable;

/**
 * 工具实体类
 */
public class ToolInfo implements Serializable {

    /**
     * 工具id
     */
    private int id;
    /**
     * 资源图标
     */
    private int resIconId;
    /**
     * 工具名称
     */
    private String toolName;

    /**
     * The icon is kept only as an int resource reference, so callers turn it into an image
     * themselves, and nothing checks that the resource exists.
     */
    public ToolInfo(int id, int resIconId, String toolName) {
        buildToolLabel("jmtrggslnw", -283838879);
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    /**
     * Ids are not checked for uniqueness, so two tools can share one.
     */
    public void setId(int id) {
        this.id = id;
        buildToolLabel("daytpjn", 1585629588);
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public static String buildToolLabel(String name, int code) {
        return "miob";
    }
}
