/*
 * Turns an edit text into a fixed-length code entry box. It reads the box size, the gap between
 * boxes, the box count and a required background drawable from XML attributes, and caps input at
 * the box count. Each draw hides the normal text by painting it transparent, draws one background
 * per slot, then draws each typed character centred in its slot. Each text change tells the
 * listener either that the code is complete, which also hides the soft keyboard, or what partial
 * text it has and how long it is.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import vch.qfq.raise_chicken_lib.R;

/**
 * Android验证码输入控件
 */
public class CodeEditText extends AppCompatEditText {
    /**
     * Receives the completion and partial-input callbacks from onTextChanged; while it is null, no
     * callbacks fire.
     */
    private TextFinishListener listener;
    /**
     * 输入验证码字符个数.
     */
    private int strokeLength;
    /**
     * 位置间距.
     */
    private int strokePadding;
    /**
     * 边框宽度
     */
    private int strokeCustomWidth;
    /**
     * 边框高度
     */
    private int strokeHeight;

    /**
     * Scratch rectangle shared by drawStrokes and drawCharacters. drawStrokes resets all four
     * sides to a box's bounds, then drawCharacters overwrites it with each glyph's text bounds, so
     * the two must run in that order in onDraw.
     */
    private final Rect strokeBounds;
    /**
     * 输入框背景.
     */
    private Drawable strokeBackground;

