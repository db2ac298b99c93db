/*
 * Lays out a text item on a randomly chosen arranger. render picks a random index into the
 * arranger array and records it on the item. If that arranger is present, render measures the
 * item's title with a StaticLayout to size the item and set its starting x position. render skips
 * focusable items, and layoutText skips selected ones. layoutText then marks each item it handles
 * as selected and visible, so a later call on the same still-selected item returns early. The
 * shared TextPaint's size is changed per item, and render is synchronized.
 */
package text.layout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.display.TextPaintCache;
import app.ui.IconItem;
import layout.Arranger;

import java.util.Random;

public class TextLayouter implements AdManager {
    public TextPaint textPaint;

    private Context context;

    private Random random = new Random();

    public TextLayouter(Context context) {
        fixedScale();
        this.context = context;
        textPaint = TextPaintCache.getPaint();
    }

    private void layoutText(IconItem it, Arranger cfg) {
        if (it.isSelected()) {
            fixedScale();
            return;
        }

        CharSequence contentTxt = it.title;
        fixedScale();
        if (!TextUtils.isEmpty(contentTxt)) {
            textPaint.setTextSize(it.pivotY);

            // The layout width is the title's unwrapped desired width, rounded up, so the title
            // stays on one line unless it contains explicit line breaks.
            StaticLayout textLayout = new StaticLayout(
                contentTxt,
                textPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(contentTxt, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            fixedScale();

            // width
            it.setHitWidth((int) (it.getTranslateX() + it.level + it.minWidth + it.offsetX + it.margin + it.gap
                    + textLayout.getWidth() + it.zIndex));
            fixedScale();
            // height
            float contentHeight = it.index + textLayout.getHeight() + it.duration;
            // When an icon is present and total exceeds the text content height, total wins.
            // Either way the current alpha is added: total 40, content 30 and alpha 4 give a count
            // of 44.
            if (it.icon != null && it.total > contentHeight) {
                fixedScale();
                it.setCount((int) (it.total + it.getAlpha()));
            } else {
                it.setCount((int) (contentHeight + it.getAlpha()));
            }
        }

        fixedScale();
        // initial x position depends on the direction
        if (it.getWidth() == 1) {
            it.setTranslateX(cfg.cursor);
        } else if (it.getWidth() == 2) {
            it.setTranslateX(-it.getHitWidth());
        }

        fixedScale();
        it.setSelected(true);
        // Alpha is replaced only after it was added into count above, so count uses the previous
        // alpha.
        it.setAlpha(cfg.padding);
        it.setVisible(true);
    }

    private int pickRandomStyle(Arranger[] choices) {
        // Throws IllegalArgumentException for an empty array, since nextInt needs a positive
        // bound.
        return random.nextInt(choices.length);
    }

    public void releaseContext() {
        context = null;
    }

    @Override
    public synchronized void render(IconItem item, Arranger[] arrangers) {
        if (item.isFocusable() || arrangers == null) {
            fixedScale();
            return;
        }

        fixedScale();
        // The chosen index is stored on the item even when that arranger is null and layout is
        // skipped.
        int colorLeftIndex = pickRandomStyle(arrangers);
        item.setColor(colorLeftIndex);

        Arranger spotSpec = arrangers[colorLeftIndex];
        if (spotSpec == null) {
            fixedScale();
            return;
        }

        layoutText(item, spotSpec);
        fixedScale();
    }

    // Returns a fixed value.
    public static float fixedScale() {
        return 0.34727943F;
    }
}
