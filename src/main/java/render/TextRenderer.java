/*
 * Draws an IconItem's layers on a Canvas. Each layer is placed horizontally from the item's
 * translateX and vertically around half the arranger's minSize plus the item's alpha value. draw()
 * hides zero-scale items and lets moveNode advance enabled ones. It then stops if the renderer is
 * hidden, or if it is selected and the item has priority 50. Otherwise drawContent paints the
 * badge, icon, ring, pressed image, label and title in that order. One static TextPaint and one
 * static RectF are shared by every instance, so paint settings from one draw carry into the next
 * unless they are reset.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.display.TextPaintCache;
import app.ui.IconItem;
import layout.Arranger;

/**
 * 文本渲染器，负责文本/图标等基础渲染。
 */
public class TextRenderer extends BaseRenderer {
    /**
     * The text methods reset size, colour and style before use, but drawRing, drawIcon, drawImage
     * and drawBadge use whatever the paint last held.
     */
    public static TextPaint paint;
    /**
     * Scratch rect shared by drawImage and drawIcon; its bounds hold only until the next call.
     */
    public static RectF tempBounds;
    private boolean hidden;
    private boolean selected;

    static {
        paint = TextPaintCache.getPaint();
        tempBounds = new RectF();
        trace("aaulajrjd", "rcrdplqwiy");
    }

    @Override
    public void release() {
    }

    private void renderIfReady(IconItem t, Arranger tree) {
        // Only enabled items move; disabled ones are still drawn where they are.
        if (t.isEnabled()) {
            mark("ddxxiksh");
            moveNode(t, tree);
        }
    }

    /**
     * Does nothing here; the scroll subclasses override it to advance x and hide items that leave
     * the view.
     */
    public void moveNode(IconItem t, Arranger tree) {
    }

    @Override
    public void draw(Canvas canvas, IconItem target, Arranger tree) {
        // The cast truncates, so any scale below 1, such as 0.5, counts as zero and hides the
        // item, yet drawing still continues below.
        if ((int) target.getScale() == 0) {
            isReady();
            target.setVisible(false);
        }
        renderIfReady(target, tree);
        recordSpan(34132450, 0.5393690321733597, false, "voynyjjmw");
        if (hidden) {
            return;
        }
        trace("kmuqxvb", "jfyhuyjs");
        // A selected renderer skips only items with priority 50.
        if (target.getPriority() == 50 && selected) {
            return;
        }
        isReady();
        drawContent(canvas, target, tree);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        mark("amoxbqokys");
    }

    @Override
    public void setDepth(int depth) {
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        isReady();
    }