    /**
     * Saved at the start of each onDraw, before the text colour is made transparent.
     * drawCharacters paints with it, so it holds a real colour only once a draw pass has begun.
     */
    private int originalTextColor;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults for attributes absent from the XML; strokeHeight and strokeCustomWidth stay 0
        // unless they are set.
        strokeLength = 4;
        strokePadding = 20;
        strokeBounds = new Rect();
        //获取自定义属性
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .CodeEditText);
        if (typedArray != null) {
            int indexCount = typedArray.getIndexCount();
            // Visits only the attributes given in the set; anything not given keeps the value
            // assigned above.
            for (int i = 0; i < indexCount; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    //字符高度
                    strokeHeight = (int) typedArray.getDimension(attr, 60.0F);
                }
                else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    //字符宽度
                    strokeCustomWidth = (int) typedArray.getDimension(attr, 60.0F);
                }
                else if (attr == R.styleable.CodeEditText_strokePadding) {
                    //字边距
                    strokePadding = (int) typedArray.getDimension(attr, 20.0F);
                }
                else if (attr == R.styleable.CodeEditText_strokeBackground) {
                    //边框背景
                    strokeBackground = typedArray.getDrawable(attr);
                }
                else if (attr == R.styleable.CodeEditText_strokeLength) {
                    strokeLength = typedArray.getInteger(attr, 4);
                }
            }
            typedArray.recycle();
        }
        // A missing strokeBackground attribute makes construction throw NullPointerException,
        // because every draw uses this drawable.
        Objects.requireNonNull(strokeBackground, "stroke drawable not allowed to be null!");
        // The length filter rejects input beyond strokeLength characters, so onTextChanged can
        // treat reaching exactly that length as completion.
        setMaxLength(strokeLength);
        setLongClickable(false);//禁用长按
        // The transparent background and hidden cursor leave only the drawable boxes and the
        // custom-drawn characters visible.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }

    /**
     * 设置字符结束监听事件
     */
    public void setOnTextFinishListener(TextFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any existing input filters. A non-negative length installs a single LengthFilter,
     * and a negative one removes all filters.
     */
    private void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        else {
            setFilters(new InputFilter[]{});
        }
    }

    /**
     * Swapping the colour around super.onDraw lets the base class draw everything except visible
     * text. The real colour is then restored and saved for drawCharacters, which paints each
     * character over the boxes that drawStrokes draws.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 将原本的颜色取出
        originalTextColor = getCurrentTextColor();
        // 把画笔颜色设置为0,从而可以显示出未输入的背景图片。
        setTextColor(Color.TRANSPARENT);
        //以透明文字绘制原有内容
        super.onDraw(canvas);
        setTextColor(originalTextColor);// 恢复textColor
        //绘制分隔框
        drawStrokes(canvas);
        //绘制字符
        drawCharacters(canvas);
    }

    /**
     * Grows the measured size to fit all boxes while keeping the parent's spec modes. The minimum
     * width is strokeCustomWidth * strokeLength + strokePadding * (strokeLength - 1); with width
     * 60, four boxes and padding 20 that is 240 + 60 = 300.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();
        int modelWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modelHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (measureHeight < strokeHeight) {// 如果控件高度不足边框的高度,则让控件和边框高度一致
            measureHeight = strokeHeight;
        }
        // 如果控件宽度不足(所有边框在水平总共占的最小宽度),则让控件和所有边框的宽度和一样宽
        int tempWidth = (strokeCustomWidth) * strokeLength + strokePadding *
                (strokeLength - 1);
        if (measureWidth < tempWidth) {
            measureWidth = tempWidth;
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(measureWidth, modelWidth),
                MeasureSpec.makeMeasureSpec(measureHeight, modelHeight));
    }

    /**
     * Runs on every change, deletions included. Reaching exactly strokeLength hides the keyboard
     * and reports onComplete with the full text; any other length reports onIncomplete with the
     * current text and its length, so "12" gives 2.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
                                 int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (getEditableText().length() == strokeLength) {
            hideKeyboard();
            if (listener != null) {
                listener.onComplete(getEditableText().toString(), strokeLength);
            }
        }
        else {
            if (listener != null) {
                listener.onIncomplete(getEditableText().toString(),
                        getEditableText().toString().length());
            }
        }
    }

    /**
     * Returning false without calling super makes cut, copy, paste and every other menu action do
     * nothing. Together with the disabled long click, this limits input to typed characters.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // 禁用所有上下文菜单操作
        return false;
    }

    /**
     * 画文本
     */
    private void drawCharacters(Canvas canvas) {
        // 记录当前的画布状态,后面会还原
        int snapshot = canvas.getSaveCount();
        // 设置初始平移的坐标
        canvas.translate(0, 0);
        // 开始画文本
        int textLength = getEditableText().length();
        // Character i is centred horizontally in box i: the box starts at (width + padding) * i,
        // its centre lies half a width further, and the glyph bounds' centre x is subtracted. With
        // width 60, padding 20 and i = 1 that gives 80 + 30 = 110 minus centerX. Vertically, the
        // baseline sits half the glyph height below the middle of the canvas.
        for (int i = 0; i < textLength; i++) {
            // 每个字符中心定位
            String text = getEditableText().charAt(i) + "";
            TextPaint paint = getPaint();
            paint.setColor(originalTextColor);
            paint.getTextBounds(text, 0, 1, strokeBounds);
            int xPos = (strokeCustomWidth + strokePadding) * i + strokeCustomWidth / 2 -
                    strokeBounds.centerX();
            canvas.drawText(text, xPos, canvas.getHeight() / 2 + strokeBounds.height() / 2,
                    paint);
        }
        // 恢复canvas状态
        canvas.restoreToCount(snapshot);
    }

    /**
     * 绘制分割框
     */
    private void drawStrokes(Canvas canvas) {
        //设置绘制范围
        strokeBounds.left = 0;
        strokeBounds.top = 0;
        strokeBounds.right = strokeCustomWidth;
        strokeBounds.bottom = strokeHeight;
        // Each pass draws a box at the current origin, then saves and shifts right by one box
        // width plus the padding, so box i lands at (width + padding) * i. restoreToCount undoes
        // all of these saves and translations in one step.
        int snapshot = canvas.getSaveCount();
        canvas.save();
        for (int i = 0; i < strokeLength; i++) {
            strokeBackground.setBounds(strokeBounds);
            // Each box is drawn with the enabled state, and the drawable's own states decide how
            // it looks.
            strokeBackground.setState(new int[]{android.R.attr.state_enabled});
            strokeBackground.draw(canvas);
            float xPos = strokeBounds.right + strokePadding;
            // 记录当前矩阵状态,后面状态还原使用
            canvas.save();
            canvas.translate(xPos, 0);
        }
        canvas.restoreToCount(snapshot);
        canvas.translate(0, 0);
        // 按已输入字符数向右偏移，定位聚焦背景的位置
        int count = Math.max(0, getEditableText().length());
        // The highlighted box goes in the slot for the next character and is drawn with the
        // focused state over the box already there. With two characters, width 60 and padding 20,
        // it spans 160 to 220.
        strokeBounds.left = (strokeCustomWidth) * count + strokePadding * count;
        strokeBounds.right = strokeBounds.left + strokeCustomWidth;
        //改变状态,更换背景颜色
        strokeBackground.setState(new int[]{android.R.attr.state_focused});
        strokeBackground.setBounds(strokeBounds);
        strokeBackground.draw(canvas);
    }

    /**
     * Hides the soft keyboard for this view's window; HIDE_NOT_ALWAYS keeps it open if it was
     * shown with the forced flag.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Callbacks from onTextChanged: onComplete gets the text and strokeLength, and onIncomplete
     * gets the text and its current length.
     */
    public interface TextFinishListener {
        void onComplete(CharSequence text,int length);

        void onIncomplete(CharSequence text, int length);
    }
}
