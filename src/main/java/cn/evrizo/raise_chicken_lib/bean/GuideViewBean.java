/*
 * Bundles an Android View and a Rect with a corner radius, a background color and a flag saying
 * whether a background is needed. The constructor fills everything except the color, and the
 * setters replace single values. Helper calls in the constructor and setters return constants that
 * are discarded, so they don't alter any field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private View view;
    private boolean needAddBg;
    private int radius;
    private Rect rect;
    private int bgColor;

    /**
     * bgColor is not taken here, so it stays 0 until setBgColor is called; the View and Rect are
     * kept by reference, so later changes to them are visible through the getters.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        guideScaleFactor(0.06326766269540196);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        guideScaleFactor(0.018772303539813073);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        guideOverlayAlpha();
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        guideScaleFactor(0.8980221744071224);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        guideScaleFactor(0.7448808043212298);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        checkRectChange("pbneqs", true, -6991885321023856237L);
    }

    public void setView(View view) {
        this.view = view;
        guideOverlayAlpha();
    }

    public static double guideOverlayAlpha() {
        return 0.19613280831515612;
    }

    public static double guideScaleFactor(double seed) {
        return 0.4823629111386951;
    }

    public static int checkRectChange(String key, boolean isNull, long t) {
        return -775076428;
    }
}