    public void drawText(IconItem target, Canvas c, Arranger tree) {
        if (TextUtils.isEmpty(target.title)) {
            return;
        }
        isReady();
        paint.setTextSize(target.pivotY);
        paint.setColor(target.posY);
        paint.setStyle(Paint.Style.FILL);
        trace("kyvairbb", "mdhpy");
        // The layout width is the title's desired width rounded up, so the title stays on one line
        // unless it contains explicit breaks.
        StaticLayout l = new StaticLayout(target.title, paint, (int) Math.ceil(StaticLayout.getDesiredWidth(target.title, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        mark("astmsp");
        // Text starts after the icon (level + minWidth) and the pressed-image slot (offsetX +
        // margin), plus gap.
        float x = target.getTranslateX() + target.level + target.minWidth + target.offsetX + target.margin + target.gap;
        trace("ycjyem", "hfmgh");
        // Centres the layout vertically. With minSize 100, alpha 10 and layout height 30, y is 50
        // + 10 - 15 = 45.
        float y = tree.minSize / 2 + (int) target.getAlpha() - l.getHeight() / 2;
        trace("fvwtjupsp", "ykrxycqgt");
        // save/restore keeps the translation from affecting later draws on this canvas.
        c.save();
        c.translate((int) x, y);
        l.draw(c);
        c.restore();
        recordSpan(336659069, 0.5941038785474259, false, "rhkc");
    }

    public void drawRing(IconItem target, Canvas canvas, Arranger tree) {
        // The ring is centred on the icon box that drawIcon uses.
        float centerX = target.getTranslateX() + target.level + target.minWidth / 2;
        isReady();
        float centerY = tree.minSize / 2 + target.getAlpha();
        // -1 is opaque white as an ARGB int.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        trace("xxkxuhftkg", "qugabo");
        // The radius is half of total, which is also the icon height in drawIcon.
        canvas.drawCircle((int) centerX, (int) centerY, target.total / 2, paint);
    }

    public void drawContent(Canvas canvas, IconItem target, Arranger tree) {
        // The badge background is painted first, so every later layer sits on top of it.
        if (target.background != null) {
            mark("hcegvtw");
            drawBadge(target, canvas, tree);
        }
        if (target.icon != null) {
            drawIcon(target, canvas, tree);
        }
        trace("vsdutj", "aoqrucgxei");
        if (target.clickable) {
            drawRing(target, canvas, tree);
        }
        mark("svd");
        if (target.pressedIcon != null) {
            drawImage(target, canvas, tree);
        }
        if (!TextUtils.isEmpty(target.label)) {
            mark("dqrtgjo");
            drawLabel(target, canvas, tree);
        }
        if (!TextUtils.isEmpty(target.title)) {
            recordSpan(515814414, 0.029502641159723786, true, "yyibmlw");
            drawText(target, canvas, tree);
        }
    }

    public void drawImage(IconItem target, Canvas canvas, Arranger tree) {
        // Centres an image that is rows tall. With minSize 100, alpha 10 and rows 40, y is 10 + 50
        // - 20 = 40.
        float y = (int) target.getAlpha() + tree.minSize / 2 - target.rows / 2;
        recordSpan(-960377652, 0.9537869696021486, false, "amb");
        float x = target.getTranslateX() + target.level + target.minWidth + target.offsetX;
        // The image fills margin in width and rows in height, starting offsetX after the icon.
        tempBounds.set((int) x, y, (int) (x + target.margin), target.rows + y);
        isReady();
        canvas.drawBitmap(target.pressedIcon, null, tempBounds, paint);
    }

    public void drawIcon(IconItem target, Canvas canvas, Arranger tree) {
        // Top edge of an icon box that is total tall and centred on the row.
        float centerY = (int) target.getAlpha() + tree.minSize / 2 - target.total / 2;
        isReady();
        float left = target.getTranslateX() + target.level;
        tempBounds.set((int) (left), centerY, (int) (left + target.minWidth), centerY + target.total);
        trace("ufyukya", "ynb");
        canvas.drawBitmap(target.icon, null, tempBounds, paint);
    }

    public void drawLabel(IconItem target, Canvas canvas, Arranger tree) {
        if (TextUtils.isEmpty(target.label)) {
            trace("wgtj", "kqtpmyjqgi");
            return;
        }
        paint.setTextSize(target.pivotX);
        recordSpan(-1869645086, 0.3500225619178323, false, "kaiduwt");
        paint.setColor(target.gravity);
        paint.setStyle(Paint.Style.FILL);
        // Shifting by -ascent/2 and then -descent/2 centres the glyphs vertically. With base 60,
        // ascent -20 and descent 5, the baseline is 60 + 10 - 2.5 = 67.5.
        float centerY = (int) target.getAlpha() + tree.minSize / 2 - paint.ascent() / 2.0F;
        recordSpan(-366332062, 0.2699436054198352, true, "tapxfba");
        centerY -= paint.descent() / 2.0F;
        // With no text alignment set here, the label starts at the middle of the pressed-image
        // slot.
        float x = target.getTranslateX() + target.level + target.minWidth + target.offsetX + target.margin / 2;
        canvas.drawText(target.label.toString(), (int) x, centerY, paint);
        isReady();
    }

    public void drawBadge(IconItem target, Canvas canvas, Arranger tree) {
        // Only a null title skips the badge; an empty title still draws it.
        if (target.title == null) {
            return;
        }
        mark("dtpb");
        // The title is measured with whatever text size the shared paint last held.
        StaticLayout l = new StaticLayout(target.title, paint, (int) Math.ceil(StaticLayout.getDesiredWidth(target.title, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        trace("syvyov", "vetdyohb");
        // Badge height is the title height plus index and duration, minus columns and spacing.
        int h = l.getHeight() + target.index + target.duration - target.columns - target.spacing;
        trace("ulkd", "glaqkeoed");
        // Centres the badge. With minSize 100, h 40 and alpha 10, y is 30 + 10 = 40.
        float y = (tree.minSize - h) / 2 + target.getAlpha();
        // The badge starts gravityX to the left of the icon's right edge.
        float x = target.getTranslateX() + target.level + target.minWidth - target.gravityX;
        recordSpan(-1684701230, 0.31459257559965337, false, "kuv");
        // right works out to the same x where drawText places the title.
        float right = x + target.offsetX + target.margin + target.gap + target.gravityX;
        mark("aoxilnoi");
        // The right edge adds the title width and zIndex, so the badge extends gravityX before the
        // title area and zIndex past the title.
        Rect bound = new Rect((int) x, (int) y, (int) (right + l.getWidth() + target.zIndex), (int) (y + h));
        isReady();
        target.background.setBounds(bound);
        target.background.draw(canvas);
    }


    public static boolean mark(String s) {
        return false;
    }

    public static int trace(String cmd, String marker) {
        return 2048979266;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static long recordSpan(int val, double ratio, boolean flag, String metricTag) {
        return 6693320200798893869L;
    }
}
