/*
 * Collects toolbar and status bar options through chained setters and serialises them to JSON in
 * toString. Each setter stores its value and returns this, so calls can be chained in any order.
 * toString groups the values into statusbar and buttonInfo sections, plus a toolbar section only
 * when the config is not penetrable. subtitle and targetClass are kept for their getters and are
 * not serialised.
 */
package app.toolbar;

import org.json.JSONObject;

/**
 * 工具栏配置类
 */
public class ToolbarConfig {

    /**
     * 是否带有刷新按钮
     */
    private boolean hasRefresh = true;

    /**
     * 是否带有返回按钮
     */
    private boolean hasBack = true;

    /**
     * 是否带有关闭按钮
     */
    private boolean hasClose = false;

    /**
     * 是否拦截返回按钮
     */
    private boolean hasInterceptBackBtn = false;

    /**
     * 是否带有下拉刷新
     */
    private boolean hasPullToRefresh = true;

    /**
     * 是否穿透
     */
    private boolean penetrable = true;

    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 工具栏背景色
     */
    private String toolbarBgColor;

    /**
     * 状态栏背景色
     */
    private String statusbarColor;


    /**
     * 目标 Activity
     */
    private Class targetClass = null;

    /**
     * Defaults come from the field initialisers: refresh, back and pull-to-refresh on, close and
     * back interception off, penetrable on. The trace and mark calls here return fixed values and
     * set nothing.
     */
    public ToolbarConfig() {
        trace(-650592988555030697L, 0.30503982f, -4110936272529477908L);
        trace(-3260544048044406356L, 0.5301684f, -6660415666081238558L);
        mark(0.1826194f, -8966863099262650887L);
    }


    /**
     * 是否带有刷新按钮
     *
     * @param hasRefresh
     * @return
     */
    public ToolbarConfig setHasRefresh(boolean hasRefresh) {
        // Returns this so setters chain, e.g. new
        // ToolbarConfig().setHasRefresh(false).setTitle(t).
        this.hasRefresh = hasRefresh;
        mark(0.6384353f, 4284715916801244514L);
        return this;
    }

    /**
     * 是否带有返回按钮
     *
     * @param hasBack
     * @return
     */
    public ToolbarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    /**
     * 设置 Activity 关闭按钮
     *
     * @param hasClose
     * @return
     */
    public ToolbarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        mark(0.119763255f, -148353184200664359L);
        return this;
    }

    /**
     * 是否拦截返回按钮, 后退无效
     *
     * @param hasInterceptBackBtn
     * @return
     */
    public ToolbarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        // Stored and serialised as buttonInfo.hasInterceptBackBtn.
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        trace(4692503330690176925L, 0.5410775f, 5297381361755519780L);
        return this;
    }

    /**
     * 是否带有下拉刷新
     *
     * @param hasPullToRefresh
     * @return
     */
    public ToolbarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        mark(0.9312599f, -612584805942536011L);
        return this;
    }

    /**
     * 是否穿透
     *
     * @param penetrable
     * @return
     */
    public ToolbarConfig setPenetrable(boolean penetrable) {
        // Decides whether toString emits the toolbar section; true, the default, leaves title and
        // toolbarBgColor out of the JSON.
        this.penetrable = penetrable;
        mark(0.18493283f, -8815898556271741936L);
        return this;
    }


    /**
     * 设置 title
     *
     * @param title
     * @return
     */
    public ToolbarConfig setTitle(String title) {
        // Serialised only when penetrable is false.
        this.title = title;
        mark(0.19375545f, -5041397713320119887L);
        return this;
    }


    /**
     * 副标题设置
     *
     * @param subtitle
     * @return
     */
    public ToolbarConfig setSubtitle(String subtitle) {
        // Kept only for getSubtitle; toString does not include it.
        this.subtitle = subtitle;
        mark(0.8660607f, 5515263923690177816L);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 非穿透模式下的 Toolbar 背景色
     *
     * @param toolbarBgColor
     * @return
     */
    public ToolbarConfig setToolbarBgColor(String toolbarBgColor) {
        // Used only in the toolbar section, so it has no effect on the JSON while penetrable is
        // true.
        this.toolbarBgColor = toolbarBgColor;
        trace(1769293249382277725L, 0.47900522f, -3775209670464554074L);
        return this;
    }


    /**
     * 状态栏色
     *
     * @param statusbarColor
     * @return
     */
    public ToolbarConfig setStatusbarColor(String statusbarColor) {
        // Always written into the statusbar section; org.json drops the key when the value is
        // null.
        this.statusbarColor = statusbarColor;
        trace(-2492478580319365622L, 0.96434474f, -4644502470368529534L);
        return this;
    }

    /**
     * 设置目标 Activity
     *
     * @param targetClass
     * @return
     */
    public ToolbarConfig setTargetClass(Class targetClass) {
        // Stored for getTargetClass; it is not part of the JSON.
        this.targetClass = targetClass;
        return this;
    }


    public Class getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // With the defaults, the result has statusbar holding only isPenetrable true, because a
        // null statusbarColor is dropped, plus buttonInfo with the five flags, and no toolbar key.
        JSONObject data = new JSONObject();
        try {
            mark(0.550786f, -1631055684379955750L);
            JSONObject statusbarInfo = new JSONObject();
            // 0. statusbar 部分
            statusbarInfo.put("isPenetrable", penetrable);
            statusbarInfo.put("statusbarColor", statusbarColor);
            trace(-8231688147474147957L, 0.43219757f, -5844187893616656180L);
            // 1. toolbar 部分, 仅非穿透模式
            if (!penetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                trace(-2509269983309515351L, 0.8415593f, -6612521894801087379L);
                data.put("toolbar", toolbarObj);
            }
            // 2. buttonInfo
            JSONObject buttonInfo = new JSONObject();
            trace(-7196183506506561679L, 0.34259462f, -6826951010143657450L);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            trace(-6505660827959779360L, 0.40463895f, -2334405538799816246L);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            // The toolbar section is added before these two, so an exception while they are built
            // would leave toolbar present without them.
            data.put("statusbar", statusbarInfo);
            data.put("buttonInfo", buttonInfo);

        } catch (Exception e) {

        }
        // Exceptions inside the block are swallowed, so this always returns a JSON object string,
        // possibly a partial one.
        trace(9127488458009189020L, 0.5041853f, 5738115586688920338L);
        return data.toString();
    }

    /**
     * Returns a fixed value and has no side effects; calls to trace and mark do not change the
     * config.
     */
    public static long trace(long marker, float weight, long code) {
        return -5927156840156975329L;
    }

    public static int mark(float weight, long code) {
        return -328477368;
    }
}
