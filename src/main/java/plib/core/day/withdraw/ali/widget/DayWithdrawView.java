/*
 * Draws one day cell of a daily withdraw strip. bind picks a layout and a style from the item's
 * state code and inflates it into this frame. Codes 1 and 2 show a passed day with a got or a
 * missed mark, code 3 shows the current day's amount or, when the day is not current, an upcoming
 * day, and any other code shows an upcoming day with its view coin. The helpers look up child
 * views by id in the layout that bind inflated, so they work only after that inflation.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

import app.codec3.StringDecoder;

public class DayWithdrawView extends FrameLayout {

    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates nothing, so the frame stays empty until bind runs.
     */
    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setDescTv(@ColorInt int color) {
        final TextView tv_desc = findViewById(R.id.tv_desc);
        // Only this view is null-checked; the other helpers need their views to be present in the
        // inflated layout.
        if (tv_desc != null) {
            tv_desc.setTextColor(color);
        }
    }

    private void setInfo(String infoStr, @ColorInt int color) {
        TextView tv_info = findViewById(R.id.tv_info);
        tv_info.setText(infoStr);
        tv_info.setTextColor(color);
        TextView tv_unit = findViewById(R.id.tv_unit);
        tv_unit.setTextColor(color);
        tv_unit.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setCurrentDay(String title, String s) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        setTitle(title, 0xffffffff);
        setInfo(s, 0xfffe4832);
        setDescTv(0xffffbfb7);
    }

    private void setTitle(String title, @ColorInt int color) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setTextColor(color);
    }

    private void setNextDay(String title, String s) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitle(title, 0xffa0703e);
        setInfo(s, 0xffff8400);
        setDescTv(0xfffcda9b);
    }

    private void setPassDay(String title, boolean isMiss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitle(title, 0xffffffff);
        ImageView iv_state = findViewById(R.id.iv_state);
        // A missed day gets the miss image, and any other passed day gets the got image.
        final int drawableId = isMiss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get;
        iv_state.setImageResource(drawableId);
        iv_state.setVisibility(VISIBLE);
    }

    /**
     * Each call inflates a layout on top of the existing children without removing them, and
     * findViewById then returns the first matching view.
     */
    public void bind(boolean isCurrentDay, String s, DayWithdrawItemModel model) {
        // default is listed first, but codes 1 to 3 still match their own cases; only other codes
        // take it.
        switch (model.alipayEveryDayWithdrawEnum) {
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                setNextDay(s, String.valueOf(model.viewCoin));
                break;
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                setPassDay(s, false);
                break;
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                setPassDay(s, true);
                break;
            case 3:
                // The current day shares the passed-day layout, while a non-current day uses the
                // same layout as the default case.
                LayoutInflater.from(getContext()).inflate(isCurrentDay ? R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this);
                if (isCurrentDay) {
                    final String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Trailing zeros are dropped and toPlainString avoids exponent form, so 10.0
                    // becomes 1E+1 after stripping and is then shown as "10".
                    String money = BigDecimal.valueOf(model.coin).stripTrailingZeros().toPlainString();
                    setCurrentDay(title, money);
                } else {
                    setNextDay(s, String.valueOf(model.viewCoin));
                }
                break;
        }
    }
}
