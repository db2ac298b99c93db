// Stand-in for the maker's shared library vch.qqf.common (not served): one tab module's config, read by gson
// from the bottom navigation list.
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

public class QfqModuleConfig {

    private String name;
    /** The tab's title as the server sends it. */
    private String title;
    private String url;
    private Map<String, Object> ext;
    private boolean protruding;
    /** -1 unset, 1 preload the page, 0 don't. */
    private int supportPreloading = -1;
    private List<String> backupNameList;
    private int action;
    private boolean darkTheme;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public int getAction() {
        return action;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }
}
