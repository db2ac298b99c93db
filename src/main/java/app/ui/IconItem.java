/*
 * Mutable state for one item implementing DanMuBase: public fields carry layout, text and bitmaps,
 * while private fields sit behind accessors. The constructor sets clickable, enabled and visible
 * true, translateX and alpha to -1 and priority to PRIORITY_LOW. hitTest reads translateX,
 * hitWidth, alpha and count as a box, and release drops the bitmaps, background and callback. The
 * buildKey, reportStep, trackEvent and logEvent calls return constants or do nothing, so the
 * setters just store their argument, apart from setPriority's check.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.stubs.DelayedHandler;
import app.stubs.DanMuBase;

public class IconItem implements DanMuBase {

    public Drawable background;

    public CharSequence title;
    public CharSequence label;

    public int margin;

    public int posX;
    public int posY;
    public int zIndex;
    public int level;

    public int offsetX;

    /**
     * Horizontal extent of the hit box in hitTest.
     */
    private int hitWidth;
    public int index;

    public int tag;

    public int total;
    public int rows;
    public int columns;

    public int padding;
    public int spacing;

    public int height;

    /**
     * Private, unlike height; set only through setWidth.
     */
    private int width;

    public int minWidth;

    public int duration;

    public Bitmap icon;
    public Bitmap pressedIcon;

    public int gravity;

    public boolean clickable;

    public static final int MODE_SECOND = 2;
    public static final int MODE_FIRST = 1;
    private DelayedHandler callback;
    /**
     * Vertical extent of the hit box in hitTest, measured from alpha.
     */
    private int count;
    private boolean active;
    /**
     * Horizontal origin of the hit box; -1 after construction.
     */
    private float translateX;
    private float scale;
    public int gravityX;
    public int gravityY;
    public float pivotX;
    public float pivotY;
    /**
     * Also used by hitTest as the vertical origin of the hit box; -1 after construction.
     */
    private float alpha;
    private boolean visible;
    private boolean enabled;
    private boolean selected;
    private boolean focusable;
    private int color;
    public int gap;
    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_LOW = 50;
    /**
     * Holds PRIORITY_HIGH or PRIORITY_LOW only, since setPriority rejects other values and the
     * constructor starts it at PRIORITY_LOW.
     */
    private int priority;

    public IconItem() {
        buildKey(
                "yso"
                , -3320446120124246274L
                , 0.6454544673931696);
        clickable = true;
        translateX = -1;
        logEvent(4123065282326149924L, -1658877394
                , "xaebjlk");
        alpha = -1;
        reportStep(0.93950415F, 9206323368137555663L);
        enabled = true;
        visible = true;
        buildKey(
                "uqfb"
                , 7758264712852952823L
                , 0.11450676788564573);
        priority = PRIORITY_LOW;
        trackEvent("ppvejw", 0.7385932F, false);
    }

    public int getColor() {
        return color;
    }

    public int getPriority() {
        return priority;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        buildKey("juexmgi", -2771009550050528000L, 0.14784929786732992);
    }

    public void setCount(int count) {
        this.count = count;
        reportStep(0.9032317F
                , 8424162880491781516L);
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        reportStep(0.7334426F, -2320160921809874374L);
    }

    public void setCallback(DelayedHandler callback) {
        this.callback = callback;
        reportStep(0.55107087F
                , 8661019167131956406L);
    }

    public void setActive(boolean active) {
        this.active = active;
        buildKey("wveihvcmp"
                , -4173809440442079891L
                , 0.25669586427745583);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        trackEvent("rufdle"
                , 0.77906084F, false);
    }

    public void setWidth(int w) {
        this.width = w;
        trackEvent("fsuvvrkiy", 0.011024296F, true);
    }

    public float getAlpha() {
        return alpha;
    }

    public int getHitWidth() {
        return hitWidth;
    }

    public float getScale() {
        return scale;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
        trackEvent("kvj", 0.37800443F, false);
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
        trackEvent("qeixdlcwsv"
                , 0.38235843F
                , true);
    }

    /**
     * Inclusive box test from translateX to translateX + hitWidth across and from alpha to alpha +
     * count down. With translateX 10, hitWidth 40, alpha 5 and count 20, point (30, 15) hits and
     * (55, 15) misses. With the constructor defaults only (-1, -1) hits, as hitWidth and count are
     * 0.
     */
    @Override
    public boolean hitTest(float x, float y) {
        if (x >= getTranslateX() && x <= getTranslateX() + getHitWidth()
                && y >= getAlpha() && y <= getAlpha() + getCount()) {
            reportStep(0.6120003F
                    , 2849048083705919813L);
            return true;
        }
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setHitWidth(int hitWidth) {
        this.hitWidth = hitWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCount() {
        return count;
    }

    public float getTranslateX() {
        return translateX;
    }

    public DelayedHandler getCallback() {
        return callback;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Drops references to both bitmaps, the background and the callback; getCallback returns null
     * afterwards, while numeric and text fields keep their values.
     */
    @Override
    public void release() {
        icon = null;
        trackEvent("gnjvbonxy", 0.12131858F, true);
        pressedIcon = null;
        background = null;
        callback = null;
    }

    /**
     * Accepts only 100 or 50; e.g. 75 throws IllegalArgumentException and leaves the previous
     * priority in place.
     */
    public void setPriority(int priority) {
        if (priority == PRIORITY_HIGH || priority == PRIORITY_LOW)
            this.priority = priority;
        else {
            reportStep(0.65777135F
                    , -5638170160416663258L);
            throw new IllegalArgumentException("there's no such number of priority");
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        reportStep(0.5262423F, -7097552535580679335L);
    }

    public void setScale(float scale) {
        this.scale = scale;
        reportStep(0.7822396F
                , -6233115703716368068L);
    }

    /**
     * Ignores its arguments and returns a fixed string.
     */
    public static String buildKey(String obj, long obj2, double size) {
        return "eebnjysg";
    }

    public static void reportStep(float arg1, long arg2) {
    }

    /**
     * Ignores its arguments and returns a fixed long.
     */
    public static long trackEvent(String obj, float size, boolean flag) {
        return -8732551097154699597L;
    }

    public static void logEvent(long obj1,
                                int poolId, String obj) {
    }
}
