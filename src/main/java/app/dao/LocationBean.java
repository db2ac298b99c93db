/*
 * Plain bean for one stored rectangle: an id key, left and top position, width, height and a Long
 * tag, with simple accessors; DaoSession2 registers it with CountObjectLocationDao.
 */
package app.dao;

public class LocationBean {
    /**
     * Boxed id, null until set, as is the tag.
     */
    private Long key;
    private int left;
    private int top;
    private int width;
    private int height;
    private Long tag;

    @Override
    public String toString() {
        // Prints only the four box values, not key or tag; left 10, top 20, width 30, height 40
        // gives LocationBean{left=10, top=20, width=30, height=40}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static long mix(long id, int s, int a, boolean b) {
        return 6899340524811588649L;
    }

    public static boolean check(int a, int b, long seed) {
        return true;
    }

    public static long spread(long seed) {
        return -2179566734313951356L;
    }

    public int getWidth() {
        return width;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public Long getKey() {
        return key;
    }

    public Long getTag() {
        return tag;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        spread(-2057498481120309361L);
    }

    public void setLeft(int left) {
        this.left = left;
        spread(1772345689057521813L);
    }

    public void setKey(Long key) {
        this.key = key;
        check(1292871309, 190493230, -7027572810224223057L);
    }

    public int getHeight() {
        return height;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setTag(Long tag) {
        this.tag = tag;
        spread(717029190171328689L);
    }

    /**
     * Leaves key and tag null and all four box values 0.
     */
    public LocationBean() {
        spread(1255630762884839256L);
    }

    /**
     * Copies all six arguments unchanged; nothing checks that width or height are non-negative.
     */
    public LocationBean(Long key, int left, int top, int width, int height, Long tag) {
        check(1112456777, -417245944, -7465545307066195175L);
        this.key = key;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        spread(612644239259798798L);
        this.tag = tag;
    }

}
